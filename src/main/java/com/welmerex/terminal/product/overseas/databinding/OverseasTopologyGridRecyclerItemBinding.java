/*
 * Inflates or wraps the overseas_topology_grid_recycler_item layout and exposes its two ImageViews
 * and one TextView. Each inflate path passes the new tree to bind, which checks icon_right_bottom,
 * iv_icon and tv_name in that order. It either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find. The binding holds only final
 * references fixed at construction, so the lookups happen once per bind call.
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

public final class OverseasTopologyGridRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconRightBottom;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private OverseasTopologyGridRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconRightBottom, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iconRightBottom = iconRightBottom;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasTopologyGridRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasTopologyGridRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root LayoutParams built from the
    // parent's type while leaving it detached. parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R$layout.overseas_topology_grid_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasTopologyGridRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block is the only way to reach the exception below; a pass in which
    // every view is found returns from inside it.
    missingId: {
      id = R$id.icon_right_bottom;
      ImageView iconRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (iconRightBottom == null) {
        break missingId;
      }

      id = R$id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R$id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new OverseasTopologyGridRecyclerItemBinding((LinearLayout) rootView, iconRightBottom,
          ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
