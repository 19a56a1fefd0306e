/*
 * Binds a layout whose root LinearLayout holds a Button, a SwitchView, a title bar widget, two
 * TextViews, a ConstraintLayout and a nested LinearLayout. It has the same fields as the layout
 * binding without the Button and nested LinearLayout, plus enableWps and wpsPreviewLayout. Inflate
 * builds the tree from its own layout resource and passes it to bind. Bind checks seven ids in a
 * fixed order before constructing an instance, and throws a NullPointerException naming the first
 * missing id.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class OverseasWpsV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button enableWps;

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

  /**
   * A LinearLayout nested somewhere below the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout wpsPreviewLayout;

  /**
   * Private, so the only way to get an instance is through bind after all seven lookups have
   * succeeded.
   */
  private OverseasWpsV2Binding(@NonNull LinearLayout rootView, @NonNull Button enableWps,
      @NonNull TextView inputPwdErrorView, @NonNull ConstraintLayout layout_2,
      @NonNull SwitchView switchView, @NonNull TextView textView,
      @NonNull MFCommonTitleBarWidget titleBar, @NonNull LinearLayout wpsPreviewLayout) {
    this.rootView = rootView;
    this.enableWps = enableWps;
    this.inputPwdErrorView = inputPwdErrorView;
    this.layout_2 = layout_2;
    this.switchView = switchView;
    this.textView = textView;
    this.titleBar = titleBar;
    this.wpsPreviewLayout = wpsPreviewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasWpsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place the root and supply its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWpsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the root is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R$layout.overseas_wps_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWpsV2Binding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so that the throw can name the view that was missing.
    int id;
    // A failed lookup breaks straight to the throw. Checks run from enable_wps to
    // wps_preview_layout, so a layout missing both reports enable_wps.
    missingId: {
      id = R$id.enable_wps;
      Button enableWps = ViewBindings.findChildViewById(rootView, id);
      if (enableWps == null) {
        break missingId;
      }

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

      id = R$id.wps_preview_layout;
      LinearLayout wpsPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (wpsPreviewLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown even though
      // every child was found.
      return new OverseasWpsV2Binding((LinearLayout) rootView, enableWps, inputPwdErrorView, layout2,
          switchView, textView, titleBar, wpsPreviewLayout);
    }
    // Example: if only wps_preview_layout is absent, the first six checks pass, id ends as
    // R$id.wps_preview_layout, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
