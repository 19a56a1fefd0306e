/*
 * Binds the views of the duration-period screen layout to typed fields: three
 * ProductDeviceItemWidget items under a title bar with back, title and right-hand text views. Both
 * inflate methods end in bind, which looks up the required children in a fixed order and throws an
 * exception naming the first missing id. Unlike the other fields, llContent is not searched for.
 * It is the same object as the root, so getRoot and llContent refer to one LinearLayout.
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
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget;

public final class Sr4201saParentalControlsRuleDurationPeriodActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProductDeviceItemWidget deviceItemEndTime;

  @NonNull
  public final ProductDeviceItemWidget deviceItemStartTime;

  @NonNull
  public final ProductDeviceItemWidget itemViewLayoutEffective;

  /**
   * Always the same view as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  private Sr4201saParentalControlsRuleDurationPeriodActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProductDeviceItemWidget deviceItemEndTime,
      @NonNull ProductDeviceItemWidget deviceItemStartTime,
      @NonNull ProductDeviceItemWidget itemViewLayoutEffective, @NonNull LinearLayout llContent,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarRightView, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.deviceItemEndTime = deviceItemEndTime;
    this.deviceItemStartTime = deviceItemStartTime;
    this.itemViewLayoutEffective = itemViewLayoutEffective;
    this.llContent = llContent;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saParentalControlsRuleDurationPeriodActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saParentalControlsRuleDurationPeriodActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens solely through the
    // addView below.
    View root = inflater.inflate(R$layout.sr4201sa_parental_controls_rule_duration_period_activity, parent, false);
    // With attachToParent true, a null parent is dereferenced and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saParentalControlsRuleDurationPeriodActivityBinding bind(
      @NonNull View rootView) {
    // Keeps the id of the latest lookup so the exception after a break names the view that was
    // absent.
    int id;
    // A failed lookup breaks out of this block. For example, if device_item_end_time is found but
    // device_item_start_time is not, control skips the return with id set to
    // R$id.device_item_start_time.
    missingId: {
      id = R$id.device_item_end_time;
      ProductDeviceItemWidget deviceItemEndTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemEndTime == null) {
        break missingId;
      }

      id = R$id.device_item_start_time;
      ProductDeviceItemWidget deviceItemStartTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemStartTime == null) {
        break missingId;
      }

      id = R$id.item_view_layout_effective;
      ProductDeviceItemWidget itemViewLayoutEffective = ViewBindings.findChildViewById(rootView, id);
      if (itemViewLayoutEffective == null) {
        break missingId;
      }

      // The root itself fills this role, so no child lookup and no missing-id check apply; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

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

      // Reached only after all seven lookups succeed; llContent and the cast root are the same
      // object.
      return new Sr4201saParentalControlsRuleDurationPeriodActivityBinding((LinearLayout) rootView,
          deviceItemEndTime, deviceItemStartTime, itemViewLayoutEffective, llContent, titleBar,
          titleBarBack, titleBarRightView, titleBarTitle);
    }
    // Converts the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
