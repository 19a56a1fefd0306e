/*
 * Gives typed access to the thirteen required children of a LinearLayout-rooted layout, among them
 * two ProductDeviceItemWidget items, a SwitchView and a ConstraintLayout. inflate creates the view
 * and hands it to bind. bind looks up each child by id, stops at the first absent one with a
 * NullPointerException, and otherwise passes every child to the private constructor. Once built,
 * the object only stores these references: it reads no values from the widgets and keeps no other
 * state.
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
import com.welmerex.terminal.widget.widget.SwitchView;

public final class Sr4201saRouterRebootTimedFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed only through getRoot, which
   * returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutEffective;

  /**
   * This field and deviceItemRepeatTimes share the ProductDeviceItemWidget type and differ only in
   * their ids, device_item_reboot_timed and device_item_repeat_times, so swapping the ids in bind
   * would go undetected.
   */
  @NonNull
  public final ProductDeviceItemWidget deviceItemRebootTimed;

  @NonNull
  public final ProductDeviceItemWidget deviceItemRepeatTimes;

  @NonNull
  public final ImageView ivEffectiveRightArrow;

  @NonNull
  public final LinearLayout llRouterRebootTimedContainer;

  @NonNull
  public final SwitchView switchViewRebootSwitch;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvEffectiveDesc;

  @NonNull
  public final TextView tvGuestTips;

  @NonNull
  public final TextView tvGuestTitle;

  /**
   * Private constructor; the only caller is bind, after all fourteen arguments, the root included,
   * have been resolved and checked for null.
   */
  private Sr4201saRouterRebootTimedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutEffective,
      @NonNull ProductDeviceItemWidget deviceItemRebootTimed,
      @NonNull ProductDeviceItemWidget deviceItemRepeatTimes,
      @NonNull ImageView ivEffectiveRightArrow, @NonNull LinearLayout llRouterRebootTimedContainer,
      @NonNull SwitchView switchViewRebootSwitch, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle, @NonNull TextView tvEffectiveDesc,
      @NonNull TextView tvGuestTips, @NonNull TextView tvGuestTitle) {
    this.rootView = rootView;
    this.constraintLayoutEffective = constraintLayoutEffective;
    this.deviceItemRebootTimed = deviceItemRebootTimed;
    this.deviceItemRepeatTimes = deviceItemRepeatTimes;
    this.ivEffectiveRightArrow = ivEffectiveRightArrow;
    this.llRouterRebootTimedContainer = llRouterRebootTimedContainer;
    this.switchViewRebootSwitch = switchViewRebootSwitch;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
    this.tvEffectiveDesc = tvEffectiveDesc;
    this.tvGuestTips = tvGuestTips;
    this.tvGuestTitle = tvGuestTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no LayoutParams come from a parent and the root stays detached until
   * the caller adds it.
   */
  @NonNull
  public static Sr4201saRouterRebootTimedFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call below
   * dereferences it.
   */
  @NonNull
  public static Sr4201saRouterRebootTimedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. That keeps its return value the layout's root rather
    // than the parent, which is what bind and getRoot expect.
    View root = inflater.inflate(R$layout.sr4201sa_router_reboot_timed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saRouterRebootTimedFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Every null lookup breaks to just after this block, so the constructor runs only if no break
    // happened.
    missingId: {
      // Each assignment to id comes before its lookup, so that after a break id names exactly the
      // child that was not found.
      id = R$id.constraint_layout_effective;
      ConstraintLayout constraintLayoutEffective = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEffective == null) {
        break missingId;
      }

      id = R$id.device_item_reboot_timed;
      // The generic lookup result is cast to ProductDeviceItemWidget on assignment. A view with
      // this id but of another class raises ClassCastException here rather than being reported as
      // missing.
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

      id = R$id.switch_view_reboot_switch;
      // SwitchView is a custom widget type. As with the other lookups, a view of a different class
      // under this id fails at this assignment.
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

      id = R$id.tv_effective_desc;
      TextView tvEffectiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDesc == null) {
        break missingId;
      }

      id = R$id.tv_guest_tips;
      TextView tvGuestTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTips == null) {
        break missingId;
      }

      id = R$id.tv_guest_title;
      TextView tvGuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is any other class fails
      // here even when all thirteen children exist.
      return new Sr4201saRouterRebootTimedFragmentBinding((LinearLayout) rootView,
          constraintLayoutEffective, deviceItemRebootTimed, deviceItemRepeatTimes,
          ivEffectiveRightArrow, llRouterRebootTimedContainer, switchViewRebootSwitch, titleBar,
          titleBarBack, titleBarRightView, titleBarTitle, tvEffectiveDesc, tvGuestTips,
          tvGuestTitle);
    }
    // For example, if the first five lookups succeed and switch_view_reboot_switch is absent, id
    // still holds that id, and the name comes back as package:id/switch_view_reboot_switch.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is reported; later absent children stay unchecked until this
    // one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
