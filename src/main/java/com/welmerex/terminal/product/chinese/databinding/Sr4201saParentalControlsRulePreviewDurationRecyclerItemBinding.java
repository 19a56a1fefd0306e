/*
 * Binds the views of the sr4201sa_parental_controls_rule_preview_duration_recycler_item layout.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up a
 * divider and two text views by id and returns an object holding them, or throws if one is absent.
 * Callers fill the row through the public fields and place it in a container through getRoot.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr4201saParentalControlsRulePreviewDurationRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView tvDurationEffectiveDay;

  @NonNull
  public final TextView tvDurationPeriod;

  private Sr4201saParentalControlsRulePreviewDurationRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull View divideLine, @NonNull TextView tvDurationEffectiveDay,
      @NonNull TextView tvDurationPeriod) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.tvDurationEffectiveDay = tvDurationEffectiveDay;
    this.tvDurationPeriod = tvDurationPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saParentalControlsRulePreviewDurationRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row gets no parent layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saParentalControlsRulePreviewDurationRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R$layout.sr4201sa_parental_controls_rule_preview_duration_recycler_item, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value the row root. With attachToParent true and parent
      // null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saParentalControlsRulePreviewDurationRecyclerItemBinding bind(
      @NonNull View rootView) {
    // Holds the id of the last lookup tried, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R$id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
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

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new Sr4201saParentalControlsRulePreviewDurationRecyclerItemBinding((LinearLayout) rootView,
          divideLine, tvDurationEffectiveDay, tvDurationPeriod);
    }
    // Reached only by a break. For example, if divide_line is found but tv_duration_effective_day
    // is not, id still holds R$id.tv_duration_effective_day, and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
