/*
 * Holds typed references to the four text views of one row in the firmware upgrade list. inflate
 * builds the row and passes its root to bind, which looks up each text view in turn and either
 * returns a binding or throws naming the first missing id.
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

public final class Sr1041hFirmwareUpgradeRecyclerItemBinding implements ViewBinding {
  /**
   * Row root, the LinearLayout cast from the view given to bind.
   */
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

  private Sr1041hFirmwareUpgradeRecyclerItemBinding(@NonNull LinearLayout rootView,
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
  public static Sr1041hFirmwareUpgradeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no layout params from a list; callers inflating rows for a
    // RecyclerView usually pass the parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hFirmwareUpgradeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the row's own root comes back and bind searches beneath it.
    View root = inflater.inflate(R$layout.sr1041h_firmware_upgrade_recycler_item, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hFirmwareUpgradeRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the constructor call to the throw, with id left at the failing
    // view.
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

      // All four text views were found; the root must be a LinearLayout for this cast to succeed.
      return new Sr1041hFirmwareUpgradeRecyclerItemBinding((LinearLayout) rootView, tvName,
          tvUpdateResult, tvVersionDate, tvVersionDesc);
    }
    // Example: a row layout without tv_version_date fails on the third lookup, and the message
    // ends in id/tv_version_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
