/*
 * Binds a time-rule editing screen. The layout has a title bar with back, title and right-side
 * text views, three ProductDeviceItemWidget rows, four PickerView wheels with two FrameLayout
 * containers, and two tip texts. inflate creates the tree and passes it to bind, which looks up
 * all fifteen children below the root in alphabetical field order. bind throws with the first
 * missing view's resource name, so a layout change that drops or renames any id fails on the first
 * bind. The result gives callers references already cast to the custom widget types.
 */
package com.welmerex.terminal.product.chinese.databinding;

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

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget;
import com.welmerex.terminal.widget.widget.PickerView;

public final class Sr120cChildProtectionRulerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProductDeviceItemWidget deviceItemEndTime;

  @NonNull
  public final ProductDeviceItemWidget deviceItemRepeatTimes;

  @NonNull
  public final ProductDeviceItemWidget deviceItemStartTime;

  @NonNull
  public final PickerView pickerViewEndHour;

  @NonNull
  public final PickerView pickerViewEndMinute;

  @NonNull
  public final PickerView pickerViewStartHour;

  @NonNull
  public final PickerView pickerViewStartMinute;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvDeviceTips;

  @NonNull
  public final TextView tvEndAddOneDay;

  @NonNull
  public final FrameLayout vgWheelEndTime;

  @NonNull
  public final FrameLayout vgWheelStartTime;

  /**
   * Private, so the only route to an instance is bind, which guarantees all fifteen references are
   * non-null; the fields are final and never reassigned.
   */
  private Sr120cChildProtectionRulerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProductDeviceItemWidget deviceItemEndTime,
      @NonNull ProductDeviceItemWidget deviceItemRepeatTimes,
      @NonNull ProductDeviceItemWidget deviceItemStartTime, @NonNull PickerView pickerViewEndHour,
      @NonNull PickerView pickerViewEndMinute, @NonNull PickerView pickerViewStartHour,
      @NonNull PickerView pickerViewStartMinute, @NonNull FrameLayout titleBar,
      @NonNull TextView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle, @NonNull TextView tvDeviceTips,
      @NonNull TextView tvEndAddOneDay, @NonNull FrameLayout vgWheelEndTime,
      @NonNull FrameLayout vgWheelStartTime) {
    this.rootView = rootView;
    this.deviceItemEndTime = deviceItemEndTime;
    this.deviceItemRepeatTimes = deviceItemRepeatTimes;
    this.deviceItemStartTime = deviceItemStartTime;
    this.pickerViewEndHour = pickerViewEndHour;
    this.pickerViewEndMinute = pickerViewEndMinute;
    this.pickerViewStartHour = pickerViewStartHour;
    this.pickerViewStartMinute = pickerViewStartMinute;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
    this.tvDeviceTips = tvDeviceTips;
    this.tvEndAddOneDay = tvEndAddOneDay;
    this.vgWheelEndTime = vgWheelEndTime;
    this.vgWheelStartTime = vgWheelStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr120cChildProtectionRulerActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is neither attached nor sized by a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cChildProtectionRulerActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; it receives the root only when
    // attachToParent is true, which then requires it to be non-null.
    View root = inflater.inflate(R$layout.sr120c_child_protection_ruler_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cChildProtectionRulerActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports that view's resource name.
    int id;
    missingId: {
      id = R$id.device_item_end_time;
      // Lookup order is alphabetical by field name, not screen position: end fields come before
      // start fields. With both the start and end items missing, the message names
      // device_item_end_time.
      ProductDeviceItemWidget deviceItemEndTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemEndTime == null) {
        break missingId;
      }

      id = R$id.device_item_repeat_times;
      ProductDeviceItemWidget deviceItemRepeatTimes = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemRepeatTimes == null) {
        break missingId;
      }

      id = R$id.device_item_start_time;
      ProductDeviceItemWidget deviceItemStartTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemStartTime == null) {
        break missingId;
      }

      id = R$id.picker_view_end_hour;
      // The found view is cast to PickerView on assignment, so a different view class under this
      // id throws ClassCastException instead of the missing-view message.
      PickerView pickerViewEndHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewEndHour == null) {
        break missingId;
      }

      id = R$id.picker_view_end_minute;
      PickerView pickerViewEndMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewEndMinute == null) {
        break missingId;
      }

      id = R$id.picker_view_start_hour;
      PickerView pickerViewStartHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewStartHour == null) {
        break missingId;
      }

      id = R$id.picker_view_start_minute;
      PickerView pickerViewStartMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewStartMinute == null) {
        break missingId;
      }

      // The title bar and its back, right and title views are each searched from the root
      // independently, so the binding does not check that they are nested inside titleBar.
      id = R$id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R$id.title_bar_back;
      // Here the back control is a TextView, so the view under title_bar_back must be a TextView
      // or a subclass, or this assignment throws ClassCastException.
      TextView titleBarBack = ViewBindings.findChildViewById(rootView, id);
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

      id = R$id.tv_device_tips;
      TextView tvDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTips == null) {
        break missingId;
      }

      id = R$id.tv_end_add_one_day;
      TextView tvEndAddOneDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddOneDay == null) {
        break missingId;
      }

      // The wheel containers come last, so a failure here means all thirteen earlier lookups
      // succeeded.
      id = R$id.vg_wheel_end_time;
      FrameLayout vgWheelEndTime = ViewBindings.findChildViewById(rootView, id);
      if (vgWheelEndTime == null) {
        break missingId;
      }

      id = R$id.vg_wheel_start_time;
      FrameLayout vgWheelStartTime = ViewBindings.findChildViewById(rootView, id);
      if (vgWheelStartTime == null) {
        break missingId;
      }

      // Every reference is non-null here; a root that is not a LinearLayout still throws
      // ClassCastException after all fifteen lookups.
      return new Sr120cChildProtectionRulerActivityBinding((LinearLayout) rootView,
          deviceItemEndTime, deviceItemRepeatTimes, deviceItemStartTime, pickerViewEndHour,
          pickerViewEndMinute, pickerViewStartHour, pickerViewStartMinute, titleBar, titleBarBack,
          titleBarRightView, titleBarTitle, tvDeviceTips, tvEndAddOneDay, vgWheelEndTime,
          vgWheelStartTime);
    }
    // id holds whichever of the fifteen lookups failed, and getResourceName turns it into the
    // package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
