/*
 * Binds the speed-limit layout, whose root is a LinearLayout, to typed references for its three
 * required children. Both inflate overloads end in bind, and bind can also take a root that is
 * already inflated. bind looks up each child by id and calls the private constructor only when
 * every lookup succeeds, so no public field of a returned binding is null. A missing child stops
 * the lookups and throws an exception naming that child's resource.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget;
import com.welmerex.terminal.widget.widget.MFCommonItemView;

public final class Sr4201saLayoutSpeedLimitBinding implements ViewBinding {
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

  private Sr4201saLayoutSpeedLimitBinding(@NonNull LinearLayout rootView,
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
  public static Sr4201saLayoutSpeedLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saLayoutSpeedLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, while parent still supplies that root's layout params.
    View root = inflater.inflate(R$layout.sr4201sa_layout_speed_limit, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saLayoutSpeedLimitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id being tried, so a break leaves it naming the first absent view. For
    // example, if the item view and the download widget are found but the upload widget is not,
    // the block exits with the upload widget's id.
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

      // ViewBindings.findChildViewById searches below rootView, not rootView itself, so this field
      // is the root taken by cast and is the same object getRoot returns. A root of any other type
      // throws ClassCastException here.
      LinearLayout llDeviceNetSpeedLimit = (LinearLayout) rootView;

      return new Sr4201saLayoutSpeedLimitBinding((LinearLayout) rootView,
          deviceItemDeviceNetSpeedLimit, deviceItemDeviceNetSpeedLimitDownload,
          deviceItemDeviceNetSpeedLimitUpload, llDeviceNetSpeedLimit);
    }
    // This line is reached only through a break. The message is the fixed prefix followed by the
    // full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
