/*
 * Binds a mesh search list item layout, whose root is a LinearLayout, to an icon view, two text
 * views and the root itself. The inflate overloads end in bind, which looks up three children by
 * id and takes the content container from the root by cast. A binding is built only when all three
 * lookups succeed. Otherwise bind throws an exception naming the first missing view.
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

public final class Sr4201saMeshSearchRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivR3MeshTopologyRouterIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvChildRouterName;

  @NonNull
  public final TextView tvR3MeshTopologyRouterFlag;

  private Sr4201saMeshSearchRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivR3MeshTopologyRouterIcon, @NonNull LinearLayout llContent,
      @NonNull TextView tvChildRouterName, @NonNull TextView tvR3MeshTopologyRouterFlag) {
    this.rootView = rootView;
    this.ivR3MeshTopologyRouterIcon = ivR3MeshTopologyRouterIcon;
    this.llContent = llContent;
    this.tvChildRouterName = tvChildRouterName;
    this.tvR3MeshTopologyRouterFlag = tvR3MeshTopologyRouterFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saMeshSearchRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the inflated root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saMeshSearchRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root, and the optional attach happens
    // below instead.
    View root = inflater.inflate(R$layout.sr4201sa_mesh_search_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saMeshSearchRecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress. If tv_child_router_name is absent but the icon is present,
    // the block breaks with id set to tv_child_router_name's id.
    missingId: {
      id = R$id.iv_r3_mesh_topology_router_icon;
      ImageView ivR3MeshTopologyRouterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivR3MeshTopologyRouterIcon == null) {
        break missingId;
      }

      // llContent is the root itself because the lookups search only below it. The cast sits
      // between two lookups, so a root of the wrong type throws ClassCastException only after the
      // icon is found. If the icon is missing, the missing-view exception is thrown first.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R$id.tv_child_router_name;
      TextView tvChildRouterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildRouterName == null) {
        break missingId;
      }

      id = R$id.tv_r3_mesh_topology_router_flag;
      TextView tvR3MeshTopologyRouterFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvR3MeshTopologyRouterFlag == null) {
        break missingId;
      }

      return new Sr4201saMeshSearchRecyclerItemBinding((LinearLayout) rootView,
          ivR3MeshTopologyRouterIcon, llContent, tvChildRouterName, tvR3MeshTopologyRouterFlag);
    }
    // The message joins the fixed prefix with the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
