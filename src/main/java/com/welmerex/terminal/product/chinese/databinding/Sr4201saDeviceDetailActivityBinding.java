/*
 * Binds a detail screen rooted in a LinearLayout to ten required child views: a Button, six
 * DeviceItemView rows and a title bar made of a FrameLayout, an ImageView and a TextView. inflate
 * inflates the layout without attaching it, optionally adds it to a parent, then calls bind. bind
 * resolves the views by id in a fixed order and either builds the binding through the private
 * constructor or throws with the first missing id's name. Because only bind constructs instances,
 * every public field is non-null.
 */
package com.welmerex.terminal.product.chinese.databinding;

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

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.product.chinese.sr4201sa.widget.DeviceItemView;

public final class Sr4201saDeviceDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOfflineDeviceDeleteRecord;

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

  /**
   * Here title_bar_back is an ImageView. The same id name is a TextView in another layout, so each
   * binding class must match its own layout.
   */
  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * The argument order must match the order bind passes its locals. Changing a view means updating
   * the field, this signature and bind together.
   */
  private Sr4201saDeviceDetailActivityBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saDeviceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root, for example for an activity to pass to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saDeviceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching is done by the next lines,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R$layout.sr4201sa_device_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saDeviceDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing. The button is
      // checked first.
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
      // The generic lookup is cast to the local's type. If the layout had a different view class
      // under this id, the result would be ClassCastException rather than the missing-view error.
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout, and it is checked only
      // after all ten children were found.
      return new Sr4201saDeviceDetailActivityBinding((LinearLayout) rootView,
          btnOfflineDeviceDeleteRecord, deviceItemDeviceAccessTime, deviceItemDeviceBlacklist,
          deviceItemDeviceConnectionMethod, deviceItemDeviceIp, deviceItemDeviceMac,
          deviceItemDeviceName, titleBar, titleBarBack, titleBarTitle);
    }
    // Reached only by break, with id left at the failed lookup. For example, a missing
    // device_item_device_ip means the first four checks passed, and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
