/*
 * Binds the sr4201sa_parental_controls_rule_url_filter_recycler_item layout: a LinearLayout root
 * with a divider, an MFCommonCheckView and a text view. inflate creates the tree and delegates to
 * bind. bind resolves the three children in order, throws naming the first absent one, and
 * otherwise returns them as public fields with the root available from getRoot.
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
import com.welmerex.terminal.widget.widget.MFCommonCheckView;

public final class Sr4201saParentalControlsRuleUrlFilterRecyclerItemBinding implements ViewBinding {
  /**
   * Private and surfaced only by getRoot, typed as the LinearLayout that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divideLine;

  /**
   * Typed as MFCommonCheckView. bind throws ClassCastException if the iv_check view is of another
   * class.
   */
  @NonNull
  public final MFCommonCheckView ivCheck;

  @NonNull
  public final TextView tvUrlName;

  private Sr4201saParentalControlsRuleUrlFilterRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull View divideLine, @NonNull MFCommonCheckView ivCheck,
      @NonNull TextView tvUrlName) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.ivCheck = ivCheck;
    this.tvUrlName = tvUrlName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saParentalControlsRuleUrlFilterRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. Nothing is attached, and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saParentalControlsRuleUrlFilterRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; any parent only shapes
    // layout params.
    View root = inflater.inflate(R$layout.sr4201sa_parental_controls_rule_url_filter_recycler_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saParentalControlsRuleUrlFilterRecyclerItemBinding bind(
      @NonNull View rootView) {
    // Reassigned before each lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R$id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R$id.iv_check;
      // The generic lookup result is cast to MFCommonCheckView on assignment. A mismatched view
      // type fails here, not at the null check.
      MFCommonCheckView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R$id.tv_url_name;
      TextView tvUrlName = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlName == null) {
        break missingId;
      }

      // All three children were found. A root that is not a LinearLayout throws ClassCastException
      // on this cast.
      return new Sr4201saParentalControlsRuleUrlFilterRecyclerItemBinding((LinearLayout) rootView,
          divideLine, ivCheck, tvUrlName);
    }
    // For example, if divide_line is present but iv_check is absent, id is R$id.iv_check,
    // tv_url_name is never looked up, and the message names iv_check's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
