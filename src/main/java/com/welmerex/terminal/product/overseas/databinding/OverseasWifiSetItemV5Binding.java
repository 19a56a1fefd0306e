/*
 * Connects the views of another Wi-Fi settings item layout to final typed fields, with the same
 * inflate-then-bind flow. It shares its first nine views and the password container and SSID title
 * with the other item. In place of two switch rows it has a single SwitchView row for beam
 * forming, made up of a FrameLayout, a switch and a title. bind checks all 14 required IDs in
 * order and builds an instance only when every one is found, so each returned binding is fully
 * populated and never changes afterwards.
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

public final class OverseasWifiSetItemV5Binding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. Each public field is a descendant
   * found beneath it.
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
  public final FrameLayout wifiSettingBeamFormingLayout;

  @NonNull
  public final SwitchView wifiSettingBeamFormingSwitch;

  @NonNull
  public final TextView wifiSettingBeamFormingTitle;

  @NonNull
  public final LinearLayout wifiSettingPwdLayout;

  @NonNull
  public final TextView wifiSettingSsidTitle;

  /**
   * Callers cannot invoke this directly, so every instance passes through bind's null checks
   * first.
   */
  private OverseasWifiSetItemV5Binding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etRouterWifiSettingsName,
      @NonNull InputPasswordView etRouterWifiSettingsPwd,
      @NonNull TextView etRouterWifiSettingsPwdTitle, @NonNull TextView ssidTips,
      @NonNull TextView tvRouterWifiSettingsPwdFormatTips,
      @NonNull TextView tvRouterWifiSettingsPwdStrength,
      @NonNull LinearLayout wifiSettingAuthLayout, @NonNull Spinner wifiSettingAuthSpinner,
      @NonNull TextView wifiSettingAuthTitle, @NonNull FrameLayout wifiSettingBeamFormingLayout,
      @NonNull SwitchView wifiSettingBeamFormingSwitch,
      @NonNull TextView wifiSettingBeamFormingTitle, @NonNull LinearLayout wifiSettingPwdLayout,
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
    this.wifiSettingBeamFormingLayout = wifiSettingBeamFormingLayout;
    this.wifiSettingBeamFormingSwitch = wifiSettingBeamFormingSwitch;
    this.wifiSettingBeamFormingTitle = wifiSettingBeamFormingTitle;
    this.wifiSettingPwdLayout = wifiSettingPwdLayout;
    this.wifiSettingSsidTitle = wifiSettingSsidTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives callers the single view to place in a hierarchy, the same object on every call.
    return rootView;
  }

  @NonNull
  public static OverseasWifiSetItemV5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into
    // parent-specific LayoutParams until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiSetItemV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's own root and not the parent, which bind
    // needs. The parent is still passed so that the LayoutParams match it.
    View root = inflater.inflate(R$layout.overseas_wifi_set_item_v5, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Visits the required IDs in a fixed sequence and leaves the labeled block at the first missing
   * one. That sequence decides which ID the error names when more than one is absent.
   */
  @NonNull
  public static OverseasWifiSetItemV5Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // Each step records the ID before the lookup, so the error path can report exactly which one
      // was not found.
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

      id = R$id.wifi_setting_beam_forming_layout;
      FrameLayout wifiSettingBeamFormingLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingBeamFormingLayout == null) {
        break missingId;
      }

      id = R$id.wifi_setting_beam_forming_switch;
      SwitchView wifiSettingBeamFormingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingBeamFormingSwitch == null) {
        break missingId;
      }

      id = R$id.wifi_setting_beam_forming_title;
      TextView wifiSettingBeamFormingTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingBeamFormingTitle == null) {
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

      // Runs only after all 14 lookups succeed. The cast requires rootView to be a LinearLayout,
      // or a ClassCastException follows.
      return new OverseasWifiSetItemV5Binding((LinearLayout) rootView, etRouterWifiSettingsName,
          etRouterWifiSettingsPwd, etRouterWifiSettingsPwdTitle, ssidTips,
          tvRouterWifiSettingsPwdFormatTips, tvRouterWifiSettingsPwdStrength, wifiSettingAuthLayout,
          wifiSettingAuthSpinner, wifiSettingAuthTitle, wifiSettingBeamFormingLayout,
          wifiSettingBeamFormingSwitch, wifiSettingBeamFormingTitle, wifiSettingPwdLayout,
          wifiSettingSsidTitle);
    }
    // For example, with only the beam-forming switch missing, every earlier lookup succeeds, id
    // holds that switch's ID, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
