/*
 * Binds the overseas_topology_view_pager_item_view layout, whose root is itself a RecyclerView.
 * The only exposed view, gridview, is therefore the same object as the root. inflate creates the
 * view and passes it to bind, and bind does no child lookup.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasTopologyViewPagerItemViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView gridview;

  private OverseasTopologyViewPagerItemViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView gridview) {
    this.rootView = rootView;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasTopologyViewPagerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasTopologyViewPagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.overseas_topology_view_pager_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasTopologyViewPagerItemViewBinding bind(@NonNull View rootView) {
    // No id lookup happens here, so this check is the only guard. A null root throws with the
    // message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView. After it succeeds, gridview and
    // rootView reference one object.
    RecyclerView gridview = (RecyclerView) rootView;

    return new OverseasTopologyViewPagerItemViewBinding((RecyclerView) rootView, gridview);
  }
}
