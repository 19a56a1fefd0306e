/*
 * Wraps the overseas_router_detail_activity_v3 layout, with the same nine children as the v1
 * binding: six DeviceItemView rows and a title bar frame, back image and title text under a
 * CoordinatorLayout root. The inflate overloads inflate the layout, optionally add it to a parent
 * and pass it to bind. bind can also take a view inflated elsewhere. It checks the children in a
 * fixed order and throws naming the first missing one. Otherwise it builds the instance through
 * the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.product.overseas.widget.DeviceItemView;

public final class OverseasRouterDetailActivityV3Binding implements ViewBinding {
  /**
   * The view bind received, cast to CoordinatorLayout, and the value getRoot returns.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Final and non-null for the life of the instance, because bind checks every child before
   * calling the constructor.
   */
  @NonNull
  public final DeviceItemView deviceItemDeviceConnectionMethod;

  @NonNull
  public final DeviceItemView deviceItemDeviceIp;

  @NonNull
  public final DeviceItemView deviceItemDeviceMac;

  @NonNull
  public final DeviceItemView deviceItemDeviceName;

  @NonNull
  public final DeviceItemView deviceItemDeviceReboot;

  @NonNull
  public final DeviceItemView deviceItemDeviceRefactory;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private, so construction goes only through bind, which has proven all nine children exist.
   */
  private OverseasRouterDetailActivityV3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull DeviceItemView deviceItemDeviceConnectionMethod,
      @NonNull DeviceItemView deviceItemDeviceIp, @NonNull DeviceItemView deviceItemDeviceMac,
      @NonNull DeviceItemView deviceItemDeviceName,
      @NonNull DeviceItemView deviceItemDeviceReboot,
      @NonNull DeviceItemView deviceItemDeviceRefactory, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.deviceItemDeviceConnectionMethod = deviceItemDeviceConnectionMethod;
    this.deviceItemDeviceIp = deviceItemDeviceIp;
    this.deviceItemDeviceMac = deviceItemDeviceMac;
    this.deviceItemDeviceName = deviceItemDeviceName;
    this.deviceItemDeviceReboot = deviceItemDeviceReboot;
    this.deviceItemDeviceRefactory = deviceItemDeviceRefactory;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attachment, so the root's layout attributes get no container to resolve
   * against and the view is returned unattached.
   */
  @NonNull
  public static OverseasRouterDetailActivityV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasRouterDetailActivityV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not parent, while a non-null
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.overseas_router_detail_activity_v3, parent, false);
    // A true attachToParent needs a non-null parent. The add happens before bind, so a failed bind
    // leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasRouterDetailActivityV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned ahead of each search so that the break exits with the failing id. A layout
      // lacking title_bar_back, for instance, leaves id at R.id.title_bar_back and skips only the
      // title_bar_title lookup.
      id = R.id.device_item_device_connection_method;
      // Searches the children of rootView, not rootView itself, and gives null on no match. A view
      // of another class under this id throws ClassCastException on assignment.
      DeviceItemView deviceItemDeviceConnectionMethod = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceConnectionMethod == null) {
        break missingId;
      }

      id = R.id.device_item_device_ip;
      DeviceItemView deviceItemDeviceIp = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceIp == null) {
        break missingId;
      }

      id = R.id.device_item_device_mac;
      DeviceItemView deviceItemDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceMac == null) {
        break missingId;
      }

      id = R.id.device_item_device_name;
      DeviceItemView deviceItemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceName == null) {
        break missingId;
      }

      id = R.id.device_item_device_reboot;
      DeviceItemView deviceItemDeviceReboot = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceReboot == null) {
        break missingId;
      }

      id = R.id.device_item_device_refactory;
      DeviceItemView deviceItemDeviceRefactory = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceRefactory == null) {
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

      // Runs only after all nine lookups succeed. A root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new OverseasRouterDetailActivityV3Binding((CoordinatorLayout) rootView,
          deviceItemDeviceConnectionMethod, deviceItemDeviceIp, deviceItemDeviceMac,
          deviceItemDeviceName, deviceItemDeviceReboot, deviceItemDeviceRefactory, titleBar,
          titleBarBack, titleBarTitle);
    }
    // Maps the failing int id to its full resource name so the message names the view, for example
    // one ending in id/device_item_device_reboot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
