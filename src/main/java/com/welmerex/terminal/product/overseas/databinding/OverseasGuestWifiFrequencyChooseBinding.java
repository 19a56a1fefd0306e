/*
 * Binds the overseas_guest_wifi_frequency_choose layout to typed final fields: a LinearLayout root
 * holding two DeviceItemView rows, plus a title bar with a back image and title text. The inflate
 * methods build the layout and hand its root to bind, which checks the five children in order and
 * constructs the binding only when all of them exist, so no field of an instance is null.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.product.overseas.widget.DeviceItemView;

/**
 * 访客 wifi - 选择频率
 */
public final class OverseasGuestWifiFrequencyChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeviceItemView layoutWifiFreq24g;

  @NonNull
  public final DeviceItemView layoutWifiFreq5g;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private OverseasGuestWifiFrequencyChooseBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceItemView layoutWifiFreq24g, @NonNull DeviceItemView layoutWifiFreq5g,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.layoutWifiFreq24g = layoutWifiFreq24g;
    this.layoutWifiFreq5g = layoutWifiFreq5g;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasGuestWifiFrequencyChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasGuestWifiFrequencyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and attachToRoot stays false. Any attach is done
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.overseas_guest_wifi_frequency_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasGuestWifiFrequencyChooseBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // On a failed lookup, the break skips the return and id still holds that lookup's ID. If
    // layout_wifi_freq_24g is present but layout_wifi_freq_5g is not, the message names
    // layout_wifi_freq_5g and the three title bar views are never searched.
    missingId: {
      id = R$id.layout_wifi_freq_24g;
      DeviceItemView layoutWifiFreq24g = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiFreq24g == null) {
        break missingId;
      }

      id = R$id.layout_wifi_freq_5g;
      DeviceItemView layoutWifiFreq5g = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiFreq5g == null) {
        break missingId;
      }

      id = R$id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R$id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new OverseasGuestWifiFrequencyChooseBinding((LinearLayout) rootView,
          layoutWifiFreq24g, layoutWifiFreq5g, titleBar, titleBarBack, titleBarTitle);
    }
    // Reached only through a break, so id is always one of the five IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
