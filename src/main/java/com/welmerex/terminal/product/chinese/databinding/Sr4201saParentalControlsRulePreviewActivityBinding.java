/*
 * Binds the views of the rule preview screen to typed fields: a title bar with back, title and
 * right-hand text views above a RecyclerView. Both inflate methods end in bind, which checks the
 * five required children in order. It throws an exception naming the first missing id, so a
 * returned binding always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr4201saParentalControlsRulePreviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRulePreview;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  private Sr4201saParentalControlsRulePreviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewRulePreview, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.recyclerViewRulePreview = recyclerViewRulePreview;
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
  public static Sr4201saParentalControlsRulePreviewActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saParentalControlsRulePreviewActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by the addView below.
    View root = inflater.inflate(R$layout.sr4201sa_parental_controls_rule_preview_activity, parent, false);
    // With attachToParent true, a null parent is dereferenced and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saParentalControlsRulePreviewActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so a break leaves it naming the missing view.
    int id;
    // A failed lookup breaks out of this block. For example, if recycler_view_rule_preview exists
    // but title_bar does not, the exception is built with id set to R$id.title_bar.
    missingId: {
      id = R$id.recycler_view_rule_preview;
      RecyclerView recyclerViewRulePreview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRulePreview == null) {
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

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new Sr4201saParentalControlsRulePreviewActivityBinding((LinearLayout) rootView,
          recyclerViewRulePreview, titleBar, titleBarBack, titleBarRightView, titleBarTitle);
    }
    // Converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
