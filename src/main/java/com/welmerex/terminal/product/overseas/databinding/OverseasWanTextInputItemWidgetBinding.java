/*
 * Binds the WAN text input item widget, overseas_wan_text_input_item_widget: a RelativeLayout root
 * with a title, a ClearEditText input, a warning text and a right-side icon. inflate inflates the
 * layout and passes the root to bind. bind looks up the four children, then returns the holder or
 * throws naming the first missing id.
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

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.widget.ClearEditText;

public final class OverseasWanTextInputItemWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemRight;

  /**
   * A ClearEditText, the editable field of the row; the same id txt_item_hint is a plain TextView
   * in the text item layout.
   */
  @NonNull
  public final ClearEditText txtItemHint;

  @NonNull
  public final TextView txtItemTitle;

  @NonNull
  public final TextView txtItemWarning;

  /**
   * bind is the sole caller, and it calls only when all four children exist.
   */
  private OverseasWanTextInputItemWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemRight, @NonNull ClearEditText txtItemHint,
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
  public static OverseasWanTextInputItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWanTextInputItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated RelativeLayout as the result; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R$layout.overseas_wan_text_input_item_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWanTextInputItemWidgetBinding bind(@NonNull View rootView) {
    // Order matters for the error: iv_item_right, txt_item_hint, txt_item_title, txt_item_warning.
    // If the hint and warning are both missing, the message names txt_item_hint.
    int id;
    missingId: {
      id = R$id.iv_item_right;
      ImageView ivItemRight = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRight == null) {
        break missingId;
      }

      id = R$id.txt_item_hint;
      ClearEditText txtItemHint = ViewBindings.findChildViewById(rootView, id);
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

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new OverseasWanTextInputItemWidgetBinding((RelativeLayout) rootView, ivItemRight,
          txtItemHint, txtItemTitle, txtItemWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
