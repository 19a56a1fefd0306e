/*
 * Inflates or wraps the overseas_topology_tree_v1 layout and exposes each child as a final field.
 * The layout is a RelativeLayout containing a title bar (its frame, back ImageView and title
 * TextView) and a TopologyTreeView. The inflate overloads create the view tree and delegate to
 * bind, which checks title_bar, title_bar_back, title_bar_title and tree_view in that order. A
 * binding is returned only once all four are found; the first missing id is reported by resource
 * name in a NullPointerException.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.product.overseas.view.topology.TopologyTreeView;

public final class OverseasTopologyTreeV1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TopologyTreeView treeView;

  private OverseasTopologyTreeV1Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarTitle, @NonNull TopologyTreeView treeView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
    this.treeView = treeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasTopologyTreeV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasTopologyTreeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. When attachToParent is true it must be
    // non-null, since the root is then added to it directly.
    View root = inflater.inflate(R$layout.overseas_topology_tree_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasTopologyTreeV1Binding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the error path after a break names exactly the view
    // that was missing, and views after it are never looked up.
    missingId: {
      id = R$id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R$id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      id = R$id.tree_view;
      TopologyTreeView treeView = ViewBindings.findChildViewById(rootView, id);
      if (treeView == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new OverseasTopologyTreeV1Binding((RelativeLayout) rootView, titleBar, titleBarBack,
          titleBarTitle, treeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
