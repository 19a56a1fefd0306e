/*
 * Binds the sr1041h_pppoe_activity layout's account input, password input and title bar views to
 * final fields. bind looks up six ids in a fixed order. It either returns a new binding through
 * the private constructor or throws a NullPointerException naming the first id not found. Both
 * inflate overloads end in bind.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.welmerex.terminal.widget.widget.InputAccountView;
import com.welmerex.terminal.widget.widget.InputPasswordView;

public final class Sr1041hPppoeActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires this view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputAccountView inputAccountViewPppoe;

  @NonNull
  public final InputPasswordView inputPwdViewPppoe;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Stores the views found by bind and is reachable from nowhere else, so none of the fields is
   * ever null.
   */
  private Sr1041hPppoeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull InputAccountView inputAccountViewPppoe,
      @NonNull InputPasswordView inputPwdViewPppoe, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.inputAccountViewPppoe = inputAccountViewPppoe;
    this.inputPwdViewPppoe = inputPwdViewPppoe;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr1041hPppoeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hPppoeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when given, only shapes the root's layout parameters; attaching waits for
    // the explicit addView.
    View root = inflater.inflate(R$layout.sr1041h_pppoe_activity, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hPppoeActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the throw below can report which view was absent.
    int id;
    missingId: {
      id = R$id.input_account_view_pppoe;
      // findChildViewById looks among rootView's descendants and returns null when the id is not
      // there.
      InputAccountView inputAccountViewPppoe = ViewBindings.findChildViewById(rootView, id);
      if (inputAccountViewPppoe == null) {
        break missingId;
      }

      id = R$id.input_pwd_view_pppoe;
      InputPasswordView inputPwdViewPppoe = ViewBindings.findChildViewById(rootView, id);
      if (inputPwdViewPppoe == null) {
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

      // Only reached when all six lookups succeeded.
      return new Sr1041hPppoeActivityBinding((LinearLayout) rootView, inputAccountViewPppoe,
          inputPwdViewPppoe, titleBar, titleBarBack, titleBarRightView, titleBarTitle);
    }
    // Example: if input_account_view_pppoe is present but input_pwd_view_pppoe is not, id holds
    // R$id.input_pwd_view_pppoe and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
