/*
 * Binds a layout whose root is a LinearLayout to one MFWifiLightWidget, a SwitchView and four
 * title bar views. The inflate overloads inflate the layout and pass the root to bind, and bind
 * can also be called on a view inflated elsewhere. bind checks the six ids in a fixed order and
 * either builds the binding with all of them or throws naming the first id absent.
 */
package com.welmerex.terminal.product.chinese.databinding;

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

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.product.lib.widget.MFWifiLightWidget;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class Sr1041hWifiSettingsActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFWifiLightWidget mfWifi;

  @NonNull
  public final SwitchView switchRouterWifiSettingsDouble;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private, so a binding exists only after bind has found all six views.
   */
  private Sr1041hWifiSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MFWifiLightWidget mfWifi,
      @NonNull SwitchView switchRouterWifiSettingsDouble, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.mfWifi = mfWifi;
    this.switchRouterWifiSettingsDouble = switchRouterWifiSettingsDouble;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr1041hWifiSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hWifiSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The flag below decides it, and a null parent with
    // the flag set fails at addView.
    View root = inflater.inflate(R$layout.sr1041h_wifi_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hWifiSettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below with id left on the id that failed; mf_wifi is
    // checked first, so it is reported whenever it is absent.
    missingId: {
      id = R$id.mf_wifi;
      MFWifiLightWidget mfWifi = ViewBindings.findChildViewById(rootView, id);
      if (mfWifi == null) {
        break missingId;
      }

      id = R$id.switch_router_wifi_settings_double;
      SwitchView switchRouterWifiSettingsDouble = ViewBindings.findChildViewById(rootView, id);
      if (switchRouterWifiSettingsDouble == null) {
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

      id = R$id.title_bar_right_view;
      TextView titleBarRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightView == null) {
        break missingId;
      }

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new Sr1041hWifiSettingsActivityBinding((LinearLayout) rootView, mfWifi,
          switchRouterWifiSettingsDouble, titleBar, titleBarBack, titleBarRightView, titleBarTitle);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // view, for example title_bar_right_view when only that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
