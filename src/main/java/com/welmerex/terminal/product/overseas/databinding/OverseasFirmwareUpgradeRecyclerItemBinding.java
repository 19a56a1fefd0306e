/*
 * Binds an item layout holding four TextViews under a LinearLayout root, exposing them as tvName,
 * tvUpdateResult, tvVersionDate and tvVersionDesc. inflate creates the layout, optionally adds it
 * to a parent, and passes the root to bind, which resolves the four labels in order and throws
 * naming the first absent ID.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasFirmwareUpgradeRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four fields share the TextView type, so the constructor's argument order is the only thing
   * keeping each field tied to its own ID.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdateResult;

  @NonNull
  public final TextView tvVersionDate;

  @NonNull
  public final TextView tvVersionDesc;

  private OverseasFirmwareUpgradeRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvUpdateResult, @NonNull TextView tvVersionDate,
      @NonNull TextView tvVersionDesc) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvUpdateResult = tvUpdateResult;
    this.tvVersionDate = tvVersionDate;
    this.tvVersionDesc = tvVersionDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasFirmwareUpgradeRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no container-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasFirmwareUpgradeRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params and attaching separately means attachToParent false
    // returns a detached root that another container can take over.
    View root = inflater.inflate(R$layout.overseas_firmware_upgrade_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasFirmwareUpgradeRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // With the labels checked in this order, a missing tv_update_result is reported even if
    // tv_version_date is also missing.
    missingId: {
      id = R$id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R$id.tv_update_result;
      TextView tvUpdateResult = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateResult == null) {
        break missingId;
      }

      id = R$id.tv_version_date;
      TextView tvVersionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionDate == null) {
        break missingId;
      }

      id = R$id.tv_version_desc;
      TextView tvVersionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view NullPointerException.
      return new OverseasFirmwareUpgradeRecyclerItemBinding((LinearLayout) rootView, tvName,
          tvUpdateResult, tvVersionDate, tvVersionDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
