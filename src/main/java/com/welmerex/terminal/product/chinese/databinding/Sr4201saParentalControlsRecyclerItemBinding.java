/*
 * Holds direct references to the views of one parental-controls row whose root is a swipe-menu
 * layout, so callers don't search the view tree on each use. Either inflate method loads the row
 * layout and hands the root to bind. bind looks up each required child by id in a fixed order and
 * builds the instance only when all seven are found. The first absent child ends the lookup with a
 * NullPointerException naming that id's resource. The root must also be an EasySwipeMenuLayout for
 * the final cast to succeed.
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

import com.welmerex.terminal.product.chinese.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class Sr4201saParentalControlsRecyclerItemBinding implements ViewBinding {
  /**
   * Kept private and typed as the swipe-menu layout, so getRoot returns it without a cast; like
   * every field here it is set once in the constructor.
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
  public final TextView tvRuleDeviceCount;

  @NonNull
  public final TextView tvRuleFlagDuration;

  @NonNull
  public final TextView tvRuleFlagUrlFilter;

  @NonNull
  public final TextView tvRuleName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private Sr4201saParentalControlsRecyclerItemBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ConstraintLayout content, @NonNull FrameLayout flRecyclerItemSwipeMenuDelete,
      @NonNull ImageView ivDelete, @NonNull TextView tvRuleDeviceCount,
      @NonNull TextView tvRuleFlagDuration, @NonNull TextView tvRuleFlagUrlFilter,
      @NonNull TextView tvRuleName) {
    this.rootView = rootView;
    this.content = content;
    this.flRecyclerItemSwipeMenuDelete = flRecyclerItemSwipeMenuDelete;
    this.ivDelete = ivDelete;
    this.tvRuleDeviceCount = tvRuleDeviceCount;
    this.tvRuleFlagDuration = tvRuleFlagDuration;
    this.tvRuleFlagUrlFilter = tvRuleFlagUrlFilter;
    this.tvRuleName = tvRuleName;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saParentalControlsRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so
    // placement is left to whoever adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saParentalControlsRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches, so the parent only supplies layout params;
    // attaching is done by hand below, so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.sr4201sa_parental_controls_recycler_item, parent, false);
    // Passing true with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saParentalControlsRecyclerItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in "id".
    int id;
    // Lookups run in the order below; e.g. if content and the delete frame exist but iv_delete
    // does not, the exception names iv_delete and the four text views are never searched.
    missingId: {
      id = R.id.content;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, and
      // returns null when nothing matches.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_recycler_item_swipe_menu_delete;
      FrameLayout flRecyclerItemSwipeMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (flRecyclerItemSwipeMenuDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_rule_device_count;
      TextView tvRuleDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDeviceCount == null) {
        break missingId;
      }

      id = R.id.tv_rule_flag_duration;
      TextView tvRuleFlagDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleFlagDuration == null) {
        break missingId;
      }

      id = R.id.tv_rule_flag_url_filter;
      TextView tvRuleFlagUrlFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleFlagUrlFilter == null) {
        break missingId;
      }

      id = R.id.tv_rule_name;
      TextView tvRuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleName == null) {
        break missingId;
      }

      // The cast runs only after all children are found; a root of another type throws
      // ClassCastException here instead of the missing-view message.
      return new Sr4201saParentalControlsRecyclerItemBinding((EasySwipeMenuLayout) rootView,
          content, flRecyclerItemSwipeMenuDelete, ivDelete, tvRuleDeviceCount, tvRuleFlagDuration,
          tvRuleFlagUrlFilter, tvRuleName);
    }
    // Reached only by a break, so id holds the id that was not found; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
