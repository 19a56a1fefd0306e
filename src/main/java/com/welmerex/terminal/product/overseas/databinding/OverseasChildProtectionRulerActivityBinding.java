/*
 * Holds typed references to the views of the overseas_child_protection_ruler_activity layout,
 * whose root is a LinearLayout. Both inflate overloads build the view tree and pass it to bind,
 * which can also take a tree inflated elsewhere. bind looks up 18 child views by id in a fixed
 * order. It either returns a binding with every field set or throws a NullPointerException naming
 * the first view that is absent. The binding stores only view references, so values such as the
 * picker selections are held by the views themselves.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Fields are final and set once in the private constructor, so an instance never changes which
 * views it points to.
 */
public final class OverseasChildProtectionRulerActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given root to LinearLayout when it
   * builds the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeviceItemView deviceItemEndTime;

  @NonNull
  public final RelativeLayout deviceItemRepeatTimes;

  @NonNull
  public final TextView deviceItemRepeatTimesText;

  @NonNull
  public final TextView deviceItemRepeatTimesTitle;

  @NonNull
  public final DeviceItemView deviceItemStartTime;

  @NonNull
  public final ImageView ivItemRightIcon;

  /**
   * The four PickerView fields come from four distinct ids, so the start and end hour and minute
   * pickers are separate views and can be read or updated independently.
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

  /**
   * Here title_bar_back is bound as a TextView, while other bindings in this package bind the same
   * id as an ImageView. Code written against one binding's field type does not carry over to the
   * other.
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
  public final TextView tvEndAddOneDay;

  @NonNull
  public final FrameLayout vgWheelEndTime;

  @NonNull
  public final FrameLayout vgWheelStartTime;

  /**
   * Reached only from bind, after each argument has been checked for null; the argument order must
   * match the call in bind exactly.
   */
  private OverseasChildProtectionRulerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceItemView deviceItemEndTime, @NonNull RelativeLayout deviceItemRepeatTimes,
      @NonNull TextView deviceItemRepeatTimesText, @NonNull TextView deviceItemRepeatTimesTitle,
      @NonNull DeviceItemView deviceItemStartTime, @NonNull ImageView ivItemRightIcon,
      @NonNull PickerView pickerViewEndHour, @NonNull PickerView pickerViewEndMinute,
      @NonNull PickerView pickerViewStartHour, @NonNull PickerView pickerViewStartMinute,
      @NonNull FrameLayout titleBar, @NonNull TextView titleBarBack,
      @NonNull TextView titleBarRightView, @NonNull TextView titleBarTitle,
      @NonNull TextView tvDeviceTips, @NonNull TextView tvEndAddOneDay,
      @NonNull FrameLayout vgWheelEndTime, @NonNull FrameLayout vgWheelStartTime) {
    this.rootView = rootView;
    this.deviceItemEndTime = deviceItemEndTime;
    this.deviceItemRepeatTimes = deviceItemRepeatTimes;
    this.deviceItemRepeatTimesText = deviceItemRepeatTimesText;
    this.deviceItemRepeatTimesTitle = deviceItemRepeatTimesTitle;
    this.deviceItemStartTime = deviceItemStartTime;
    this.ivItemRightIcon = ivItemRightIcon;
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

  /**
   * Returns the same LinearLayout that bind received, which is the view to place in a window or
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout params declared on the XML root for a parent are not applied, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static OverseasChildProtectionRulerActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the inflated view is the root instead
   * of the parent. The parent still supplies layout params, and addView then attaches the view
   * when asked. If attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static OverseasChildProtectionRulerActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.overseas_child_protection_ruler_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout holding all 18 ids. If the root is some other
   * type, the cast before construction throws ClassCastException, but only after every lookup has
   * succeeded.
   */
  @NonNull
  public static OverseasChildProtectionRulerActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so on any break it holds the id that failed. The checks
    // run alphabetically by id name; if both title_bar and tv_device_tips are absent, only
    // title_bar is reported.
    missingId: {
      id = R$id.device_item_end_time;
      // findChildViewById is generic, so each local variable's type decides the cast. A view that
      // exists under this id but is not a DeviceItemView gives a ClassCastException, not the
      // missing-view error.
      DeviceItemView deviceItemEndTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemEndTime == null) {
        break missingId;
      }

      id = R$id.device_item_repeat_times;
      RelativeLayout deviceItemRepeatTimes = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemRepeatTimes == null) {
        break missingId;
      }

      id = R$id.device_item_repeat_times_text;
      TextView deviceItemRepeatTimesText = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemRepeatTimesText == null) {
        break missingId;
      }

      id = R$id.device_item_repeat_times_title;
      TextView deviceItemRepeatTimesTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemRepeatTimesTitle == null) {
        break missingId;
      }

      id = R$id.device_item_start_time;
      DeviceItemView deviceItemStartTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemStartTime == null) {
        break missingId;
      }

      id = R$id.iv_item_right_icon;
      ImageView ivItemRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRightIcon == null) {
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

      // Reached only when all 18 lookups returned non-null, which is why every public field can be
      // marked NonNull.
      return new OverseasChildProtectionRulerActivityBinding((LinearLayout) rootView,
          deviceItemEndTime, deviceItemRepeatTimes, deviceItemRepeatTimesText,
          deviceItemRepeatTimesTitle, deviceItemStartTime, ivItemRightIcon, pickerViewEndHour,
          pickerViewEndMinute, pickerViewStartHour, pickerViewStartMinute, titleBar, titleBarBack,
          titleBarRightView, titleBarTitle, tvDeviceTips, tvEndAddOneDay, vgWheelEndTime,
          vgWheelStartTime);
    }
    // getResourceName yields the full name in package:type/entry form, ending for example in
    // id/title_bar. It throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception surfaces when inflate or bind runs, not later on first use of
    // a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
