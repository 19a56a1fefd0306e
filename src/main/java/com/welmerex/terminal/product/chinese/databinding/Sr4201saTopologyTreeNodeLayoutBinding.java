/*
 * Holds typed references to the five required children of a LinearLayout-rooted layout, two
 * ImageViews and three TextViews. Both inflate overloads create the view and hand it to bind. bind
 * checks the children in declaration order, stops with a NullPointerException naming the first
 * absent id, and otherwise builds the binding through the private constructor.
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

public final class Sr4201saTopologyTreeNodeLayoutBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is set once and never replaced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMeshTopologyRouterIcon;

  @NonNull
  public final ImageView ivR3MeshMainRouterNetState;

  @NonNull
  public final TextView tvMeshRouterConnectionMethod;

  @NonNull
  public final TextView tvMeshTopologyRouterFlag;

  @NonNull
  public final TextView tvMeshTopologyRouterName;

  /**
   * Reachable only from bind, so every argument has already passed its null check.
   */
  private Sr4201saTopologyTreeNodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMeshTopologyRouterIcon, @NonNull ImageView ivR3MeshMainRouterNetState,
      @NonNull TextView tvMeshRouterConnectionMethod, @NonNull TextView tvMeshTopologyRouterFlag,
      @NonNull TextView tvMeshTopologyRouterName) {
    this.rootView = rootView;
    this.ivMeshTopologyRouterIcon = ivMeshTopologyRouterIcon;
    this.ivR3MeshMainRouterNetState = ivR3MeshMainRouterNetState;
    this.tvMeshRouterConnectionMethod = tvMeshRouterConnectionMethod;
    this.tvMeshTopologyRouterFlag = tvMeshTopologyRouterFlag;
    this.tvMeshTopologyRouterName = tvMeshTopologyRouterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent-specific LayoutParams and stays unattached.
   */
  @NonNull
  public static Sr4201saTopologyTreeNodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saTopologyTreeNodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. A requested attach is
    // done manually below and needs a non-null parent.
    View root = inflater.inflate(R$layout.sr4201sa_topology_tree_node_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saTopologyTreeNodeLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of this block, leaving id on the failed id and skipping the
    // constructor.
    missingId: {
      // id is updated before each lookup so the error path names the child that was actually
      // missing.
      id = R$id.iv_mesh_topology_router_icon;
      ImageView ivMeshTopologyRouterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMeshTopologyRouterIcon == null) {
        break missingId;
      }

      id = R$id.iv_r3_mesh_main_router_net_state;
      ImageView ivR3MeshMainRouterNetState = ViewBindings.findChildViewById(rootView, id);
      if (ivR3MeshMainRouterNetState == null) {
        break missingId;
      }

      id = R$id.tv_mesh_router_connection_method;
      TextView tvMeshRouterConnectionMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMeshRouterConnectionMethod == null) {
        break missingId;
      }

      id = R$id.tv_mesh_topology_router_flag;
      TextView tvMeshTopologyRouterFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMeshTopologyRouterFlag == null) {
        break missingId;
      }

      id = R$id.tv_mesh_topology_router_name;
      TextView tvMeshTopologyRouterName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeshTopologyRouterName == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new Sr4201saTopologyTreeNodeLayoutBinding((LinearLayout) rootView,
          ivMeshTopologyRouterIcon, ivR3MeshMainRouterNetState, tvMeshRouterConnectionMethod,
          tvMeshTopologyRouterFlag, tvMeshTopologyRouterName);
    }
    // For example, if the icon is found but iv_r3_mesh_main_router_net_state is absent, the name
    // has the form package:id/iv_r3_mesh_main_router_net_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
