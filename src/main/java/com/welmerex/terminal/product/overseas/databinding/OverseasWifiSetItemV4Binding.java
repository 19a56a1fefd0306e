/*
 * Connects the views of a Wi-Fi settings item layout to typed, final fields so callers can reach
 * them without repeated lookups. The views include a ClearEditText for the name, an
 * InputPasswordView with its title, format-tip and strength texts, a Spinner with its title and
 * container, two SwitchView rows with titles and FrameLayout containers, a password container and
 * an SSID title. Control runs from inflate, which builds the view tree, into bind, which looks up
 * all 17 required IDs in a fixed order. If any lookup fails, bind throws instead of returning, so
 * every binding it returns holds a full set of non-null views. After construction nothing changes,
 * since every field is final.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.widget.ClearEditText;
import com.welmerex.terminal.widget.widget.InputPasswordView;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class OverseasWifiSetItemV4Binding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It is kept private and exposed only through getRoot,
   * while every public field below is a view found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etRouterWifiSettingsName;

  @NonNull
  public final InputPasswordView etRouterWifiSettingsPwd;

  @NonNull
  public final TextView etRouterWifiSettingsPwdTitle;

  @NonNull
  public final TextView ssidTips;

  @NonNull
  public final TextView tvRouterWifiSettingsPwdFormatTips;

  @NonNull
  public final TextView tvRouterWifiSettingsPwdStrength;

  @NonNull
  public final LinearLayout wifiSettingAuthLayout;

  @NonNull
  public final Spinner wifiSettingAuthSpinner;

  @NonNull
  public final TextView wifiSettingAuthTitle;

  @NonNull
  public final FrameLayout wifiSettingEnableLayout;

  @NonNull
  public final SwitchView wifiSettingEnableSwitch;

  @NonNull
  public final TextView wifiSettingEnableTitle;

  @NonNull
  public final FrameLayout wifiSettingHideLayout;

  @NonNull
  public final SwitchView wifiSettingHideSwitch;

  @NonNull
  public final TextView wifiSettingHideTitle;

  @NonNull
  public final LinearLayout wifiSettingPwdLayout;

  @NonNull
  public final TextView wifiSettingSsidTitle;

  /**
   * Private so that new instances come only from bind, which has already checked each argument for
   * null. The constructor stores the references and does no other work.
   */
  private OverseasWifiSetItemV4Binding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etRouterWifiSettingsName,
      @NonNull InputPasswordView etRouterWifiSettingsPwd,
      @NonNull TextView etRouterWifiSettingsPwdTitle, @NonNull TextView ssidTips,
      @NonNull TextView tvRouterWifiSettingsPwdFormatTips,
      @NonNull TextView tvRouterWifiSettingsPwdStrength,
      @NonNull LinearLayout wifiSettingAuthLayout, @NonNull Spinner wifiSettingAuthSpinner,
      @NonNull TextView wifiSettingAuthTitle, @NonNull FrameLayout wifiSettingEnableLayout,
      @NonNull SwitchView wifiSettingEnableSwitch, @NonNull TextView wifiSettingEnableTitle,
      @NonNull FrameLayout wifiSettingHideLayout, @NonNull SwitchView wifiSettingHideSwitch,
      @NonNull TextView wifiSettingHideTitle, @NonNull LinearLayout wifiSettingPwdLayout,
      @NonNull TextView wifiSettingSsidTitle) {
    this.rootView = rootView;
    this.etRouterWifiSettingsName = etRouterWifiSettingsName;
    this.etRouterWifiSettingsPwd = etRouterWifiSettingsPwd;
    this.etRouterWifiSettingsPwdTitle = etRouterWifiSettingsPwdTitle;
    this.ssidTips = ssidTips;
    this.tvRouterWifiSettingsPwdFormatTips = tvRouterWifiSettingsPwdFormatTips;
    this.tvRouterWifiSettingsPwdStrength = tvRouterWifiSettingsPwdStrength;
    this.wifiSettingAuthLayout = wifiSettingAuthLayout;
    this.wifiSettingAuthSpinner = wifiSettingAuthSpinner;
    this.wifiSettingAuthTitle = wifiSettingAuthTitle;
    this.wifiSettingEnableLayout = wifiSettingEnableLayout;
    this.wifiSettingEnableSwitch = wifiSettingEnableSwitch;
    this.wifiSettingEnableTitle = wifiSettingEnableTitle;
    this.wifiSettingHideLayout = wifiSettingHideLayout;
    this.wifiSettingHideSwitch = wifiSettingHideSwitch;
    this.wifiSettingHideTitle = wifiSettingHideTitle;
    this.wifiSettingPwdLayout = wifiSettingPwdLayout;
    this.wifiSettingSsidTitle = wifiSettingSsidTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call. Callers hand this view to a parent or container,
    // not any of the child fields.
    return rootView;
  }

  @NonNull
  public static OverseasWifiSetItemV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root therefore gets no LayoutParams built for
    // a parent, and the caller must attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiSetItemV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, because inflating with attach set to true would
    // return the parent, not the layout's own root, and bind would then search the wrong view.
    // Passing the parent still lets the inflater build LayoutParams that match it.
    View root = inflater.inflate(R$layout.overseas_wifi_set_item_v4, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout that lacks a required view can be left in the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required ID under rootView, one after another, and stops at the first one that
   * is not found. The lookup order therefore decides which ID the error reports when several are
   * missing. rootView must be a LinearLayout, or the cast at construction fails even after all
   * lookups succeed.
   */
  @NonNull
  public static OverseasWifiSetItemV4Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that
      // failed.
      id = R$id.et_router_wifi_settings_name;
      ClearEditText etRouterWifiSettingsName = ViewBindings.findChildViewById(rootView, id);
      if (etRouterWifiSettingsName == null) {
        break missingId;
      }

      id = R$id.et_router_wifi_settings_pwd;
      InputPasswordView etRouterWifiSettingsPwd = ViewBindings.findChildViewById(rootView, id);
      if (etRouterWifiSettingsPwd == null) {
        break missingId;
      }

      id = R$id.et_router_wifi_settings_pwd_title;
      TextView etRouterWifiSettingsPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (etRouterWifiSettingsPwdTitle == null) {
        break missingId;
      }

      id = R$id.ssid_tips;
      TextView ssidTips = ViewBindings.findChildViewById(rootView, id);
      if (ssidTips == null) {
        break missingId;
      }

      id = R$id.tv_router_wifi_settings_pwd_format_tips;
      TextView tvRouterWifiSettingsPwdFormatTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterWifiSettingsPwdFormatTips == null) {
        break missingId;
      }

      id = R$id.tv_router_wifi_settings_pwd_strength;
      TextView tvRouterWifiSettingsPwdStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterWifiSettingsPwdStrength == null) {
        break missingId;
      }

      id = R$id.wifi_setting_auth_layout;
      LinearLayout wifiSettingAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingAuthLayout == null) {
        break missingId;
      }

      id = R$id.wifi_setting_auth_spinner;
      Spinner wifiSettingAuthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingAuthSpinner == null) {
        break missingId;
      }

      id = R$id.wifi_setting_auth_title;
      TextView wifiSettingAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingAuthTitle == null) {
        break missingId;
      }

      id = R$id.wifi_setting_enable_layout;
      FrameLayout wifiSettingEnableLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingEnableLayout == null) {
        break missingId;
      }

      id = R$id.wifi_setting_enable_switch;
      SwitchView wifiSettingEnableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingEnableSwitch == null) {
        break missingId;
      }

      id = R$id.wifi_setting_enable_title;
      TextView wifiSettingEnableTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingEnableTitle == null) {
        break missingId;
      }

      id = R$id.wifi_setting_hide_layout;
      FrameLayout wifiSettingHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingHideLayout == null) {
        break missingId;
      }

      id = R$id.wifi_setting_hide_switch;
      SwitchView wifiSettingHideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingHideSwitch == null) {
        break missingId;
      }

      id = R$id.wifi_setting_hide_title;
      TextView wifiSettingHideTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingHideTitle == null) {
        break missingId;
      }

      id = R$id.wifi_setting_pwd_layout;
      LinearLayout wifiSettingPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingPwdLayout == null) {
        break missingId;
      }

      id = R$id.wifi_setting_ssid_title;
      TextView wifiSettingSsidTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingSsidTitle == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned views. Without this early return, control would
      // fall through to the error path.
      return new OverseasWifiSetItemV4Binding((LinearLayout) rootView, etRouterWifiSettingsName,
          etRouterWifiSettingsPwd, etRouterWifiSettingsPwdTitle, ssidTips,
          tvRouterWifiSettingsPwdFormatTips, tvRouterWifiSettingsPwdStrength, wifiSettingAuthLayout,
          wifiSettingAuthSpinner, wifiSettingAuthTitle, wifiSettingEnableLayout,
          wifiSettingEnableSwitch, wifiSettingEnableTitle, wifiSettingHideLayout,
          wifiSettingHideSwitch, wifiSettingHideTitle, wifiSettingPwdLayout, wifiSettingSsidTitle);
    }
    // id here is the first failing ID. For example, if only the hide switch is absent, the name,
    // password, title, tips, auth, enable and hide-layout lookups succeed first, and the message
    // names the hide switch's resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
