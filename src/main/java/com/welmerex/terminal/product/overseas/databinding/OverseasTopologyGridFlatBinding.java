/*
 * Inflates or wraps the overseas_topology_grid_flat layout, a LinearLayout holding a title bar
 * with back and title views plus a TopologyGridFlatView, and exposes each as a final field. The
 * inflate overloads create the view tree and hand it to bind, which resolves the four children in
 * a fixed order. A binding is returned only if every child is present. A missing child aborts the
 * whole binding with a NullPointerException naming that child's resource, so callers never receive
 * a partly filled object.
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

public final class OverseasTopologyGridFlatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TopologyGridFlatView topologyGridView;

  private OverseasTopologyGridFlatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarTitle, @NonNull TopologyGridFlatView topologyGridView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
    this.topologyGridView = topologyGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static OverseasTopologyGridFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasTopologyGridFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added by hand below so that
    // bind still receives the layout's own root rather than the parent, which inflating with
    // attachToRoot true would return.
    View root = inflater.inflate(R$layout.overseas_topology_grid_flat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasTopologyGridFlatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title_bar, title_bar_back, title_bar_title, topology_grid_view. id is reassigned
    // before each one, so when a lookup returns null the error reports that first missing id and
    // later ones are not checked.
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

      id = R$id.topology_grid_view;
      TopologyGridFlatView topologyGridView = ViewBindings.findChildViewById(rootView, id);
      if (topologyGridView == null) {
        break missingId;
      }

      return new OverseasTopologyGridFlatBinding((LinearLayout) rootView, titleBar, titleBarBack,
          titleBarTitle, topologyGridView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
