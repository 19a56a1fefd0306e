/*
 * Wraps one inflated Wi‑Fi settings item layout, whose root is a LinearLayout, and exposes its
 * twenty named child views as final fields. Callers either use an inflate overload or pass an
 * already inflated view to bind; both paths end in bind, which finds every view by id before
 * calling the private constructor. If any view is missing, binding stops with a
 * NullPointerException naming that id, so no binding object ever exists with some of its views
 * absent. All fields are set once in the constructor and never reassigned.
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

import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.widget.widget.ClearEditText;
import com.welmerex.terminal.widget.widget.InputPasswordView;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class OverseasWifiSetItemV6Binding implements ViewBinding {
  /**
   * Root of the inflated layout, private and reachable only through getRoot; bind casts the view
   * it receives to LinearLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields below can be used without null checks, because bind only constructs the
   * object after every lookup has returned a view.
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

  /**
   * The beam forming, enable and hide rows are each bound as three fields: a FrameLayout
   * container, a SwitchView and a title TextView.
   */
  @NonNull
  public final FrameLayout wifiSettingBeamFormingLayout;

  @NonNull
  public final SwitchView wifiSettingBeamFormingSwitch;

  @NonNull
  public final TextView wifiSettingBeamFormingTitle;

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
   * Only bind calls this constructor. The argument order must match that call, and because many
   * parameters are TextView, two swapped arguments would still compile and bind the wrong views.
   */
  private OverseasWifiSetItemV6Binding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etRouterWifiSettingsName,
      @NonNull InputPasswordView etRouterWifiSettingsPwd,
      @NonNull TextView etRouterWifiSettingsPwdTitle, @NonNull TextView ssidTips,
      @NonNull TextView tvRouterWifiSettingsPwdFormatTips,
      @NonNull TextView tvRouterWifiSettingsPwdStrength,
      @NonNull LinearLayout wifiSettingAuthLayout, @NonNull Spinner wifiSettingAuthSpinner,
      @NonNull TextView wifiSettingAuthTitle,
      @NonNull FrameLayout wifiSettingBeamFormingLayout,
      @NonNull SwitchView wifiSettingBeamFormingSwitch,
      @NonNull TextView wifiSettingBeamFormingTitle,
      @NonNull FrameLayout wifiSettingEnableLayout, @NonNull SwitchView wifiSettingEnableSwitch,
      @NonNull TextView wifiSettingEnableTitle, @NonNull FrameLayout wifiSettingHideLayout,
      @NonNull SwitchView wifiSettingHideSwitch, @NonNull TextView wifiSettingHideTitle,
      @NonNull LinearLayout wifiSettingPwdLayout, @NonNull TextView wifiSettingSsidTitle) {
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
    this.wifiSettingEnableLayout = wifiSettingEnableLayout;
    this.wifiSettingEnableSwitch = wifiSettingEnableSwitch;
    this.wifiSettingEnableTitle = wifiSettingEnableTitle;
    this.wifiSettingHideLayout = wifiSettingHideLayout;
    this.wifiSettingHideSwitch = wifiSettingHideSwitch;
    this.wifiSettingHideTitle = wifiSettingHideTitle;
    this.wifiSettingPwdLayout = wifiSettingPwdLayout;
    this.wifiSettingSsidTitle = wifiSettingSsidTitle;
  }

  /**
   * Returns the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout parameters from a parent and is left
   * detached.
   */
  @NonNull
  public static OverseasWifiSetItemV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static OverseasWifiSetItemV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build the root's layout parameters from it, but
    // attaching stays false here and is done separately below. With false, the inflater returns
    // the layout root itself rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.overseas_wifi_set_item_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so freshly inflated views go through the same checks as views
    // handed to bind directly.
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order and the first one not found is reported; if two views are
   * missing, only the earlier one in this sequence appears in the message.
   */
  @NonNull
  public static OverseasWifiSetItemV6Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error path. The local String declared after the block has the same name; Java allows this
    // because labels and variables are in separate namespaces.
    missingId: {
      // id must be assigned before each lookup so that, at any break, it holds the id that failed;
      // moving a lookup above its assignment would report the previous view's name.
      id = R.id.et_router_wifi_settings_name;
      // findChildViewById returns null when the id is absent beneath rootView. The generic result
      // is cast to the local variable's type, so a view of another class carrying this id throws
      // ClassCastException instead of returning null.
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

      id = R.id.wifi_setting_auth_layout;
      LinearLayout wifiSettingAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingAuthLayout == null) {
        break missingId;
      }

      id = R.id.wifi_setting_auth_spinner;
      Spinner wifiSettingAuthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingAuthSpinner == null) {
        break missingId;
      }

      id = R.id.wifi_setting_auth_title;
      TextView wifiSettingAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingAuthTitle == null) {
        break missingId;
      }

      id = R.id.wifi_setting_beam_forming_layout;
      FrameLayout wifiSettingBeamFormingLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingBeamFormingLayout == null) {
        break missingId;
      }

      id = R.id.wifi_setting_beam_forming_switch;
      SwitchView wifiSettingBeamFormingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingBeamFormingSwitch == null) {
        break missingId;
      }

      id = R.id.wifi_setting_beam_forming_title;
      TextView wifiSettingBeamFormingTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingBeamFormingTitle == null) {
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

      id = R.id.wifi_setting_hide_layout;
      FrameLayout wifiSettingHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingHideLayout == null) {
        break missingId;
      }

      id = R.id.wifi_setting_hide_switch;
      SwitchView wifiSettingHideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingHideSwitch == null) {
        break missingId;
      }

      id = R.id.wifi_setting_hide_title;
      TextView wifiSettingHideTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingHideTitle == null) {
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

      // Reached only when all twenty lookups succeeded; the views are passed in the same order as
      // the constructor's parameters.
      return new OverseasWifiSetItemV6Binding((LinearLayout) rootView, etRouterWifiSettingsName,
          etRouterWifiSettingsPwd, etRouterWifiSettingsPwdTitle, ssidTips,
          tvRouterWifiSettingsPwdFormatTips, tvRouterWifiSettingsPwdStrength,
          wifiSettingAuthLayout, wifiSettingAuthSpinner, wifiSettingAuthTitle,
          wifiSettingBeamFormingLayout, wifiSettingBeamFormingSwitch, wifiSettingBeamFormingTitle,
          wifiSettingEnableLayout, wifiSettingEnableSwitch, wifiSettingEnableTitle,
          wifiSettingHideLayout, wifiSettingHideSwitch, wifiSettingHideTitle, wifiSettingPwdLayout,
          wifiSettingSsidTitle);
    }
    // Turns the failing numeric id back into its resource name, in the package:type/entry form,
    // for the message. getResourceName throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller can never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
