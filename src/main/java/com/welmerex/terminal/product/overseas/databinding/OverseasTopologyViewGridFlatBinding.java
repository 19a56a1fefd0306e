/*
 * Binds the overseas_topology_view_grid_flat layout: a LinearLayout root holding a BranchView, two
 * ImageViews, a RouterTopologyViewPager and four TextViews. Callers either inflate, which creates
 * the view tree and hands it to bind, or call bind directly on a root that is already inflated.
 * bind resolves all eight children in declaration order and returns a binding only when every one
 * exists. The first id it cannot find is turned into a resource name for the thrown exception.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.product.overseas.view.topology.BranchView;
import com.welmerex.terminal.product.overseas.view.topology.RouterTopologyViewPager;

public final class OverseasTopologyViewGridFlatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BranchView branchView;

  @NonNull
  public final ImageView iconRightBottom;

  @NonNull
  public final ImageView ivMainRouter;

  @NonNull
  public final RouterTopologyViewPager routerTopologyViewPager;

  @NonNull
  public final TextView tvDownSpeed;

  @NonNull
  public final TextView tvMainRouter;

  @NonNull
  public final TextView tvUpSpeed;

  @NonNull
  public final TextView tvWifiSsid;

  /**
   * All eight fields are final and set only here, so a binding keeps the same view references for
   * its whole life.
   */
  private OverseasTopologyViewGridFlatBinding(@NonNull LinearLayout rootView,
      @NonNull BranchView branchView, @NonNull ImageView iconRightBottom,
      @NonNull ImageView ivMainRouter, @NonNull RouterTopologyViewPager routerTopologyViewPager,
      @NonNull TextView tvDownSpeed, @NonNull TextView tvMainRouter, @NonNull TextView tvUpSpeed,
      @NonNull TextView tvWifiSsid) {
    this.rootView = rootView;
    this.branchView = branchView;
    this.iconRightBottom = iconRightBottom;
    this.ivMainRouter = ivMainRouter;
    this.routerTopologyViewPager = routerTopologyViewPager;
    this.tvDownSpeed = tvDownSpeed;
    this.tvMainRouter = tvMainRouter;
    this.tvUpSpeed = tvUpSpeed;
    this.tvWifiSsid = tvWifiSsid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasTopologyViewGridFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasTopologyViewGridFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without
    // attaching it. The attach is done below, so a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R$layout.overseas_topology_view_grid_flat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasTopologyViewGridFlatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and set id before each search. If both tv_down_speed and
    // tv_up_speed are missing, the exception names tv_down_speed, because the block is left at the
    // first failure.
    missingId: {
      id = R$id.branch_view;
      BranchView branchView = ViewBindings.findChildViewById(rootView, id);
      if (branchView == null) {
        break missingId;
      }

      id = R$id.icon_right_bottom;
      ImageView iconRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (iconRightBottom == null) {
        break missingId;
      }

      id = R$id.iv_main_router;
      ImageView ivMainRouter = ViewBindings.findChildViewById(rootView, id);
      if (ivMainRouter == null) {
        break missingId;
      }

      id = R$id.router_topology_view_pager;
      RouterTopologyViewPager routerTopologyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (routerTopologyViewPager == null) {
        break missingId;
      }

      id = R$id.tv_down_speed;
      TextView tvDownSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownSpeed == null) {
        break missingId;
      }

      id = R$id.tv_main_router;
      TextView tvMainRouter = ViewBindings.findChildViewById(rootView, id);
      if (tvMainRouter == null) {
        break missingId;
      }

      id = R$id.tv_up_speed;
      TextView tvUpSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUpSpeed == null) {
        break missingId;
      }

      id = R$id.tv_wifi_ssid;
      TextView tvWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSsid == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all eight children
      // were found.
      return new OverseasTopologyViewGridFlatBinding((LinearLayout) rootView, branchView,
          iconRightBottom, ivMainRouter, routerTopologyViewPager, tvDownSpeed, tvMainRouter,
          tvUpSpeed, tvWifiSsid);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so the message
    // identifies the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
