/*
 * Gives typed access to the overseas_param_dialog layout: a RecyclerView for content and two text
 * views, one for cancel and one for the title. inflate creates the tree under an optional parent
 * and passes it to bind. bind finds each child by id and either returns a complete binding or
 * throws, naming the first missing child. The FrameLayout root is kept private and reached through
 * getRoot.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasParamDialogBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so a root of another type throws ClassCastException at the
   * constructor call.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView overseasContentRv;

  @NonNull
  public final TextView tvMfBottomDlgCancel;

  @NonNull
  public final TextView tvMfBottomDlgTitle;

  private OverseasParamDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView overseasContentRv, @NonNull TextView tvMfBottomDlgCancel,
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
  public static OverseasParamDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated on its own and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasParamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. attachToParent is honored only through addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R$layout.overseas_param_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasParamDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    missingId: {
      // The RecyclerView is checked first, then cancel, then title. If both text views are
      // missing, the cancel id is named.
      id = R$id.overseas_content_rv;
      RecyclerView overseasContentRv = ViewBindings.findChildViewById(rootView, id);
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

      return new OverseasParamDialogBinding((FrameLayout) rootView, overseasContentRv,
          tvMfBottomDlgCancel, tvMfBottomDlgTitle);
    }
    // Reached only by a break. id still holds the failed lookup's id, which becomes a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
