/*
 * Binds the R$layout.overseas_iot_assistant layout: a ConstraintLayout, a SwitchView, two
 * TextViews and an MFCommonTitleBarWidget, all found as descendants of a LinearLayout root.
 * inflate builds the layout and passes its root to bind. bind looks the five views up in order and
 * throws a NullPointerException naming the first id it cannot find; otherwise it returns a binding
 * holding all of them.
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

public final class OverseasIotAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after its R$id.layout id. It is a ConstraintLayout found by lookup, a separate view from
   * the LinearLayout rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  private OverseasIotAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull SwitchView switchView,
      @NonNull TextView textView, @NonNull TextView tip, @NonNull MFCommonTitleBarWidget titleBar) {
    this.rootView = rootView;
    this.layout = layout;
    this.switchView = switchView;
    this.textView = textView;
    this.tip = tip;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasIotAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasIotAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.overseas_iot_assistant, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent. The inflated root is
      // added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasIotAssistantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order layout, switch_view, textView, tip, title_bar. For example, if
      // only title_bar is missing, four lookups succeed, id ends as R$id.title_bar, and the
      // exception names it.
      id = R$id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      id = R$id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R$id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; it runs only after all five lookups
      // have succeeded.
      return new OverseasIotAssistantBinding((LinearLayout) rootView, layout, switchView, textView,
          tip, titleBar);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
