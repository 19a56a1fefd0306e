/*
 * Inflates a layout with a LinearLayout root and binds three child views from it: a ClearEditText,
 * a TextView and a DeviceItemView. bind looks them up in the order name, tips, title. It calls the
 * private constructor only when all three are found, and otherwise throws a NullPointerException
 * named after the first ID that failed.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.product.overseas.widget.DeviceItemView;
import com.welmerex.terminal.widget.widget.ClearEditText;

public final class OverseasSsidItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are exposed as concrete widget types. bind assigns each lookup result to that
   * type, so a different view class at the same ID throws ClassCastException there.
   */
  @NonNull
  public final ClearEditText ssidName;

  @NonNull
  public final TextView ssidTips;

  @NonNull
  public final DeviceItemView ssidTitle;

  private OverseasSsidItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText ssidName, @NonNull TextView ssidTips,
      @NonNull DeviceItemView ssidTitle) {
    this.rootView = rootView;
    this.ssidName = ssidName;
    this.ssidTips = ssidTips;
    this.ssidTitle = ssidTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasSsidItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasSsidItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated view stays the return value that bind needs; parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R$layout.overseas_ssid_item_view, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasSsidItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are missing: ssid_name first, then
    // ssid_tips, then ssid_title.
    missingId: {
      id = R$id.ssid_name;
      ClearEditText ssidName = ViewBindings.findChildViewById(rootView, id);
      if (ssidName == null) {
        break missingId;
      }

      id = R$id.ssid_tips;
      TextView ssidTips = ViewBindings.findChildViewById(rootView, id);
      if (ssidTips == null) {
        break missingId;
      }

      id = R$id.ssid_title;
      DeviceItemView ssidTitle = ViewBindings.findChildViewById(rootView, id);
      if (ssidTitle == null) {
        break missingId;
      }

      return new OverseasSsidItemViewBinding((LinearLayout) rootView, ssidName, ssidTips,
          ssidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
