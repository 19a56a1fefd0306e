/*
 * Turns the sr1041h_wifi_timed_effective_day_recycler_item layout into references to its ImageView
 * and TextView. The inflate methods create the tree and delegate to bind, which checks that both
 * children exist before building the instance. The instance holds the LinearLayout root and both
 * children in fields that never change.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R;

public final class Sr1041hWifiTimedEffectiveDayRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  private Sr1041hWifiTimedEffectiveDayRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelected, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr1041hWifiTimedEffectiveDayRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hWifiTimedEffectiveDayRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens separately below, so bind
    // always receives the item's own root.
    View root = inflater.inflate(R.layout.sr1041h_wifi_timed_effective_day_recycler_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hWifiTimedEffectiveDayRecyclerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // The lookups run in declaration order, so if both views are absent only iv_selected is
      // reported.
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a LinearLayout. A different root throws
      // ClassCastException here, after both children were found.
      return new Sr1041hWifiTimedEffectiveDayRecyclerItemBinding((LinearLayout) rootView, ivSelected,
          tvName);
    }
    // The id resource name is resolved only on failure, so a successful bind does no Resources
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
