/*
 * Exposes seventeen views of one layout as typed fields: three Buttons, four ClearEditText fields,
 * three LinearLayouts, five TextViews, and a title bar FrameLayout with its back ImageView. A
 * caller obtains the binding through inflate or bind and then reads or changes these views through
 * the public fields. bind checks the seventeen ids one at a time in a fixed order and throws for
 * the first one absent, so a returned binding has every field filled.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.widget.widget.ClearEditText;

public final class Lg6121fSimLockActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned unchanged by getRoot; it is not
   * among the seventeen looked-up views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResetPin;

  @NonNull
  public final Button btnVerifyPin;

  @NonNull
  public final Button btnVerifyPuk;

  @NonNull
  public final ClearEditText etPin;

  @NonNull
  public final ClearEditText etPuk;

  @NonNull
  public final ClearEditText etResetAgainPin;

  @NonNull
  public final ClearEditText etResetPin;

  @NonNull
  public final LinearLayout llResetPin;

  @NonNull
  public final LinearLayout llVerificationPin;

  @NonNull
  public final LinearLayout llVerificationPuk;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView tvPinInputErrorTips;

  @NonNull
  public final TextView tvPinInputNormalTips;

  @NonNull
  public final TextView tvPukInputErrorTips;

  @NonNull
  public final TextView tvPukInputNormalTips;

  @NonNull
  public final TextView tvResetPinInputErrorTips;

  /**
   * Takes eighteen views by position, with many sharing a type: three Buttons, four
   * ClearEditTexts, three LinearLayouts besides the root, and five TextViews. A mix-up between two
   * same-typed arguments in the call at the end of bind would compile and silently bind a view to
   * the wrong field. Keep this parameter list and that call in the same order.
   */
  private Lg6121fSimLockActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnResetPin,
      @NonNull Button btnVerifyPin, @NonNull Button btnVerifyPuk, @NonNull ClearEditText etPin,
      @NonNull ClearEditText etPuk, @NonNull ClearEditText etResetAgainPin,
      @NonNull ClearEditText etResetPin, @NonNull LinearLayout llResetPin,
      @NonNull LinearLayout llVerificationPin, @NonNull LinearLayout llVerificationPuk,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView tvPinInputErrorTips, @NonNull TextView tvPinInputNormalTips,
      @NonNull TextView tvPukInputErrorTips, @NonNull TextView tvPukInputNormalTips,
      @NonNull TextView tvResetPinInputErrorTips) {
    this.rootView = rootView;
    this.btnResetPin = btnResetPin;
    this.btnVerifyPin = btnVerifyPin;
    this.btnVerifyPuk = btnVerifyPuk;
    this.etPin = etPin;
    this.etPuk = etPuk;
    this.etResetAgainPin = etResetAgainPin;
    this.etResetPin = etResetPin;
    this.llResetPin = llResetPin;
    this.llVerificationPin = llVerificationPin;
    this.llVerificationPuk = llVerificationPuk;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.tvPinInputErrorTips = tvPinInputErrorTips;
    this.tvPinInputNormalTips = tvPinInputNormalTips;
    this.tvPukInputErrorTips = tvPukInputErrorTips;
    this.tvPukInputNormalTips = tvPukInputNormalTips;
    this.tvResetPinInputErrorTips = tvResetPinInputErrorTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no layout params from a container until
   * something adds it to one.
   */
  @NonNull
  public static Lg6121fSimLockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fSimLockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent; a
    // non-null parent is used only to build layout params for it.
    View root = inflater.inflate(R.layout.lg6121f_sim_lock_activity, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fSimLockActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup stops the rest. If et_puk is absent, the three button lookups and et_pin
    // succeed, the break leaves id at R.id.et_puk, and the remaining twelve lookups are skipped.
    missingId: {
      id = R.id.btn_reset_pin;
      Button btnResetPin = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPin == null) {
        break missingId;
      }

      id = R.id.btn_verify_pin;
      Button btnVerifyPin = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyPin == null) {
        break missingId;
      }

      id = R.id.btn_verify_puk;
      Button btnVerifyPuk = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyPuk == null) {
        break missingId;
      }

      id = R.id.et_pin;
      ClearEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.et_puk;
      ClearEditText etPuk = ViewBindings.findChildViewById(rootView, id);
      if (etPuk == null) {
        break missingId;
      }

      id = R.id.et_reset_again_pin;
      ClearEditText etResetAgainPin = ViewBindings.findChildViewById(rootView, id);
      if (etResetAgainPin == null) {
        break missingId;
      }

      id = R.id.et_reset_pin;
      ClearEditText etResetPin = ViewBindings.findChildViewById(rootView, id);
      if (etResetPin == null) {
        break missingId;
      }

      id = R.id.ll_reset_pin;
      LinearLayout llResetPin = ViewBindings.findChildViewById(rootView, id);
      if (llResetPin == null) {
        break missingId;
      }

      id = R.id.ll_verification_pin;
      LinearLayout llVerificationPin = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationPin == null) {
        break missingId;
      }

      id = R.id.ll_verification_puk;
      LinearLayout llVerificationPuk = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationPuk == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R.id.tv_pin_input_error_tips;
      TextView tvPinInputErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPinInputErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_pin_input_normal_tips;
      TextView tvPinInputNormalTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPinInputNormalTips == null) {
        break missingId;
      }

      id = R.id.tv_puk_input_error_tips;
      TextView tvPukInputErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPukInputErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_puk_input_normal_tips;
      TextView tvPukInputNormalTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPukInputNormalTips == null) {
        break missingId;
      }

      id = R.id.tv_reset_pin_input_error_tips;
      TextView tvResetPinInputErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPinInputErrorTips == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, otherwise a
      // ClassCastException is thrown here even though every child lookup succeeded.
      return new Lg6121fSimLockActivityBinding((LinearLayout) rootView, btnResetPin, btnVerifyPin,
          btnVerifyPuk, etPin, etPuk, etResetAgainPin, etResetPin, llResetPin, llVerificationPin,
          llVerificationPuk, titleBar, titleBarBack, tvPinInputErrorTips, tvPinInputNormalTips,
          tvPukInputErrorTips, tvPukInputNormalTips, tvResetPinInputErrorTips);
    }
    // The numeric id is turned into its resource name so the exception message says which view the
    // layout lacks. getResourceName throws Resources.NotFoundException instead if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
