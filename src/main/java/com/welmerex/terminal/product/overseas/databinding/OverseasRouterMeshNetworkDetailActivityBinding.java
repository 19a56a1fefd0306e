/*
 * Wraps the overseas_router_mesh_network_detail_activity layout: a CoordinatorLayout root holding
 * a RecyclerView and a title bar frame, back image and title text. The inflate overloads inflate
 * the layout, optionally add it to a parent, then call bind. bind finds the four children by id in
 * order and throws naming the first one absent. Otherwise it constructs the instance with all four
 * as final fields.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R;

public final class OverseasRouterMeshNetworkDetailActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bind only locates this list. No adapter or layout manager is set here, so callers supply both.
   */
  @NonNull
  public final RecyclerView recyclerViewRouterDevices;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private, so instances only come from bind after all four lookups succeeded.
   */
  private OverseasRouterMeshNetworkDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerViewRouterDevices, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.recyclerViewRouterDevices = recyclerViewRouterDevices;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasRouterMeshNetworkDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasRouterMeshNetworkDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. parent, when given,
    // still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.overseas_router_mesh_network_detail_activity, parent, false);
    // Needs a non-null parent when true. The view is added before bind, so a missing child throws
    // after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasRouterMeshNetworkDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets the break report the failing one. If
      // recycler_view_router_devices is missing, id keeps that value and the three title bar
      // lookups are skipped.
      id = R.id.recycler_view_router_devices;
      RecyclerView recyclerViewRouterDevices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRouterDevices == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // Reached once all four children are found. The cast throws ClassCastException unless the
      // layout root is a CoordinatorLayout.
      return new OverseasRouterMeshNetworkDetailActivityBinding((CoordinatorLayout) rootView,
          recyclerViewRouterDevices, titleBar, titleBarBack, titleBarTitle);
    }
    // Converts the int id into its full resource name so the message names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
