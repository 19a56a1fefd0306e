/*
 * Binds a bottom dialog layout with two EditText fields and four TextViews to typed final fields.
 * Callers either inflate the layout or bind an existing FrameLayout root. bind resolves the six
 * children by id in a fixed order and throws NullPointerException naming the first one absent, so
 * every public field is non-null on any instance it returns.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasQosBottomInputIpDialogBinding implements ViewBinding {
  /**
   * The dialog root returned by getRoot; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lookups are typed by assignment, so a view of another class under this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final EditText etMfBottomDlgInput;

  @NonNull
  public final EditText etMfBottomDlgInputLeft;

  @NonNull
  public final TextView tvMfBottomDlgBottomTips;

  @NonNull
  public final TextView tvMfBottomDlgCancel;

  @NonNull
  public final TextView tvMfBottomDlgSure;

  @NonNull
  public final TextView tvMfBottomDlgTitle;

  /**
   * Called only from bind, once all six lookups have returned non-null views.
   */
  private OverseasQosBottomInputIpDialogBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etMfBottomDlgInput, @NonNull EditText etMfBottomDlgInputLeft,
      @NonNull TextView tvMfBottomDlgBottomTips, @NonNull TextView tvMfBottomDlgCancel,
      @NonNull TextView tvMfBottomDlgSure, @NonNull TextView tvMfBottomDlgTitle) {
    this.rootView = rootView;
    this.etMfBottomDlgInput = etMfBottomDlgInput;
    this.etMfBottomDlgInputLeft = etMfBottomDlgInputLeft;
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

  /**
   * With no parent, layout_ attributes on the dialog root are not turned into layout params.
   */
  @NonNull
  public static OverseasQosBottomInputIpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasQosBottomInputIpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens below, so bind always
    // receives the dialog root, not the parent.
    View root = inflater.inflate(R$layout.overseas_qos_bottom_input_ip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasQosBottomInputIpDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The inputs are checked before the labels; if the layout lacks all these ids, the error names
    // et_mf_bottom_dlg_input.
    missingId: {
      id = R$id.et_mf_bottom_dlg_input;
      EditText etMfBottomDlgInput = ViewBindings.findChildViewById(rootView, id);
      if (etMfBottomDlgInput == null) {
        break missingId;
      }

      id = R$id.et_mf_bottom_dlg_input_left;
      EditText etMfBottomDlgInputLeft = ViewBindings.findChildViewById(rootView, id);
      if (etMfBottomDlgInputLeft == null) {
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

      // The root is cast only after every child was found, so a wrong root type shows up as
      // ClassCastException after the lookups, not as a missing view.
      return new OverseasQosBottomInputIpDialogBinding((FrameLayout) rootView, etMfBottomDlgInput,
          etMfBottomDlgInputLeft, tvMfBottomDlgBottomTips, tvMfBottomDlgCancel, tvMfBottomDlgSure,
          tvMfBottomDlgTitle);
    }
    // Builds the message from the full resource name of the id stored by the last lookup that ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
