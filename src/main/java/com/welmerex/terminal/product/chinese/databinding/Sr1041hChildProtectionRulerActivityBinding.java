/*
 * Binds the sr1041h_child_protection_ruler_activity layout. inflate builds the tree, and bind
 * resolves every child this screen exposes into final fields: three ProductDeviceItemWidget rows,
 * four PickerView wheels, two FrameLayout groups, a ConstraintLayout with an arrow ImageView, the
 * title bar and several TextViews. Lookups run in a fixed sequence, and the first absent ID stops
 * binding with an exception. Code holding an instance can therefore use any field without null
 * checks. Unlike the other bindings in this package, titleBarBack is a TextView here, so code
 * shared across title bars cannot treat it as an ImageView.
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

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget;
import com.welmerex.terminal.widget.widget.PickerView;

/**
 * Holds only view references, with no other state. The fields are final, so re-inflating the
 * layout needs a new binding.
 */
public final class Sr1041hChildProtectionRulerActivityBinding implements ViewBinding {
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

  /**
   * bind checks only that each picker ID exists somewhere below the root, not which FrameLayout
   * contains it. Moving a wheel between the vgWheel groups in the layout therefore needs no change
   * here.
   */
  @NonNull
  public final PickerView pickerViewStartHour;

  @NonNull
  public final PickerView pickerViewStartMinute;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * Typed TextView in this layout. Changing this view's type in the XML also requires changing
   * this field and its lookup, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvDeviceTips;

  @NonNull
  public final TextView tvEffectiveDesc;

  @NonNull
  public final TextView tvEndAddOneDay;

  @NonNull
  public final FrameLayout vgWheelEndTime;

  @NonNull
  public final FrameLayout vgWheelStartTime;

  /**
   * Private and reached only from bind after every lookup succeeded, which is what keeps all
   * fields non-null. Its parameters follow the same order as the fields.
   */
  private Sr1041hChildProtectionRulerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutEffective,
      @NonNull ProductDeviceItemWidget deviceItemEndTime,
      @NonNull ProductDeviceItemWidget deviceItemRepeatTimes,
      @NonNull ProductDeviceItemWidget deviceItemStartTime,
      @NonNull ImageView ivEffectiveRightArrow, @NonNull PickerView pickerViewEndHour,
      @NonNull PickerView pickerViewEndMinute, @NonNull PickerView pickerViewStartHour,
      @NonNull PickerView pickerViewStartMinute, @NonNull FrameLayout titleBar,
      @NonNull TextView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle, @NonNull TextView tvDeviceTips,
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
    this.tvDeviceTips = tvDeviceTips;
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
  public static Sr1041hChildProtectionRulerActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hChildProtectionRulerActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so bind gets the layout's own
    // LinearLayout root rather than the parent that inflate returns when given true.
    View root = inflater.inflate(R$layout.sr1041h_child_protection_ruler_activity, parent, false);
    // addView runs on parent with no check, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hChildProtectionRulerActivityBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in alphabetical order, not screen order, so the exception reports whichever
    // absent ID sorts first. For example, with both tv_device_tips and title_bar missing, the
    // message names title_bar.
    missingId: {
      id = R$id.constraint_layout_effective;
      ConstraintLayout constraintLayoutEffective = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEffective == null) {
        break missingId;
      }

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

      id = R$id.iv_effective_right_arrow;
      ImageView ivEffectiveRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectiveRightArrow == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView, so these IDs must not be reused
      // elsewhere in the layout, or a lookup may return a different view with the same ID.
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

      id = R$id.tv_device_tips;
      TextView tvDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTips == null) {
        break missingId;
      }

      id = R$id.tv_effective_desc;
      TextView tvEffectiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDesc == null) {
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

      // The cast assumes the root element is a LinearLayout. Adding a view means adding a field, a
      // constructor parameter, a lookup and an argument here, all in matching positions.
      return new Sr1041hChildProtectionRulerActivityBinding((LinearLayout) rootView,
          constraintLayoutEffective, deviceItemEndTime, deviceItemRepeatTimes, deviceItemStartTime,
          ivEffectiveRightArrow, pickerViewEndHour, pickerViewEndMinute, pickerViewStartHour,
          pickerViewStartMinute, titleBar, titleBarBack, titleBarRightView, titleBarTitle,
          tvDeviceTips, tvEffectiveDesc, tvEndAddOneDay, vgWheelEndTime, vgWheelStartTime);
    }
    // getResourceName turns the saved int back into the ID's resource name, so the message ends
    // with, for example, id/vg_wheel_start_time rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
