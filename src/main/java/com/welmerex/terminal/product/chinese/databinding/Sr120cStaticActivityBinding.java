/*
 * Binds a form layout made of five MFInputView fields (ip, subnet, gateway and two dns entries)
 * and a title bar with a back icon, a title and right-side text. The one-argument inflate hands
 * over to the three-argument one, which inflates without attaching, adds the root to the parent
 * only on request, and passes it to bind. bind looks up all nine children in a fixed order and
 * calls the private constructor only after every lookup succeeds. A constructed binding therefore
 * has no null field.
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
import com.welmerex.terminal.widget.widget.MFInputView;

public final class Sr120cStaticActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and set once in the constructor. They point into the tree
   * under rootView, which callers reach through getRoot.
   */
  @NonNull
  public final MFInputView inputViewAlternativeDns;

  @NonNull
  public final MFInputView inputViewFirstDns;

  @NonNull
  public final MFInputView inputViewGateway;

  @NonNull
  public final MFInputView inputViewIp;

  @NonNull
  public final MFInputView inputViewSubnet;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  private Sr120cStaticActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MFInputView inputViewAlternativeDns, @NonNull MFInputView inputViewFirstDns,
      @NonNull MFInputView inputViewGateway, @NonNull MFInputView inputViewIp,
      @NonNull MFInputView inputViewSubnet, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.inputViewAlternativeDns = inputViewAlternativeDns;
    this.inputViewFirstDns = inputViewFirstDns;
    this.inputViewGateway = inputViewGateway;
    this.inputViewIp = inputViewIp;
    this.inputViewSubnet = inputViewSubnet;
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
  public static Sr120cStaticActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cStaticActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand afterwards keeps the
    // parent-derived layout params. It still lets bind run on the root view itself rather than on
    // the parent.
    View root = inflater.inflate(R$layout.sr120c_static_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cStaticActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared throw below, skipping the
    // constructor. The id variable keeps the last id tried.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R$id.input_view_alternative_dns;
      MFInputView inputViewAlternativeDns = ViewBindings.findChildViewById(rootView, id);
      if (inputViewAlternativeDns == null) {
        break missingId;
      }

      id = R$id.input_view_first_dns;
      MFInputView inputViewFirstDns = ViewBindings.findChildViewById(rootView, id);
      if (inputViewFirstDns == null) {
        break missingId;
      }

      id = R$id.input_view_gateway;
      MFInputView inputViewGateway = ViewBindings.findChildViewById(rootView, id);
      if (inputViewGateway == null) {
        break missingId;
      }

      id = R$id.input_view_ip;
      MFInputView inputViewIp = ViewBindings.findChildViewById(rootView, id);
      if (inputViewIp == null) {
        break missingId;
      }

      id = R$id.input_view_subnet;
      MFInputView inputViewSubnet = ViewBindings.findChildViewById(rootView, id);
      if (inputViewSubnet == null) {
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

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new Sr120cStaticActivityBinding((LinearLayout) rootView, inputViewAlternativeDns,
          inputViewFirstDns, inputViewGateway, inputViewIp, inputViewSubnet, titleBar, titleBarBack,
          titleBarRightView, titleBarTitle);
    }
    // getResourceName turns the int id into its full resource name. For example, a missing gateway
    // field produces "Missing required view with ID: <package>:id/input_view_gateway".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
