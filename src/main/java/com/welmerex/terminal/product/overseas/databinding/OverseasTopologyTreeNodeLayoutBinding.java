/*
 * Inflates or wraps the overseas_topology_tree_node_layout layout, whose root is a
 * ConstraintLayout, and exposes two ImageViews, a TextView and a RelativeLayout as final fields.
 * Both inflate overloads build the tree and call bind, which resolves icon_right_bottom, name,
 * portrait and top in that order. The first id that cannot be found ends the lookup and is
 * reported by name in a NullPointerException. A binding is therefore returned only when all four
 * views exist.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

/**
 * getRoot is narrowed here to return ConstraintLayout, so callers get the root's concrete type
 * without casting.
 */
public final class OverseasTopologyTreeNodeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconRightBottom;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView portrait;

  @NonNull
  public final RelativeLayout top;

  private OverseasTopologyTreeNodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconRightBottom, @NonNull TextView name, @NonNull ImageView portrait,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.iconRightBottom = iconRightBottom;
    this.name = name;
    this.portrait = portrait;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasTopologyTreeNodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasTopologyTreeNodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. When attachToParent is true it must be non-null,
    // because the root is then added to it directly.
    View root = inflater.inflate(R$layout.overseas_topology_tree_node_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasTopologyTreeNodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path with id
    // left at the failing view.
    missingId: {
      id = R$id.icon_right_bottom;
      ImageView iconRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (iconRightBottom == null) {
        break missingId;
      }

      id = R$id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R$id.portrait;
      ImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R$id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException
      // instead of the missing-view error.
      return new OverseasTopologyTreeNodeLayoutBinding((ConstraintLayout) rootView, iconRightBottom,
          name, portrait, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
