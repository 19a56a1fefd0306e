/*
 * Binds the two child views of the overseas_connected_router_list_section_recycler_item layout, an
 * arrow image and a device count text, under a LinearLayout root. inflate builds the tree and
 * delegates to bind. bind resolves both ids and throws a NullPointerException naming the first one
 * missing, so a returned binding always has both fields set.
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

public final class OverseasConnectedRouterListSectionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDeviceCountDesc;

  private OverseasConnectedRouterListSectionRecyclerItemBinding(@NonNull LinearLayout rootView,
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
  public static OverseasConnectedRouterListSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the returned root is the item view itself, while the parent, if
   * any, supplies layout params. A null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static OverseasConnectedRouterListSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.overseas_connected_router_list_section_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasConnectedRouterListSectionRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // iv_arrow is checked first, so if both ids are missing the message names iv_arrow.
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new OverseasConnectedRouterListSectionRecyclerItemBinding((LinearLayout) rootView,
          ivArrow, tvDeviceCountDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
