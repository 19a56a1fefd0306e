/*
 * Inflates or wraps the overseas_topology_triangle layout and exposes its LinearLayout root and
 * five child views as final fields: a TopologyGridFlatView, a title bar frame with its back image
 * and title text, and a TopologyTriangleView. Both inflate overloads lead into bind. bind looks up
 * each child by id in a fixed order and builds an instance only when all five are found. Otherwise
 * it throws, naming the first id it could not find.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.product.overseas.view.topology.TopologyGridFlatView;
import com.welmerex.terminal.product.overseas.view.topology.TopologyTriangleView;

public final class OverseasTopologyTriangleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopologyGridFlatView layout3Children;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TopologyTriangleView topologyTriangleView;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private OverseasTopologyTriangleBinding(@NonNull LinearLayout rootView,
      @NonNull TopologyGridFlatView layout3Children, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle,
      @NonNull TopologyTriangleView topologyTriangleView) {
    this.rootView = rootView;
    this.layout3Children = layout3Children;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
    this.topologyTriangleView = topologyTriangleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasTopologyTriangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasTopologyTriangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R$layout.overseas_topology_triangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasTopologyTriangleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so leaving this labeled block early leaves id
    // holding the first view not found. For example, if title_bar is absent, id equals
    // R$id.title_bar.
    missingId: {
      id = R$id.layout_3_children;
      TopologyGridFlatView layout3Children = ViewBindings.findChildViewById(rootView, id);
      if (layout3Children == null) {
        break missingId;
      }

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

      id = R$id.topology_triangle_view;
      TopologyTriangleView topologyTriangleView = ViewBindings.findChildViewById(rootView, id);
      if (topologyTriangleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new OverseasTopologyTriangleBinding((LinearLayout) rootView, layout3Children,
          titleBar, titleBarBack, titleBarTitle, topologyTriangleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
