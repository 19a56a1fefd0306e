/*
 * Binds the overseas_wifi_settings_advanced_frequency_choose layout: two DeviceItemView rows for
 * 2.4G and 5G, plus a title bar built from a FrameLayout, a back ImageView and a title TextView.
 * Both inflate overloads end in bind. bind looks up all five ids and either returns a binding with
 * every field set or throws, naming the first absent id.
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

import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.product.overseas.widget.DeviceItemView;

public final class OverseasWifiSettingsAdvancedFrequencyChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeviceItemView layoutWifiFreq24g;

  @NonNull
  public final DeviceItemView layoutWifiFreq5g;

  /**
   * A plain FrameLayout; its back button and title text are bound as the two separate fields
   * below.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private; only bind calls it, after all five lookups succeed.
   */
  private OverseasWifiSettingsAdvancedFrequencyChooseBinding(@NonNull LinearLayout rootView,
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
  public static OverseasWifiSettingsAdvancedFrequencyChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiSettingsAdvancedFrequencyChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; the
    // parent, if any, only shapes its layout params.
    View root = inflater.inflate(R.layout.overseas_wifi_settings_advanced_frequency_choose, parent,
        false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWifiSettingsAdvancedFrequencyChooseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Checks go 2.4G row, 5G row, title bar, back, then title; if the 5G row and the title
    // TextView are both missing, the message names layout_wifi_freq_5g.
    missingId: {
      id = R.id.layout_wifi_freq_24g;
      DeviceItemView layoutWifiFreq24g = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiFreq24g == null) {
        break missingId;
      }

      id = R.id.layout_wifi_freq_5g;
      DeviceItemView layoutWifiFreq5g = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiFreq5g == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new OverseasWifiSettingsAdvancedFrequencyChooseBinding((LinearLayout) rootView,
          layoutWifiFreq24g, layoutWifiFreq5g, titleBar, titleBarBack, titleBarTitle);
    }
    // Reached only by a break, so id is the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
