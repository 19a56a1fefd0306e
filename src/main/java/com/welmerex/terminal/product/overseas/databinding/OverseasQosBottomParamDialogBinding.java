/*
 * Holds typed references to the views of the bottom parameter dialog layout: a RecyclerView for
 * the content, plus cancel and title TextViews, under a FrameLayout root. inflate builds the
 * layout and passes its root to bind. bind resolves the three children in order and throws at the
 * first one missing, so every field of a returned binding is set.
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

public final class OverseasQosBottomParamDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView overseasQosContentRv;

  @NonNull
  public final TextView tvMfBottomDlgCancel;

  @NonNull
  public final TextView tvMfBottomDlgTitle;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private OverseasQosBottomParamDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView overseasQosContentRv, @NonNull TextView tvMfBottomDlgCancel,
      @NonNull TextView tvMfBottomDlgTitle) {
    this.rootView = rootView;
    this.overseasQosContentRv = overseasQosContentRv;
    this.tvMfBottomDlgCancel = tvMfBottomDlgCancel;
    this.tvMfBottomDlgTitle = tvMfBottomDlgTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasQosBottomParamDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasQosBottomParamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params. Attaching is done
    // separately so that bind receives the layout root rather than the parent.
    View view = inflater.inflate(R$layout.overseas_qos_bottom_param_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static OverseasQosBottomParamDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block and skips the constructor; id still holds the
    // failed lookup's id for the message below.
    missingId: {
      id = R$id.overseas_qos_content_rv;
      RecyclerView overseasQosContentRv = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosContentRv == null) {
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

      return new OverseasQosBottomParamDialogBinding((FrameLayout) rootView, overseasQosContentRv,
          tvMfBottomDlgCancel, tvMfBottomDlgTitle);
    }
    // Example: if the RecyclerView is absent, the first lookup fails, id is
    // overseas_qos_content_rv, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
