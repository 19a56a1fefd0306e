/*
 * Binds the sr120c_search_child_router_activity tree, whose root, unlike the other bindings here,
 * is a FrameLayout. It holds eleven children: a retry Button, two FrameLayouts, two LinearLayouts,
 * a RecyclerView, a RingDiffusionView, and a title bar frame with its back image and two text
 * views. bind walks the ids in field order and leaves a labeled block at the first null. It then
 * either constructs the binding or throws with that id's resource name. Several children share a
 * type (three FrameLayouts counting the title bar, two LinearLayouts, two TextViews), so only the
 * ids keep the references apart.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.RingDiffusionView;

public final class Sr120cSearchChildRouterActivityBinding implements ViewBinding {
  /**
   * Typed as FrameLayout rather than View so that getRoot can return a FrameLayout and callers can
   * use FrameLayout methods on it without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRetryJoinUp;

  @NonNull
  public final FrameLayout flSearchDevices;

  @NonNull
  public final FrameLayout flSearchForDevices;

  @NonNull
  public final LinearLayout llNoDeviceFound;

  @NonNull
  public final LinearLayout llStartSearchingDevices;

  @NonNull
  public final RecyclerView recyclerViewChildRouter;

  @NonNull
  public final RingDiffusionView ringDiffusionViewSearchChildRouter;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Twelve parameters with repeated types (FrameLayout three times, LinearLayout and TextView
   * twice each). A misplaced argument still compiles, so the order must follow the field list
   * exactly.
   */
  private Sr120cSearchChildRouterActivityBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnRetryJoinUp, @NonNull FrameLayout flSearchDevices,
      @NonNull FrameLayout flSearchForDevices, @NonNull LinearLayout llNoDeviceFound,
      @NonNull LinearLayout llStartSearchingDevices, @NonNull RecyclerView recyclerViewChildRouter,
      @NonNull RingDiffusionView ringDiffusionViewSearchChildRouter, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.btnRetryJoinUp = btnRetryJoinUp;
    this.flSearchDevices = flSearchDevices;
    this.flSearchForDevices = flSearchForDevices;
    this.llNoDeviceFound = llNoDeviceFound;
    this.llStartSearchingDevices = llStartSearchingDevices;
    this.recyclerViewChildRouter = recyclerViewChildRouter;
    this.ringDiffusionViewSearchChildRouter = ringDiffusionViewSearchChildRouter;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr120cSearchChildRouterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cSearchChildRouterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation. Attaching is done separately so
    // that the returned view is this layout's FrameLayout and not the parent.
    View root = inflater.inflate(R$layout.sr120c_search_child_router_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cSearchChildRouterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in sequence, each setting id before it searches. If ll_no_device_found is
    // missing, the button and both frames are found, id becomes ll_no_device_found, and the
    // remaining seven lookups are skipped.
    missingId: {
      id = R$id.btn_retry_join_up;
      Button btnRetryJoinUp = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryJoinUp == null) {
        break missingId;
      }

      id = R$id.fl_search_devices;
      FrameLayout flSearchDevices = ViewBindings.findChildViewById(rootView, id);
      if (flSearchDevices == null) {
        break missingId;
      }

      id = R$id.fl_search_for_devices;
      FrameLayout flSearchForDevices = ViewBindings.findChildViewById(rootView, id);
      if (flSearchForDevices == null) {
        break missingId;
      }

      id = R$id.ll_no_device_found;
      LinearLayout llNoDeviceFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoDeviceFound == null) {
        break missingId;
      }

      id = R$id.ll_start_searching_devices;
      LinearLayout llStartSearchingDevices = ViewBindings.findChildViewById(rootView, id);
      if (llStartSearchingDevices == null) {
        break missingId;
      }

      id = R$id.recycler_view_child_router;
      RecyclerView recyclerViewChildRouter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildRouter == null) {
        break missingId;
      }

      id = R$id.ring_diffusion_view_search_child_router;
      RingDiffusionView ringDiffusionViewSearchChildRouter =
          ViewBindings.findChildViewById(rootView, id);
      if (ringDiffusionViewSearchChildRouter == null) {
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

      id = R$id.title_bar_right_view;
      TextView titleBarRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightView == null) {
        break missingId;
      }

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; a root of any other type
      // throws ClassCastException at this point even after every child was found.
      return new Sr120cSearchChildRouterActivityBinding((FrameLayout) rootView, btnRetryJoinUp,
          flSearchDevices, flSearchForDevices, llNoDeviceFound, llStartSearchingDevices,
          recyclerViewChildRouter, ringDiffusionViewSearchChildRouter, titleBar, titleBarBack,
          titleBarRightView, titleBarTitle);
    }
    // Reached only through a break, when id still holds the first view that could not be found.
    // The message turns that int id into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
