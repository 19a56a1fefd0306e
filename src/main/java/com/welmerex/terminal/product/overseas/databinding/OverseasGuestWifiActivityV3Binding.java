/*
 * Binds the views of the overseas_guest_wifi_activity_v3 layout to typed fields, so code using the
 * layout can reach each child without doing its own lookups. A caller gets an instance from one of
 * the inflate methods, which build the layout and pass its root to bind, or calls bind directly on
 * a view tree it already has. bind looks up nineteen child views in a fixed order and constructs
 * the binding only once all of them are found, so every public field of an instance is non-null.
 * The object holds no other state beyond those final references and the root.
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

public final class OverseasGuestWifiActivityV3Binding implements ViewBinding {
  /**
   * Root of the layout, which bind casts to LinearLayout; it is kept private and is reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields from here on are final and are set once by the private constructor. Only
   * bind calls that constructor, and only after checking each view for null, so code using an
   * instance never needs to null-check them.
   */
  @NonNull
  public final DeviceItemView deviceItemGuestWifiDuration;

  @NonNull
  public final DeviceItemView deviceItemGuestWifiHide;

  @NonNull
  public final DeviceItemView deviceItemGuestWifiName;

  @NonNull
  public final DeviceItemView deviceItemGuestWifiSwitch;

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
  public final TextView tvRouterWifiSettingsPwdStrength;

  @NonNull
  public final TextView tvRouterWifiSettingsPwdTitle;

  @NonNull
  public final FrameLayout vgWheelGuestWifiDuration;

  @NonNull
  public final Spinner wifiSettingAuthSpinner;

  @NonNull
  public final TextView wifiSettingAuthTitle;

  @NonNull
  public final LinearLayout wifiSettingPwdLayout;

  /**
   * Private, so instances come only from bind. It stores its arguments as given and does no checks
   * of its own, relying on bind to have rejected nulls.
   */
  private OverseasGuestWifiActivityV3Binding(@NonNull LinearLayout rootView,
      @NonNull DeviceItemView deviceItemGuestWifiDuration,
      @NonNull DeviceItemView deviceItemGuestWifiHide,
      @NonNull DeviceItemView deviceItemGuestWifiName,
      @NonNull DeviceItemView deviceItemGuestWifiSwitch, @NonNull ClearEditText etGuestWifi,
      @NonNull InputPasswordView etRouterWifiSettingsPwd, @NonNull NumberPickerView pickerDay,
      @NonNull NumberPickerView pickerHour, @NonNull TextView ssidTips,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarRightView, @NonNull TextView titleBarTitle,
      @NonNull TextView tvRouterWifiSettingsPwdStrength,
      @NonNull TextView tvRouterWifiSettingsPwdTitle, @NonNull FrameLayout vgWheelGuestWifiDuration,
      @NonNull Spinner wifiSettingAuthSpinner, @NonNull TextView wifiSettingAuthTitle,
      @NonNull LinearLayout wifiSettingPwdLayout) {
    this.rootView = rootView;
    this.deviceItemGuestWifiDuration = deviceItemGuestWifiDuration;
    this.deviceItemGuestWifiHide = deviceItemGuestWifiHide;
    this.deviceItemGuestWifiName = deviceItemGuestWifiName;
    this.deviceItemGuestWifiSwitch = deviceItemGuestWifiSwitch;
    this.etGuestWifi = etGuestWifi;
    this.etRouterWifiSettingsPwd = etRouterWifiSettingsPwd;
    this.pickerDay = pickerDay;
    this.pickerHour = pickerHour;
    this.ssidTips = ssidTips;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
    this.tvRouterWifiSettingsPwdStrength = tvRouterWifiSettingsPwdStrength;
    this.tvRouterWifiSettingsPwdTitle = tvRouterWifiSettingsPwdTitle;
    this.vgWheelGuestWifiDuration = vgWheelGuestWifiDuration;
    this.wifiSettingAuthSpinner = wifiSettingAuthSpinner;
    this.wifiSettingAuthTitle = wifiSettingAuthTitle;
    this.wifiSettingPwdLayout = wifiSettingPwdLayout;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, so after inflate it is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout parameters from, so the layout_
   * attributes on the layout's root element are not applied and the caller must attach the root
   * itself.
   */
  @NonNull
  public static OverseasGuestWifiActivityV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasGuestWifiActivityV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but with attachToRoot false, so parent only supplies layout
    // parameters. Adding the root to parent happens in the next step, and only when asked.
    View root = inflater.inflate(R$layout.overseas_guest_wifi_activity_v3, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. With false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static OverseasGuestWifiActivityV3Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call, and id
    // keeps the value of the lookup that failed. For example, if the four device items are found
    // but et_guest_wifi is absent, the break leaves id at R$id.et_guest_wifi and the fourteen
    // lookups after it never run.
    missingId: {
      id = R$id.device_item_guest_wifi_duration;
      DeviceItemView deviceItemGuestWifiDuration = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemGuestWifiDuration == null) {
        break missingId;
      }

      id = R$id.device_item_guest_wifi_hide;
      DeviceItemView deviceItemGuestWifiHide = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemGuestWifiHide == null) {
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

      id = R$id.wifi_setting_pwd_layout;
      LinearLayout wifiSettingPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingPwdLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded. The cast still needs rootView
      // itself to be a LinearLayout; otherwise ClassCastException is thrown even though every
      // child was found.
      return new OverseasGuestWifiActivityV3Binding((LinearLayout) rootView,
          deviceItemGuestWifiDuration, deviceItemGuestWifiHide, deviceItemGuestWifiName,
          deviceItemGuestWifiSwitch, etGuestWifi, etRouterWifiSettingsPwd, pickerDay, pickerHour,
          ssidTips, titleBar, titleBarBack, titleBarRightView, titleBarTitle,
          tvRouterWifiSettingsPwdStrength, tvRouterWifiSettingsPwdTitle, vgWheelGuestWifiDuration,
          wifiSettingAuthSpinner, wifiSettingAuthTitle, wifiSettingPwdLayout);
    }
    // Turns the numeric ID into its full package:type/entry resource name for the message.
    // getResourceName throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null return, so bind
    // either yields a complete binding or fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
