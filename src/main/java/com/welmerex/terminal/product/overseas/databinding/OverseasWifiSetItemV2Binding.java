/*
 * Gives typed access to the views of the overseas_wifi_set_item_v2 layout: a LinearLayout root and
 * nineteen children. The children are a ClearEditText, an InputPasswordView, two Spinners, two
 * SwitchViews, FrameLayout and LinearLayout containers, and TextView labels. inflate inflates the
 * layout without attaching it, optionally adds it to the given parent, and passes the root to
 * bind. bind resolves each child id in a fixed sequence, stops at the first one that is absent and
 * throws with that id's resource name. Only when all nineteen are found does bind call the private
 * constructor. Nothing is cached, so every bind call searches the view tree again.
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

public final class OverseasWifiSetItemV2Binding implements ViewBinding {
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
  public final Spinner wifiSettingAuthSpinner;

  @NonNull
  public final TextView wifiSettingAuthTitle;

  @NonNull
  public final FrameLayout wifiSettingEnableHide;

  @NonNull
  public final TextView wifiSettingEnableHideTitle;

  @NonNull
  public final FrameLayout wifiSettingEnableLayout;

  @NonNull
  public final SwitchView wifiSettingEnableSwitch;

  @NonNull
  public final TextView wifiSettingEnableTitle;

  @NonNull
  public final LinearLayout wifiSettingEncryptionLayout;

  @NonNull
  public final Spinner wifiSettingEncryptionSpinner;

  @NonNull
  public final TextView wifiSettingEncryptionTitle;

  @NonNull
  public final SwitchView wifiSettingHideSwitch;

  @NonNull
  public final LinearLayout wifiSettingPwdLayout;

  @NonNull
  public final TextView wifiSettingSsidTitle;

  /**
   * Parameter order must match the argument order in bind's return statement; many parameters
   * share the TextView type, so swapping two of them there would still compile but bind the wrong
   * views to the fields.
   */
  private OverseasWifiSetItemV2Binding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etRouterWifiSettingsName,
      @NonNull InputPasswordView etRouterWifiSettingsPwd,
      @NonNull TextView etRouterWifiSettingsPwdTitle, @NonNull TextView ssidTips,
      @NonNull TextView tvRouterWifiSettingsPwdFormatTips,
      @NonNull TextView tvRouterWifiSettingsPwdStrength, @NonNull Spinner wifiSettingAuthSpinner,
      @NonNull TextView wifiSettingAuthTitle, @NonNull FrameLayout wifiSettingEnableHide,
      @NonNull TextView wifiSettingEnableHideTitle, @NonNull FrameLayout wifiSettingEnableLayout,
      @NonNull SwitchView wifiSettingEnableSwitch, @NonNull TextView wifiSettingEnableTitle,
      @NonNull LinearLayout wifiSettingEncryptionLayout,
      @NonNull Spinner wifiSettingEncryptionSpinner, @NonNull TextView wifiSettingEncryptionTitle,
      @NonNull SwitchView wifiSettingHideSwitch, @NonNull LinearLayout wifiSettingPwdLayout,
      @NonNull TextView wifiSettingSsidTitle) {
    this.rootView = rootView;
    this.etRouterWifiSettingsName = etRouterWifiSettingsName;
    this.etRouterWifiSettingsPwd = etRouterWifiSettingsPwd;
    this.etRouterWifiSettingsPwdTitle = etRouterWifiSettingsPwdTitle;
    this.ssidTips = ssidTips;
    this.tvRouterWifiSettingsPwdFormatTips = tvRouterWifiSettingsPwdFormatTips;
    this.tvRouterWifiSettingsPwdStrength = tvRouterWifiSettingsPwdStrength;
    this.wifiSettingAuthSpinner = wifiSettingAuthSpinner;
    this.wifiSettingAuthTitle = wifiSettingAuthTitle;
    this.wifiSettingEnableHide = wifiSettingEnableHide;
    this.wifiSettingEnableHideTitle = wifiSettingEnableHideTitle;
    this.wifiSettingEnableLayout = wifiSettingEnableLayout;
    this.wifiSettingEnableSwitch = wifiSettingEnableSwitch;
    this.wifiSettingEnableTitle = wifiSettingEnableTitle;
    this.wifiSettingEncryptionLayout = wifiSettingEncryptionLayout;
    this.wifiSettingEncryptionSpinner = wifiSettingEncryptionSpinner;
    this.wifiSettingEncryptionTitle = wifiSettingEncryptionTitle;
    this.wifiSettingHideSwitch = wifiSettingHideSwitch;
    this.wifiSettingPwdLayout = wifiSettingPwdLayout;
    this.wifiSettingSsidTitle = wifiSettingSsidTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasWifiSetItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with no parent and no attaching, so the returned
    // root has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiSetItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root view, which bind needs.
    // Passing parent still lets the root's layout_ attributes become LayoutParams suited to that
    // parent's type.
    View root = inflater.inflate(R$layout.overseas_wifi_set_item_v2, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWifiSetItemV2Binding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names exactly the view that was missing.
    int id;
    // Any null lookup breaks to the code after this block. Falling out of the block only happens
    // through a break, because its last statement returns.
    missingId: {
      id = R$id.et_router_wifi_settings_name;
      // findChildViewById is generic, so its result type comes from this declaration. If the view
      // under this id is of some other class, the implicit cast throws ClassCastException instead
      // of reaching the null check.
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

      // Lookups run in this fixed order and stop at the first absence. If both
      // wifi_setting_enable_hide and wifi_setting_pwd_layout were missing, the loop ends here, and
      // the message names wifi_setting_enable_hide while the later id is never checked.
      id = R$id.wifi_setting_enable_hide;
      FrameLayout wifiSettingEnableHide = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingEnableHide == null) {
        break missingId;
      }

      id = R$id.wifi_setting_enable_hide_title;
      TextView wifiSettingEnableHideTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingEnableHideTitle == null) {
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

      id = R$id.wifi_setting_encryption_layout;
      LinearLayout wifiSettingEncryptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingEncryptionLayout == null) {
        break missingId;
      }

      id = R$id.wifi_setting_encryption_spinner;
      Spinner wifiSettingEncryptionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingEncryptionSpinner == null) {
        break missingId;
      }

      id = R$id.wifi_setting_encryption_title;
      TextView wifiSettingEncryptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingEncryptionTitle == null) {
        break missingId;
      }

      id = R$id.wifi_setting_hide_switch;
      SwitchView wifiSettingHideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingHideSwitch == null) {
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

      // The cast requires the layout's root element to be a LinearLayout; a different root type
      // fails here with ClassCastException even when all nineteen children were found.
      return new OverseasWifiSetItemV2Binding((LinearLayout) rootView, etRouterWifiSettingsName,
          etRouterWifiSettingsPwd, etRouterWifiSettingsPwdTitle, ssidTips,
          tvRouterWifiSettingsPwdFormatTips, tvRouterWifiSettingsPwdStrength, wifiSettingAuthSpinner,
          wifiSettingAuthTitle, wifiSettingEnableHide, wifiSettingEnableHideTitle,
          wifiSettingEnableLayout, wifiSettingEnableSwitch, wifiSettingEnableTitle,
          wifiSettingEncryptionLayout, wifiSettingEncryptionSpinner, wifiSettingEncryptionTitle,
          wifiSettingHideSwitch, wifiSettingPwdLayout, wifiSettingSsidTitle);
    }
    // Reached only through a break, with id still holding the failed lookup's value;
    // getResourceName turns it into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here, not a null return, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
