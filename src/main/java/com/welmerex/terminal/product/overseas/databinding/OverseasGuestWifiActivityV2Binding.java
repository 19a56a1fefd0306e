/*
 * Binds the views of the overseas_guest_wifi_activity_v2 layout to typed fields so callers can
 * reach them without repeated lookups. inflate creates the layout and can add it to a parent, then
 * passes the tree to bind; callers that already hold an inflated tree call bind directly. bind
 * checks 23 required views in a fixed order and calls the private constructor only when every
 * lookup succeeds, so a built instance never holds a null view. A missing view stops the checks at
 * once and surfaces as an exception naming its resource. The root is expected to be a
 * LinearLayout, which getRoot exposes.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.product.overseas.widget.DeviceItemView;
import com.welmerex.terminal.widget.widget.ClearEditText;
import com.welmerex.terminal.widget.widget.InputPasswordView;

public final class OverseasGuestWifiActivityV2Binding implements ViewBinding {
  /**
   * Kept private and read only through getRoot; it is the tree that bind searched, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup in bind that returned
   * non-null, and is final afterwards.
   */
  @NonNull
  public final DeviceItemView deviceItemGuestWifiDuration;

  @NonNull
  public final DeviceItemView deviceItemGuestWifiName;

  @NonNull
  public final DeviceItemView deviceItemGuestWifiSwitch;

  /**
   * Required like the others: bind fails if device_item_guest_wifi_switch_hide is absent from the
   * layout, even though it shares the DeviceItemView type with three other fields.
   */
  @NonNull
  public final DeviceItemView deviceItemGuestWifiSwitchHide;

  @NonNull
  public final ClearEditText etGuestWifi;

  @NonNull
  public final InputPasswordView etRouterWifiSettingsPwd;

  @NonNull
  public final NumberPickerView pickerDay;

  @NonNull
  public final NumberPickerView pickerHour;

  @NonNull
  public final TextView ssidTips;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvRouterWifiSettingsPwdFormatTips;

  @NonNull
  public final TextView tvRouterWifiSettingsPwdStrength;

  @NonNull
  public final TextView tvRouterWifiSettingsPwdTitle;

  @NonNull
  public final FrameLayout vgWheelGuestWifiDuration;

  @NonNull
  public final Spinner wifiSettingAuthSpinner;

  @NonNull
  public final TextView wifiSettingAuthTitle;

  /**
   * The encrypt layout, spinner and title are checked in that order near the end of bind. A layout
   * lacking them fails with the layout's ID reported, not the spinner's or the title's.
   */
  @NonNull
  public final LinearLayout wifiSettingEncryptLayout;

  @NonNull
  public final Spinner wifiSettingEncryptSpinner;

  @NonNull
  public final TextView wifiSettingEncryptTitle;

  @NonNull
  public final LinearLayout wifiSettingPwdLayout;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type
   * (DeviceItemView, TextView, Spinner, LinearLayout), so the order here must match the call at
   * the end of bind exactly; a swap would compile and bind the wrong views.
   */
  private OverseasGuestWifiActivityV2Binding(@NonNull LinearLayout rootView,
      @NonNull DeviceItemView deviceItemGuestWifiDuration,
      @NonNull DeviceItemView deviceItemGuestWifiName,
      @NonNull DeviceItemView deviceItemGuestWifiSwitch,
      @NonNull DeviceItemView deviceItemGuestWifiSwitchHide,
      @NonNull ClearEditText etGuestWifi, @NonNull InputPasswordView etRouterWifiSettingsPwd,
      @NonNull NumberPickerView pickerDay, @NonNull NumberPickerView pickerHour,
      @NonNull TextView ssidTips, @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarRightView, @NonNull TextView titleBarTitle,
      @NonNull TextView tvRouterWifiSettingsPwdFormatTips,
      @NonNull TextView tvRouterWifiSettingsPwdStrength,
      @NonNull TextView tvRouterWifiSettingsPwdTitle,
      @NonNull FrameLayout vgWheelGuestWifiDuration, @NonNull Spinner wifiSettingAuthSpinner,
      @NonNull TextView wifiSettingAuthTitle, @NonNull LinearLayout wifiSettingEncryptLayout,
      @NonNull Spinner wifiSettingEncryptSpinner, @NonNull TextView wifiSettingEncryptTitle,
      @NonNull LinearLayout wifiSettingPwdLayout) {
    this.rootView = rootView;
    this.deviceItemGuestWifiDuration = deviceItemGuestWifiDuration;
    this.deviceItemGuestWifiName = deviceItemGuestWifiName;
    this.deviceItemGuestWifiSwitch = deviceItemGuestWifiSwitch;
    this.deviceItemGuestWifiSwitchHide = deviceItemGuestWifiSwitchHide;
    this.etGuestWifi = etGuestWifi;
    this.etRouterWifiSettingsPwd = etRouterWifiSettingsPwd;
    this.pickerDay = pickerDay;
    this.pickerHour = pickerHour;
    this.ssidTips = ssidTips;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
    this.tvRouterWifiSettingsPwdFormatTips = tvRouterWifiSettingsPwdFormatTips;
    this.tvRouterWifiSettingsPwdStrength = tvRouterWifiSettingsPwdStrength;
    this.tvRouterWifiSettingsPwdTitle = tvRouterWifiSettingsPwdTitle;
    this.vgWheelGuestWifiDuration = vgWheelGuestWifiDuration;
    this.wifiSettingAuthSpinner = wifiSettingAuthSpinner;
    this.wifiSettingAuthTitle = wifiSettingAuthTitle;
    this.wifiSettingEncryptLayout = wifiSettingEncryptLayout;
    this.wifiSettingEncryptSpinner = wifiSettingEncryptSpinner;
    this.wifiSettingEncryptTitle = wifiSettingEncryptTitle;
    this.wifiSettingPwdLayout = wifiSettingPwdLayout;
  }

  /**
   * Returns the same root object bind was given, with the LinearLayout type kept for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's own layout parameters are not
   * generated from any container.
   */
  @NonNull
  public static OverseasGuestWifiActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasGuestWifiActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters suited to that container. Passing
    // false for attaching makes the call return the layout's root; with true it would return
    // parent, which bind would then search and try to cast.
    View root = inflater.inflate(R$layout.overseas_guest_wifi_activity_v2, parent, false);
    // Attaching happens manually after inflation. attachToParent true with a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach. If a required view is missing, bind throws while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on a tree from any source. Lookups search under rootView, and rootView must itself be a
   * LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static OverseasGuestWifiActivityV2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every failed check a single exit to the error code after it; only
    // the success path returns from within.
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view being sought, so a break
      // leaves the failing ID behind. For example, if wifi_setting_encrypt_spinner is missing,
      // lookups one to twenty succeed, the twenty-first breaks with id equal to
      // R$id.wifi_setting_encrypt_spinner, and the views found so far are dropped.
      id = R$id.device_item_guest_wifi_duration;
      DeviceItemView deviceItemGuestWifiDuration = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemGuestWifiDuration == null) {
        break missingId;
      }

      id = R$id.device_item_guest_wifi_name;
      DeviceItemView deviceItemGuestWifiName = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemGuestWifiName == null) {
        break missingId;
      }

      id = R$id.device_item_guest_wifi_switch;
      DeviceItemView deviceItemGuestWifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemGuestWifiSwitch == null) {
        break missingId;
      }

      id = R$id.device_item_guest_wifi_switch_hide;
      DeviceItemView deviceItemGuestWifiSwitchHide = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemGuestWifiSwitchHide == null) {
        break missingId;
      }

      id = R$id.et_guest_wifi;
      ClearEditText etGuestWifi = ViewBindings.findChildViewById(rootView, id);
      if (etGuestWifi == null) {
        break missingId;
      }

      id = R$id.et_router_wifi_settings_pwd;
      InputPasswordView etRouterWifiSettingsPwd = ViewBindings.findChildViewById(rootView, id);
      if (etRouterWifiSettingsPwd == null) {
        break missingId;
      }

      id = R$id.picker_day;
      NumberPickerView pickerDay = ViewBindings.findChildViewById(rootView, id);
      if (pickerDay == null) {
        break missingId;
      }

      id = R$id.picker_hour;
      NumberPickerView pickerHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerHour == null) {
        break missingId;
      }

      id = R$id.ssid_tips;
      TextView ssidTips = ViewBindings.findChildViewById(rootView, id);
      if (ssidTips == null) {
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

      // Checked between the title bar views and the password strength view. Moving a check changes
      // which ID is reported when several views are missing, because only the first failure in
      // this order is named.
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

      id = R$id.tv_router_wifi_settings_pwd_title;
      TextView tvRouterWifiSettingsPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterWifiSettingsPwdTitle == null) {
        break missingId;
      }

      id = R$id.vg_wheel_guest_wifi_duration;
      FrameLayout vgWheelGuestWifiDuration = ViewBindings.findChildViewById(rootView, id);
      if (vgWheelGuestWifiDuration == null) {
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

      id = R$id.wifi_setting_encrypt_layout;
      LinearLayout wifiSettingEncryptLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingEncryptLayout == null) {
        break missingId;
      }

      id = R$id.wifi_setting_encrypt_spinner;
      Spinner wifiSettingEncryptSpinner = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingEncryptSpinner == null) {
        break missingId;
      }

      id = R$id.wifi_setting_encrypt_title;
      TextView wifiSettingEncryptTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingEncryptTitle == null) {
        break missingId;
      }

      id = R$id.wifi_setting_pwd_layout;
      LinearLayout wifiSettingPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingPwdLayout == null) {
        break missingId;
      }

      // The cast runs only after all 23 lookups pass, so a missing view is reported ahead of a
      // root that is not a LinearLayout, which would raise ClassCastException here.
      return new OverseasGuestWifiActivityV2Binding((LinearLayout) rootView,
          deviceItemGuestWifiDuration, deviceItemGuestWifiName, deviceItemGuestWifiSwitch,
          deviceItemGuestWifiSwitchHide, etGuestWifi, etRouterWifiSettingsPwd, pickerDay,
          pickerHour, ssidTips, titleBar, titleBarBack, titleBarRightView, titleBarTitle,
          tvRouterWifiSettingsPwdFormatTips, tvRouterWifiSettingsPwdStrength,
          tvRouterWifiSettingsPwdTitle, vgWheelGuestWifiDuration, wifiSettingAuthSpinner,
          wifiSettingAuthTitle, wifiSettingEncryptLayout, wifiSettingEncryptSpinner,
          wifiSettingEncryptTitle, wifiSettingPwdLayout);
    }
    // getResourceName yields the package:type/entry form, so the message ends with a segment such
    // as :id/wifi_setting_encrypt_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException with that text, and no binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
