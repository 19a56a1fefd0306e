/*
 * Wraps one inflated screen layout in typed references to its views. Inflate builds the view tree
 * from the layout resource and passes it to bind. Bind looks up fourteen required descendants by
 * id and hands them, with the root LinearLayout, to the private constructor, which stores them in
 * final fields. Callers read those public fields, such as the four hour and minute pickers and the
 * three item rows, instead of searching the tree themselves. If any id is absent, bind throws a
 * NullPointerException naming it, so a returned instance never holds a null view.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.product.overseas.widget.DeviceItemView;
import com.welmerex.terminal.widget.widget.PickerView;

/**
 * Instances can only come from bind, so every field points into the same inflated tree that
 * getRoot returns.
 */
public final class OverseasWifiTimerRulerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeviceItemView deviceItemEndTime;

  @NonNull
  public final DeviceItemView deviceItemRepeatTimes;

  @NonNull
  public final DeviceItemView deviceItemStartTime;

  @NonNull
  public final PickerView pickerViewEndHour;

  @NonNull
  public final PickerView pickerViewEndMinute;

  @NonNull
  public final PickerView pickerViewStartHour;

  @NonNull
  public final PickerView pickerViewStartMinute;

  @NonNull
  public final RelativeLayout titleBar;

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
   * Private so that the null checks in bind are the only way to obtain an instance; it stores the
   * references it is given and does nothing else.
   */
  private OverseasWifiTimerRulerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceItemView deviceItemEndTime, @NonNull DeviceItemView deviceItemRepeatTimes,
      @NonNull DeviceItemView deviceItemStartTime, @NonNull PickerView pickerViewEndHour,
      @NonNull PickerView pickerViewEndMinute, @NonNull PickerView pickerViewStartHour,
      @NonNull PickerView pickerViewStartMinute, @NonNull RelativeLayout titleBar,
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
  public static OverseasWifiTimerRulerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiTimerRulerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater does not attach the root, yet a non-null parent
    // still lets it derive the root's layout params; attaching is then done explicitly below.
    View root = inflater.inflate(R$layout.overseas_wifi_timer_ruler_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWifiTimerRulerActivityBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup just failed, which the throw below relies
    // on.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. Lookups run in a fixed order, so if several views are missing, the first one
    // in this order is reported.
    missingId: {
      id = R$id.device_item_end_time;
      DeviceItemView deviceItemEndTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemEndTime == null) {
        break missingId;
      }

      id = R$id.device_item_repeat_times;
      DeviceItemView deviceItemRepeatTimes = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemRepeatTimes == null) {
        break missingId;
      }

      id = R$id.device_item_start_time;
      DeviceItemView deviceItemStartTime = ViewBindings.findChildViewById(rootView, id);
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

      id = R$id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all fourteen lookups have succeeded.
      return new OverseasWifiTimerRulerActivityBinding((LinearLayout) rootView, deviceItemEndTime,
          deviceItemRepeatTimes, deviceItemStartTime, pickerViewEndHour, pickerViewEndMinute,
          pickerViewStartHour, pickerViewStartMinute, titleBar, titleBarBack, titleBarRightView,
          titleBarTitle, tvEndAddOneDay, vgWheelEndTime, vgWheelStartTime);
    }
    // Example: if tv_end_add_one_day is missing, id equals R$id.tv_end_add_one_day.
    // getResourceName returns it in package:id/entry form, so the message ends with that full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
