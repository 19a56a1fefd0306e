/*
 * Wraps one inflated screen layout and keeps direct references to its root LinearLayout and nine
 * required child views: two wifi widgets, a linear group, two open-wifi widgets, a switch and four
 * title bar parts. Callers get an instance from either inflate overload, which inflates the layout
 * and passes the root to bind, or call bind themselves on a view that is already inflated. bind
 * looks up every id in a fixed order and stops at the first one that is absent, so a binding that
 * is returned never holds a null field. Every field is final and set only in the private
 * constructor.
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
import com.welmerex.terminal.product.lib.widget.MFWifiOpenWidget;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class Sr1041hSr1041zWifiSettingsActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFWifiCloseWidget llWifi1;

  @NonNull
  public final LinearLayout llWifi2;

  @NonNull
  public final MFWifiOpenWidget mf24gWifi;

  @NonNull
  public final MFWifiOpenWidget mf5gWifi;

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
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private Sr1041hSr1041zWifiSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MFWifiCloseWidget llWifi1, @NonNull LinearLayout llWifi2,
      @NonNull MFWifiOpenWidget mf24gWifi, @NonNull MFWifiOpenWidget mf5gWifi,
      @NonNull SwitchView switchRouterWifiSettingsDouble, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.llWifi1 = llWifi1;
    this.llWifi2 = llWifi2;
    this.mf24gWifi = mf24gWifi;
    this.mf5gWifi = mf5gWifi;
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
  public static Sr1041hSr1041zWifiSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hSr1041zWifiSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent is still used to build the root's layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R$layout.sr1041h_sr1041z_wifi_settings_activity, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hSr1041zWifiSettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. Because the order is fixed, only the first missing view is reported.
    missingId: {
      id = R$id.ll_wifi_1;
      MFWifiCloseWidget llWifi1 = ViewBindings.findChildViewById(rootView, id);
      if (llWifi1 == null) {
        break missingId;
      }

      id = R$id.ll_wifi_2;
      LinearLayout llWifi2 = ViewBindings.findChildViewById(rootView, id);
      if (llWifi2 == null) {
        break missingId;
      }

      id = R$id.mf_24g_wifi;
      MFWifiOpenWidget mf24gWifi = ViewBindings.findChildViewById(rootView, id);
      if (mf24gWifi == null) {
        break missingId;
      }

      id = R$id.mf_5g_wifi;
      MFWifiOpenWidget mf5gWifi = ViewBindings.findChildViewById(rootView, id);
      if (mf5gWifi == null) {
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

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new Sr1041hSr1041zWifiSettingsActivityBinding((LinearLayout) rootView, llWifi1,
          llWifi2, mf24gWifi, mf5gWifi, switchRouterWifiSettingsDouble, titleBar, titleBarBack,
          titleBarRightView, titleBarTitle);
    }
    // Example: if ll_wifi_1 and ll_wifi_2 are found but mf_24g_wifi is not, id still holds
    // mf_24g_wifi, and the message ends with that id's full name as getResourceName returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
