/*
 * Holds the views of one inflated item layout: a RelativeLayout root and four required children,
 * each kept in a public final field. The inflate overloads build the root from the layout resource
 * and pass it to bind, and callers that already have the view can call bind directly. bind looks
 * up every child by id and throws before construction if any is missing, so a built instance never
 * has a null field.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.widget.widget.InputPasswordView;

public final class OverseasWanPassItemWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemRight;

  @NonNull
  public final InputPasswordView txtItemHint;

  @NonNull
  public final TextView txtItemTitle;

  @NonNull
  public final TextView txtItemWarning;

  /**
   * Private, so each instance comes from bind, and only after every lookup has succeeded.
   */
  private OverseasWanPassItemWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemRight, @NonNull InputPasswordView txtItemHint,
      @NonNull TextView txtItemTitle, @NonNull TextView txtItemWarning) {
    this.rootView = rootView;
    this.ivItemRight = ivItemRight;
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
  public static OverseasWanPassItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWanPassItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater even when not attaching, so the root gets layout params
    // for that parent type. Attaching happens separately through addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.overseas_wan_pass_item_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWanPassItemWidgetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // A failed lookup breaks to the throw below. For example, if iv_item_right is found but
    // txt_item_hint is not, the message names txt_item_hint and the last two ids are never
    // checked.
    missingId: {
      id = R.id.iv_item_right;
      ImageView ivItemRight = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRight == null) {
        break missingId;
      }

      id = R.id.txt_item_hint;
      InputPasswordView txtItemHint = ViewBindings.findChildViewById(rootView, id);
      if (txtItemHint == null) {
        break missingId;
      }

      id = R.id.txt_item_title;
      TextView txtItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitle == null) {
        break missingId;
      }

      id = R.id.txt_item_warning;
      TextView txtItemWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtItemWarning == null) {
        break missingId;
      }

      // The bound view itself must be a RelativeLayout, otherwise this cast throws
      // ClassCastException.
      return new OverseasWanPassItemWidgetBinding((RelativeLayout) rootView, ivItemRight,
          txtItemHint, txtItemTitle, txtItemWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
