/*
 * Binds the sr1041h_detail_activity layout. inflate creates the view tree, and bind looks up three
 * ProductDeviceItemWidget rows, a ProductNetworkRateTimeWidget and the title-bar views below the
 * LinearLayout root. It returns a binding whose final fields expose these views, and getRoot gives
 * the root to show. If any listed ID is absent from the layout, bind throws a NullPointerException
 * that names it instead of returning.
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

/**
 * Instances do not change after creation. All view references are fixed when bind constructs the
 * binding, and getRoot returns the same view that was passed to bind.
 */
public final class Sr1041hDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ProductDeviceItemWidget field is bound to its own ID: connection method, IP and MAC.
   * Because they share a type, swapping two of those IDs in the layout would still compile and
   * bind without error.
   */
  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceConnectionMethod;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceIp;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceMac;

  /**
   * Found by ID like the framework views. bind only requires that the view at this ID is a
   * ProductNetworkRateTimeWidget; any other class makes the assignment throw ClassCastException.
   */
  @NonNull
  public final ProductNetworkRateTimeWidget deviceNetworkRateTimeView;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  private Sr1041hDetailActivityBinding(@NonNull LinearLayout rootView,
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
  public static Sr1041hDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout width and height attributes, and
    // the container it is later added to supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps bind's argument equal to the layout root. With true here, inflate
    // would return the parent, and bind would search and cast that view instead.
    View root = inflater.inflate(R$layout.sr1041h_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view exits here with id set to that view's ID. For example, if
    // device_item_device_mac is absent, the connection-method and IP lookups have already
    // succeeded, the message names device_item_device_mac, and later IDs are never checked.
    missingId: {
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

      id = R$id.device_network_rate_time_view;
      ProductNetworkRateTimeWidget deviceNetworkRateTimeView = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all seven lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new Sr1041hDetailActivityBinding((LinearLayout) rootView,
          deviceItemDeviceConnectionMethod, deviceItemDeviceIp, deviceItemDeviceMac,
          deviceNetworkRateTimeView, titleBar, titleBarBack, titleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
