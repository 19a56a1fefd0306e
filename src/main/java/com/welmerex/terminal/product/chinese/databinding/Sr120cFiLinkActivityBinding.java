/*
 * Binds the Fi link screen, whose root is a CoordinatorLayout, to typed fields for its two
 * RecyclerViews and its title bar views. The inflate methods build the layout and pass the root to
 * bind. bind looks up the five child ids in order and builds the instance only if every one is
 * found, so each field of a returned binding holds a located view.
 */
package com.welmerex.terminal.product.chinese.databinding;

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

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr120cFiLinkActivityBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that type; any other root type
   * throws a ClassCastException there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRouterDevices;

  @NonNull
  public final RecyclerView recyclerViewRouterRouters;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  private Sr120cFiLinkActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerViewRouterDevices,
      @NonNull RecyclerView recyclerViewRouterRouters, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.recyclerViewRouterDevices = recyclerViewRouterDevices;
    this.recyclerViewRouterRouters = recyclerViewRouterRouters;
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
  public static Sr120cFiLinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cFiLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays detached during inflation even when attaching, since LayoutInflater would otherwise
    // return parent instead of the new root that bind needs.
    View root = inflater.inflate(R$layout.sr120c_fi_link_activity, parent, false);
    // Calls addView on parent, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cFiLinkActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    // For example, with both RecyclerViews present but title_bar missing, the block is left with
    // id set to title_bar, and the two lookups for the back icon and title text are skipped.
    missingId: {
      id = R$id.recycler_view_router_devices;
      RecyclerView recyclerViewRouterDevices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRouterDevices == null) {
        break missingId;
      }

      id = R$id.recycler_view_router_routers;
      RecyclerView recyclerViewRouterRouters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRouterRouters == null) {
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

      return new Sr120cFiLinkActivityBinding((CoordinatorLayout) rootView,
          recyclerViewRouterDevices, recyclerViewRouterRouters, titleBar, titleBarBack,
          titleBarTitle);
    }
    // Reached only through a break; converting the numeric id to its resource name makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
