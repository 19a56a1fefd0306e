/*
 * Binds the device detail screen, rooted in a CoordinatorLayout, to typed fields. The fields are a
 * title bar with back icon and title text, seven DeviceItemView rows and a delete-record button.
 * inflate produces the layout and passes its root to bind, which resolves the eleven children by
 * id in a fixed order. A complete set yields an immutable instance; the first absent view aborts
 * with a NullPointerException naming its resource.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.product.overseas.widget.DeviceItemView;

public final class OverseasDeviceDetailActivityV2Binding implements ViewBinding {
  /**
   * Root of the screen, returned by getRoot; every other field is a view found below it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This class only holds the button reference and attaches no listener to it.
   */
  @NonNull
  public final Button btnOfflineDeviceDeleteRecord;

  /**
   * All seven DeviceItemView fields are required: bind returns no instance unless each one is
   * present in the layout.
   */
  @NonNull
  public final DeviceItemView deviceItemDeviceAccessTime;

  @NonNull
  public final DeviceItemView deviceItemDeviceBlacklist;

  @NonNull
  public final DeviceItemView deviceItemDeviceConnectionMethod;

  @NonNull
  public final DeviceItemView deviceItemDeviceDbm;

  @NonNull
  public final DeviceItemView deviceItemDeviceIp;

  @NonNull
  public final DeviceItemView deviceItemDeviceMac;

  @NonNull
  public final DeviceItemView deviceItemDeviceName;

  /**
   * titleBar and its back and title views are resolved separately, each by its own id, so all
   * three must be present as descendants of the root.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  private OverseasDeviceDetailActivityV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnOfflineDeviceDeleteRecord,
      @NonNull DeviceItemView deviceItemDeviceAccessTime,
      @NonNull DeviceItemView deviceItemDeviceBlacklist,
      @NonNull DeviceItemView deviceItemDeviceConnectionMethod,
      @NonNull DeviceItemView deviceItemDeviceDbm, @NonNull DeviceItemView deviceItemDeviceIp,
      @NonNull DeviceItemView deviceItemDeviceMac, @NonNull DeviceItemView deviceItemDeviceName,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.btnOfflineDeviceDeleteRecord = btnOfflineDeviceDeleteRecord;
    this.deviceItemDeviceAccessTime = deviceItemDeviceAccessTime;
    this.deviceItemDeviceBlacklist = deviceItemDeviceBlacklist;
    this.deviceItemDeviceConnectionMethod = deviceItemDeviceConnectionMethod;
    this.deviceItemDeviceDbm = deviceItemDeviceDbm;
    this.deviceItemDeviceIp = deviceItemDeviceIp;
    this.deviceItemDeviceMac = deviceItemDeviceMac;
    this.deviceItemDeviceName = deviceItemDeviceName;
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
   * Inflates with no parent; the returned root carries no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static OverseasDeviceDetailActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasDeviceDetailActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the View returned is the layout root, which bind requires; with
    // attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R$layout.overseas_device_detail_activity_v2, parent, false);
    // Requires a non-null parent when attachToParent is true; addView makes the root its child
    // after inflation and before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasDeviceDetailActivityV2Binding bind(@NonNull View rootView) {
    // Each required direct child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The button is looked up first, so a layout missing both the button and a later view
      // reports the button's id.
      id = R$id.btn_offline_device_delete_record;
      Button btnOfflineDeviceDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineDeviceDeleteRecord == null) {
        break missingId;
      }

      id = R$id.device_item_device_access_time;
      DeviceItemView deviceItemDeviceAccessTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceAccessTime == null) {
        break missingId;
      }

      id = R$id.device_item_device_blacklist;
      DeviceItemView deviceItemDeviceBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceBlacklist == null) {
        break missingId;
      }

      id = R$id.device_item_device_connection_method;
      DeviceItemView deviceItemDeviceConnectionMethod = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceConnectionMethod == null) {
        break missingId;
      }

      id = R$id.device_item_device_dbm;
      DeviceItemView deviceItemDeviceDbm = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceDbm == null) {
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

      // The cast assumes the top element is a CoordinatorLayout; a different root type throws
      // ClassCastException here, after all lookups have passed.
      return new OverseasDeviceDetailActivityV2Binding((CoordinatorLayout) rootView,
          btnOfflineDeviceDeleteRecord, deviceItemDeviceAccessTime, deviceItemDeviceBlacklist,
          deviceItemDeviceConnectionMethod, deviceItemDeviceDbm, deviceItemDeviceIp,
          deviceItemDeviceMac, deviceItemDeviceName, titleBar, titleBarBack, titleBarTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a missing title_bar_title gives that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
