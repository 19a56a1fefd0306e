/*
 * Binds an image view and a text view inside a LinearLayout-rooted list row. Both inflate
 * overloads end in bind, which checks the image first and the text second. It throws a
 * NullPointerException naming the first id it cannot find, and otherwise builds an instance whose
 * fields are fixed from then on.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasRepeatTimesRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRepeatTimesSelected;

  @NonNull
  public final TextView tvRepeatTimesName;

  private OverseasRepeatTimesRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRepeatTimesSelected, @NonNull TextView tvRepeatTimesName) {
    this.rootView = rootView;
    this.ivRepeatTimesSelected = ivRepeatTimesSelected;
    this.tvRepeatTimesName = tvRepeatTimesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasRepeatTimesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasRepeatTimesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent gives only layout params; the row is added below only
    // when the flag asks for it.
    View root = inflater.inflate(R$layout.overseas_repeat_times_recycler_item, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasRepeatTimesRecyclerItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    // If both views are missing, only iv_repeat_times_selected is reported, because the first
    // lookup breaks before the second one runs.
    missingId: {
      id = R$id.iv_repeat_times_selected;
      ImageView ivRepeatTimesSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeatTimesSelected == null) {
        break missingId;
      }

      id = R$id.tv_repeat_times_name;
      TextView tvRepeatTimesName = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTimesName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the row's
      // root is not a LinearLayout.
      return new OverseasRepeatTimesRecyclerItemBinding((LinearLayout) rootView,
          ivRepeatTimesSelected, tvRepeatTimesName);
    }
    // Turns the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
