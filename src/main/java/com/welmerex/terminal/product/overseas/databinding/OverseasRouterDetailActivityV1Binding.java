/*
 * Wraps the overseas_router_detail_activity_v1 layout so callers get typed references to its
 * CoordinatorLayout root, six DeviceItemView rows and a three-part title bar. Both inflate
 * overloads inflate the layout and pass the result to bind. bind can also be called directly on a
 * view inflated elsewhere. It looks up each required child by id in a fixed order, stops at the
 * first id that finds nothing and turns that id into an exception. Only when all nine are found
 * does it build the instance through the private constructor.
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

public final class OverseasRouterDetailActivityV1Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout, and the value getRoot returns.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each DeviceItemView field is non-null once an instance exists, because bind throws before
   * reaching the constructor if any lookup fails.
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
   * Private, so every instance comes from bind, which has already checked all nine children for
   * null.
   */
  private OverseasRouterDetailActivityV1Binding(@NonNull CoordinatorLayout rootView,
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
   * With no parent, the inflater has no container to build LayoutParams from, so the root's layout
   * attributes are not applied and the root stays detached.
   */
  @NonNull
  public static OverseasRouterDetailActivityV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasRouterDetailActivityV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from parent without adding it, so the call returns the layout root itself rather than
    // parent.
    View root = inflater.inflate(R.layout.overseas_router_detail_activity_v1, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument inflate passes false, so
    // parent is never touched there.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a view still throws, but by then the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static OverseasRouterDetailActivityV1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that when the break fires it still holds the id that
      // failed. For example, a layout without device_item_device_mac leaves id at
      // R.id.device_item_device_mac and skips the six lookups after it.
      id = R.id.device_item_device_connection_method;
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // nothing matches. A view found under the id but of another class fails at this assignment
      // with a ClassCastException.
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

      // Reached only when all nine lookups succeeded. The cast requires the layout root to be a
      // CoordinatorLayout and throws ClassCastException for any other root.
      return new OverseasRouterDetailActivityV1Binding((CoordinatorLayout) rootView,
          deviceItemDeviceConnectionMethod, deviceItemDeviceIp, deviceItemDeviceMac,
          deviceItemDeviceName, deviceItemDeviceReboot, deviceItemDeviceRefactory, titleBar,
          titleBarBack, titleBarTitle);
    }
    // Turns the integer id into its full resource name, one ending in id/device_item_device_ip for
    // instance, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
