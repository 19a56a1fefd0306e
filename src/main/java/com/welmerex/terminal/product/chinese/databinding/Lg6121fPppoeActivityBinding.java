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

/**
 * The type Lg6121f pppoe activity binding.
 */
public final class Lg6121fPppoeActivityBinding implements ViewBinding {
  /**
   * Layout root. The cast in bind requires a LinearLayout here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Input account view pppoe.
   */
  @NonNull
  public final InputAccountView inputAccountViewPppoe;

  /**
   * The Input pwd view pppoe.
   */
  @NonNull
  public final InputPasswordView inputPwdViewPppoe;

  /**
   * The Title bar.
   */
  @NonNull
  public final FrameLayout titleBar;

  /**
   * The Title bar back.
   */
  @NonNull
  public final ImageView titleBarBack;

  /**
   * The Title bar right view.
   */
  @NonNull
  public final TextView titleBarRightView;

  /**
   * The Title bar title.
   */
  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private Lg6121fPppoeActivityBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the root as a LinearLayout, narrowing the ViewBinding type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate lg6121f pppoe activity binding.
   *
   * @param inflater the inflater
   * @return the lg6121f pppoe activity binding
   */
  @NonNull
  public static Lg6121fPppoeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate lg6121f pppoe activity binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the lg6121f pppoe activity binding
   */
  @NonNull
  public static Lg6121fPppoeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but does not attach. The manual addView below does that.
    View root = inflater.inflate(R$layout.lg6121f_pppoe_activity, parent, false);
    // Needs a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind lg6121f pppoe activity binding.
   *
   * @param rootView the root view
   * @return the lg6121f pppoe activity binding
   */
  @NonNull
  public static Lg6121fPppoeActivityBinding bind(@NonNull View rootView) {
    // Always holds the id just looked up. After a break it is the id of the missing view.
    int id;
    // The account and password inputs are checked first, then the title bar views. The first null
    // found is the one reported.
    missingId: {
      id = R$id.input_account_view_pppoe;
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

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new Lg6121fPppoeActivityBinding((LinearLayout) rootView, inputAccountViewPppoe,
          inputPwdViewPppoe, titleBar, titleBarBack, titleBarRightView, titleBarTitle);
    }
    // The failing id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
