/*
 * Wraps the overseas_router_detail_activity_v2 layout, whose CoordinatorLayout root holds nine
 * DeviceItemView rows, a RecyclerView and a title bar, and exposes each as a typed final field.
 * The inflate overloads inflate that layout without attaching it, optionally add it to a parent,
 * then hand it to bind. bind resolves all thirteen children by id one after another and fails fast
 * on the first that is absent. Only after that does it build the instance through the private
 * constructor. Callers that already hold an inflated tree can call bind alone.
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

public final class OverseasRouterDetailActivityV2Binding implements ViewBinding {
  /**
   * The tree's root as handed to bind, kept so getRoot can return it for placing the whole layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every child field here, set once in the constructor and guaranteed non-null by the checks
   * in bind.
   */
  @NonNull
  public final DeviceItemView deviceItemDeviceAccessTime;

  @NonNull
  public final DeviceItemView deviceItemDeviceConnectionMethod;

  @NonNull
  public final DeviceItemView deviceItemDeviceDbm;

  @NonNull
  public final DeviceItemView deviceItemDeviceFwVersion;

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

  /**
   * The only non-DeviceItemView child apart from the title bar. bind finds it but attaches no
   * adapter or layout manager, so callers must supply both.
   */
  @NonNull
  public final RecyclerView recyclerViewRouterSubDevices;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private, so an instance can only come out of bind after all thirteen children were found.
   */
  private OverseasRouterDetailActivityV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull DeviceItemView deviceItemDeviceAccessTime,
      @NonNull DeviceItemView deviceItemDeviceConnectionMethod,
      @NonNull DeviceItemView deviceItemDeviceDbm,
      @NonNull DeviceItemView deviceItemDeviceFwVersion,
      @NonNull DeviceItemView deviceItemDeviceIp, @NonNull DeviceItemView deviceItemDeviceMac,
      @NonNull DeviceItemView deviceItemDeviceName,
      @NonNull DeviceItemView deviceItemDeviceReboot,
      @NonNull DeviceItemView deviceItemDeviceRefactory,
      @NonNull RecyclerView recyclerViewRouterSubDevices, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.deviceItemDeviceAccessTime = deviceItemDeviceAccessTime;
    this.deviceItemDeviceConnectionMethod = deviceItemDeviceConnectionMethod;
    this.deviceItemDeviceDbm = deviceItemDeviceDbm;
    this.deviceItemDeviceFwVersion = deviceItemDeviceFwVersion;
    this.deviceItemDeviceIp = deviceItemDeviceIp;
    this.deviceItemDeviceMac = deviceItemDeviceMac;
    this.deviceItemDeviceName = deviceItemDeviceName;
    this.deviceItemDeviceReboot = deviceItemDeviceReboot;
    this.deviceItemDeviceRefactory = deviceItemDeviceRefactory;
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
   * Delegates with a null parent and no attachment, leaving the caller to place the returned root.
   */
  @NonNull
  public static OverseasRouterDetailActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasRouterDetailActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so that inflate returns the
    // layout root for bind instead of parent. parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.overseas_router_detail_activity_v2, parent, false);
    // parent must be non-null whenever attachToParent is true. Adding happens before bind, so a
    // missing child throws with the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasRouterDetailActivityV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores id before searching, so a break carries the exact failing id. If
      // recycler_view_router_sub_devices is missing, id ends at
      // R.id.recycler_view_router_sub_devices and the three title bar lookups never run.
      id = R.id.device_item_device_access_time;
      // The search covers descendants of rootView but not rootView itself, yielding null instead
      // of throwing on no match. A match of the wrong class throws ClassCastException here.
      DeviceItemView deviceItemDeviceAccessTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceAccessTime == null) {
        break missingId;
      }

      id = R.id.device_item_device_connection_method;
      DeviceItemView deviceItemDeviceConnectionMethod = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceConnectionMethod == null) {
        break missingId;
      }

      id = R.id.device_item_device_dbm;
      DeviceItemView deviceItemDeviceDbm = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceDbm == null) {
        break missingId;
      }

      id = R.id.device_item_device_fw_version;
      DeviceItemView deviceItemDeviceFwVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceFwVersion == null) {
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

      // Only reached once all thirteen lookups returned a view. rootView must itself be a
      // CoordinatorLayout, otherwise the cast throws ClassCastException.
      return new OverseasRouterDetailActivityV2Binding((CoordinatorLayout) rootView,
          deviceItemDeviceAccessTime, deviceItemDeviceConnectionMethod, deviceItemDeviceDbm,
          deviceItemDeviceFwVersion, deviceItemDeviceIp, deviceItemDeviceMac, deviceItemDeviceName,
          deviceItemDeviceReboot, deviceItemDeviceRefactory, recyclerViewRouterSubDevices, titleBar,
          titleBarBack, titleBarTitle);
    }
    // Converts the int id into its full resource name, so the exception text names the absent
    // view, for example one ending in id/device_item_device_dbm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
