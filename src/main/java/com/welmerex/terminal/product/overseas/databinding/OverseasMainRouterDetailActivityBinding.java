/*
 * Gives typed access to a router detail screen laid out under a LinearLayout root: a title bar
 * with a back image and title text, four DeviceItemView rows and a RecyclerView. inflate builds
 * the view tree from the layout resource and hands it to bind. bind resolves the eight children in
 * a fixed order and builds the binding only when all of them are found. A missing child makes bind
 * throw a NullPointerException carrying that child's resource name, so no instance ever holds a
 * null field.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.product.overseas.widget.DeviceItemView;

public final class OverseasMainRouterDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeviceItemView deviceItemDeviceFwVersion;

  @NonNull
  public final DeviceItemView deviceItemDeviceIp;

  @NonNull
  public final DeviceItemView deviceItemDeviceMac;

  @NonNull
  public final DeviceItemView deviceItemDeviceName;

  @NonNull
  public final RecyclerView recyclerViewRouterSubDevices;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private OverseasMainRouterDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceItemView deviceItemDeviceFwVersion,
      @NonNull DeviceItemView deviceItemDeviceIp, @NonNull DeviceItemView deviceItemDeviceMac,
      @NonNull DeviceItemView deviceItemDeviceName,
      @NonNull RecyclerView recyclerViewRouterSubDevices, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.deviceItemDeviceFwVersion = deviceItemDeviceFwVersion;
    this.deviceItemDeviceIp = deviceItemDeviceIp;
    this.deviceItemDeviceMac = deviceItemDeviceMac;
    this.deviceItemDeviceName = deviceItemDeviceName;
    this.recyclerViewRouterSubDevices = recyclerViewRouterSubDevices;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasMainRouterDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any parent. Use the
    // three-argument form when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasMainRouterDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. addView below is the only
    // attach step, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R$layout.overseas_main_router_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasMainRouterDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing,
      // because the block exits at the first failure.
      id = R$id.device_item_device_fw_version;
      DeviceItemView deviceItemDeviceFwVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceFwVersion == null) {
        break missingId;
      }

      id = R$id.device_item_device_ip;
      DeviceItemView deviceItemDeviceIp = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceIp == null) {
        break missingId;
      }

      id = R$id.device_item_device_mac;
      DeviceItemView deviceItemDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceMac == null) {
        break missingId;
      }

      id = R$id.device_item_device_name;
      DeviceItemView deviceItemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceName == null) {
        break missingId;
      }

      id = R$id.recycler_view_router_sub_devices;
      RecyclerView recyclerViewRouterSubDevices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRouterSubDevices == null) {
        break missingId;
      }

      id = R$id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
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

      // The unchecked cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here even when every child was found.
      return new OverseasMainRouterDetailActivityBinding((LinearLayout) rootView,
          deviceItemDeviceFwVersion, deviceItemDeviceIp, deviceItemDeviceMac, deviceItemDeviceName,
          recyclerViewRouterSubDevices, titleBar, titleBarBack, titleBarTitle);
    }
    // Example: if title_bar is found but title_bar_back is missing, id still holds
    // R$id.title_bar_back when control leaves the block. The message names that entry, and the
    // title text lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
