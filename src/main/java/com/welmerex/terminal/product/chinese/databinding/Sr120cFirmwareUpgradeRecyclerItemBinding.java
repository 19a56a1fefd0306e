/*
 * Wraps one row layout, sr120c_firmware_upgrade_recycler_item, exposing its LinearLayout root and
 * four required TextViews as final fields. inflate creates the row, optionally adds it to a
 * parent, and hands it to bind, which checks each of the four ids in turn and fails on the first
 * one it does not find.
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

public final class Sr120cFirmwareUpgradeRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdateResult;

  @NonNull
  public final TextView tvVersionDate;

  @NonNull
  public final TextView tvVersionDesc;

  /**
   * Private, so a row object exists only after bind has found all four text views.
   */
  private Sr120cFirmwareUpgradeRecyclerItemBinding(@NonNull LinearLayout rootView,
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
  public static Sr120cFirmwareUpgradeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cFirmwareUpgradeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the row root. When a parent is
    // given it still supplies layout params, and the row is added to it on the next lines only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R$layout.sr120c_firmware_upgrade_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cFirmwareUpgradeRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so the thrown message names the first absent view. For
      // example, a row missing only tv_version_date passes tv_name and tv_update_result and breaks
      // with id set to tv_version_date.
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

      // The cast to LinearLayout requires the row's root element to be of that type, even when all
      // four children were found.
      return new Sr120cFirmwareUpgradeRecyclerItemBinding((LinearLayout) rootView, tvName,
          tvUpdateResult, tvVersionDate, tvVersionDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is resolved only on this failure path, so a successful bind makes no call
    // to getResources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
