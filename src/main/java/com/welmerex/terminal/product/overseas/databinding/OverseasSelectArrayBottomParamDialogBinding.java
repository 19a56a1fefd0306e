/*
 * Inflates a dialog layout with a FrameLayout root and binds three views from it: a
 * MaxHeightRecyclerView and two TextViews. inflate builds the tree, and bind looks the three IDs
 * up in order. The holder is built through the private constructor only when all three are
 * present; otherwise bind throws a NullPointerException naming the first absent ID.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.widget.MaxHeightRecyclerView;

public final class OverseasSelectArrayBottomParamDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed FrameLayout, so the layout's root element must be a
   * FrameLayout for bind's cast to succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView overseasContentRv;

  @NonNull
  public final TextView tvMfBottomDlgCancel;

  @NonNull
  public final TextView tvMfBottomDlgTitle;

  private OverseasSelectArrayBottomParamDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaxHeightRecyclerView overseasContentRv, @NonNull TextView tvMfBottomDlgCancel,
      @NonNull TextView tvMfBottomDlgTitle) {
    this.rootView = rootView;
    this.overseasContentRv = overseasContentRv;
    this.tvMfBottomDlgCancel = tvMfBottomDlgCancel;
    this.tvMfBottomDlgTitle = tvMfBottomDlgTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasSelectArrayBottomParamDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasSelectArrayBottomParamDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root, which bind then searches; parent only
    // supplies layout params here.
    View root = inflater.inflate(R$layout.overseas_select_array_bottom_param_dialog, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasSelectArrayBottomParamDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup. If overseas_content_rv is present but
    // tv_mf_bottom_dlg_cancel is not, the message names tv_mf_bottom_dlg_cancel and the title
    // lookup is skipped.
    missingId: {
      id = R$id.overseas_content_rv;
      MaxHeightRecyclerView overseasContentRv = ViewBindings.findChildViewById(rootView, id);
      if (overseasContentRv == null) {
        break missingId;
      }

      id = R$id.tv_mf_bottom_dlg_cancel;
      TextView tvMfBottomDlgCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMfBottomDlgCancel == null) {
        break missingId;
      }

      id = R$id.tv_mf_bottom_dlg_title;
      TextView tvMfBottomDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMfBottomDlgTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all three lookups
      // have already passed.
      return new OverseasSelectArrayBottomParamDialogBinding((FrameLayout) rootView,
          overseasContentRv, tvMfBottomDlgCancel, tvMfBottomDlgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
