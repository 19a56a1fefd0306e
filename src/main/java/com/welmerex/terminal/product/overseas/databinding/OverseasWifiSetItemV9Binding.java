/*
 * Binds the views of the overseas_wifi_set_item_v9 layout to typed final fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind can also wrap a tree inflated
 * elsewhere. bind resolves eleven child views by ID, one after another, and builds the holder only
 * if all eleven are present. Otherwise it throws a NullPointerException naming the first ID it
 * could not find.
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

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.widget.ClearEditText;
import com.welmerex.terminal.widget.widget.InputPasswordView;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class OverseasWifiSetItemV9Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it must be a LinearLayout because bind casts the incoming
   * view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once, by the constructor, from a lookup that bind has already
   * checked for null.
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
   * Private, so bind is the only way to get an instance, and every argument it receives is
   * non-null.
   */
  private OverseasWifiSetItemV9Binding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etRouterWifiSettingsName, @NonNull InputPasswordView etRouterWifiSettingsPwd,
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

  @NonNull
  public static OverseasWifiSetItemV9Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are dropped and
    // the caller has to add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiSetItemV9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root that bind expects.
    // Passing parent only lets layout params be built for it.
    View root = inflater.inflate(R$layout.overseas_wifi_set_item_v9, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWifiSetItemV9Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the code after this block know which ID failed. Because
    // lookups stop at the first miss, only that one ID is ever reported.
    missingId: {
      id = R$id.et_router_wifi_settings_name;
      // Returns null when no descendant of rootView carries this ID. A view of an unexpected class
      // under the ID surfaces as a ClassCastException on this assignment.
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

      // Only reached after all eleven views are found. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new OverseasWifiSetItemV9Binding((LinearLayout) rootView, etRouterWifiSettingsName,
          etRouterWifiSettingsPwd, etRouterWifiSettingsPwdTitle, ssidTips,
          tvRouterWifiSettingsPwdFormatTips, tvRouterWifiSettingsPwdStrength,
          wifiSettingEnableLayout, wifiSettingEnableSwitch, wifiSettingEnableTitle,
          wifiSettingPwdLayout, wifiSettingSsidTitle);
    }
    // Converts the failing numeric ID to its resource name, such as ssid_tips, in package:id/entry
    // form, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
