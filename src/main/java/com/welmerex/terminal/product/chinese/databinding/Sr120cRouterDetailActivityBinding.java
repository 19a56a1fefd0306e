/*
 * Binds the sr120c_router_detail_activity tree: a LinearLayout root holding three
 * ProductDeviceItemWidget rows, one ProductNetworkRateTimeWidget and a title bar frame with its
 * back image and title text. Control passes from inflate to bind to the private constructor. bind
 * resolves the seven children in declaration order and aborts at the first absent id, so a binding
 * exists only when all seven were found. The three item widgets share a type, so only their ids
 * tell them apart. Swapping those ids in the layout would still bind without error but point each
 * field at a different row.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class Sr120cRouterDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceConnectionMethod;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceIp;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceMac;

  @NonNull
  public final ProductNetworkRateTimeWidget deviceNetworkRateTimeView;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Three parameters share the ProductDeviceItemWidget type, so argument order must match field
   * order by hand. Passing deviceItemDeviceIp and deviceItemDeviceMac the other way round would
   * compile and silently cross the two fields.
   */
  private Sr120cRouterDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProductDeviceItemWidget deviceItemDeviceConnectionMethod,
      @NonNull ProductDeviceItemWidget deviceItemDeviceIp,
      @NonNull ProductDeviceItemWidget deviceItemDeviceMac,
      @NonNull ProductNetworkRateTimeWidget deviceNetworkRateTimeView,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.deviceItemDeviceConnectionMethod = deviceItemDeviceConnectionMethod;
    this.deviceItemDeviceIp = deviceItemDeviceIp;
    this.deviceItemDeviceMac = deviceItemDeviceMac;
    this.deviceNetworkRateTimeView = deviceNetworkRateTimeView;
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
  public static Sr120cRouterDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cRouterDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the returned view, since attaching would return the parent
    // instead. The parent still supplies layout parameters, and addView below performs the attach
    // only when it was requested.
    View root = inflater.inflate(R$layout.sr120c_router_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cRouterDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view that was being sought. If
    // device_item_device_mac is missing, the connection-method and IP lookups succeed, id ends at
    // device_item_device_mac, and the four later lookups never run.
    missingId: {
      id = R$id.device_item_device_connection_method;
      ProductDeviceItemWidget deviceItemDeviceConnectionMethod =
          ViewBindings.findChildViewById(rootView, id);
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

      id = R$id.device_network_rate_time_view;
      ProductNetworkRateTimeWidget deviceNetworkRateTimeView =
          ViewBindings.findChildViewById(rootView, id);
      if (deviceNetworkRateTimeView == null) {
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

      return new Sr120cRouterDetailActivityBinding((LinearLayout) rootView,
          deviceItemDeviceConnectionMethod, deviceItemDeviceIp, deviceItemDeviceMac,
          deviceNetworkRateTimeView, titleBar, titleBarBack, titleBarTitle);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // :id/device_item_device_ip and the layout entry to check can be found directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
