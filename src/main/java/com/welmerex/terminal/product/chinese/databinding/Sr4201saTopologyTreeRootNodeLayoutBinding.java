/*
 * Holds typed references to the three required children of a LinearLayout-rooted layout, two
 * ImageViews and one TextView. inflate creates the view and calls bind. bind resolves each child
 * by id and either builds the binding or throws a NullPointerException naming the first missing
 * id.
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

public final class Sr4201saTopologyTreeRootNodeLayoutBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is final and set only by the private constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMeshMainRouterIcon;

  @NonNull
  public final ImageView ivMeshMainRouterNetState;

  @NonNull
  public final TextView tvMeshTopologyMainRouterName;

  /**
   * Private, so instances come only from bind, after its null checks.
   */
  private Sr4201saTopologyTreeRootNodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMeshMainRouterIcon, @NonNull ImageView ivMeshMainRouterNetState,
      @NonNull TextView tvMeshTopologyMainRouterName) {
    this.rootView = rootView;
    this.ivMeshMainRouterIcon = ivMeshMainRouterIcon;
    this.ivMeshMainRouterNetState = ivMeshMainRouterNetState;
    this.tvMeshTopologyMainRouterName = tvMeshTopologyMainRouterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-derived LayoutParams and is not attached.
   */
  @NonNull
  public static Sr4201saTopologyTreeRootNodeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saTopologyTreeRootNodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the layout root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R$layout.sr4201sa_topology_tree_root_node_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saTopologyTreeRootNodeLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks here with id still set to the child that was not found.
    missingId: {
      id = R$id.iv_mesh_main_router_icon;
      ImageView ivMeshMainRouterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMeshMainRouterIcon == null) {
        break missingId;
      }

      id = R$id.iv_mesh_main_router_net_state;
      ImageView ivMeshMainRouterNetState = ViewBindings.findChildViewById(rootView, id);
      if (ivMeshMainRouterNetState == null) {
        break missingId;
      }

      id = R$id.tv_mesh_topology_main_router_name;
      TextView tvMeshTopologyMainRouterName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeshTopologyMainRouterName == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root must be a LinearLayout or the cast
      // throws.
      return new Sr4201saTopologyTreeRootNodeLayoutBinding((LinearLayout) rootView,
          ivMeshMainRouterIcon, ivMeshMainRouterNetState, tvMeshTopologyMainRouterName);
    }
    // For example, if iv_mesh_main_router_icon is found but iv_mesh_main_router_net_state is not,
    // the reported name has the form package:id/iv_mesh_main_router_net_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
