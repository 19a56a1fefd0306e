/*
 * Binds a settings layout with an MFWifiLightWidget, a SwitchView and a title bar made of a back
 * icon, right-side text and a title. Inflating goes through the three-argument inflate, which
 * always hands the fresh root to bind. bind resolves the six children in order and builds the
 * binding only once all six are present. A layout lacking any of them stops at a
 * NullPointerException that names the missing id.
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

public final class Sr120cWifiSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFWifiLightWidget mfWifi;

  /**
   * The switch is exposed as a bare view. Its state and listeners are left to whoever holds the
   * binding.
   */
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

  private Sr120cWifiSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MFWifiLightWidget mfWifi, @NonNull SwitchView switchRouterWifiSettingsDouble,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarRightView, @NonNull TextView titleBarTitle) {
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
  public static Sr120cWifiSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cWifiSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while passing false for attaching yields layout params that
    // match the parent's type. The view is added separately, and only when attachToParent is true.
    View root = inflater.inflate(R$layout.sr120c_wifi_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cWifiSettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor and fall through to the throw
    // with id naming that lookup.
    missingId: {
      // Order matters for error reporting: the wifi widget is checked first, then the switch, then
      // the title bar views. Only the first missing one in that order appears in the message.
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

      // Runs only when all six lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new Sr120cWifiSettingsActivityBinding((LinearLayout) rootView, mfWifi,
          switchRouterWifiSettingsDouble, titleBar, titleBarBack, titleBarRightView, titleBarTitle);
    }
    // For example, a missing switch gives "Missing required view with ID:
    // <package>:id/switch_router_wifi_settings_double".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
