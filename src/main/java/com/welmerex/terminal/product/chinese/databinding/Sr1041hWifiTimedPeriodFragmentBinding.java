/*
 * Turns the sr1041h_wifi_timed_period_fragment layout into typed references to seventeen children
 * under a LinearLayout root. These include three ProductDeviceItemWidget rows, four PickerView
 * wheels, two FrameLayout wheel containers, a ConstraintLayout, an ImageView, text views, and a
 * title bar with back, right and title views. inflate builds the tree from the layout resource and
 * passes its root to bind. bind checks the children in the order they are declared and either
 * returns a fully populated instance or throws for the first absent id. No field can be null after
 * construction, and no field is reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget;
import com.welmerex.terminal.widget.widget.PickerView;

public final class Sr1041hWifiTimedPeriodFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutEffective;

  @NonNull
  public final ProductDeviceItemWidget deviceItemEndTime;

  @NonNull
  public final ProductDeviceItemWidget deviceItemRepeatTimes;

  @NonNull
  public final ProductDeviceItemWidget deviceItemStartTime;

  @NonNull
  public final ImageView ivEffectiveRightArrow;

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
  public final TextView tvEffectiveDesc;

  @NonNull
  public final TextView tvEndAddOneDay;

  @NonNull
  public final FrameLayout vgWheelEndTime;

  @NonNull
  public final FrameLayout vgWheelStartTime;

  /**
   * Private, so bind is the only way to create an instance. All eighteen arguments, including the
   * root, are non-null when it is called.
   */
  private Sr1041hWifiTimedPeriodFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutEffective,
      @NonNull ProductDeviceItemWidget deviceItemEndTime,
      @NonNull ProductDeviceItemWidget deviceItemRepeatTimes,
      @NonNull ProductDeviceItemWidget deviceItemStartTime, @NonNull ImageView ivEffectiveRightArrow,
      @NonNull PickerView pickerViewEndHour, @NonNull PickerView pickerViewEndMinute,
      @NonNull PickerView pickerViewStartHour, @NonNull PickerView pickerViewStartMinute,
      @NonNull FrameLayout titleBar, @NonNull TextView titleBarBack,
      @NonNull TextView titleBarRightView, @NonNull TextView titleBarTitle,
      @NonNull TextView tvEffectiveDesc, @NonNull TextView tvEndAddOneDay,
      @NonNull FrameLayout vgWheelEndTime, @NonNull FrameLayout vgWheelStartTime) {
    this.rootView = rootView;
    this.constraintLayoutEffective = constraintLayoutEffective;
    this.deviceItemEndTime = deviceItemEndTime;
    this.deviceItemRepeatTimes = deviceItemRepeatTimes;
    this.deviceItemStartTime = deviceItemStartTime;
    this.ivEffectiveRightArrow = ivEffectiveRightArrow;
    this.pickerViewEndHour = pickerViewEndHour;
    this.pickerViewEndMinute = pickerViewEndMinute;
    this.pickerViewStartHour = pickerViewStartHour;
    this.pickerViewStartMinute = pickerViewStartMinute;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
    this.tvEffectiveDesc = tvEffectiveDesc;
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
  public static Sr1041hWifiTimedPeriodFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Because no parent is given, the root element's layout_ attributes cannot be turned into
    // layout params, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hWifiTimedPeriodFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root, not parent. Attaching is handled
    // separately so that bind always sees the fragment's own root view.
    View root = inflater.inflate(R.layout.sr1041h_wifi_timed_period_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hWifiTimedPeriodFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // The lookup order here sets which id is reported. If several views are absent, the one
      // checked earliest is named, for example constraint_layout_effective ahead of
      // device_item_end_time.
      id = R.id.constraint_layout_effective;
      ConstraintLayout constraintLayoutEffective = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEffective == null) {
        break missingId;
      }

      id = R.id.device_item_end_time;
      ProductDeviceItemWidget deviceItemEndTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemEndTime == null) {
        break missingId;
      }

      id = R.id.device_item_repeat_times;
      ProductDeviceItemWidget deviceItemRepeatTimes = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemRepeatTimes == null) {
        break missingId;
      }

      id = R.id.device_item_start_time;
      ProductDeviceItemWidget deviceItemStartTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemStartTime == null) {
        break missingId;
      }

      id = R.id.iv_effective_right_arrow;
      ImageView ivEffectiveRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectiveRightArrow == null) {
        break missingId;
      }

      id = R.id.picker_view_end_hour;
      // Assigning the generic result to a PickerView local inserts a type cast. A view of another
      // class under this id throws ClassCastException instead of the missing-view message.
      PickerView pickerViewEndHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewEndHour == null) {
        break missingId;
      }

      id = R.id.picker_view_end_minute;
      PickerView pickerViewEndMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewEndMinute == null) {
        break missingId;
      }

      id = R.id.picker_view_start_hour;
      PickerView pickerViewStartHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewStartHour == null) {
        break missingId;
      }

      id = R.id.picker_view_start_minute;
      PickerView pickerViewStartMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewStartMinute == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_back;
      // The local is typed TextView, matching the field. An ImageView under title_bar_back would
      // fail this cast.
      TextView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R.id.title_bar_right_view;
      TextView titleBarRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightView == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_effective_desc;
      TextView tvEffectiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDesc == null) {
        break missingId;
      }

      id = R.id.tv_end_add_one_day;
      TextView tvEndAddOneDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddOneDay == null) {
        break missingId;
      }

      id = R.id.vg_wheel_end_time;
      FrameLayout vgWheelEndTime = ViewBindings.findChildViewById(rootView, id);
      if (vgWheelEndTime == null) {
        break missingId;
      }

      id = R.id.vg_wheel_start_time;
      // This is the last lookup. Only when it succeeds does control reach the constructor, so
      // every earlier local is known to be non-null there.
      FrameLayout vgWheelStartTime = ViewBindings.findChildViewById(rootView, id);
      if (vgWheelStartTime == null) {
        break missingId;
      }

      // The root cast happens only after all seventeen children are found. A wrong root type
      // therefore surfaces as ClassCastException even when no child is missing.
      return new Sr1041hWifiTimedPeriodFragmentBinding((LinearLayout) rootView,
          constraintLayoutEffective, deviceItemEndTime, deviceItemRepeatTimes, deviceItemStartTime,
          ivEffectiveRightArrow, pickerViewEndHour, pickerViewEndMinute, pickerViewStartHour,
          pickerViewStartMinute, titleBar, titleBarBack, titleBarRightView, titleBarTitle,
          tvEffectiveDesc, tvEndAddOneDay, vgWheelEndTime, vgWheelStartTime);
    }
    // This line is reached only by break. id holds the id of the lookup that returned null, and
    // getResourceName resolves it through the root view's Resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
