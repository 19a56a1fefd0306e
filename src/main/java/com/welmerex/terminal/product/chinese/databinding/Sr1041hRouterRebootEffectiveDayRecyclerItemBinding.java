/*
 * Binds one row of the sr1041h_router_reboot_effective_day_recycler_item layout, which holds a
 * selection image and a name text under a LinearLayout root. inflate creates the row and delegates
 * to bind. bind finds both child ids in order and returns a binding, or throws naming whichever
 * was absent first.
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

public final class Sr1041hRouterRebootEffectiveDayRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private Sr1041hRouterRebootEffectiveDayRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelected, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr1041hRouterRebootEffectiveDayRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the row take layout parameters from it. The row stays detached unless
   * attachToParent triggers addView, which then needs a non-null parent.
   */
  @NonNull
  public static Sr1041hRouterRebootEffectiveDayRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.sr1041h_router_reboot_effective_day_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hRouterRebootEffectiveDayRecyclerItemBinding bind(@NonNull View rootView) {
    // Holds whichever of iv_selected or tv_name is being looked up, so the error names the missing
    // one.
    int id;
    missingId: {
      id = R$id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R$id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new Sr1041hRouterRebootEffectiveDayRecyclerItemBinding((LinearLayout) rootView,
          ivSelected, tvName);
    }
    // Example: if iv_selected exists but tv_name does not, id is R$id.tv_name when the block is
    // left, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
