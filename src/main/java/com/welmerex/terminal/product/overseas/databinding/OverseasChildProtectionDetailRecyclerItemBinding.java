/*
 * Holds typed references to the children of one list-item layout, whose root is an
 * EasySwipeMenuLayout containing a content container, a delete area with its icon, a SwitchView
 * and two text views. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind. Both routes end in bind, which resolves every child once,
 * so later code reads fields instead of repeating view lookups.
 */
package com.welmerex.terminal.product.overseas.databinding;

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

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.widget.SwitchView;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class OverseasChildProtectionDetailRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout childProtectionDetailContent;

  @NonNull
  public final EasySwipeMenuLayout easySwipeMenuLayoutChildProtectionDetail;

  @NonNull
  public final FrameLayout flRecyclerItemSwipeMenuDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SwitchView switchViewItemSwitch;

  @NonNull
  public final TextView tvTimerRepeatTimesDesc;

  @NonNull
  public final TextView tvTimerTime;

  private OverseasChildProtectionDetailRecyclerItemBinding(
      @NonNull EasySwipeMenuLayout rootView,
      @NonNull LinearLayout childProtectionDetailContent,
      @NonNull EasySwipeMenuLayout easySwipeMenuLayoutChildProtectionDetail,
      @NonNull FrameLayout flRecyclerItemSwipeMenuDelete, @NonNull ImageView ivDelete,
      @NonNull SwitchView switchViewItemSwitch, @NonNull TextView tvTimerRepeatTimesDesc,
      @NonNull TextView tvTimerTime) {
    this.rootView = rootView;
    this.childProtectionDetailContent = childProtectionDetailContent;
    this.easySwipeMenuLayoutChildProtectionDetail = easySwipeMenuLayoutChildProtectionDetail;
    this.flRecyclerItemSwipeMenuDelete = flRecyclerItemSwipeMenuDelete;
    this.ivDelete = ivDelete;
    this.switchViewItemSwitch = switchViewItemSwitch;
    this.tvTimerRepeatTimesDesc = tvTimerRepeatTimesDesc;
    this.tvTimerTime = tvTimerTime;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasChildProtectionDetailRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasChildProtectionDetailRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching would make inflate return the parent
    // instead of this root, and bind needs the root; a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R$layout.overseas_child_protection_detail_recycler_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasChildProtectionDetailRecyclerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R$id.child_protection_detail_content;
      LinearLayout childProtectionDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (childProtectionDetailContent == null) {
        break missingId;
      }

      // No lookup is made for this field: it is the root itself, cast to EasySwipeMenuLayout, so a
      // root of any other type throws ClassCastException here, after the content view was already
      // found.
      EasySwipeMenuLayout easySwipeMenuLayoutChildProtectionDetail = (EasySwipeMenuLayout) rootView;

      id = R$id.fl_recycler_item_swipe_menu_delete;
      FrameLayout flRecyclerItemSwipeMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (flRecyclerItemSwipeMenuDelete == null) {
        break missingId;
      }

      id = R$id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R$id.switch_view_item_switch;
      SwitchView switchViewItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (switchViewItemSwitch == null) {
        break missingId;
      }

      id = R$id.tv_timer_repeat_times_desc;
      TextView tvTimerRepeatTimesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerRepeatTimesDesc == null) {
        break missingId;
      }

      id = R$id.tv_timer_time;
      TextView tvTimerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTime == null) {
        break missingId;
      }

      return new OverseasChildProtectionDetailRecyclerItemBinding((EasySwipeMenuLayout) rootView,
          childProtectionDetailContent, easySwipeMenuLayoutChildProtectionDetail,
          flRecyclerItemSwipeMenuDelete, ivDelete, switchViewItemSwitch, tvTimerRepeatTimesDesc,
          tvTimerTime);
    }
    // Reached only through a break, with id still holding the ID that failed. For example, if
    // every lookup succeeds up to tv_timer_time and that one returns null, id equals
    // R$id.tv_timer_time and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
