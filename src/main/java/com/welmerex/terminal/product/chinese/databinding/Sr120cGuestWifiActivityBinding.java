/*
 * Wraps the sr120c_guest_wifi_activity layout in an object with ten public final references to its
 * required child views, including three ProductDeviceItemWidget rows, a ClearEditText, a
 * PickerView and the FrameLayout vgWheelGuestWifiDuration, plus the LinearLayout root. inflate
 * builds the view tree and optionally adds it to a parent before passing it to bind. bind resolves
 * each id in declaration order and either builds the object from all ten views or throws on the
 * first id it cannot find. The fields are assigned once, so one instance always refers to the same
 * view tree.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget;
import com.welmerex.terminal.widget.widget.ClearEditText;
import com.welmerex.terminal.widget.widget.PickerView;

public final class Sr120cGuestWifiActivityBinding implements ViewBinding {
  /**
   * Holds the view bind was given, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProductDeviceItemWidget deviceItemGuestWifiDuration;

  @NonNull
  public final ProductDeviceItemWidget deviceItemGuestWifiName;

  @NonNull
  public final ProductDeviceItemWidget deviceItemGuestWifiSwitch;

  @NonNull
  public final ClearEditText etGuestWifi;

  @NonNull
  public final PickerView pickerViewGuestWifiDuration;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final FrameLayout vgWheelGuestWifiDuration;

  /**
   * Private, so instances come only from bind, and each field is guaranteed non-null once
   * construction succeeds.
   */
  private Sr120cGuestWifiActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProductDeviceItemWidget deviceItemGuestWifiDuration,
      @NonNull ProductDeviceItemWidget deviceItemGuestWifiName,
      @NonNull ProductDeviceItemWidget deviceItemGuestWifiSwitch, @NonNull ClearEditText etGuestWifi,
      @NonNull PickerView pickerViewGuestWifiDuration, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle, @NonNull FrameLayout vgWheelGuestWifiDuration) {
    this.rootView = rootView;
    this.deviceItemGuestWifiDuration = deviceItemGuestWifiDuration;
    this.deviceItemGuestWifiName = deviceItemGuestWifiName;
    this.deviceItemGuestWifiSwitch = deviceItemGuestWifiSwitch;
    this.etGuestWifi = etGuestWifi;
    this.pickerViewGuestWifiDuration = pickerViewGuestWifiDuration;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
    this.vgWheelGuestWifiDuration = vgWheelGuestWifiDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the top of the inflated tree, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static Sr120cGuestWifiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the returned root
    // carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cGuestWifiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root itself. Attaching, when
    // requested, happens below with addView.
    View root = inflater.inflate(R$layout.sr120c_guest_wifi_activity, parent, false);
    if (attachToParent) {
      // parent is dereferenced when attachToParent is true, so passing null together with true
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cGuestWifiActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so it always holds the id that was just tried. If the three
    // device item rows are found but et_guest_wifi is missing, the break leaves id at
    // et_guest_wifi.
    missingId: {
      id = R$id.device_item_guest_wifi_duration;
      // The generic result is cast to ProductDeviceItemWidget on assignment, so a view with this
      // id but of another class throws ClassCastException instead of taking the break path.
      ProductDeviceItemWidget deviceItemGuestWifiDuration = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemGuestWifiDuration == null) {
        break missingId;
      }

      id = R$id.device_item_guest_wifi_name;
      ProductDeviceItemWidget deviceItemGuestWifiName = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemGuestWifiName == null) {
        break missingId;
      }

      id = R$id.device_item_guest_wifi_switch;
      ProductDeviceItemWidget deviceItemGuestWifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemGuestWifiSwitch == null) {
        break missingId;
      }

      id = R$id.et_guest_wifi;
      ClearEditText etGuestWifi = ViewBindings.findChildViewById(rootView, id);
      if (etGuestWifi == null) {
        break missingId;
      }

      id = R$id.picker_view_guest_wifi_duration;
      PickerView pickerViewGuestWifiDuration = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewGuestWifiDuration == null) {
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

      id = R$id.vg_wheel_guest_wifi_duration;
      FrameLayout vgWheelGuestWifiDuration = ViewBindings.findChildViewById(rootView, id);
      if (vgWheelGuestWifiDuration == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The root cast needs the layout's top
      // element to be a LinearLayout.
      return new Sr120cGuestWifiActivityBinding((LinearLayout) rootView,
          deviceItemGuestWifiDuration, deviceItemGuestWifiName, deviceItemGuestWifiSwitch,
          etGuestWifi, pickerViewGuestWifiDuration, titleBar, titleBarBack, titleBarRightView,
          titleBarTitle, vgWheelGuestWifiDuration);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
