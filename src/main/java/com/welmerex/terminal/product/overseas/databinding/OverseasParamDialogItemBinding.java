/*
 * Binds the views of the overseas_param_dialog_item layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind checks each required child in a fixed order and fails with a NullPointerException naming
 * the first id it cannot find. The root must be a RelativeLayout, and it fills both getRoot and
 * overseasBottomParamContainer.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasParamDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout overseasBottomParamContainer;

  @NonNull
  public final TextView overseasBottomParamDesc;

  @NonNull
  public final AppCompatImageView tick;

  private OverseasParamDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull RelativeLayout overseasBottomParamContainer,
      @NonNull TextView overseasBottomParamDesc, @NonNull AppCompatImageView tick) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.overseasBottomParamContainer = overseasBottomParamContainer;
    this.overseasBottomParamDesc = overseasBottomParamDesc;
    this.tick = tick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasParamDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasParamDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while attaching is
    // done in the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R$layout.overseas_param_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasParamDialogItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R$id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // This cast needs no id check, but a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout overseasBottomParamContainer = (RelativeLayout) rootView;

      id = R$id.overseas_bottom_param_desc;
      TextView overseasBottomParamDesc = ViewBindings.findChildViewById(rootView, id);
      if (overseasBottomParamDesc == null) {
        break missingId;
      }

      id = R$id.tick;
      AppCompatImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      return new OverseasParamDialogItemBinding((RelativeLayout) rootView, bottomLine,
          overseasBottomParamContainer, overseasBottomParamDesc, tick);
    }
    // Reached only through a break, so id holds the first absent view; for example, if bottom_line
    // exists but tick does not, the message names tick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
