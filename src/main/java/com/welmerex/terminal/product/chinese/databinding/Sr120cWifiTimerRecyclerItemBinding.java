/*
 * Holds references to one list row whose root is an EasySwipeMenuLayout, together with its six
 * required child views. Both inflate overloads end in bind, and so does a caller that passes an
 * already inflated row. bind resolves each child by id under the root and stops at the first id it
 * cannot find. The binding only keeps references, so the views stay owned by the hierarchy they
 * were inflated into.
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

/**
 * The constructor is private and bind calls it only after every lookup succeeded, so each field is
 * non-null for the life of an instance.
 */
public final class Sr120cWifiTimerRecyclerItemBinding implements ViewBinding {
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

  private Sr120cWifiTimerRecyclerItemBinding(@NonNull EasySwipeMenuLayout rootView,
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
    // The return type is narrowed from View to EasySwipeMenuLayout, so callers can use the swipe
    // layout without a cast.
    return rootView;
  }

  @NonNull
  public static Sr120cWifiTimerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the row gets no layout params derived from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cWifiTimerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent here only supplies layout params. Attaching happens
    // separately below, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R$layout.sr120c_wifi_timer_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cWifiTimerRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R$id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout's root to be an EasySwipeMenuLayout. Binding a view of any
      // other type throws ClassCastException, and that happens only after all six lookups have
      // passed.
      return new Sr120cWifiTimerRecyclerItemBinding((EasySwipeMenuLayout) rootView, content,
          flRecyclerItemSwipeMenuDelete, ivDelete, switchViewItemSwitch, tvTimerRepeatTimesDesc,
          tvTimerTime);
    }
    // This point is reached only through break, so id still holds the failed lookup. For example,
    // if iv_delete is absent, the content and fl_recycler_item_swipe_menu_delete lookups have
    // already passed, and the message carries iv_delete's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
