/*
 * Binds the lg6815f_indicator_light_activity layout, a LinearLayout root, to four typed view
 * fields: two texts, a switch and a title bar. inflate creates the tree and calls bind. bind looks
 * up each id and hands the results to the private constructor. If any view is missing, bind throws
 * a NullPointerException naming the first absent id.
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

import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class Lg6815fIndicatorLightActivityBinding implements ViewBinding {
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

  /**
   * Private; bind is the only caller and guarantees non-null arguments.
   */
  private Lg6815fIndicatorLightActivityBinding(@NonNull LinearLayout rootView,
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
  public static Lg6815fIndicatorLightActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6815fIndicatorLightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching happens below on request, and the
    // returned root is the layout root.
    View root = inflater.inflate(R.layout.lg6815f_indicator_light_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6815fIndicatorLightActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the throw below, with id holding the id that was not found.
    missingId: {
      // Example: if input_pwd_error_view is missing, binding fails at once with its name, and
      // switch_view, textView and title_bar are never looked up.
      id = R.id.input_pwd_error_view;
      TextView inputPwdErrorView = ViewBindings.findChildViewById(rootView, id);
      if (inputPwdErrorView == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new Lg6815fIndicatorLightActivityBinding((LinearLayout) rootView, inputPwdErrorView,
          switchView, textView, titleBar);
    }
    // Maps the numeric id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
