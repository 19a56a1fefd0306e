/*
 * Binds one Wi-Fi timer list row. Its EasySwipeMenuLayout root holds a content LinearLayout with
 * the time and repeat description texts and an on/off SwitchView, plus a delete menu frame with an
 * ImageView. The inflate methods create the row and call bind, which finds all six children by id
 * before building the binding. Each inflated row gets its own instance, whose fields point into
 * that row's view tree only.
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

import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.widget.widget.SwitchView;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class OverseasWifiTimerRecyclerItemBinding implements ViewBinding {
  /**
   * Typed as EasySwipeMenuLayout, so getRoot hands callers the swipe container directly without a
   * cast on their side.
   */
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
  public final TextView tvTimerRepeatTimesDesc;

  @NonNull
  public final TextView tvTimerTime;

  private OverseasWifiTimerRecyclerItemBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull LinearLayout content, @NonNull FrameLayout flRecyclerItemSwipeMenuDelete,
      @NonNull ImageView ivDelete, @NonNull SwitchView switchViewItemSwitch,
      @NonNull TextView tvTimerRepeatTimesDesc, @NonNull TextView tvTimerTime) {
    this.rootView = rootView;
    this.content = content;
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
  public static OverseasWifiTimerRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: content, delete frame, delete image, switch, repeat text, time
    // text. If the delete frame is missing, none of the four later views are searched, and id
    // stays R.id.fl_recycler_item_swipe_menu_delete.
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

      // bind accepts any View, but this cast requires an EasySwipeMenuLayout root and throws
      // ClassCastException otherwise.
      return new OverseasWifiTimerRecyclerItemBinding((EasySwipeMenuLayout) rootView, content,
          flRecyclerItemSwipeMenuDelete, ivDelete, switchViewItemSwitch, tvTimerRepeatTimesDesc,
          tvTimerTime);
    }
    // id holds the first missing view's id, which is resolved to its package:id/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OverseasWifiTimerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent yields a detached row without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiTimerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With a parent and attachToParent false, the row gets that
    // parent's layout parameters but is left for the caller to add; with attachToParent true, a
    // non-null parent is required for addView below.
    View root = inflater.inflate(R.layout.overseas_wifi_timer_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
