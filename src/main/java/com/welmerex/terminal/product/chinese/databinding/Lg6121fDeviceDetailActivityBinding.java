/*
 * Binds the views of the lg6121f_device_detail_activity layout to typed final fields, so callers
 * can reach each child widget without doing their own lookups. A caller either passes an inflater
 * to inflate, which inflates the layout and hands its root to bind, or passes an already inflated
 * root straight to bind. bind looks up sixteen child IDs in a fixed order, and only when every one
 * is found does it call the private constructor to store them. A missing ID ends binding with a
 * NullPointerException that names the resource, so a partly filled instance never exists.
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
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget;
import com.welmerex.terminal.product.lib.widget.ProductNetworkRateTimeWidget;
import com.welmerex.terminal.widget.widget.MFCommonItemView;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set once.
 */
public final class Lg6121fDeviceDetailActivityBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind; bind casts it to LinearLayout, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public final fields are read directly by callers, and each is non-null because bind
   * constructs only after every lookup has succeeded.
   */
  @NonNull
  public final Button btnOfflineDeviceDeleteRecord;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceBlacklist;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceConnectionMethod;

  @NonNull
  public final MFCommonItemView deviceItemDeviceInternetMethod;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceIp;

  @NonNull
  public final MFCommonItemView deviceItemDeviceIpv6;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceMac;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceName;

  @NonNull
  public final MFCommonItemView deviceItemDeviceNetSpeedLimit;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceNetSpeedLimitDownload;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceNetSpeedLimitUpload;

  @NonNull
  public final ProductNetworkRateTimeWidget deviceNetworkRateTimeView;

  /**
   * This container is looked up by ID and is a different view from rootView, even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llDeviceNetSpeedLimit;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * The constructor only assigns and does no lookups or checks; it relies on bind to pass non-null
   * views in exactly this parameter order.
   */
  private Lg6121fDeviceDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOfflineDeviceDeleteRecord,
      @NonNull ProductDeviceItemWidget deviceItemDeviceBlacklist,
      @NonNull ProductDeviceItemWidget deviceItemDeviceConnectionMethod,
      @NonNull MFCommonItemView deviceItemDeviceInternetMethod,
      @NonNull ProductDeviceItemWidget deviceItemDeviceIp,
      @NonNull MFCommonItemView deviceItemDeviceIpv6,
      @NonNull ProductDeviceItemWidget deviceItemDeviceMac,
      @NonNull ProductDeviceItemWidget deviceItemDeviceName,
      @NonNull MFCommonItemView deviceItemDeviceNetSpeedLimit,
      @NonNull ProductDeviceItemWidget deviceItemDeviceNetSpeedLimitDownload,
      @NonNull ProductDeviceItemWidget deviceItemDeviceNetSpeedLimitUpload,
      @NonNull ProductNetworkRateTimeWidget deviceNetworkRateTimeView,
      @NonNull LinearLayout llDeviceNetSpeedLimit, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.btnOfflineDeviceDeleteRecord = btnOfflineDeviceDeleteRecord;
    this.deviceItemDeviceBlacklist = deviceItemDeviceBlacklist;
    this.deviceItemDeviceConnectionMethod = deviceItemDeviceConnectionMethod;
    this.deviceItemDeviceInternetMethod = deviceItemDeviceInternetMethod;
    this.deviceItemDeviceIp = deviceItemDeviceIp;
    this.deviceItemDeviceIpv6 = deviceItemDeviceIpv6;
    this.deviceItemDeviceMac = deviceItemDeviceMac;
    this.deviceItemDeviceName = deviceItemDeviceName;
    this.deviceItemDeviceNetSpeedLimit = deviceItemDeviceNetSpeedLimit;
    this.deviceItemDeviceNetSpeedLimitDownload = deviceItemDeviceNetSpeedLimitDownload;
    this.deviceItemDeviceNetSpeedLimitUpload = deviceItemDeviceNetSpeedLimitUpload;
    this.deviceNetworkRateTimeView = deviceNetworkRateTimeView;
    this.llDeviceNetSpeedLimit = llDeviceNetSpeedLimit;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top view, which holds every bound child; adding this view to a window or
    // hierarchy is left to the caller.
    return rootView;
  }

  @NonNull
  public static Lg6121fDeviceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false means the root gets no layout params from a parent
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fDeviceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params for the root; attaching is
    // false here and done below, so the returned view is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R$layout.lg6121f_device_detail_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind may throw if the inflated layout lacks one of the expected IDs.
    return bind(root);
  }

  @NonNull
  public static Lg6121fDeviceDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block past the return and reaches the throw
    // below, with id still holding the ID that failed.
    missingId: {
      id = R$id.btn_offline_device_delete_record;
      // findChildViewById returns null when no child has the ID; its result is cast to the
      // declared type, so an ID placed on a view of another type fails with ClassCastException
      // instead.
      Button btnOfflineDeviceDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineDeviceDeleteRecord == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several IDs are absent the exception names the
      // first one in this sequence, here btn_offline_device_delete_record before
      // device_item_device_blacklist.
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

      id = R$id.device_item_device_internet_method;
      MFCommonItemView deviceItemDeviceInternetMethod = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceInternetMethod == null) {
        break missingId;
      }

      id = R$id.device_item_device_ip;
      ProductDeviceItemWidget deviceItemDeviceIp = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceIp == null) {
        break missingId;
      }

      id = R$id.device_item_device_ipv6;
      MFCommonItemView deviceItemDeviceIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceIpv6 == null) {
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
      MFCommonItemView deviceItemDeviceNetSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceNetSpeedLimit == null) {
        break missingId;
      }

      id = R$id.device_item_device_net_speed_limit_download;
      ProductDeviceItemWidget deviceItemDeviceNetSpeedLimitDownload = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceNetSpeedLimitDownload == null) {
        break missingId;
      }

      id = R$id.device_item_device_net_speed_limit_upload;
      ProductDeviceItemWidget deviceItemDeviceNetSpeedLimitUpload = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceNetSpeedLimitUpload == null) {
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

      // This is reached only after all sixteen lookups succeed; the cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new Lg6121fDeviceDetailActivityBinding((LinearLayout) rootView,
          btnOfflineDeviceDeleteRecord, deviceItemDeviceBlacklist, deviceItemDeviceConnectionMethod,
          deviceItemDeviceInternetMethod, deviceItemDeviceIp, deviceItemDeviceIpv6,
          deviceItemDeviceMac, deviceItemDeviceName, deviceItemDeviceNetSpeedLimit,
          deviceItemDeviceNetSpeedLimitDownload, deviceItemDeviceNetSpeedLimitUpload,
          deviceNetworkRateTimeView, llDeviceNetSpeedLimit, titleBar, titleBarBack, titleBarTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, such as one ending in
    // id/title_bar, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding that has an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
