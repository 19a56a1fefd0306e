/*
 * Gives typed access to twelve views of one layout: title bar views, a switch view, a device item
 * widget, a container LinearLayout, a ConstraintLayout, an arrow image and several text views.
 * Callers inflate or bind once and then work through the public fields, while getRoot returns the
 * LinearLayout that bind was given. bind checks all twelve ids before any object exists, so a
 * binding that is returned never holds a null field.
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
import com.welmerex.terminal.widget.widget.SwitchView;

public final class Lg6121fRouterRebootTimedFragmentBinding implements ViewBinding {
  /**
   * The view bind was called with, kept private and reached only through getRoot. When the
   * instance came from inflate, it is the inflated layout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutEffective;

  @NonNull
  public final ProductDeviceItemWidget deviceItemRebootTimed;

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
   * Takes the views by position, and several share a type: five TextViews and two ImageViews.
   * Swapping two of them in the call at the end of bind would still compile but put views in the
   * wrong fields, so keep the parameter order and that call in step when adding or removing a
   * view.
   */
  private Lg6121fRouterRebootTimedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutEffective,
      @NonNull ProductDeviceItemWidget deviceItemRebootTimed,
      @NonNull ImageView ivEffectiveRightArrow,
      @NonNull LinearLayout llRouterRebootTimedContainer,
      @NonNull SwitchView switchViewRebootSwitch, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle, @NonNull TextView tvEffectiveDesc,
      @NonNull TextView tvGuestTips, @NonNull TextView tvGuestTitle) {
    this.rootView = rootView;
    this.constraintLayoutEffective = constraintLayoutEffective;
    this.deviceItemRebootTimed = deviceItemRebootTimed;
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
   * Inflates with no parent, so the root gets no layout params from a parent; a container that
   * later adds it through addView supplies its own default params.
   */
  @NonNull
  public static Lg6121fRouterRebootTimedFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fRouterRebootTimedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies layout
    // params, and the inflater then returns the layout root itself rather than the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.lg6121f_router_reboot_timed_fragment, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater keeps root pointing at the layout rather
      // than the parent; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fRouterRebootTimedFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if the layout lacks tv_guest_tips, the first
      // ten lookups succeed, id is left at R.id.tv_guest_tips when the break runs, tv_guest_title
      // is never looked up, and the message names tv_guest_tips.
      id = R.id.constraint_layout_effective;
      ConstraintLayout constraintLayoutEffective = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEffective == null) {
        break missingId;
      }

      id = R.id.device_item_reboot_timed;
      ProductDeviceItemWidget deviceItemRebootTimed = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemRebootTimed == null) {
        break missingId;
      }

      id = R.id.iv_effective_right_arrow;
      ImageView ivEffectiveRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectiveRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_router_reboot_timed_container;
      LinearLayout llRouterRebootTimedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRouterRebootTimedContainer == null) {
        break missingId;
      }

      id = R.id.switch_view_reboot_switch;
      SwitchView switchViewRebootSwitch = ViewBindings.findChildViewById(rootView, id);
      if (switchViewRebootSwitch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_guest_tips;
      TextView tvGuestTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTips == null) {
        break missingId;
      }

      id = R.id.tv_guest_title;
      TextView tvGuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTitle == null) {
        break missingId;
      }

      return new Lg6121fRouterRebootTimedFragmentBinding((LinearLayout) rootView,
          constraintLayoutEffective, deviceItemRebootTimed, ivEffectiveRightArrow,
          llRouterRebootTimedContainer, switchViewRebootSwitch, titleBar, titleBarBack,
          titleBarRightView, titleBarTitle, tvEffectiveDesc, tvGuestTips, tvGuestTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
