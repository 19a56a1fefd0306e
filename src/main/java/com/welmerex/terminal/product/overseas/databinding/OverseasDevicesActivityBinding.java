/*
 * Binds the device list screen. This covers the CoordinatorLayout root, the RecyclerView of
 * devices, the title bar frame, its back image and its title text. inflate builds the tree and
 * hands it to bind, which checks each child before constructing the holder. The title bar ids have
 * the same names as in the device detail binding, but each bind searches only beneath the root it
 * is given.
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

public final class OverseasDevicesActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRouterDevices;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  private OverseasDevicesActivityBinding(@NonNull CoordinatorLayout rootView,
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
  public static OverseasDevicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasDevicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below, so the root is what gets
    // bound.
    View root = inflater.inflate(R.layout.overseas_devices_activity, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasDevicesActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and a break leaves id holding the first id not found.
    missingId: {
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

      // The root must be a CoordinatorLayout, or this cast throws once all four lookups have
      // succeeded.
      return new OverseasDevicesActivityBinding((CoordinatorLayout) rootView,
          recyclerViewRouterDevices, titleBar, titleBarBack, titleBarTitle);
    }
    // For example, a layout without recycler_view_router_devices fails on the first lookup, and
    // the message ends with package:id/recycler_view_router_devices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
