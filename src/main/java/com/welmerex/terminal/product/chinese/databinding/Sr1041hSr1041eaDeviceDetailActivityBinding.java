/*
 * Holds typed references to the device detail screen layout: a LinearLayout root and fourteen
 * children. These include eight ProductDeviceItemWidget rows, a ProductNetworkRateTimeWidget, a
 * SpeedLimitSeekBar with its LinearLayout container, a delete button and the title bar views.
 * Callers obtain an instance by inflating through either inflate overload, or by calling bind on
 * an existing root. Every path runs bind, which looks up each id in order, stops at the first
 * absent one with a NullPointerException naming it, and otherwise builds the binding through the
 * private constructor.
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
import com.welmerex.terminal.product.chinese.sr1041h.widget.SpeedLimitSeekBar;
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget;
import com.welmerex.terminal.product.lib.widget.ProductNetworkRateTimeWidget;

public final class Sr1041hSr1041eaDeviceDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain Button bound by id. No click handling is attached here, so the owning activity wires
   * its behavior.
   */
  @NonNull
  public final Button btnOfflineDeviceDeleteRecord;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceBlacklist;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceConnectionMethod;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceIp;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceIpBindMac;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceMac;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceName;

  /**
   * One of eight ProductDeviceItemWidget rows in this layout. Each must carry its own distinct id,
   * since bind looks each up separately and would bind the same view twice if ids were shared.
   */
  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceNetSpeedLimit;

  @NonNull
  public final ProductNetworkRateTimeWidget deviceNetworkRateTimeView;

  /**
   * The container for the speed limit controls. It is bound separately from the seek bar inside
   * it, so changing one does not change the other reference.
   */
  @NonNull
  public final LinearLayout llDeviceNetSpeedLimit;

  /**
   * A SpeedLimitSeekBar from this product's own widget package. bind requires the view with this
   * id to be that class, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final SpeedLimitSeekBar netSpeedLimitSeekBar;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private, so the non-null guarantee on all fifteen references rests on bind having checked each
   * one.
   */
  private Sr1041hSr1041eaDeviceDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOfflineDeviceDeleteRecord,
      @NonNull ProductDeviceItemWidget deviceItemDeviceBlacklist,
      @NonNull ProductDeviceItemWidget deviceItemDeviceConnectionMethod,
      @NonNull ProductDeviceItemWidget deviceItemDeviceIp,
      @NonNull ProductDeviceItemWidget deviceItemDeviceIpBindMac,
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
    this.deviceItemDeviceIpBindMac = deviceItemDeviceIpBindMac;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr1041hSr1041eaDeviceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hSr1041eaDeviceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, which bind then
    // casts to LinearLayout. Passing true would return parent instead.
    View root = inflater.inflate(R$layout.sr1041h_sr1041ea_device_detail_activity, parent, false);
    // Attachment happens manually after inflation. A true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hSr1041eaDeviceDetailActivityBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the error path after the block can report exactly which id was
    // absent.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the remaining lookups and the
    // return. Control then falls through to the exception below.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. The
      // button is checked first, so a layout lacking it reports that id even if later views are
      // also absent.
      id = R$id.btn_offline_device_delete_record;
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

      id = R$id.device_item_device_ip_bind_mac;
      ProductDeviceItemWidget deviceItemDeviceIpBindMac = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceIpBindMac == null) {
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

      // Runs only when all fourteen child lookups succeeded. The root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new Sr1041hSr1041eaDeviceDetailActivityBinding((LinearLayout) rootView,
          btnOfflineDeviceDeleteRecord, deviceItemDeviceBlacklist, deviceItemDeviceConnectionMethod,
          deviceItemDeviceIp, deviceItemDeviceIpBindMac, deviceItemDeviceMac, deviceItemDeviceName,
          deviceItemDeviceNetSpeedLimit, deviceNetworkRateTimeView, llDeviceNetSpeedLimit,
          netSpeedLimitSeekBar, titleBar, titleBarBack, titleBarTitle);
    }
    // Converts the failing integer id into its package:type/entry resource name for the message.
    // For example, a layout without the seek bar reports the net_speed_limit_seek_bar entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
