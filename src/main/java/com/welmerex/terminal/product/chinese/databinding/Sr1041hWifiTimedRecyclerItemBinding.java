/*
 * Wraps one inflated list-item layout whose root is an EasySwipeMenuLayout and holds typed
 * references to its seven required child views, so adapter code can reach them without repeated
 * lookups. Both inflate methods end in bind, and an existing root can also be passed straight to
 * bind. bind resolves the ids one at a time in a fixed order and builds the binding only when all
 * are found; otherwise it throws with the name of the first missing id.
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

public final class Sr1041hWifiTimedRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout flRecyclerItemSwipeMenuDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SwitchView switchViewItemSwitch;

  @NonNull
  public final TextView tvTimerRepeat;

  @NonNull
  public final TextView tvTimerRepeatTimesDesc;

  @NonNull
  public final TextView tvTimerTime;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private Sr1041hWifiTimedRecyclerItemBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull LinearLayout content, @NonNull FrameLayout flRecyclerItemSwipeMenuDelete,
      @NonNull ImageView ivDelete, @NonNull SwitchView switchViewItemSwitch,
      @NonNull TextView tvTimerRepeat, @NonNull TextView tvTimerRepeatTimesDesc,
      @NonNull TextView tvTimerTime) {
    this.rootView = rootView;
    this.content = content;
    this.flRecyclerItemSwipeMenuDelete = flRecyclerItemSwipeMenuDelete;
    this.ivDelete = ivDelete;
    this.switchViewItemSwitch = switchViewItemSwitch;
    this.tvTimerRepeat = tvTimerRepeat;
    this.tvTimerRepeatTimesDesc = tvTimerRepeatTimesDesc;
    this.tvTimerTime = tvTimerTime;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr1041hWifiTimedRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hWifiTimedRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // the add is left to the next step; parent must be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.sr1041h_wifi_timed_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hWifiTimedRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break id names exactly the view that
    // failed; for example, a layout lacking tv_timer_repeat passes the first four checks and exits
    // with id equal to R.id.tv_timer_repeat.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.switch_view_item_switch;
      SwitchView switchViewItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (switchViewItemSwitch == null) {
        break missingId;
      }

      id = R.id.tv_timer_repeat;
      TextView tvTimerRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerRepeat == null) {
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

      // The root cast runs only after all seven views are found, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new Sr1041hWifiTimedRecyclerItemBinding((EasySwipeMenuLayout) rootView, content,
          flRecyclerItemSwipeMenuDelete, ivDelete, switchViewItemSwitch, tvTimerRepeat,
          tvTimerRepeatTimesDesc, tvTimerTime);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
