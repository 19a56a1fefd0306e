/*
 * Binds a layout whose root is a LinearLayout and holds five MFInputView fields plus four title
 * bar views. inflate inflates the layout and passes the root to bind. bind looks up each child by
 * id and either builds the binding with all nine views or throws naming the first id it could not
 * find. The fields are public and final, so callers read the views directly, and the references
 * cannot be reassigned after binding.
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

public final class Sr1041hStaticActivityBinding implements ViewBinding {
  /**
   * The root is private, and getRoot returns it as a LinearLayout so callers can hand it to
   * setContentView or a parent container.
   */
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

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Reachable only from bind, which has already confirmed that each view exists.
   */
  private Sr1041hStaticActivityBinding(@NonNull LinearLayout rootView,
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
  public static Sr1041hStaticActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root has
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hStaticActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself. The parent, when present,
    // only supplies layout params, and the optional addView below attaches it.
    View root = inflater.inflate(R$layout.sr1041h_static_activity, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hStaticActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null jumps past the return to the throw below, and id keeps the
    // value of the lookup that failed.
    missingId: {
      // Lookup order decides which id is reported when more than one view is missing: an absent
      // input_view_alternative_dns is reported before an absent title_bar.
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

      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException
      // here rather than at the lookups.
      return new Sr1041hStaticActivityBinding((LinearLayout) rootView, inputViewAlternativeDns,
          inputViewFirstDns, inputViewGateway, inputViewIp, inputViewSubnet, titleBar, titleBarBack,
          titleBarRightView, titleBarTitle);
    }
    // The id is turned into its resource name so the exception names the view, for example
    // input_view_gateway when the first two inputs exist and the gateway input does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
