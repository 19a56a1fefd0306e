/*
 * Binds the views of the device detail screen to typed fields, so callers can use them without
 * repeated lookups. Callers use one of the two inflate methods, which build the layout and hand
 * its root to bind, or call bind directly on a root they already hold. bind looks up each required
 * child id in a fixed order and calls the private constructor only after every lookup has
 * succeeded. Because the constructor is private and is reached only from bind, every field of a
 * returned binding refers to a view that was found, and the fields are final and never change
 * afterwards.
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
import com.welmerex.terminal.product.chinese.sr120c.widget.SpeedLimitSeekBar;
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget;
import com.welmerex.terminal.product.lib.widget.ProductNetworkRateTimeWidget;

/**
 * Implements ViewBinding so that generic code can ask for getRoot without knowing the concrete
 * layout; each instance covers exactly one inflated tree.
 */
public final class Sr120cDeviceDetailActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; it is typed as LinearLayout because bind
   * casts the root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOfflineDeviceDeleteRecord;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceBlacklist;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceConnectionMethod;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceIp;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceMac;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceName;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceNetSpeedLimit;

  @NonNull
  public final ProductNetworkRateTimeWidget deviceNetworkRateTimeView;

  @NonNull
  public final LinearLayout llDeviceNetSpeedLimit;

  @NonNull
  public final SpeedLimitSeekBar netSpeedLimitSeekBar;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Only stores references and checks nothing, because its single caller, bind, has already
   * rejected every null lookup.
   */
  private Sr120cDeviceDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOfflineDeviceDeleteRecord,
      @NonNull ProductDeviceItemWidget deviceItemDeviceBlacklist,
      @NonNull ProductDeviceItemWidget deviceItemDeviceConnectionMethod,
      @NonNull ProductDeviceItemWidget deviceItemDeviceIp,
      @NonNull ProductDeviceItemWidget deviceItemDeviceMac,
      @NonNull ProductDeviceItemWidget deviceItemDeviceName,
      @NonNull ProductDeviceItemWidget deviceItemDeviceNetSpeedLimit,
      @NonNull ProductNetworkRateTimeWidget deviceNetworkRateTimeView,
      @NonNull LinearLayout llDeviceNetSpeedLimit, @NonNull SpeedLimitSeekBar netSpeedLimitSeekBar,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.btnOfflineDeviceDeleteRecord = btnOfflineDeviceDeleteRecord;
    this.deviceItemDeviceBlacklist = deviceItemDeviceBlacklist;
    this.deviceItemDeviceConnectionMethod = deviceItemDeviceConnectionMethod;
    this.deviceItemDeviceIp = deviceItemDeviceIp;
    this.deviceItemDeviceMac = deviceItemDeviceMac;
    this.deviceItemDeviceName = deviceItemDeviceName;
    this.deviceItemDeviceNetSpeedLimit = deviceItemDeviceNetSpeedLimit;
    this.deviceNetworkRateTimeView = deviceNetworkRateTimeView;
    this.llDeviceNetSpeedLimit = llDeviceNetSpeedLimit;
    this.netSpeedLimitSeekBar = netSpeedLimitSeekBar;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr120cDeviceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes get no container to build LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cDeviceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when the caller asks to attach, because
    // LayoutInflater would otherwise return the parent instead of the new root, and bind needs the
    // root; passing parent still builds LayoutParams that fit that container.
    View root = inflater.inflate(R$layout.sr120c_device_detail_activity, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it, and
    // the root is added as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static Sr120cDeviceDetailActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    // Lookups run in declared order, from the delete button to the title text. For example, if the
    // button and the blacklist item are found but the connection method item is not, the block is
    // left with id holding device_item_device_connection_method, and the remaining ten lookups
    // never run.
    missingId: {
      id = R$id.btn_offline_device_delete_record;
      // findChildViewById searches the descendants of rootView rather than rootView itself; a view
      // found under this id but of another type fails the assignment with a ClassCastException.
      Button btnOfflineDeviceDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineDeviceDeleteRecord == null) {
        break missingId;
      }

      id = R$id.device_item_device_blacklist;
      ProductDeviceItemWidget deviceItemDeviceBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceBlacklist == null) {
        break missingId;
      }

      id = R$id.device_item_device_connection_method;
      ProductDeviceItemWidget deviceItemDeviceConnectionMethod = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceConnectionMethod == null) {
        break missingId;
      }

      id = R$id.device_item_device_ip;
      ProductDeviceItemWidget deviceItemDeviceIp = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceIp == null) {
        break missingId;
      }

      id = R$id.device_item_device_mac;
      ProductDeviceItemWidget deviceItemDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceMac == null) {
        break missingId;
      }

      id = R$id.device_item_device_name;
      ProductDeviceItemWidget deviceItemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceName == null) {
        break missingId;
      }

      id = R$id.device_item_device_net_speed_limit;
      ProductDeviceItemWidget deviceItemDeviceNetSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceNetSpeedLimit == null) {
        break missingId;
      }

      id = R$id.device_network_rate_time_view;
      ProductNetworkRateTimeWidget deviceNetworkRateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (deviceNetworkRateTimeView == null) {
        break missingId;
      }

      id = R$id.ll_device_net_speed_limit;
      LinearLayout llDeviceNetSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceNetSpeedLimit == null) {
        break missingId;
      }

      id = R$id.net_speed_limit_seek_bar;
      SpeedLimitSeekBar netSpeedLimitSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (netSpeedLimitSeekBar == null) {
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

      // Reached only when all thirteen lookups have succeeded; the cast throws a
      // ClassCastException if the root passed to bind is not a LinearLayout.
      return new Sr120cDeviceDetailActivityBinding((LinearLayout) rootView,
          btnOfflineDeviceDeleteRecord, deviceItemDeviceBlacklist, deviceItemDeviceConnectionMethod,
          deviceItemDeviceIp, deviceItemDeviceMac, deviceItemDeviceName,
          deviceItemDeviceNetSpeedLimit, deviceNetworkRateTimeView, llDeviceNetSpeedLimit,
          netSpeedLimitSeekBar, titleBar, titleBarBack, titleBarTitle);
    }
    // Runs only after a break; getResourceName gives a package-qualified name such as
    // package:id/title_bar, so the message names the entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
