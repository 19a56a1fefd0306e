/*
 * Binds the child-router search screen layout. A FrameLayout root exposes sixteen required child
 * views: title-bar pieces, several layout containers, tip texts, a retry button, a RecyclerView
 * and a RingDiffusionView. Both inflate overloads delegate to bind, which finds each child by id
 * in declaration order. bind passes them all to the private constructor in that same order, or
 * throws for the first id that is missing. The binding does no work on the views beyond holding
 * them.
 */
package com.welmerex.terminal.product.overseas.databinding;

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

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.widget.RingDiffusionView;

public final class OverseasSearchChildRouterActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRetryJoinUp;

  @NonNull
  public final FrameLayout flSearchDevices;

  @NonNull
  public final FrameLayout flSearchForDevices;

  /**
   * Despite its prefix, this field is typed TextView, as is llStartSearchingDevicesTip. Code that
   * uses either one gets text-view methods, not layout ones.
   */
  @NonNull
  public final TextView flSearchForDevicesTip;

  @NonNull
  public final LinearLayout llNoDeviceFound;

  @NonNull
  public final LinearLayout llStartSearchingDevices;

  @NonNull
  public final TextView llStartSearchingDevicesTip;

  @NonNull
  public final TextView meshHelpTip1;

  @NonNull
  public final TextView meshHelpTip2;

  @NonNull
  public final RecyclerView recyclerViewChildRouter;

  /**
   * Typed as the custom RingDiffusionView, so the view with this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final RingDiffusionView ringDiffusionViewSearchChildRouter;

  @NonNull
  public final TextView searchChildEmptyTip;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * The constructor only stores its arguments; it checks none of them. bind is the only caller, so
   * the non-null guarantee rests entirely on bind's checks.
   */
  private OverseasSearchChildRouterActivityBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnRetryJoinUp, @NonNull FrameLayout flSearchDevices,
      @NonNull FrameLayout flSearchForDevices, @NonNull TextView flSearchForDevicesTip,
      @NonNull LinearLayout llNoDeviceFound, @NonNull LinearLayout llStartSearchingDevices,
      @NonNull TextView llStartSearchingDevicesTip, @NonNull TextView meshHelpTip1,
      @NonNull TextView meshHelpTip2, @NonNull RecyclerView recyclerViewChildRouter,
      @NonNull RingDiffusionView ringDiffusionViewSearchChildRouter,
      @NonNull TextView searchChildEmptyTip, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.btnRetryJoinUp = btnRetryJoinUp;
    this.flSearchDevices = flSearchDevices;
    this.flSearchForDevices = flSearchForDevices;
    this.flSearchForDevicesTip = flSearchForDevicesTip;
    this.llNoDeviceFound = llNoDeviceFound;
    this.llStartSearchingDevices = llStartSearchingDevices;
    this.llStartSearchingDevicesTip = llStartSearchingDevicesTip;
    this.meshHelpTip1 = meshHelpTip1;
    this.meshHelpTip2 = meshHelpTip2;
    this.recyclerViewChildRouter = recyclerViewChildRouter;
    this.ringDiffusionViewSearchChildRouter = ringDiffusionViewSearchChildRouter;
    this.searchChildEmptyTip = searchChildEmptyTip;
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
  public static OverseasSearchChildRouterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasSearchChildRouterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the screen layout's own FrameLayout, which bind
    // requires. When attachToParent is true, parent must be non-null or the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R$layout.overseas_search_child_router_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasSearchChildRouterActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups only search the root's descendants. Each findChildViewById result is assigned to
    // the declared type through a generic call, so a view with a matching id but a different class
    // throws ClassCastException at that line, not the missing-view error.
    missingId: {
      // Children are checked in field order. Example: with btn_retry_join_up present but
      // fl_search_devices missing, the block exits at the second lookup and the remaining fourteen
      // are never looked up.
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

      id = R$id.fl_search_for_devices_tip;
      TextView flSearchForDevicesTip = ViewBindings.findChildViewById(rootView, id);
      if (flSearchForDevicesTip == null) {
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

      id = R$id.ll_start_searching_devices_tip;
      TextView llStartSearchingDevicesTip = ViewBindings.findChildViewById(rootView, id);
      if (llStartSearchingDevicesTip == null) {
        break missingId;
      }

      id = R$id.mesh_help_tip1;
      TextView meshHelpTip1 = ViewBindings.findChildViewById(rootView, id);
      if (meshHelpTip1 == null) {
        break missingId;
      }

      id = R$id.mesh_help_tip2;
      TextView meshHelpTip2 = ViewBindings.findChildViewById(rootView, id);
      if (meshHelpTip2 == null) {
        break missingId;
      }

      id = R$id.recycler_view_child_router;
      RecyclerView recyclerViewChildRouter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildRouter == null) {
        break missingId;
      }

      id = R$id.ring_diffusion_view_search_child_router;
      RingDiffusionView ringDiffusionViewSearchChildRouter = ViewBindings.findChildViewById(rootView, id);
      if (ringDiffusionViewSearchChildRouter == null) {
        break missingId;
      }

      id = R$id.search_child_empty_tip;
      TextView searchChildEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (searchChildEmptyTip == null) {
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

      // The arguments follow the constructor's parameter order exactly. Many of them share a type
      // (eight are TextView), so swapping two in either list still compiles but binds the wrong
      // views.
      return new OverseasSearchChildRouterActivityBinding((FrameLayout) rootView, btnRetryJoinUp,
          flSearchDevices, flSearchForDevices, flSearchForDevicesTip, llNoDeviceFound,
          llStartSearchingDevices, llStartSearchingDevicesTip, meshHelpTip1, meshHelpTip2,
          recyclerViewChildRouter, ringDiffusionViewSearchChildRouter, searchChildEmptyTip, titleBar,
          titleBarBack, titleBarRightView, titleBarTitle);
    }
    // id still holds the last id tried, so getResourceName turns it into the full resource name
    // reported in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
