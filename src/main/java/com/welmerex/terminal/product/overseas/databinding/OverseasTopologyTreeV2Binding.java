/*
 * Inflates or wraps the overseas_topology_tree_v2 layout, with a RelativeLayout root holding a
 * title bar frame, its back ImageView and title TextView, and a TopologyTreeView. Each of these
 * views is exposed as a final field. Both inflate overloads produce the tree and pass it to bind,
 * which looks up title_bar, title_bar_back, title_bar_title and tree_view in sequence. Only when
 * all four resolve is a binding constructed; otherwise the first absent id is named in a
 * NullPointerException.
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

public final class OverseasTopologyTreeV2Binding implements ViewBinding {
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

  private OverseasTopologyTreeV2Binding(@NonNull RelativeLayout rootView,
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
  public static OverseasTopologyTreeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, without a parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasTopologyTreeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent. The
    // manual addView below then performs the attachment, and parent must not be null in that case.
    View root = inflater.inflate(R$layout.overseas_topology_tree_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasTopologyTreeV2Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still set to that view's id, so the message after the
    // block identifies it and no later lookups run.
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

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException if it
      // is not.
      return new OverseasTopologyTreeV2Binding((RelativeLayout) rootView, titleBar, titleBarBack,
          titleBarTitle, treeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
