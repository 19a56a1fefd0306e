/*
 * Holds direct references to the four required child views of one inflated
 * lg6121f_carrier_aggregation_recycler_item layout. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id and builds an instance only when all four are
 * found. A missing child ends bind with a NullPointerException naming that view's resource, so
 * every public field is non-null on any instance that exists.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Lg6121fCarrierAggregationRecyclerItemBinding implements ViewBinding {
  /**
   * The same View that was passed to bind, cast to ConstraintLayout; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final RecyclerView recyclerViewChildParams;

  @NonNull
  public final TextView tvParamsKey;

  @NonNull
  public final TextView tvParamsValue;

  /**
   * Private, so bind is the only path to an instance and its null checks cannot be skipped.
   */
  private Lg6121fCarrierAggregationRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull RecyclerView recyclerViewChildParams,
      @NonNull TextView tvParamsKey, @NonNull TextView tvParamsValue) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.recyclerViewChildParams = recyclerViewChildParams;
    this.tvParamsKey = tvParamsKey;
    this.tvParamsValue = tvParamsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6121fCarrierAggregationRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fCarrierAggregationRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view yet.
    View root = inflater.inflate(R$layout.lg6121f_carrier_aggregation_recycler_item, parent, false);
    // Attaching happens here rather than in the inflater; attachToParent true with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fCarrierAggregationRecyclerItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID when leaving the block.
    int id;
    // Lookups run in a fixed order, so if several children are absent only the first one checked
    // is named, e.g. guideline1 before tv_params_key.
    missingId: {
      id = R$id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R$id.recycler_view_child_params;
      RecyclerView recyclerViewChildParams = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildParams == null) {
        break missingId;
      }

      id = R$id.tv_params_key;
      TextView tvParamsKey = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsKey == null) {
        break missingId;
      }

      id = R$id.tv_params_value;
      TextView tvParamsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even after every
      // child was found.
      return new Lg6121fCarrierAggregationRecyclerItemBinding((ConstraintLayout) rootView,
          guideline1, recyclerViewChildParams, tvParamsKey, tvParamsValue);
    }
    // Turns the numeric id into its resource name for the message; this line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
