/*
 * Binds the second Wi-Fi settings screen: an MFWifiCloseWidget section, a SwitchView and a title
 * bar with a back image, a title and a right-side text, all inside a LinearLayout root. inflate
 * loads lg6121f_wifi_settings2_activity, attaches it to the parent only on request, and passes the
 * root to bind. bind resolves six ids in order and either builds the holder or throws, naming the
 * first id it could not find. Instances are immutable, and getRoot returns the root that callers
 * display.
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
import com.welmerex.terminal.product.lib.widget.MFWifiCloseWidget;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class Lg6121fWifiSettings2ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFWifiCloseWidget llWifi;

  @NonNull
  public final SwitchView switchRouterWifiSwitch;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private; bind is the only caller and passes the views in this order.
   */
  private Lg6121fWifiSettings2ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MFWifiCloseWidget llWifi, @NonNull SwitchView switchRouterWifiSwitch,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarRightView, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.llWifi = llWifi;
    this.switchRouterWifiSwitch = switchRouterWifiSwitch;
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
  public static Lg6121fWifiSettings2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fWifiSettings2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R$layout.lg6121f_wifi_settings2_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fWifiSettings2ActivityBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before it checks for null, so a break leaves id pointing at the missing
    // view. For example, if switch_router_wifi_switch is absent, ll_wifi passes, and the message
    // names switch_router_wifi_switch.
    missingId: {
      id = R$id.ll_wifi;
      MFWifiCloseWidget llWifi = ViewBindings.findChildViewById(rootView, id);
      if (llWifi == null) {
        break missingId;
      }

      id = R$id.switch_router_wifi_switch;
      SwitchView switchRouterWifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (switchRouterWifiSwitch == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new Lg6121fWifiSettings2ActivityBinding((LinearLayout) rootView, llWifi,
          switchRouterWifiSwitch, titleBar, titleBarBack, titleBarRightView, titleBarTitle);
    }
    // getResourceName itself throws if these resources cannot resolve the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
