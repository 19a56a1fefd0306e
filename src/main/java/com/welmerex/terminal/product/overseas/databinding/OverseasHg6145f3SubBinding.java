/*
 * Holds typed references to the views of the overseas_hg6145f3_sub layout: a CoordinatorLayout
 * with a title bar, six DeviceItemView rows and a RecyclerView. An instance comes from inflate,
 * which builds the layout and then calls bind, or from bind on a view that already holds this
 * layout. bind looks up each required child by id in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. A returned binding therefore has every field
 * set. The fields are final and assigned once in the private constructor, and getRoot hands back
 * the CoordinatorLayout.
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
import com.welmerex.terminal.product.overseas.widget.DeviceItemView;

public final class OverseasHg6145f3SubBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to CoordinatorLayout, so binding
   * a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DeviceItemView deviceItemDeviceAccessTime;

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
  public final RecyclerView recyclerViewRouterSubDevices;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private OverseasHg6145f3SubBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DeviceItemView deviceItemDeviceAccessTime,
      @NonNull DeviceItemView deviceItemDeviceConnectionMethod,
      @NonNull DeviceItemView deviceItemDeviceIp, @NonNull DeviceItemView deviceItemDeviceMac,
      @NonNull DeviceItemView deviceItemDeviceName, @NonNull DeviceItemView deviceItemDeviceReboot,
      @NonNull RecyclerView recyclerViewRouterSubDevices, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.deviceItemDeviceAccessTime = deviceItemDeviceAccessTime;
    this.deviceItemDeviceConnectionMethod = deviceItemDeviceConnectionMethod;
    this.deviceItemDeviceIp = deviceItemDeviceIp;
    this.deviceItemDeviceMac = deviceItemDeviceMac;
    this.deviceItemDeviceName = deviceItemDeviceName;
    this.deviceItemDeviceReboot = deviceItemDeviceReboot;
    this.recyclerViewRouterSubDevices = recyclerViewRouterSubDevices;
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
   * Inflates with no parent and without attaching, so the root is left detached for the caller to
   * place.
   */
  @NonNull
  public static OverseasHg6145f3SubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasHg6145f3SubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // always refused here and done separately below. With a null parent the root gets no
    // parent-derived params.
    View root = inflater.inflate(R.layout.overseas_hg6145f3_sub, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so the same required-view checks apply whether or not the
    // root was attached.
    return bind(root);
  }

  @NonNull
  public static OverseasHg6145f3SubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: the six device rows, the sub-device list, then the title bar,
      // its back icon and its title. For example, if both title_bar and title_bar_back were
      // absent, the exception would name title_bar, since it is checked first.
      id = R.id.device_item_device_access_time;
      // findChildViewById returns null when no view under rootView has this id. The result takes
      // its type from the assignment, so a view of another class under this id fails with
      // ClassCastException.
      DeviceItemView deviceItemDeviceAccessTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceAccessTime == null) {
        break missingId;
      }

      id = R.id.device_item_device_connection_method;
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

      id = R.id.recycler_view_router_sub_devices;
      RecyclerView recyclerViewRouterSubDevices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRouterSubDevices == null) {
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

      // Reached only when all ten lookups returned a view. The layout's root must be a
      // CoordinatorLayout for this cast to succeed.
      return new OverseasHg6145f3SubBinding((CoordinatorLayout) rootView,
          deviceItemDeviceAccessTime, deviceItemDeviceConnectionMethod, deviceItemDeviceIp,
          deviceItemDeviceMac, deviceItemDeviceName, deviceItemDeviceReboot,
          recyclerViewRouterSubDevices, titleBar, titleBarBack, titleBarTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names that view;
    // for a missing IP row it ends in id/device_item_device_ip.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never receives a partial binding. Any absent required view ends construction with
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
