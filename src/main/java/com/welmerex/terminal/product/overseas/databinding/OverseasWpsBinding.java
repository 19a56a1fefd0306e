/*
 * Binds a layout whose root LinearLayout holds a title bar widget, a SwitchView, two TextViews and
 * a ConstraintLayout. Inflate creates the tree and passes it to bind. Bind looks up five ids in a
 * fixed order and either returns an instance holding all of them or throws a NullPointerException
 * naming the first id it could not find. The public final fields give callers direct access to
 * those views.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class OverseasWpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputPwdErrorView;

  /**
   * Holds the view whose id is layout; the field name differs from that id.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  private OverseasWpsBinding(@NonNull LinearLayout rootView, @NonNull TextView inputPwdErrorView,
      @NonNull ConstraintLayout layout_2, @NonNull SwitchView switchView,
      @NonNull TextView textView, @NonNull MFCommonTitleBarWidget titleBar) {
    this.rootView = rootView;
    this.inputPwdErrorView = inputPwdErrorView;
    this.layout_2 = layout_2;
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
  public static OverseasWpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must attach the root and supply its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true it is added below,
    // and parent must then be non-null.
    View root = inflater.inflate(R$layout.overseas_wps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWpsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a break leaves it set to the missing one.
    int id;
    // Any failed lookup breaks to the throw below; with both textView and title_bar absent, for
    // example, textView is reported because it is checked first.
    missingId: {
      id = R$id.input_pwd_error_view;
      TextView inputPwdErrorView = ViewBindings.findChildViewById(rootView, id);
      if (inputPwdErrorView == null) {
        break missingId;
      }

      id = R$id.layout;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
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

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new OverseasWpsBinding((LinearLayout) rootView, inputPwdErrorView, layout2, switchView,
          textView, titleBar);
    }
    // getResourceName turns the int id into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
