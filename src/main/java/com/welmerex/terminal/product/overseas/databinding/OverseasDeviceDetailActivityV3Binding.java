/*
 * Binds the LinearLayout-rooted device detail screen to typed fields. The fields are a title bar
 * with back icon and title text, six DeviceItemView rows and a delete-record button. Unlike the
 * CoordinatorLayout version there is no dbm row. inflate creates the layout, then bind resolves
 * the ten children in a fixed order. It returns an immutable instance, or throws a
 * NullPointerException naming the first view not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.product.overseas.widget.DeviceItemView;

public final class OverseasDeviceDetailActivityV3Binding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that class before passing it
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOfflineDeviceDeleteRecord;

  /**
   * Each DeviceItemView row is required; no field is optional, so a layout lacking any row cannot
   * be bound.
   */
  @NonNull
  public final DeviceItemView deviceItemDeviceAccessTime;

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

  private OverseasDeviceDetailActivityV3Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnOfflineDeviceDeleteRecord,
      @NonNull DeviceItemView deviceItemDeviceAccessTime,
      @NonNull DeviceItemView deviceItemDeviceBlacklist,
      @NonNull DeviceItemView deviceItemDeviceConnectionMethod,
      @NonNull DeviceItemView deviceItemDeviceIp, @NonNull DeviceItemView deviceItemDeviceMac,
      @NonNull DeviceItemView deviceItemDeviceName, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.btnOfflineDeviceDeleteRecord = btnOfflineDeviceDeleteRecord;
    this.deviceItemDeviceAccessTime = deviceItemDeviceAccessTime;
    this.deviceItemDeviceBlacklist = deviceItemDeviceBlacklist;
    this.deviceItemDeviceConnectionMethod = deviceItemDeviceConnectionMethod;
    this.deviceItemDeviceIp = deviceItemDeviceIp;
    this.deviceItemDeviceMac = deviceItemDeviceMac;
    this.deviceItemDeviceName = deviceItemDeviceName;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  /**
   * Returns the same root on every call; it is fixed when bind constructs the instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attachment.
   */
  @NonNull
  public static OverseasDeviceDetailActivityV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasDeviceDetailActivityV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout params for
    // the root, yet still return the root itself for bind.
    View root = inflater.inflate(R$layout.overseas_device_detail_activity_v3, parent, false);
    // Attaching by hand happens before bind, so the view is already in parent if binding then
    // throws; a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasDeviceDetailActivityV3Binding bind(@NonNull View rootView) {
    // Each required direct child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor to the error
    // path below, with id still set to that lookup.
    missingId: {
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

      // Reached only when all ten lookups returned views; the cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new OverseasDeviceDetailActivityV3Binding((LinearLayout) rootView,
          btnOfflineDeviceDeleteRecord, deviceItemDeviceAccessTime, deviceItemDeviceBlacklist,
          deviceItemDeviceConnectionMethod, deviceItemDeviceIp, deviceItemDeviceMac,
          deviceItemDeviceName, titleBar, titleBarBack, titleBarTitle);
    }
    // Example: if device_item_device_mac is missing, lookups stop right after
    // device_item_device_ip succeeds, and the message carries the mac entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
