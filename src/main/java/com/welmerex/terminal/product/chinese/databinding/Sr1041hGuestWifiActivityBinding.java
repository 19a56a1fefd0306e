/*
 * Gives typed access to the views of the sr1041h_guest_wifi_activity layout: three
 * ProductDeviceItemWidget rows, a ClearEditText, a PickerView inside a FrameLayout, and a title
 * bar with its back image and two text views. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor. bind looks up ten child ids in field order and returns a
 * binding only when every one is found; otherwise it throws, naming the first id that was absent.
 * The fields are final and set once, so a returned instance never holds a missing view.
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

public final class Sr1041hGuestWifiActivityBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so a layout with a different root type fails
   * there with ClassCastException.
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
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private Sr1041hGuestWifiActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProductDeviceItemWidget deviceItemGuestWifiDuration,
      @NonNull ProductDeviceItemWidget deviceItemGuestWifiName,
      @NonNull ProductDeviceItemWidget deviceItemGuestWifiSwitch,
      @NonNull ClearEditText etGuestWifi, @NonNull PickerView pickerViewGuestWifiDuration,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarRightView, @NonNull TextView titleBarTitle,
      @NonNull FrameLayout vgWheelGuestWifiDuration) {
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

  /**
   * Returns the view that was passed to bind, which is the freshly inflated root when the inflate
   * path is used.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container resolves the root's layout parameters and the result
   * stays detached.
   */
  @NonNull
  public static Sr1041hGuestWifiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hGuestWifiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it, while the false
    // argument delays attaching until the explicit addView below.
    View root = inflater.inflate(R$layout.sr1041h_guest_wifi_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hGuestWifiActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup. After an early exit it still holds the id that was not found, and
    // the code after the block reports it.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, so all
    // ten lookups share one failure path.
    missingId: {
      id = R$id.device_item_guest_wifi_duration;
      // findChildViewById searches beneath rootView. A null result means the inflated layout has
      // no view with this id.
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

      // Reached only when all ten lookups succeeded.
      return new Sr1041hGuestWifiActivityBinding((LinearLayout) rootView,
          deviceItemGuestWifiDuration, deviceItemGuestWifiName, deviceItemGuestWifiSwitch,
          etGuestWifi, pickerViewGuestWifiDuration, titleBar, titleBarBack, titleBarRightView,
          titleBarTitle, vgWheelGuestWifiDuration);
    }
    // Example: if the three device item widgets are found but et_guest_wifi is not, id still holds
    // R$id.et_guest_wifi. getResourceName then returns its full package:type/entry name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout missing one of these
    // views fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
