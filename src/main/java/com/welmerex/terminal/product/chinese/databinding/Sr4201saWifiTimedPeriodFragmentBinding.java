/*
 * Gives typed access to the views of the sr4201sa_wifi_timed_period_fragment layout, whose root is
 * a LinearLayout. inflate produces the tree and forwards its root to bind. bind resolves ten
 * required children by id, three of them ProductDeviceItemWidget instances, and builds the object
 * only once every one is present. A single absent view aborts binding with a NullPointerException
 * naming its resource, so callers never receive a partly bound instance.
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

public final class Sr4201saWifiTimedPeriodFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; holding it as LinearLayout lets callers use that type directly, and bind
   * enforces it with a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutEffective;

  /**
   * bind looks up the three item widgets as end time, repeat times, then start time, so if several
   * are absent the end time one is the one named.
   */
  @NonNull
  public final ProductDeviceItemWidget deviceItemEndTime;

  @NonNull
  public final ProductDeviceItemWidget deviceItemRepeatTimes;

  @NonNull
  public final ProductDeviceItemWidget deviceItemStartTime;

  @NonNull
  public final ImageView ivEffectiveRightArrow;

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

  /**
   * Callers cannot reach this; bind supplies each reference after its null check.
   */
  private Sr4201saWifiTimedPeriodFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutEffective,
      @NonNull ProductDeviceItemWidget deviceItemEndTime,
      @NonNull ProductDeviceItemWidget deviceItemRepeatTimes,
      @NonNull ProductDeviceItemWidget deviceItemStartTime, @NonNull ImageView ivEffectiveRightArrow,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarRightView, @NonNull TextView titleBarTitle,
      @NonNull TextView tvEffectiveDesc) {
    this.rootView = rootView;
    this.constraintLayoutEffective = constraintLayoutEffective;
    this.deviceItemEndTime = deviceItemEndTime;
    this.deviceItemRepeatTimes = deviceItemRepeatTimes;
    this.deviceItemStartTime = deviceItemStartTime;
    this.ivEffectiveRightArrow = ivEffectiveRightArrow;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
    this.tvEffectiveDesc = tvEffectiveDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saWifiTimedPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saWifiTimedPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always this layout's root,
    // which is what bind expects. A non-null parent only shapes its layout params.
    View root = inflater.inflate(R$layout.sr4201sa_wifi_timed_period_fragment, parent, false);
    if (attachToParent) {
      // Attaching manually after inflation means that attachToParent true with a null parent fails
      // here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saWifiTimedPeriodFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks here with id set to that view. The only normal exit is the return
    // at the end of the block.
    missingId: {
      id = R$id.constraint_layout_effective;
      ConstraintLayout constraintLayoutEffective = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEffective == null) {
        break missingId;
      }

      id = R$id.device_item_end_time;
      ProductDeviceItemWidget deviceItemEndTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemEndTime == null) {
        break missingId;
      }

      id = R$id.device_item_repeat_times;
      ProductDeviceItemWidget deviceItemRepeatTimes = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemRepeatTimes == null) {
        break missingId;
      }

      id = R$id.device_item_start_time;
      ProductDeviceItemWidget deviceItemStartTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemStartTime == null) {
        break missingId;
      }

      id = R$id.iv_effective_right_arrow;
      ImageView ivEffectiveRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectiveRightArrow == null) {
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

      // The cast runs only after all ten lookups pass, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new Sr4201saWifiTimedPeriodFragmentBinding((LinearLayout) rootView,
          constraintLayoutEffective, deviceItemEndTime, deviceItemRepeatTimes, deviceItemStartTime,
          ivEffectiveRightArrow, titleBar, titleBarBack, titleBarRightView, titleBarTitle,
          tvEffectiveDesc);
    }
    // Example: if constraint_layout_effective is present and device_item_end_time is absent, the
    // break leaves id at device_item_end_time. The message then ends with its full resource name
    // in package:id/device_item_end_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
