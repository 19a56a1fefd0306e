/*
 * Holds typed references to the sixteen child views of the timed router reboot layout, plus its
 * LinearLayout root. The views include two PickerView wheels, a SwitchView, two
 * ProductDeviceItemWidget rows and the title bar controls. Instances are built only through bind.
 * The inflate overloads first inflate the layout resource and then delegate to bind, which finds
 * each child by id in a fixed order and passes them to the private constructor. A missing id or a
 * view of the wrong type makes bind throw, so a caller either gets a fully populated binding or
 * none.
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
import com.welmerex.terminal.widget.widget.SwitchView;

public final class Sr1041hRouterRebootTimedFragmentBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, and bind casts the root to that type, so the layout's top element
   * must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutEffective;

  @NonNull
  public final ConstraintLayout constraintLayoutRebootSwitch;

  @NonNull
  public final ProductDeviceItemWidget deviceItemRebootTimed;

  @NonNull
  public final ProductDeviceItemWidget deviceItemRepeatTimes;

  @NonNull
  public final ImageView ivEffectiveRightArrow;

  @NonNull
  public final LinearLayout llRouterRebootTimedContainer;

  /**
   * The hour and minute pickers are stored as-is. This class sets no values, ranges or listeners
   * on them, so the owning screen must do that after binding.
   */
  @NonNull
  public final PickerView pickerViewTimedHour;

  @NonNull
  public final PickerView pickerViewTimedMinute;

  /**
   * A SwitchView from the widget library, bound like the other views. Its checked state is neither
   * read nor written here.
   */
  @NonNull
  public final SwitchView switchViewRebootSwitch;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * Typed as TextView in this layout, while the router reboot binding uses an ImageView for the
   * same id name. Each layout must supply the matching view type, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvEffectiveDesc;

  @NonNull
  public final TextView tvRebootSwitchDesc;

  /**
   * Found by id like the other children, with no check on how it relates to the two pickers inside
   * the layout.
   */
  @NonNull
  public final FrameLayout vgWheelTimed;

  /**
   * Private, so the only way to build a binding is bind, which guarantees that none of the
   * seventeen arguments is null.
   */
  private Sr1041hRouterRebootTimedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutEffective,
      @NonNull ConstraintLayout constraintLayoutRebootSwitch,
      @NonNull ProductDeviceItemWidget deviceItemRebootTimed,
      @NonNull ProductDeviceItemWidget deviceItemRepeatTimes,
      @NonNull ImageView ivEffectiveRightArrow, @NonNull LinearLayout llRouterRebootTimedContainer,
      @NonNull PickerView pickerViewTimedHour, @NonNull PickerView pickerViewTimedMinute,
      @NonNull SwitchView switchViewRebootSwitch, @NonNull FrameLayout titleBar,
      @NonNull TextView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle, @NonNull TextView tvEffectiveDesc,
      @NonNull TextView tvRebootSwitchDesc, @NonNull FrameLayout vgWheelTimed) {
    this.rootView = rootView;
    this.constraintLayoutEffective = constraintLayoutEffective;
    this.constraintLayoutRebootSwitch = constraintLayoutRebootSwitch;
    this.deviceItemRebootTimed = deviceItemRebootTimed;
    this.deviceItemRepeatTimes = deviceItemRepeatTimes;
    this.ivEffectiveRightArrow = ivEffectiveRightArrow;
    this.llRouterRebootTimedContainer = llRouterRebootTimedContainer;
    this.pickerViewTimedHour = pickerViewTimedHour;
    this.pickerViewTimedMinute = pickerViewTimedMinute;
    this.switchViewRebootSwitch = switchViewRebootSwitch;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
    this.tvEffectiveDesc = tvEffectiveDesc;
    this.tvRebootSwitchDesc = tvRebootSwitchDesc;
    this.vgWheelTimed = vgWheelTimed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr1041hRouterRebootTimedFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and the caller
    // is responsible for adding it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hRouterRebootTimedFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself. With true it
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R$layout.sr1041h_router_reboot_timed_fragment, parent, false);
    // Attaching here, after inflation, keeps the parent's layout params on the root. A caller that
    // passes true must also pass a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hRouterRebootTimedFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the loop breaks out it still holds the id that failed.
    // For example, if only the minute picker is absent, id ends as the picker_view_timed_minute
    // id.
    int id;
    // The lookups run in field order and stop at the first null, so only the earliest missing view
    // is reported even when several are absent.
    missingId: {
      id = R$id.constraint_layout_effective;
      // findChildViewById searches below rootView, and its generic result is converted to this
      // variable's type at the assignment. A view of another class with this id throws
      // ClassCastException here rather than returning null.
      ConstraintLayout constraintLayoutEffective = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEffective == null) {
        break missingId;
      }

      id = R$id.constraint_layout_reboot_switch;
      ConstraintLayout constraintLayoutRebootSwitch = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRebootSwitch == null) {
        break missingId;
      }

      id = R$id.device_item_reboot_timed;
      ProductDeviceItemWidget deviceItemRebootTimed = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemRebootTimed == null) {
        break missingId;
      }

      id = R$id.device_item_repeat_times;
      ProductDeviceItemWidget deviceItemRepeatTimes = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemRepeatTimes == null) {
        break missingId;
      }

      id = R$id.iv_effective_right_arrow;
      ImageView ivEffectiveRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectiveRightArrow == null) {
        break missingId;
      }

      id = R$id.ll_router_reboot_timed_container;
      LinearLayout llRouterRebootTimedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRouterRebootTimedContainer == null) {
        break missingId;
      }

      id = R$id.picker_view_timed_hour;
      PickerView pickerViewTimedHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewTimedHour == null) {
        break missingId;
      }

      id = R$id.picker_view_timed_minute;
      PickerView pickerViewTimedMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewTimedMinute == null) {
        break missingId;
      }

      id = R$id.switch_view_reboot_switch;
      SwitchView switchViewRebootSwitch = ViewBindings.findChildViewById(rootView, id);
      if (switchViewRebootSwitch == null) {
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

      id = R$id.tv_effective_desc;
      TextView tvEffectiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDesc == null) {
        break missingId;
      }

      id = R$id.tv_reboot_switch_desc;
      TextView tvRebootSwitchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRebootSwitchDesc == null) {
        break missingId;
      }

      id = R$id.vg_wheel_timed;
      FrameLayout vgWheelTimed = ViewBindings.findChildViewById(rootView, id);
      if (vgWheelTimed == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null. The cast of rootView throws if the
      // root is not a LinearLayout.
      return new Sr1041hRouterRebootTimedFragmentBinding((LinearLayout) rootView,
          constraintLayoutEffective, constraintLayoutRebootSwitch, deviceItemRebootTimed,
          deviceItemRepeatTimes, ivEffectiveRightArrow, llRouterRebootTimedContainer,
          pickerViewTimedHour, pickerViewTimedMinute, switchViewRebootSwitch, titleBar,
          titleBarBack, titleBarRightView, titleBarTitle, tvEffectiveDesc, tvRebootSwitchDesc,
          vgWheelTimed);
    }
    // The id is resolved to its resource name only on failure, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
