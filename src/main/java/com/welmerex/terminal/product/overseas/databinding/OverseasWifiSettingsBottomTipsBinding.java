/*
 * Holds the RelativeLayout root of the Wi-Fi settings bottom tips layout and its single tip
 * ImageView. Both inflate paths funnel into bind, which builds the binding only after the image
 * view is found.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R;

public final class OverseasWifiSettingsBottomTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView wifiSettingsIconTip;

  private OverseasWifiSettingsBottomTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView wifiSettingsIconTip) {
    this.rootView = rootView;
    this.wifiSettingsIconTip = wifiSettingsIconTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasWifiSettingsBottomTipsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labelled block exits early in just one case: when
    // wifi_settings_icon_tip is not found under rootView.
    missingId: {
      id = R.id.wifi_settings_icon_tip;
      ImageView wifiSettingsIconTip = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingsIconTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new OverseasWifiSettingsBottomTipsBinding((RelativeLayout) rootView,
          wifiSettingsIconTip);
    }
    // getResourceName returns the full package:id/name form, so the exception text names the id
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OverseasWifiSettingsBottomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiSettingsBottomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view. It is added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.overseas_wifi_settings_bottom_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
