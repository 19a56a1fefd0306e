/*
 * Binds one row of the repeat-times list. inflate builds the
 * sr1041h_child_protection_repeat_times_recycler_item layout, and bind finds an ImageView and a
 * TextView below its LinearLayout root and stores them in final fields. A row's two views are
 * found once, when the row is bound, and not on every later update. bind throws instead of
 * returning if either ID is absent.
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

public final class Sr1041hChildProtectionRepeatTimesRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRepeatTimesSelected;

  @NonNull
  public final TextView tvRepeatTimesName;

  private Sr1041hChildProtectionRepeatTimesRecyclerItemBinding(@NonNull LinearLayout rootView,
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
  public static Sr1041hChildProtectionRepeatTimesRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hChildProtectionRepeatTimesRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the row layout params suited to that parent without
    // adding it. A RecyclerView adds item views itself and rejects a view that already has a
    // parent, so attachToParent must stay false there.
    View root = inflater.inflate(R$layout.sr1041h_child_protection_repeat_times_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hChildProtectionRepeatTimesRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing ID, and id then names it for the exception below. For example, a
    // missing tv_repeat_times_name leaves id at R$id.tv_repeat_times_name even though the image
    // was found.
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

      // The cast needs the row's top element to be a LinearLayout; any other root throws
      // ClassCastException here instead of the missing-view error.
      return new Sr1041hChildProtectionRepeatTimesRecyclerItemBinding((LinearLayout) rootView,
          ivRepeatTimesSelected, tvRepeatTimesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
