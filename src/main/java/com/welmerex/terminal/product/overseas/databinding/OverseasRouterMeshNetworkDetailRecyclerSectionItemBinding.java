/*
 * Binds the section header row of the mesh-network detail list: a LinearLayout root holding an
 * arrow image and a device-count text. Both inflate overloads delegate to bind. bind resolves the
 * two children in order and throws for the first one that is missing.
 */
package com.welmerex.terminal.product.overseas.databinding;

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

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasRouterMeshNetworkDetailRecyclerSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDeviceCountDesc;

  private OverseasRouterMeshNetworkDetailRecyclerSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvDeviceCountDesc) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvDeviceCountDesc = tvDeviceCountDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasRouterMeshNetworkDetailRecyclerSectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasRouterMeshNetworkDetailRecyclerSectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout itself. Attaching to the parent
    // happens separately below, and only when it is asked for.
    View root = inflater.inflate(R$layout.overseas_router_mesh_network_detail_recycler_section_item, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasRouterMeshNetworkDetailRecyclerSectionItemBinding bind(
      @NonNull View rootView) {
    int id;
    // The lookups run ivArrow first, then tvDeviceCountDesc. If both are missing, only iv_arrow is
    // reported, because the block exits at the first null.
    missingId: {
      id = R$id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R$id.tv_device_count_desc;
      TextView tvDeviceCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCountDesc == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new OverseasRouterMeshNetworkDetailRecyclerSectionItemBinding((LinearLayout) rootView,
          ivArrow, tvDeviceCountDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
