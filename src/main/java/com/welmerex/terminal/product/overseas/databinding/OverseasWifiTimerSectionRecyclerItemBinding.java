/*
 * Binds a row layout whose root LinearLayout holds one required TextView, tv_desc. Inflate creates
 * the row, and bind checks that the view exists and stores it.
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

public final class OverseasWifiTimerSectionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  private OverseasWifiTimerSectionRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasWifiTimerSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the row's root gets no layout params from a container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiTimerSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R$layout.overseas_wifi_timer_section_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWifiTimerSectionRecyclerItemBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block; a missing tv_desc throws at once, with its
    // resource name in the message.
    TextView tvDesc = ViewBindings.findChildViewById(rootView, R$id.tv_desc);
    if (tvDesc == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R$id.tv_desc)));
    }
    // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new OverseasWifiTimerSectionRecyclerItemBinding((LinearLayout) rootView, tvDesc);
  }
}
