/*
 * Binds one row of the device list. inflate builds the row from its layout resource, and bind
 * looks up seven children in a fixed order, then builds the holder. The seven are two images and
 * five text views covering type, name, access type, child speed limit, download speed and join-up
 * time. If any lookup returns null, bind stops at once and throws an exception naming that id. No
 * later children are searched.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R;

public final class OverseasDevicesDeviceRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceDownSpeed;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final TextView tvDeviceAccessType;

  @NonNull
  public final TextView tvDeviceChildSpeedLimit;

  @NonNull
  public final TextView tvDeviceDownSpeed;

  @NonNull
  public final TextView tvDeviceJoinUpTime;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Private, so rows are only built by bind, after every reference has been checked non-null.
   */
  private OverseasDevicesDeviceRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceDownSpeed, @NonNull ImageView ivDeviceType,
      @NonNull TextView tvDeviceAccessType, @NonNull TextView tvDeviceChildSpeedLimit,
      @NonNull TextView tvDeviceDownSpeed, @NonNull TextView tvDeviceJoinUpTime,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDeviceDownSpeed = ivDeviceDownSpeed;
    this.ivDeviceType = ivDeviceType;
    this.tvDeviceAccessType = tvDeviceAccessType;
    this.tvDeviceChildSpeedLimit = tvDeviceChildSpeedLimit;
    this.tvDeviceDownSpeed = tvDeviceDownSpeed;
    this.tvDeviceJoinUpTime = tvDeviceJoinUpTime;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the LinearLayout that bind cast, which is the view to hand to whatever holds
    // the row.
    return rootView;
  }

  @NonNull
  public static OverseasDevicesDeviceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row's root layout_ attributes unapplied and the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasDevicesDeviceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToRoot is false so the row root is
    // returned.
    View root = inflater.inflate(R.layout.overseas_devices_device_recycler_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasDevicesDeviceRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the failing lookup's id.
    missingId: {
      id = R.id.iv_device_down_speed;
      ImageView ivDeviceDownSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceDownSpeed == null) {
        break missingId;
      }

      id = R.id.iv_device_type;
      ImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_device_access_type;
      TextView tvDeviceAccessType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAccessType == null) {
        break missingId;
      }

      id = R.id.tv_device_child_speed_limit;
      TextView tvDeviceChildSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChildSpeedLimit == null) {
        break missingId;
      }

      id = R.id.tv_device_down_speed;
      TextView tvDeviceDownSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDownSpeed == null) {
        break missingId;
      }

      id = R.id.tv_device_join_up_time;
      TextView tvDeviceJoinUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceJoinUpTime == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, or this cast throws ClassCastException after all
      // seven lookups have succeeded.
      return new OverseasDevicesDeviceRecyclerItemBinding((LinearLayout) rootView,
          ivDeviceDownSpeed, ivDeviceType, tvDeviceAccessType, tvDeviceChildSpeedLimit,
          tvDeviceDownSpeed, tvDeviceJoinUpTime, tvDeviceName);
    }
    // For example, if both iv_device_down_speed and tv_device_name are absent, the first lookup
    // already breaks, so the message names only package:id/iv_device_down_speed; the second
    // problem shows up only after the first is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
