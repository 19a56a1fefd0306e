/*
 * Gives typed access to the static IP settings screen: five MFInputView fields plus a title bar
 * with a back image, a title and a right-side text. inflate loads the layout without attaching it,
 * optionally adds it to a parent, then hands the root to bind. bind resolves nine ids in a fixed
 * order and either constructs the holder or throws, naming the first id it could not resolve. The
 * fields are public and final, so callers read them directly after binding, and getRoot returns
 * the LinearLayout to place on screen.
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

public final class Lg6121fStaticIpActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Container of the title bar; its back, title and right-side children are bound as separate
   * fields rather than reached through it.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * The parameter order must match the call in bind. Five MFInputView arguments sit side by side
   * there, so swapping two of them would still compile but would bind the wrong inputs.
   */
  private Lg6121fStaticIpActivityBinding(@NonNull LinearLayout rootView,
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
  public static Lg6121fStaticIpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that place the returned root themselves; no parent is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fStaticIpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params suited to it; adding it to the
    // parent is a separate step.
    View root = inflater.inflate(R$layout.lg6121f_static_ip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fStaticIpActivityBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order, so if several views are missing, only the first in that order
    // is reported. A break skips the return and leaves id set to the lookup that failed.
    missingId: {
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

      // title_bar is looked up by its own id, so the layout must supply the container id as well
      // as the id of each child.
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

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new Lg6121fStaticIpActivityBinding((LinearLayout) rootView, inputViewAlternativeDns,
          inputViewFirstDns, inputViewGateway, inputViewIp, inputViewSubnet, titleBar, titleBarBack,
          titleBarRightView, titleBarTitle);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
