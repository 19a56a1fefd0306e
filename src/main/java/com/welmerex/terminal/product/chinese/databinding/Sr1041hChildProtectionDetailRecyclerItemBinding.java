/*
 * Binds one row of the child protection detail list, whose root is an EasySwipeMenuLayout holding
 * a content LinearLayout with time and repeat texts and a switch, plus a delete FrameLayout with
 * an image. The inflate overloads load the row layout and hand its root to bind. bind looks up six
 * child views by id in order, takes the swipe layout from the root itself, and throws a
 * NullPointerException naming the first missing id. A returned binding has every field set, and
 * rootView and easySwipeMenuLayoutChildProtectionDetail point at the same object.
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

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.SwitchView;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class Sr1041hChildProtectionDetailRecyclerItemBinding implements ViewBinding {
  /**
   * Root of the row, typed as EasySwipeMenuLayout so callers of getRoot get the swipe container
   * without a cast.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout childProtectionDetailContent;

  /**
   * Same instance as rootView; bind fills it by casting the root rather than by a child lookup.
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

  private Sr1041hChildProtectionDetailRecyclerItemBinding(
      @NonNull EasySwipeMenuLayout rootView, @NonNull LinearLayout childProtectionDetailContent,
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
  public static Sr1041hChildProtectionDetailRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hChildProtectionDetailRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only provides layout parameters; when
    // attachToParent is true parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R$layout.sr1041h_child_protection_detail_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hChildProtectionDetailRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, when a lookup returns null and the block is
    // left, id names the view that was missing.
    missingId: {
      id = R$id.child_protection_detail_content;
      LinearLayout childProtectionDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (childProtectionDetailContent == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root's own view is taken by
      // casting rootView; this throws ClassCastException if the root is not an
      // EasySwipeMenuLayout.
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

      return new Sr1041hChildProtectionDetailRecyclerItemBinding((EasySwipeMenuLayout) rootView,
          childProtectionDetailContent, easySwipeMenuLayoutChildProtectionDetail,
          flRecyclerItemSwipeMenuDelete, ivDelete, switchViewItemSwitch, tvTimerRepeatTimesDesc,
          tvTimerTime);
    }
    // Reached only by a break; for example, if the content and delete container are found but
    // iv_delete is not, the message names iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
