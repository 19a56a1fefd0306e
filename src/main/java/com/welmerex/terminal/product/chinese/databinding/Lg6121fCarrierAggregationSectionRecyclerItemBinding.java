/*
 * Binds the lg6121f_carrier_aggregation_section_recycler_item layout, a LinearLayout root with an
 * ImageView and a TextView, to typed fields. inflate builds the tree and passes it to bind. bind
 * finds iv_arrow, then tv_section_name, and constructs the binding only when both exist. Otherwise
 * it throws a NullPointerException carrying the missing view's resource name.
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

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Lg6121fCarrierAggregationSectionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvSectionName;

  private Lg6121fCarrierAggregationSectionRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6121fCarrierAggregationSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fCarrierAggregationSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here; the view is attached below only if
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R$layout.lg6121f_carrier_aggregation_section_recycler_item,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fCarrierAggregationSectionRecyclerItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID when leaving the block.
    int id;
    // If both views are missing, only iv_arrow is reported, because it is checked first and the
    // break skips the second lookup.
    missingId: {
      id = R$id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R$id.tv_section_name;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new Lg6121fCarrierAggregationSectionRecyclerItemBinding((LinearLayout) rootView,
          ivArrow, tvSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
