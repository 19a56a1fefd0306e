/*
 * Inflates or binds the mesh-network detail row layout and exposes its RelativeLayout root plus
 * seven required child views as final fields. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order. It then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. A built instance never changes, so
 * a row holder can keep one and read its fields freely.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

/**
 * Every public field is non-null, because bind calls the constructor only after all seven lookups
 * have succeeded.
 */
public final class OverseasRouterMeshNetworkDetailRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceDownSpeed;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final ImageView ivRouterHomeItemSettingsWifiRightArrow;

  @NonNull
  public final TextView tvDeviceAccessType;

  @NonNull
  public final TextView tvDeviceDownSpeed;

  @NonNull
  public final TextView tvDeviceJoinUpTime;

  @NonNull
  public final TextView tvDeviceName;

  private OverseasRouterMeshNetworkDetailRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceDownSpeed, @NonNull ImageView ivDeviceType,
      @NonNull ImageView ivRouterHomeItemSettingsWifiRightArrow,
      @NonNull TextView tvDeviceAccessType, @NonNull TextView tvDeviceDownSpeed,
      @NonNull TextView tvDeviceJoinUpTime, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDeviceDownSpeed = ivDeviceDownSpeed;
    this.ivDeviceType = ivDeviceType;
    this.ivRouterHomeItemSettingsWifiRightArrow = ivRouterHomeItemSettingsWifiRightArrow;
    this.tvDeviceAccessType = tvDeviceAccessType;
    this.tvDeviceDownSpeed = tvDeviceDownSpeed;
    this.tvDeviceJoinUpTime = tvDeviceJoinUpTime;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasRouterMeshNetworkDetailRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasRouterMeshNetworkDetailRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind then casts that root. The parent is still passed so that the root's layout
    // params are built for it.
    View root = inflater.inflate(R$layout.overseas_router_mesh_network_detail_recycler_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException. The one-argument inflate passes false and never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasRouterMeshNetworkDetailRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps out of this labeled block to the shared error path. id is set
    // again before each lookup, so after a jump it holds exactly the id that was not found.
    missingId: {
      id = R$id.iv_device_down_speed;
      ImageView ivDeviceDownSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceDownSpeed == null) {
        break missingId;
      }

      id = R$id.iv_device_type;
      ImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R$id.iv_router_home_item_settings_wifi_right_arrow;
      ImageView ivRouterHomeItemSettingsWifiRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRouterHomeItemSettingsWifiRightArrow == null) {
        break missingId;
      }

      id = R$id.tv_device_access_type;
      TextView tvDeviceAccessType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAccessType == null) {
        break missingId;
      }

      id = R$id.tv_device_down_speed;
      TextView tvDeviceDownSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDownSpeed == null) {
        break missingId;
      }

      id = R$id.tv_device_join_up_time;
      TextView tvDeviceJoinUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceJoinUpTime == null) {
        break missingId;
      }

      id = R$id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // This cast needs the layout's root element to be a RelativeLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new OverseasRouterMeshNetworkDetailRecyclerItemBinding((RelativeLayout) rootView,
          ivDeviceDownSpeed, ivDeviceType, ivRouterHomeItemSettingsWifiRightArrow,
          tvDeviceAccessType, tvDeviceDownSpeed, tvDeviceJoinUpTime, tvDeviceName);
    }
    // Example: if iv_device_type is absent, the block exits with id still set to it. The message
    // then carries that id's full resource name, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
