/*
 * Binds the indicator light screen: a LinearLayout root holding two text views, a switch and a
 * title bar widget. inflate builds the view tree and passes it to bind. bind looks up the four ids
 * in turn, builds the object only when none is missing, and otherwise throws naming the missing
 * id.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class Sr4201saIndicatorLightActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a plain TextView at input_pwd_error_view.
   */
  @NonNull
  public final TextView inputPwdErrorView;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  /**
   * Reachable only from bind, which supplies non-null views.
   */
  private Sr4201saIndicatorLightActivityBinding(@NonNull LinearLayout rootView,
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
  public static Sr4201saIndicatorLightActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saIndicatorLightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the optional addView below handles attachment so that bind
    // always receives the inflated root.
    View root = inflater.inflate(R$layout.sr4201sa_indicator_light_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saIndicatorLightActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The first null lookup breaks to the error path with id set to that view; later views are
    // never looked up.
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

      // This id resource is named in camel case, unlike the others; the field still binds whatever
      // TextView carries it.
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

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new Sr4201saIndicatorLightActivityBinding((LinearLayout) rootView, inputPwdErrorView,
          switchView, textView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the resolved resource name, for example one ending in
    // id/switch_view when the switch is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
