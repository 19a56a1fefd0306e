/*
 * Holds typed references to the views of the device detail screen, so callers read fields instead
 * of repeating id lookups. An instance comes either from inflate, which builds the layout with a
 * LayoutInflater and passes its root to bind, or from bind directly on a root view that already
 * exists. bind looks up thirteen required children in a fixed order and builds the instance only
 * when every one is found. Otherwise it throws, naming the first missing id. The instance holds
 * nothing beyond these final view references.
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

public final class Sr1041hDeviceDetailActivityBinding implements ViewBinding {
  /**
   * The layout root, which is the same object bind received (cast to LinearLayout); getRoot hands
   * it back unchanged.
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
   * Private, so instances exist only through bind, which has already checked that each argument
   * was found in the layout.
   */
  private Sr1041hDeviceDetailActivityBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr1041hDeviceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hDeviceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout's own root rather than the
    // parent. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R$layout.sr1041h_device_detail_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hDeviceDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. At that point id
    // still holds the id just searched, so the error names the first missing view in this lookup
    // order.
    missingId: {
      id = R$id.btn_offline_device_delete_record;
      // findChildViewById returns null when no view with this id exists under rootView. Its result
      // takes the declared type by assignment, so a view of another class under this id fails with
      // a ClassCastException.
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

      // Reached only when all thirteen lookups succeeded; the cast also requires the root itself
      // to be a LinearLayout.
      return new Sr1041hDeviceDetailActivityBinding((LinearLayout) rootView,
          btnOfflineDeviceDeleteRecord, deviceItemDeviceBlacklist, deviceItemDeviceConnectionMethod,
          deviceItemDeviceIp, deviceItemDeviceMac, deviceItemDeviceName,
          deviceItemDeviceNetSpeedLimit, deviceNetworkRateTimeView, llDeviceNetSpeedLimit,
          netSpeedLimitSeekBar, titleBar, titleBarBack, titleBarTitle);
    }
    // Example: if only the back image were absent, the first eleven lookups pass, the twelfth
    // breaks out, and getResourceName turns id into the full resource name, ending in
    // id/title_bar_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a binding never exists with a field left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
