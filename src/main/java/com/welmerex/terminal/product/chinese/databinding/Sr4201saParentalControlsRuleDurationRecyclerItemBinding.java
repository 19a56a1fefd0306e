/*
 * Binds the views of one row in the duration list to typed fields. The row's root is an
 * EasySwipeMenuLayout holding a content ConstraintLayout and a delete menu frame with its icon.
 * Both inflate methods end in bind, which checks the five required children in order and throws an
 * exception naming the first one missing.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class Sr4201saParentalControlsRuleDurationRecyclerItemBinding implements ViewBinding {
  /**
   * The row's root, typed as EasySwipeMenuLayout so getRoot returns the swipe container itself.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout flRecyclerItemSwipeMenuDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDurationEffectiveDay;

  @NonNull
  public final TextView tvDurationPeriod;

  private Sr4201saParentalControlsRuleDurationRecyclerItemBinding(
      @NonNull EasySwipeMenuLayout rootView, @NonNull ConstraintLayout content,
      @NonNull FrameLayout flRecyclerItemSwipeMenuDelete, @NonNull ImageView ivDelete,
      @NonNull TextView tvDurationEffectiveDay, @NonNull TextView tvDurationPeriod) {
    this.rootView = rootView;
    this.content = content;
    this.flRecyclerItemSwipeMenuDelete = flRecyclerItemSwipeMenuDelete;
    this.ivDelete = ivDelete;
    this.tvDurationEffectiveDay = tvDurationEffectiveDay;
    this.tvDurationPeriod = tvDurationPeriod;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saParentalControlsRuleDurationRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saParentalControlsRuleDurationRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the row is attached solely by the addView below
    // when requested.
    View root = inflater.inflate(R$layout.sr4201sa_parental_controls_rule_duration_recycler_item, parent, false);
    // With attachToParent true, a null parent is dereferenced and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saParentalControlsRuleDurationRecyclerItemBinding bind(
      @NonNull View rootView) {
    // Keeps the id of the latest lookup so a failure reports the view that was missing.
    int id;
    // A failed lookup breaks out of this block. For example, with content present but
    // fl_recycler_item_swipe_menu_delete absent, id stays R$id.fl_recycler_item_swipe_menu_delete
    // when the exception is built.
    missingId: {
      id = R$id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      id = R$id.tv_duration_effective_day;
      TextView tvDurationEffectiveDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationEffectiveDay == null) {
        break missingId;
      }

      id = R$id.tv_duration_period;
      TextView tvDurationPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationPeriod == null) {
        break missingId;
      }

      // Reached only once all five children are found; the cast requires the root to be an
      // EasySwipeMenuLayout and throws ClassCastException otherwise.
      return new Sr4201saParentalControlsRuleDurationRecyclerItemBinding(
          (EasySwipeMenuLayout) rootView, content, flRecyclerItemSwipeMenuDelete, ivDelete,
          tvDurationEffectiveDay, tvDurationPeriod);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
