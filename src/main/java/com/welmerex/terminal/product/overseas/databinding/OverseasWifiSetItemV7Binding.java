/*
 * Wraps one inflated Wi‑Fi settings item layout with a LinearLayout root and exposes its eleven
 * named child views as final fields. Both inflate overloads end in bind, which finds each view by
 * id in a fixed order and only then calls the private constructor. A missing view raises a
 * NullPointerException naming its id, so every field of a returned binding is set.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.widget.widget.ClearEditText;
import com.welmerex.terminal.widget.widget.InputPasswordView;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class OverseasWifiSetItemV7Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts its argument to LinearLayout, so another root
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields need no null checks, since bind constructs the object only after every lookup
   * succeeded.
   */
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
  public final FrameLayout wifiSettingEnableLayout;

  @NonNull
  public final SwitchView wifiSettingEnableSwitch;

  @NonNull
  public final TextView wifiSettingEnableTitle;

  @NonNull
  public final LinearLayout wifiSettingPwdLayout;

  @NonNull
  public final TextView wifiSettingSsidTitle;

  /**
   * Called only from bind; the arguments must keep this order, and swapped TextView arguments
   * would compile but bind the wrong views.
   */
  private OverseasWifiSetItemV7Binding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etRouterWifiSettingsName,
      @NonNull InputPasswordView etRouterWifiSettingsPwd,
      @NonNull TextView etRouterWifiSettingsPwdTitle, @NonNull TextView ssidTips,
      @NonNull TextView tvRouterWifiSettingsPwdFormatTips,
      @NonNull TextView tvRouterWifiSettingsPwdStrength,
      @NonNull FrameLayout wifiSettingEnableLayout, @NonNull SwitchView wifiSettingEnableSwitch,
      @NonNull TextView wifiSettingEnableTitle, @NonNull LinearLayout wifiSettingPwdLayout,
      @NonNull TextView wifiSettingSsidTitle) {
    this.rootView = rootView;
    this.etRouterWifiSettingsName = etRouterWifiSettingsName;
    this.etRouterWifiSettingsPwd = etRouterWifiSettingsPwd;
    this.etRouterWifiSettingsPwdTitle = etRouterWifiSettingsPwdTitle;
    this.ssidTips = ssidTips;
    this.tvRouterWifiSettingsPwdFormatTips = tvRouterWifiSettingsPwdFormatTips;
    this.tvRouterWifiSettingsPwdStrength = tvRouterWifiSettingsPwdStrength;
    this.wifiSettingEnableLayout = wifiSettingEnableLayout;
    this.wifiSettingEnableSwitch = wifiSettingEnableSwitch;
    this.wifiSettingEnableTitle = wifiSettingEnableTitle;
    this.wifiSettingPwdLayout = wifiSettingPwdLayout;
    this.wifiSettingSsidTitle = wifiSettingSsidTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static OverseasWifiSetItemV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent is dereferenced when the view
   * is added.
   */
  @NonNull
  public static OverseasWifiSetItemV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while attach is false, so the inflater returns the layout
    // root rather than parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.overseas_wifi_set_item_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing id in the lookup order is the one reported, even if later views are missing
   * too.
   */
  @NonNull
  public static OverseasWifiSetItemV7Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break here skips the constructor and falls through to the error path; the later local
    // String of the same name is legal because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // Assigning id before each lookup keeps it equal to the failing id at any break.
      id = R.id.et_router_wifi_settings_name;
      // A null result means the id was not found beneath rootView; a view of a different class
      // carrying this id throws ClassCastException from the cast to the local variable's type.
      ClearEditText etRouterWifiSettingsName = ViewBindings.findChildViewById(rootView, id);
      if (etRouterWifiSettingsName == null) {
        break missingId;
      }

      id = R.id.et_router_wifi_settings_pwd;
      InputPasswordView etRouterWifiSettingsPwd = ViewBindings.findChildViewById(rootView, id);
      if (etRouterWifiSettingsPwd == null) {
        break missingId;
      }

      id = R.id.et_router_wifi_settings_pwd_title;
      TextView etRouterWifiSettingsPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (etRouterWifiSettingsPwdTitle == null) {
        break missingId;
      }

      id = R.id.ssid_tips;
      TextView ssidTips = ViewBindings.findChildViewById(rootView, id);
      if (ssidTips == null) {
        break missingId;
      }

      id = R.id.tv_router_wifi_settings_pwd_format_tips;
      TextView tvRouterWifiSettingsPwdFormatTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterWifiSettingsPwdFormatTips == null) {
        break missingId;
      }

      id = R.id.tv_router_wifi_settings_pwd_strength;
      TextView tvRouterWifiSettingsPwdStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterWifiSettingsPwdStrength == null) {
        break missingId;
      }

      id = R.id.wifi_setting_enable_layout;
      FrameLayout wifiSettingEnableLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingEnableLayout == null) {
        break missingId;
      }

      id = R.id.wifi_setting_enable_switch;
      SwitchView wifiSettingEnableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingEnableSwitch == null) {
        break missingId;
      }

      id = R.id.wifi_setting_enable_title;
      TextView wifiSettingEnableTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingEnableTitle == null) {
        break missingId;
      }

      id = R.id.wifi_setting_pwd_layout;
      LinearLayout wifiSettingPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingPwdLayout == null) {
        break missingId;
      }

      id = R.id.wifi_setting_ssid_title;
      TextView wifiSettingSsidTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingSsidTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned a view.
      return new OverseasWifiSetItemV7Binding((LinearLayout) rootView, etRouterWifiSettingsName,
          etRouterWifiSettingsPwd, etRouterWifiSettingsPwdTitle, ssidTips,
          tvRouterWifiSettingsPwdFormatTips, tvRouterWifiSettingsPwdStrength,
          wifiSettingEnableLayout, wifiSettingEnableSwitch, wifiSettingEnableTitle,
          wifiSettingPwdLayout, wifiSettingSsidTitle);
    }
    // Turns the failing numeric id back into its package:type/entry resource name; an id unknown
    // to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so no partly bound object escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
