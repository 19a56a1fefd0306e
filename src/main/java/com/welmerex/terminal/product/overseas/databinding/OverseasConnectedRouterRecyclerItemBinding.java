/*
 * Binds the seven child views of the overseas_connected_router_recycler_item layout, two images
 * and five texts, under a LinearLayout root. inflate builds the tree and delegates to bind, which
 * can also take a view inflated elsewhere. bind looks up each id in a fixed order. It either
 * returns a binding whose fields are all non-null or throws a NullPointerException with the
 * resource name of the first missing view. The binding holds only view references, never the
 * values shown in them.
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

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

/**
 * Callers can keep one instance per inflated view and read its fields directly instead of
 * searching the tree again on each update.
 */
public final class OverseasConnectedRouterRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivDeviceDownSpeed and tvDeviceDownSpeed are different views from different ids, one an
   * ImageView and one a TextView.
   */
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

  private OverseasConnectedRouterRecyclerItemBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static OverseasConnectedRouterRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, root layout params for a parent are not applied, and the returned view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasConnectedRouterRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the item view as the root, and addView runs only on
    // request. A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R$layout.overseas_connected_router_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasConnectedRouterRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks follow the id names alphabetically. If iv_device_type and tv_device_name are both
    // missing, only iv_device_type is reported.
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

      id = R$id.tv_device_access_type;
      TextView tvDeviceAccessType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAccessType == null) {
        break missingId;
      }

      id = R$id.tv_device_child_speed_limit;
      TextView tvDeviceChildSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChildSpeedLimit == null) {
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

      // Reached only once all seven lookups have succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new OverseasConnectedRouterRecyclerItemBinding((LinearLayout) rootView,
          ivDeviceDownSpeed, ivDeviceType, tvDeviceAccessType, tvDeviceChildSpeedLimit,
          tvDeviceDownSpeed, tvDeviceJoinUpTime, tvDeviceName);
    }
    // getResourceName gives the package:type/entry name and throws Resources.NotFoundException for
    // an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
