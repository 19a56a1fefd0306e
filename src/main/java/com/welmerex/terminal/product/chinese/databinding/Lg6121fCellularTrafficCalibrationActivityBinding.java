/*
 * Binds the lg6121f_cellular_traffic_calibration_activity layout, whose LinearLayout root holds an
 * EditText, two FrameLayouts, an ImageView and five TextViews. inflate creates the tree, can
 * attach it to a parent and passes it to bind. bind looks up the nine ids in a fixed order and
 * builds the binding only once all nine resolve. The first missing id aborts with a
 * NullPointerException naming that resource. Every public field is therefore non-null on any
 * instance, and getRoot returns the root that bind received.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Lg6121fCellularTrafficCalibrationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final FrameLayout flUnit;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvInputError;

  @NonNull
  public final TextView tvMfBottomDlgCancel;

  @NonNull
  public final TextView tvUnit;

  /**
   * bind checks every argument before this call; the constructor only stores them and is private,
   * so no other code can pass nulls.
   */
  private Lg6121fCellularTrafficCalibrationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etValue, @NonNull FrameLayout flUnit, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle, @NonNull TextView tvInputError,
      @NonNull TextView tvMfBottomDlgCancel, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.flUnit = flUnit;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
    this.tvInputError = tvInputError;
    this.tvMfBottomDlgCancel = tvMfBottomDlgCancel;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6121fCellularTrafficCalibrationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; if the caller wants the view in a container, it
    // must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fCellularTrafficCalibrationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.lg6121f_cellular_traffic_calibration_activity, parent, false);
    // When true, parent must be non-null or addView throws; inflation always ran with attachToRoot
    // false, so the view is never added twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fCellularTrafficCalibrationActivityBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID when leaving the block.
    int id;
    // For example, a layout lacking both et_value and tv_unit reports et_value, because that
    // lookup comes first and breaks out before tv_unit is tried.
    missingId: {
      id = R$id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R$id.fl_unit;
      FrameLayout flUnit = ViewBindings.findChildViewById(rootView, id);
      if (flUnit == null) {
        break missingId;
      }

      id = R$id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R$id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R$id.title_bar_right_view;
      TextView titleBarRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightView == null) {
        break missingId;
      }

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      id = R$id.tv_input_error;
      TextView tvInputError = ViewBindings.findChildViewById(rootView, id);
      if (tvInputError == null) {
        break missingId;
      }

      id = R$id.tv_mf_bottom_dlg_cancel;
      TextView tvMfBottomDlgCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMfBottomDlgCancel == null) {
        break missingId;
      }

      id = R$id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Cast from the View parameter; a root that is not a LinearLayout fails here with
      // ClassCastException even after all nine lookups succeeded.
      return new Lg6121fCellularTrafficCalibrationActivityBinding((LinearLayout) rootView, etValue,
          flUnit, titleBar, titleBarBack, titleBarRightView, titleBarTitle, tvInputError,
          tvMfBottomDlgCancel, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no try block; the
    // message ends with the full name from getResourceName, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
