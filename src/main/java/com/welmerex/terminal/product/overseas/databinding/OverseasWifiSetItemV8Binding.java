/*
 * Binds the views of the overseas_wifi_set_item_v8 layout to typed final fields, so callers can
 * reach them without looking each one up. Either inflate overload builds the view tree and passes
 * its root to bind. bind can also be called directly on a tree that was inflated elsewhere. bind
 * looks up seventeen child views by ID in a fixed order and creates the holder only once every one
 * of them is found. The first missing ID stops the process with a NullPointerException that names
 * that ID.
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

public final class OverseasWifiSetItemV8Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind fills it by casting the view it was given, so
   * it is the exact object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds one child view that bind found under the matching ID. None can
   * be null once the object exists, because construction happens only after every lookup succeeds.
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
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor just stores them.
   */
  private OverseasWifiSetItemV8Binding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etRouterWifiSettingsName, @NonNull InputPasswordView etRouterWifiSettingsPwd,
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
    // Returns the same view that bind received, so adding it to a container or removing it affects
    // the tree that the fields point into.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout_ attributes are not resolved against any
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static OverseasWifiSetItemV8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiSetItemV8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose. With true, LayoutInflater returns the parent instead
    // of the layout root, and bind would then search and cast the wrong view. Passing parent still
    // lets the inflater build suitable layout params for the root.
    View root = inflater.inflate(R$layout.overseas_wifi_set_item_v8, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWifiSetItemV8Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup. A break out of this labeled block therefore
    // leaves id holding the ID that was not found. The lookups run in the listed order, so a
    // layout that lacks several of these views reports only the earliest one, for example the name
    // field before the password field.
    missingId: {
      id = R$id.et_router_wifi_settings_name;
      // findChildViewById searches the views under rootView and returns null when no view has this
      // ID. The result's type comes from the assignment target, so a view of another class under
      // this ID fails with ClassCastException rather than null.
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

      // Reached only when all seventeen lookups succeed. The cast requires the view passed to bind
      // to be a LinearLayout; any other root type fails here, after the children were already
      // found.
      return new OverseasWifiSetItemV8Binding((LinearLayout) rootView, etRouterWifiSettingsName,
          etRouterWifiSettingsPwd, etRouterWifiSettingsPwdTitle, ssidTips,
          tvRouterWifiSettingsPwdFormatTips, tvRouterWifiSettingsPwdStrength, wifiSettingAuthLayout,
          wifiSettingAuthSpinner, wifiSettingAuthTitle, wifiSettingEnableLayout,
          wifiSettingEnableSwitch, wifiSettingEnableTitle, wifiSettingHideLayout,
          wifiSettingHideSwitch, wifiSettingHideTitle, wifiSettingPwdLayout, wifiSettingSsidTitle);
    }
    // getResourceName turns the numeric ID into its package:id/entry form. The exception message
    // then names the view the layout lacks, such as wifi_setting_hide_switch, instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
