/*
 * Holds typed references to the views of the bottom input dialog layout: a FrameLayout root with
 * one ClearEditText and four TextViews. Both inflate overloads build the layout and hand its root
 * to bind, and a caller can also call bind on a root it already has. bind looks each child up by
 * resource id in a fixed order and throws at the first one that is absent, so every field of a
 * returned binding is set.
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
import com.welmerex.terminal.widget.widget.ClearEditText;

public final class OverseasQosBottomInputPortDialogBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to FrameLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearEditText etMfBottomDlgInput;

  @NonNull
  public final TextView tvMfBottomDlgBottomTips;

  @NonNull
  public final TextView tvMfBottomDlgCancel;

  @NonNull
  public final TextView tvMfBottomDlgSure;

  @NonNull
  public final TextView tvMfBottomDlgTitle;

  private OverseasQosBottomInputPortDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText etMfBottomDlgInput, @NonNull TextView tvMfBottomDlgBottomTips,
      @NonNull TextView tvMfBottomDlgCancel, @NonNull TextView tvMfBottomDlgSure,
      @NonNull TextView tvMfBottomDlgTitle) {
    this.rootView = rootView;
    this.etMfBottomDlgInput = etMfBottomDlgInput;
    this.tvMfBottomDlgBottomTips = tvMfBottomDlgBottomTips;
    this.tvMfBottomDlgCancel = tvMfBottomDlgCancel;
    this.tvMfBottomDlgSure = tvMfBottomDlgSure;
    this.tvMfBottomDlgTitle = tvMfBottomDlgTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasQosBottomInputPortDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasQosBottomInputPortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching is done by hand below so that the
    // returned view is the layout root; inflating with attach set would return the parent instead.
    View view = inflater.inflate(R$layout.overseas_qos_bottom_input_port_dialog, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static OverseasQosBottomInputPortDialogBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R$id.et_mf_bottom_dlg_input;
      ClearEditText etMfBottomDlgInput = ViewBindings.findChildViewById(rootView, id);
      if (etMfBottomDlgInput == null) {
        break missingId;
      }

      id = R$id.tv_mf_bottom_dlg_bottom_tips;
      TextView tvMfBottomDlgBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMfBottomDlgBottomTips == null) {
        break missingId;
      }

      id = R$id.tv_mf_bottom_dlg_cancel;
      TextView tvMfBottomDlgCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMfBottomDlgCancel == null) {
        break missingId;
      }

      id = R$id.tv_mf_bottom_dlg_sure;
      TextView tvMfBottomDlgSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMfBottomDlgSure == null) {
        break missingId;
      }

      id = R$id.tv_mf_bottom_dlg_title;
      TextView tvMfBottomDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMfBottomDlgTitle == null) {
        break missingId;
      }

      return new OverseasQosBottomInputPortDialogBinding((FrameLayout) rootView, etMfBottomDlgInput,
          tvMfBottomDlgBottomTips, tvMfBottomDlgCancel, tvMfBottomDlgSure, tvMfBottomDlgTitle);
    }
    // Example: if only the title view is absent, the first four lookups succeed, id stays at
    // tv_mf_bottom_dlg_title, and that resource's full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
