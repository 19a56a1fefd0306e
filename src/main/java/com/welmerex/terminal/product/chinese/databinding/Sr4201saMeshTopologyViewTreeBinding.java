/*
 * Binds the sr4201sa_mesh_topology_view_tree layout, whose LinearLayout root holds a GysoTreeView
 * and one TextView, to typed fields. The inflate overloads build the tree and call bind. bind
 * looks up both ids and throws naming the first absent one; when both are present it wraps the
 * root and the two views.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.gyso.treeview.GysoTreeView;

public final class Sr4201saMeshTopologyViewTreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GysoTreeView baseTreeView;

  @NonNull
  public final TextView tvR3MeshTopologyAdd1;

  private Sr4201saMeshTopologyViewTreeBinding(@NonNull LinearLayout rootView,
      @NonNull GysoTreeView baseTreeView, @NonNull TextView tvR3MeshTopologyAdd1) {
    this.rootView = rootView;
    this.baseTreeView = baseTreeView;
    this.tvR3MeshTopologyAdd1 = tvR3MeshTopologyAdd1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saMeshTopologyViewTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saMeshTopologyViewTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only lets the inflater build the root's layout params; attaching is left
    // to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.sr4201sa_mesh_topology_view_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saMeshTopologyViewTreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // base_tree_view is checked first, so if both ids are missing the error names base_tree_view
    // only.
    missingId: {
      id = R$id.base_tree_view;
      GysoTreeView baseTreeView = ViewBindings.findChildViewById(rootView, id);
      if (baseTreeView == null) {
        break missingId;
      }

      id = R$id.tv_r3_mesh_topology_add1;
      TextView tvR3MeshTopologyAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvR3MeshTopologyAdd1 == null) {
        break missingId;
      }

      // Needs a LinearLayout root; another root type passes both lookups and then throws
      // ClassCastException.
      return new Sr4201saMeshTopologyViewTreeBinding((LinearLayout) rootView, baseTreeView,
          tvR3MeshTopologyAdd1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
