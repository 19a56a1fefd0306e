/*
 * Binds the views of the sr4201sa_wifi_settings_activity layout to typed fields. inflate builds
 * the view tree from that layout, can add it to a parent, and passes the root to bind. bind looks
 * up thirteen child views by ID in a fixed order. It either passes them all to the private
 * constructor or throws, naming the first one it could not find. Since only bind calls the
 * constructor, every public field of a returned binding is non-null, and getRoot returns the same
 * view that was handed to bind.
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
import com.welmerex.terminal.product.chinese.sr4201sa.widget.R3WifiCloseWidget;
import com.welmerex.terminal.product.chinese.sr4201sa.widget.R3WifiOpenWidget;
import com.welmerex.terminal.widget.widget.SwitchView;

/**
 * All fields are final, so a binding keeps pointing at the views of one inflated tree; inflating
 * the layout again needs a new binding from inflate or bind.
 */
public final class Sr4201saWifiSettingsActivityBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the supplied view to LinearLayout, so the layout's
   * root element has to be a LinearLayout or bind ends in ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRadioCloseWarningTips;

  /**
   * Typed as R3WifiCloseWidget while its sibling llWifi2 is a plain LinearLayout; the view found
   * under ll_wifi_1 is assigned to this type in bind, so the layout element must be that widget
   * class or a subclass.
   */
  @NonNull
  public final R3WifiCloseWidget llWifi1;

  @NonNull
  public final LinearLayout llWifi2;

  @NonNull
  public final LinearLayout llWifiBandSteering;

  @NonNull
  public final LinearLayout llWifiMloSwitch;

  @NonNull
  public final R3WifiOpenWidget mf24gWifi;

  @NonNull
  public final R3WifiOpenWidget mf5gWifi;

  @NonNull
  public final SwitchView switchRouterWifiSettingsDouble;

  @NonNull
  public final SwitchView switchRouterWifiSettingsMlo;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Called only from bind after every lookup has returned a view, so no argument arrives null.
   */
  private Sr4201saWifiSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRadioCloseWarningTips, @NonNull R3WifiCloseWidget llWifi1,
      @NonNull LinearLayout llWifi2, @NonNull LinearLayout llWifiBandSteering,
      @NonNull LinearLayout llWifiMloSwitch, @NonNull R3WifiOpenWidget mf24gWifi,
      @NonNull R3WifiOpenWidget mf5gWifi, @NonNull SwitchView switchRouterWifiSettingsDouble,
      @NonNull SwitchView switchRouterWifiSettingsMlo, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.llRadioCloseWarningTips = llRadioCloseWarningTips;
    this.llWifi1 = llWifi1;
    this.llWifi2 = llWifi2;
    this.llWifiBandSteering = llWifiBandSteering;
    this.llWifiMloSwitch = llWifiMloSwitch;
    this.mf24gWifi = mf24gWifi;
    this.mf5gWifi = mf5gWifi;
    this.switchRouterWifiSettingsDouble = switchRouterWifiSettingsDouble;
    this.switchRouterWifiSettingsMlo = switchRouterWifiSettingsMlo;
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
  public static Sr4201saWifiSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saWifiSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root;
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, and bind can run on that root.
    View root = inflater.inflate(R$layout.sr4201sa_wifi_settings_activity, parent, false);
    // With attachToParent true a non-null parent is needed; addView places the root after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saWifiSettingsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in field order, so when several views are absent only the earliest is reported:
    // with both title_bar and title_bar_back missing, id stops at title_bar and the message names
    // it.
    missingId: {
      id = R$id.ll_radio_close_warning_tips;
      LinearLayout llRadioCloseWarningTips = ViewBindings.findChildViewById(rootView, id);
      if (llRadioCloseWarningTips == null) {
        break missingId;
      }

      id = R$id.ll_wifi_1;
      R3WifiCloseWidget llWifi1 = ViewBindings.findChildViewById(rootView, id);
      if (llWifi1 == null) {
        break missingId;
      }

      id = R$id.ll_wifi_2;
      LinearLayout llWifi2 = ViewBindings.findChildViewById(rootView, id);
      if (llWifi2 == null) {
        break missingId;
      }

      id = R$id.ll_wifi_band_steering;
      LinearLayout llWifiBandSteering = ViewBindings.findChildViewById(rootView, id);
      if (llWifiBandSteering == null) {
        break missingId;
      }

      id = R$id.ll_wifi_mlo_switch;
      LinearLayout llWifiMloSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llWifiMloSwitch == null) {
        break missingId;
      }

      id = R$id.mf_24g_wifi;
      R3WifiOpenWidget mf24gWifi = ViewBindings.findChildViewById(rootView, id);
      if (mf24gWifi == null) {
        break missingId;
      }

      id = R$id.mf_5g_wifi;
      R3WifiOpenWidget mf5gWifi = ViewBindings.findChildViewById(rootView, id);
      if (mf5gWifi == null) {
        break missingId;
      }

      id = R$id.switch_router_wifi_settings_double;
      SwitchView switchRouterWifiSettingsDouble = ViewBindings.findChildViewById(rootView, id);
      if (switchRouterWifiSettingsDouble == null) {
        break missingId;
      }

      id = R$id.switch_router_wifi_settings_mlo;
      SwitchView switchRouterWifiSettingsMlo = ViewBindings.findChildViewById(rootView, id);
      if (switchRouterWifiSettingsMlo == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast of rootView is done here, after
      // the checks, so a missing view is reported before a wrong root type.
      return new Sr4201saWifiSettingsActivityBinding((LinearLayout) rootView,
          llRadioCloseWarningTips, llWifi1, llWifi2, llWifiBandSteering, llWifiMloSwitch,
          mf24gWifi, mf5gWifi, switchRouterWifiSettingsDouble, switchRouterWifiSettingsMlo,
          titleBar, titleBarBack, titleBarRightView, titleBarTitle);
    }
    // getResourceName turns the numeric ID into its package:id/entry form, so the message names
    // the layout element rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
