/*
 * Binds the overseas_hg6145f3_detail_activity layout to typed fields: a CoordinatorLayout root,
 * one DeviceItemView, three RecyclerViews, a LinearLayout, and the title bar's frame, back image
 * and title text. Callers obtain an instance through inflate, which builds the layout and passes
 * its root to bind, or through bind on an existing tree. bind searches for the eight children in a
 * fixed order and builds the object only when every one is found. The binding itself sets no
 * adapter or layout manager on the three RecyclerViews.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.product.overseas.widget.DeviceItemView;

/**
 * PON 详情
 */
public final class OverseasHg6145f3DetailActivityBinding implements ViewBinding {
  /**
   * Root of the layout, typed as CoordinatorLayout, which bind's cast requires of the view it is
   * given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DeviceItemView deviceItemDeviceName;

  @NonNull
  public final RecyclerView ponDetailDeviceInfoRv;

  @NonNull
  public final LinearLayout ponDetailOpticalInfoLayout;

  @NonNull
  public final RecyclerView ponDetailOpticalInfoRv;

  @NonNull
  public final RecyclerView recyclerViewRouterSubDevices;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private; bind is the only caller, so each argument here has already been checked as non-null.
   */
  private OverseasHg6145f3DetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DeviceItemView deviceItemDeviceName, @NonNull RecyclerView ponDetailDeviceInfoRv,
      @NonNull LinearLayout ponDetailOpticalInfoLayout,
      @NonNull RecyclerView ponDetailOpticalInfoRv,
      @NonNull RecyclerView recyclerViewRouterSubDevices, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.deviceItemDeviceName = deviceItemDeviceName;
    this.ponDetailDeviceInfoRv = ponDetailDeviceInfoRv;
    this.ponDetailOpticalInfoLayout = ponDetailOpticalInfoLayout;
    this.ponDetailOpticalInfoRv = ponDetailOpticalInfoRv;
    this.recyclerViewRouterSubDevices = recyclerViewRouterSubDevices;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  /**
   * Returns the CoordinatorLayout passed to bind, the top of the bound view tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasHg6145f3DetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasHg6145f3DetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attachToRoot false, so only layout parameters come from parent.
    // A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R$layout.overseas_hg6145f3_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasHg6145f3DetailActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Breaking out leaves id at the failed lookup. For example, with pon_detail_device_info_rv
    // found but pon_detail_optical_info_layout missing, the error names
    // pon_detail_optical_info_layout and the remaining five lookups are skipped.
    missingId: {
      id = R$id.device_item_device_name;
      DeviceItemView deviceItemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceName == null) {
        break missingId;
      }

      id = R$id.pon_detail_device_info_rv;
      RecyclerView ponDetailDeviceInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (ponDetailDeviceInfoRv == null) {
        break missingId;
      }

      id = R$id.pon_detail_optical_info_layout;
      LinearLayout ponDetailOpticalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ponDetailOpticalInfoLayout == null) {
        break missingId;
      }

      id = R$id.pon_detail_optical_info_rv;
      RecyclerView ponDetailOpticalInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (ponDetailOpticalInfoRv == null) {
        break missingId;
      }

      id = R$id.recycler_view_router_sub_devices;
      RecyclerView recyclerViewRouterSubDevices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRouterSubDevices == null) {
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

      // All eight children exist at this point, but the cast still fails with ClassCastException
      // if rootView is not a CoordinatorLayout.
      return new OverseasHg6145f3DetailActivityBinding((CoordinatorLayout) rootView,
          deviceItemDeviceName, ponDetailDeviceInfoRv, ponDetailOpticalInfoLayout,
          ponDetailOpticalInfoRv, recyclerViewRouterSubDevices, titleBar, titleBarBack,
          titleBarTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // ID that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
