/*
 * Wraps one list row: a LinearLayout root holding an ImageView and a TextView, looked up by id
 * from the sr120c_repeat_times_recycler_item layout. inflate builds the row and hands it to bind.
 * bind throws a NullPointerException naming the missing id when either child is absent, so a
 * returned binding always has both set.
 */
package com.welmerex.terminal.product.chinese.databinding;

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

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr120cRepeatTimesRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRepeatTimesSelected;

  @NonNull
  public final TextView tvRepeatTimesName;

  private Sr120cRepeatTimesRecyclerItemBinding(@NonNull LinearLayout rootView,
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
  public static Sr120cRepeatTimesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cRepeatTimesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A view given to a RecyclerView as an item must not already have a parent. That case
    // therefore needs a non-null parent, for layout parameters, together with attachToParent
    // false.
    View root = inflater.inflate(R$layout.sr120c_repeat_times_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cRepeatTimesRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only after both lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new Sr120cRepeatTimesRecyclerItemBinding((LinearLayout) rootView,
          ivRepeatTimesSelected, tvRepeatTimesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
