/*
 * Binds the views of the overseas_guest_wifi_activity_v1 layout to typed fields so callers can
 * reach them without repeated lookups. A caller either inflates the layout through inflate, which
 * passes the new tree to bind, or hands an already inflated tree to bind directly. bind finds 18
 * required views under the root in a fixed order and builds an instance through the private
 * constructor only when all of them are present. Otherwise it throws, naming the first missing ID.
 * The root must be a LinearLayout, and getRoot returns it.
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

public final class OverseasGuestWifiActivityV1Binding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor from a lookup in bind
   * that returned non-null, so none of these fields is null on a built instance.
   */
  @NonNull
  public final DeviceItemView deviceItemGuestWifiDuration;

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
   * Private, so instances come only from bind, called directly or through inflate. The argument
   * order must match the call at the end of bind: several parameters share a type, so swapping two
   * of them would still compile and bind the wrong views.
   */
  private OverseasGuestWifiActivityV1Binding(@NonNull LinearLayout rootView,
      @NonNull DeviceItemView deviceItemGuestWifiDuration,
      @NonNull DeviceItemView deviceItemGuestWifiName,
      @NonNull DeviceItemView deviceItemGuestWifiSwitch, @NonNull ClearEditText etGuestWifi,
      @NonNull InputPasswordView etRouterWifiSettingsPwd, @NonNull NumberPickerView pickerDay,
      @NonNull NumberPickerView pickerHour, @NonNull TextView ssidTips,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarRightView, @NonNull TextView titleBarTitle,
      @NonNull TextView tvRouterWifiSettingsPwdStrength,
      @NonNull TextView tvRouterWifiSettingsPwdTitle,
      @NonNull FrameLayout vgWheelGuestWifiDuration, @NonNull Spinner wifiSettingAuthSpinner,
      @NonNull TextView wifiSettingAuthTitle, @NonNull LinearLayout wifiSettingPwdLayout) {
    this.rootView = rootView;
    this.deviceItemGuestWifiDuration = deviceItemGuestWifiDuration;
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
   * Returns the root that bind received, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static OverseasGuestWifiActivityV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasGuestWifiActivityV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root. attachToRoot
    // is false so the call returns the layout's own root; with true it would return parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R$layout.overseas_guest_wifi_activity_v1, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If it throws here, the root stays added to parent even though
    // no binding is returned.
    return bind(root);
  }

  /**
   * Accepts a view tree that was inflated elsewhere. The lookups search under rootView, and
   * rootView itself must be a LinearLayout.
   */
  @NonNull
  public static OverseasGuestWifiActivityV1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed check jump straight to the error path below; the
    // successful path returns from inside the block.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID whose lookup
      // returned null. For example, if title_bar is absent, the first eight lookups succeed, the
      // ninth breaks with id equal to R$id.title_bar, and the eight views already found are
      // discarded.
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

      // The cast throws ClassCastException if rootView is not a LinearLayout. Because it comes
      // after all the lookups, a missing view is reported before a wrong root type.
      return new OverseasGuestWifiActivityV1Binding((LinearLayout) rootView,
          deviceItemGuestWifiDuration, deviceItemGuestWifiName, deviceItemGuestWifiSwitch,
          etGuestWifi, etRouterWifiSettingsPwd, pickerDay, pickerHour, ssidTips, titleBar,
          titleBarBack, titleBarRightView, titleBarTitle, tvRouterWifiSettingsPwdStrength,
          tvRouterWifiSettingsPwdTitle, vgWheelGuestWifiDuration, wifiSettingAuthSpinner,
          wifiSettingAuthTitle, wifiSettingPwdLayout);
    }
    // getResourceName returns the full package:type/entry form, so a missing title_bar produces a
    // message ending in :id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying that name, and no partial binding is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
