/*
 * Holds a LinearLayout root plus six views found inside it: an InputAccountView, an
 * InputPasswordView, and a title bar frame with its back image and two text views. Both inflate
 * overloads build the tree from the sr120c_pppoe_activity layout and pass it to bind. bind looks
 * up each child by id in a fixed order and either returns a binding with every reference set or
 * throws, naming the first id it could not find. Every field is final and set once in the private
 * constructor, so a binding from here never holds a null view.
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

public final class Sr120cPppoeActivityBinding implements ViewBinding {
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

  private Sr120cPppoeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull InputAccountView inputAccountViewPppoe, @NonNull InputPasswordView inputPwdViewPppoe,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarRightView, @NonNull TextView titleBarTitle) {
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
  public static Sr120cPppoeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns the root unattached and without layout parameters
    // from any container, so the caller must place getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cPppoeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // only supplies layout parameters. Attaching afterwards through addView keeps root as the
    // layout's own top view, because inflating with attach set would return the parent instead.
    View root = inflater.inflate(R$layout.sr120c_pppoe_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cPppoeActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the last id tried, so the message below names the first missing
    // view. For example, if title_bar is absent, both input lookups succeed, id becomes title_bar,
    // the block is left, and the exception reports that name.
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

      // The cast requires the passed root to be a LinearLayout; any other View raises
      // ClassCastException here even when all six children were found.
      return new Sr120cPppoeActivityBinding((LinearLayout) rootView, inputAccountViewPppoe,
          inputPwdViewPppoe, titleBar, titleBarBack, titleBarRightView, titleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
