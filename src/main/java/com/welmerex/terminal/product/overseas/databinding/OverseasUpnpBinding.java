/*
 * Wraps an inflated screen layout holding a switch, two text views and a title bar, and exposes
 * each child as a final field so callers skip repeated findViewById lookups. Callers either use an
 * inflate overload, which creates the tree and hands its root to bind, or call bind directly on a
 * tree that already exists. bind checks every child before building the object, so a returned
 * instance never holds a null field.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class OverseasUpnpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputPwdErrorView;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  private OverseasUpnpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputPwdErrorView, @NonNull SwitchView switchView,
      @NonNull TextView textView, @NonNull MFCommonTitleBarWidget titleBar) {
    this.rootView = rootView;
    this.inputPwdErrorView = inputPwdErrorView;
    this.switchView = switchView;
    this.textView = textView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasUpnpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasUpnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params for the root, while
    // attaching is done separately below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R$layout.overseas_upnp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasUpnpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that failed, which
    // skips the return. Lookups run in alphabetical ID order, so if both switch_view and title_bar
    // are absent, only switch_view is named.
    missingId: {
      id = R$id.input_pwd_error_view;
      TextView inputPwdErrorView = ViewBindings.findChildViewById(rootView, id);
      if (inputPwdErrorView == null) {
        break missingId;
      }

      id = R$id.switch_view;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R$id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R$id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new OverseasUpnpBinding((LinearLayout) rootView, inputPwdErrorView, switchView,
          textView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
