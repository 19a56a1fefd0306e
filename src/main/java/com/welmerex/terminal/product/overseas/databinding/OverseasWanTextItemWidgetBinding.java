/*
 * Binds the WAN text item widget, overseas_wan_text_item_widget: a RelativeLayout root with a
 * title, a hint text, a warning text, a right-side icon and a LinearLayout named right. The
 * inflate overloads inflate the layout and route the root through bind. bind verifies all five
 * children and builds the holder, or throws naming the first missing id.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasWanTextItemWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemRight;

  /**
   * A LinearLayout container with id right; of the five children it is the only one with no
   * counterpart in the text input item binding.
   */
  @NonNull
  public final LinearLayout right;

  /**
   * A read-only TextView here, whereas the input item binds the same id to a ClearEditText.
   */
  @NonNull
  public final TextView txtItemHint;

  @NonNull
  public final TextView txtItemTitle;

  @NonNull
  public final TextView txtItemWarning;

  /**
   * Private; instances come only from bind, with every view already found.
   */
  private OverseasWanTextItemWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemRight, @NonNull LinearLayout right, @NonNull TextView txtItemHint,
      @NonNull TextView txtItemTitle, @NonNull TextView txtItemWarning) {
    this.rootView = rootView;
    this.ivItemRight = ivItemRight;
    this.right = right;
    this.txtItemHint = txtItemHint;
    this.txtItemTitle = txtItemTitle;
    this.txtItemWarning = txtItemWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasWanTextItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWanTextItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the return is the row itself. It is added to
    // parent only on request, and then parent must be non-null.
    View root = inflater.inflate(R$layout.overseas_wan_text_item_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWanTextItemWidgetBinding bind(@NonNull View rootView) {
    // Lookups go iv_item_right, right, txt_item_hint, txt_item_title, txt_item_warning; with only
    // right missing, id holds R$id.right at the break and the hint, title and warning are skipped.
    int id;
    missingId: {
      id = R$id.iv_item_right;
      ImageView ivItemRight = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRight == null) {
        break missingId;
      }

      id = R$id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R$id.txt_item_hint;
      TextView txtItemHint = ViewBindings.findChildViewById(rootView, id);
      if (txtItemHint == null) {
        break missingId;
      }

      id = R$id.txt_item_title;
      TextView txtItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitle == null) {
        break missingId;
      }

      id = R$id.txt_item_warning;
      TextView txtItemWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtItemWarning == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException for any other root type.
      return new OverseasWanTextItemWidgetBinding((RelativeLayout) rootView, ivItemRight, right,
          txtItemHint, txtItemTitle, txtItemWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
