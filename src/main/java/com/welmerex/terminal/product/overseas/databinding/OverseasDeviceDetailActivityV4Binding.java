/*
 * Binds the device detail screen to typed view references. inflate builds the view tree from its
 * layout resource and hands the root to bind. bind looks up every required child by id and passes
 * them all to the private constructor, so a caller gets either a fully populated holder or an
 * exception. Every field is final and set once, so the holder never points at different views
 * after construction.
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

import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.product.overseas.widget.DeviceItemView;

public final class OverseasDeviceDetailActivityV4Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnOfflineDeviceDeleteRecord;

  @NonNull
  public final DeviceItemView deviceItemDeviceBlacklist;

  @NonNull
  public final DeviceItemView deviceItemDeviceConnectionMethod;

  @NonNull
  public final DeviceItemView deviceItemDeviceIp;

  @NonNull
  public final DeviceItemView deviceItemDeviceMac;

  @NonNull
  public final DeviceItemView deviceItemDeviceName;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found; the references are stored as given.
   */
  private OverseasDeviceDetailActivityV4Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnOfflineDeviceDeleteRecord,
      @NonNull DeviceItemView deviceItemDeviceBlacklist,
      @NonNull DeviceItemView deviceItemDeviceConnectionMethod,
      @NonNull DeviceItemView deviceItemDeviceIp, @NonNull DeviceItemView deviceItemDeviceMac,
      @NonNull DeviceItemView deviceItemDeviceName, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.btnOfflineDeviceDeleteRecord = btnOfflineDeviceDeleteRecord;
    this.deviceItemDeviceBlacklist = deviceItemDeviceBlacklist;
    this.deviceItemDeviceConnectionMethod = deviceItemDeviceConnectionMethod;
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
    // This is the same CoordinatorLayout that bind received and cast, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static OverseasDeviceDetailActivityV4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into layout
    // params, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasDeviceDetailActivityV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false, so LayoutInflater uses it only to build the
    // root's layout params; attaching happens separately below so that the root itself is
    // returned, not the parent.
    View root = inflater.inflate(R.layout.overseas_device_detail_activity_v4, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is absent, so a layout edit that drops or renames one of
    // these ids fails here at inflation time.
    return bind(root);
  }

  @NonNull
  public static OverseasDeviceDetailActivityV4Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id still holds the
    // first id that was not found; the order of the lookups below decides which id gets reported.
    missingId: {
      id = R.id.btn_offline_device_delete_record;
      Button btnOfflineDeviceDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineDeviceDeleteRecord == null) {
        break missingId;
      }

      id = R.id.device_item_device_blacklist;
      DeviceItemView deviceItemDeviceBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceBlacklist == null) {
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

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all the child lookups have succeeded.
      return new OverseasDeviceDetailActivityV4Binding((CoordinatorLayout) rootView,
          btnOfflineDeviceDeleteRecord, deviceItemDeviceBlacklist, deviceItemDeviceConnectionMethod,
          deviceItemDeviceIp, deviceItemDeviceMac, deviceItemDeviceName, titleBar, titleBarBack,
          titleBarTitle);
    }
    // Turns the numeric id into its resource name; for example, if title_bar_back is missing, the
    // message ends with a name of the form package:id/title_bar_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
