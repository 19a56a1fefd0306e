/*
 * Wraps an inflated speed-limit layout whose root is a LinearLayout holding one MFCommonItemView
 * and two ProductDeviceItemWidget children, and gives typed references to each of them. Both
 * inflate overloads end in bind, which looks up each child by id, throws a NullPointerException
 * naming the first one it cannot find, and otherwise builds the instance through the private
 * constructor. The root view is stored twice, as rootView and as llDeviceNetSpeedLimit, so both
 * fields point to the same LinearLayout.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget;
import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonItemView;

public final class OverseasLayoutSpeedLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFCommonItemView deviceItemDeviceNetSpeedLimit;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceNetSpeedLimitDownload;

  @NonNull
  public final ProductDeviceItemWidget deviceItemDeviceNetSpeedLimitUpload;

  @NonNull
  public final LinearLayout llDeviceNetSpeedLimit;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked as non-null there.
   */
  private OverseasLayoutSpeedLimitBinding(@NonNull LinearLayout rootView,
      @NonNull MFCommonItemView deviceItemDeviceNetSpeedLimit,
      @NonNull ProductDeviceItemWidget deviceItemDeviceNetSpeedLimitDownload,
      @NonNull ProductDeviceItemWidget deviceItemDeviceNetSpeedLimitUpload,
      @NonNull LinearLayout llDeviceNetSpeedLimit) {
    this.rootView = rootView;
    this.deviceItemDeviceNetSpeedLimit = deviceItemDeviceNetSpeedLimit;
    this.deviceItemDeviceNetSpeedLimitDownload = deviceItemDeviceNetSpeedLimitDownload;
    this.deviceItemDeviceNetSpeedLimitUpload = deviceItemDeviceNetSpeedLimitUpload;
    this.llDeviceNetSpeedLimit = llDeviceNetSpeedLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasLayoutSpeedLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasLayoutSpeedLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops it from
    // attaching. Attaching happens below only on request, so a caller passing attachToParent true
    // must also pass a non-null parent.
    View root = inflater.inflate(R$layout.overseas_layout_speed_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasLayoutSpeedLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // The root itself carries this view, and ViewBindings.findChildViewById searches only below
      // the root, so it is taken by cast rather than by lookup. A root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout llDeviceNetSpeedLimit = (LinearLayout) rootView;

      return new OverseasLayoutSpeedLimitBinding((LinearLayout) rootView,
          deviceItemDeviceNetSpeedLimit, deviceItemDeviceNetSpeedLimitDownload,
          deviceItemDeviceNetSpeedLimitUpload, llDeviceNetSpeedLimit);
    }
    // Example: if both other views are present but the upload widget is absent, id still holds
    // device_item_device_net_speed_limit_upload, and the message ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
