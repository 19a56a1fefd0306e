/*
 * Binds a swipeable list-item layout whose root is an EasySwipeMenuLayout, holding a content row,
 * a delete area with an icon, a SwitchView and two text views. inflate creates the item and passes
 * it to bind, which looks up the six child ids in order and builds the binding only when all
 * exist; a missing one throws with its id's name. Unlike the WiFi timed item binding, this one
 * also exposes the root a second time as a public field, so callers can reach the swipe layout
 * without getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.widget.widget.SwitchView;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class Sr120cChildProtectionDetailRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout childProtectionDetailContent;

  /**
   * Refers to the same object as rootView; both are set from the one root view passed to bind.
   */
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

  private Sr120cChildProtectionDetailRecyclerItemBinding(@NonNull EasySwipeMenuLayout rootView,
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
  public static Sr120cChildProtectionDetailRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cChildProtectionDetailRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null if attachToParent is true, because the add is done with
    // parent.addView.
    View root = inflater.inflate(R.layout.sr120c_child_protection_detail_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cChildProtectionDetailRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.child_protection_detail_content;
      LinearLayout childProtectionDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (childProtectionDetailContent == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup, so a root that is not an
      // EasySwipeMenuLayout throws ClassCastException before the remaining ids are checked; if the
      // content row is missing, the missing-view error comes first instead.
      EasySwipeMenuLayout easySwipeMenuLayoutChildProtectionDetail = (EasySwipeMenuLayout) rootView;

      // For example, if only iv_delete is missing, this check passes and the block exits at the
      // next one with id set to R.id.iv_delete.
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

      id = R.id.switch_view_item_switch;
      SwitchView switchViewItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (switchViewItemSwitch == null) {
        break missingId;
      }

      id = R.id.tv_timer_repeat_times_desc;
      TextView tvTimerRepeatTimesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerRepeatTimesDesc == null) {
        break missingId;
      }

      id = R.id.tv_timer_time;
      TextView tvTimerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTime == null) {
        break missingId;
      }

      // Casts the root again for the private field; the third argument is the same reference
      // obtained earlier.
      return new Sr120cChildProtectionDetailRecyclerItemBinding((EasySwipeMenuLayout) rootView,
          childProtectionDetailContent, easySwipeMenuLayoutChildProtectionDetail,
          flRecyclerItemSwipeMenuDelete, ivDelete, switchViewItemSwitch, tvTimerRepeatTimesDesc,
          tvTimerTime);
    }
    // Reached only through a break, with id holding the first missing view's id, which
    // getResourceName turns into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
