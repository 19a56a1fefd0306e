/*
 * Binds the sr4201sa_parental_controls_rule_preview_url_filter_recycler_item layout: a
 * LinearLayout root holding a divider and one text view. inflate creates the tree and delegates to
 * bind. bind finds both children by id or throws naming the first one missing.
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

public final class Sr4201saParentalControlsRulePreviewUrlFilterRecyclerItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView tvUrlName;

  private Sr4201saParentalControlsRulePreviewUrlFilterRecyclerItemBinding(
      @NonNull LinearLayout rootView, @NonNull View divideLine, @NonNull TextView tvUrlName) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.tvUrlName = tvUrlName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saParentalControlsRulePreviewUrlFilterRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller owns placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saParentalControlsRulePreviewUrlFilterRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the row root; a given parent only contributes
    // layout params.
    View root = inflater.inflate(R$layout.sr4201sa_parental_controls_rule_preview_url_filter_recycler_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saParentalControlsRulePreviewUrlFilterRecyclerItemBinding bind(
      @NonNull View rootView) {
    // Tracks the id being looked up so the error after a break can name it.
    int id;
    missingId: {
      id = R$id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R$id.tv_url_name;
      TextView tvUrlName = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlName == null) {
        break missingId;
      }

      // Reached only when both children exist. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new Sr4201saParentalControlsRulePreviewUrlFilterRecyclerItemBinding((LinearLayout) rootView,
          divideLine, tvUrlName);
    }
    // For example, a missing tv_url_name leaves id as R$id.tv_url_name, and that resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
