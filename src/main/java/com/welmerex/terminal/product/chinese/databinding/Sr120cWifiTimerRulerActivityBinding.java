/*
 * Binds a screen layout rooted in a LinearLayout to fourteen required child views: three
 * ProductDeviceItemWidget rows, four PickerView wheels, two FrameLayout wheel containers, a
 * FrameLayout title bar and four TextViews. inflate creates the hierarchy and hands it to bind.
 * bind looks up each view by id in a fixed order and either builds the binding or throws naming
 * the first missing id. Only bind calls the private constructor, so a constructed binding always
 * has every view.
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

public final class Sr120cWifiTimerRulerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProductDeviceItemWidget deviceItemEndTime;

  @NonNull
  public final ProductDeviceItemWidget deviceItemRepeatTimes;

  @NonNull
  public final ProductDeviceItemWidget deviceItemStartTime;

  /**
   * The hour and minute pickers are separate PickerView fields for the start side and the end
   * side, four in all. Each one is resolved independently in bind.
   */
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
  public final TextView tvEndAddOneDay;

  @NonNull
  public final FrameLayout vgWheelEndTime;

  @NonNull
  public final FrameLayout vgWheelStartTime;

  /**
   * The parameters are in the same order as the fields, and bind passes its locals in that order
   * too. Adding or removing a view means changing the field, this signature, the assignments and
   * bind together.
   */
  private Sr120cWifiTimerRulerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProductDeviceItemWidget deviceItemEndTime,
      @NonNull ProductDeviceItemWidget deviceItemRepeatTimes,
      @NonNull ProductDeviceItemWidget deviceItemStartTime, @NonNull PickerView pickerViewEndHour,
      @NonNull PickerView pickerViewEndMinute, @NonNull PickerView pickerViewStartHour,
      @NonNull PickerView pickerViewStartMinute, @NonNull FrameLayout titleBar,
      @NonNull TextView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle, @NonNull TextView tvEndAddOneDay,
      @NonNull FrameLayout vgWheelEndTime, @NonNull FrameLayout vgWheelStartTime) {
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
  public static Sr120cWifiTimerRulerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload leaves the root detached, so the caller must add it to a window or
    // parent, for example through an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cWifiTimerRulerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a non-null parent only shapes the layout params. A parent
    // is required only when attachToParent is true, because it is used directly on the next line.
    View root = inflater.inflate(R$layout.sr120c_wifi_timer_ruler_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cWifiTimerRulerActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, which decides which id the error reports when several views
      // are missing.
      id = R$id.device_item_end_time;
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

      // Lookups are limited to this root's descendants, so ids such as title_bar can be reused by
      // other layouts without clashing.
      id = R$id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R$id.title_bar_back;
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

      // tv_end_add_one_day is as mandatory as the pickers. A layout variant without it cannot be
      // bound here.
      id = R$id.tv_end_add_one_day;
      TextView tvEndAddOneDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddOneDay == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown even though every child was found.
      return new Sr120cWifiTimerRulerActivityBinding((LinearLayout) rootView, deviceItemEndTime,
          deviceItemRepeatTimes, deviceItemStartTime, pickerViewEndHour, pickerViewEndMinute,
          pickerViewStartHour, pickerViewStartMinute, titleBar, titleBarBack, titleBarRightView,
          titleBarTitle, tvEndAddOneDay, vgWheelEndTime, vgWheelStartTime);
    }
    // id holds the lookup that broke out. For example, if both title_bar and vg_wheel_start_time
    // are missing, only title_bar is reported, because its check runs first and stops the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
