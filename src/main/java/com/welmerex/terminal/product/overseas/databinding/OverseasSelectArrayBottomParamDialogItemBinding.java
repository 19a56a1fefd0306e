/*
 * Inflates a list-row layout whose LinearLayout root also serves as its container field, and binds
 * a TextView and an AppCompatImageView from it. bind casts the root first, then looks up the two
 * child IDs in order. It builds the holder through the private constructor only when both exist,
 * and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasSelectArrayBottomParamDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot and this field are interchangeable. Unlike the
   * other fields, it is not looked up by ID.
   */
  @NonNull
  public final LinearLayout overseasQosBottomParamContainer;

  @NonNull
  public final TextView overseasQosBottomParamDesc;

  @NonNull
  public final AppCompatImageView tick;

  private OverseasSelectArrayBottomParamDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout overseasQosBottomParamContainer,
      @NonNull TextView overseasQosBottomParamDesc, @NonNull AppCompatImageView tick) {
    this.rootView = rootView;
    this.overseasQosBottomParamContainer = overseasQosBottomParamContainer;
    this.overseasQosBottomParamDesc = overseasQosBottomParamDesc;
    this.tick = tick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasSelectArrayBottomParamDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasSelectArrayBottomParamDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row itself, which bind needs; parent only
    // provides layout params.
    View root = inflater.inflate(R$layout.overseas_select_array_bottom_param_dialog_item, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasSelectArrayBottomParamDialogItemBinding bind(@NonNull View rootView) {
    // The root view doubles as the container.
    LinearLayout overseasQosBottomParamContainer = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than the missing-view exception.
    int id;
    // If overseas_qos_bottom_param_desc is found but tick is not, id still holds R$id.tick after
    // the break, so the message names tick.
    missingId: {
      id = R$id.overseas_qos_bottom_param_desc;
      TextView overseasQosBottomParamDesc = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosBottomParamDesc == null) {
        break missingId;
      }

      id = R$id.tick;
      AppCompatImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      return new OverseasSelectArrayBottomParamDialogItemBinding((LinearLayout) rootView,
          overseasQosBottomParamContainer, overseasQosBottomParamDesc, tick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
