/*
 * Binds a single RelativeLayout-rooted row that shows one sub-device with three ImageViews and
 * four TextViews: type icon, name, access type, join-up time, down speed with its icon, and a
 * right arrow. inflate creates the row from its layout resource, and bind looks up all seven
 * children by id in a fixed order. Only when every lookup succeeds does bind build the binding
 * through the private constructor. Otherwise it throws a NullPointerException naming the first
 * missing id, so callers either get every field non-null or get no binding at all.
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

public final class OverseasMainRouterDetailSubdeviceRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceDownSpeed;

  @NonNull
  public final ImageView ivRouterHomeItemSettingsWifiRightArrow;

  @NonNull
  public final TextView overseasRouterDetailSubdeviceAccessType;

  @NonNull
  public final TextView overseasRouterDetailSubdeviceDownSpeed;

  @NonNull
  public final TextView overseasRouterDetailSubdeviceJoinUpTime;

  @NonNull
  public final TextView overseasRouterDetailSubdeviceName;

  @NonNull
  public final ImageView overseasRouterDetailSubdeviceType;

  /**
   * Private and called only from bind, which has already checked each argument for null, so these
   * fields can be read without null checks.
   */
  private OverseasMainRouterDetailSubdeviceRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceDownSpeed,
      @NonNull ImageView ivRouterHomeItemSettingsWifiRightArrow,
      @NonNull TextView overseasRouterDetailSubdeviceAccessType,
      @NonNull TextView overseasRouterDetailSubdeviceDownSpeed,
      @NonNull TextView overseasRouterDetailSubdeviceJoinUpTime,
      @NonNull TextView overseasRouterDetailSubdeviceName,
      @NonNull ImageView overseasRouterDetailSubdeviceType) {
    this.rootView = rootView;
    this.ivDeviceDownSpeed = ivDeviceDownSpeed;
    this.ivRouterHomeItemSettingsWifiRightArrow = ivRouterHomeItemSettingsWifiRightArrow;
    this.overseasRouterDetailSubdeviceAccessType = overseasRouterDetailSubdeviceAccessType;
    this.overseasRouterDetailSubdeviceDownSpeed = overseasRouterDetailSubdeviceDownSpeed;
    this.overseasRouterDetailSubdeviceJoinUpTime = overseasRouterDetailSubdeviceJoinUpTime;
    this.overseasRouterDetailSubdeviceName = overseasRouterDetailSubdeviceName;
    this.overseasRouterDetailSubdeviceType = overseasRouterDetailSubdeviceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasMainRouterDetailSubdeviceRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the row's root layout params from the layout file are not resolved against
    // any container. Use the three-argument form when a container's params are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasMainRouterDetailSubdeviceRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated, and attachment is left to the
    // explicit addView call. With attachToParent true, a null parent fails there with
    // NullPointerException before bind runs.
    View root = inflater.inflate(R$layout.overseas_main_router_detail_subdevice_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasMainRouterDetailSubdeviceRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, and each failure exits the labelled block at once. This
      // way id always holds the id that could not be found.
      id = R$id.iv_device_down_speed;
      ImageView ivDeviceDownSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceDownSpeed == null) {
        break missingId;
      }

      id = R$id.iv_router_home_item_settings_wifi_right_arrow;
      ImageView ivRouterHomeItemSettingsWifiRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRouterHomeItemSettingsWifiRightArrow == null) {
        break missingId;
      }

      id = R$id.overseas_router_detail_subdevice_access_type;
      TextView overseasRouterDetailSubdeviceAccessType = ViewBindings.findChildViewById(rootView, id);
      if (overseasRouterDetailSubdeviceAccessType == null) {
        break missingId;
      }

      id = R$id.overseas_router_detail_subdevice_down_speed;
      TextView overseasRouterDetailSubdeviceDownSpeed = ViewBindings.findChildViewById(rootView, id);
      if (overseasRouterDetailSubdeviceDownSpeed == null) {
        break missingId;
      }

      id = R$id.overseas_router_detail_subdevice_join_up_time;
      TextView overseasRouterDetailSubdeviceJoinUpTime = ViewBindings.findChildViewById(rootView, id);
      if (overseasRouterDetailSubdeviceJoinUpTime == null) {
        break missingId;
      }

      id = R$id.overseas_router_detail_subdevice_name;
      TextView overseasRouterDetailSubdeviceName = ViewBindings.findChildViewById(rootView, id);
      if (overseasRouterDetailSubdeviceName == null) {
        break missingId;
      }

      id = R$id.overseas_router_detail_subdevice_type;
      ImageView overseasRouterDetailSubdeviceType = ViewBindings.findChildViewById(rootView, id);
      if (overseasRouterDetailSubdeviceType == null) {
        break missingId;
      }

      // The cast needs the row layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here after the lookups succeed.
      return new OverseasMainRouterDetailSubdeviceRecyclerItemBinding((RelativeLayout) rootView,
          ivDeviceDownSpeed, ivRouterHomeItemSettingsWifiRightArrow,
          overseasRouterDetailSubdeviceAccessType, overseasRouterDetailSubdeviceDownSpeed,
          overseasRouterDetailSubdeviceJoinUpTime, overseasRouterDetailSubdeviceName,
          overseasRouterDetailSubdeviceType);
    }
    // Example: if both ImageViews and the access type text are found but
    // overseas_router_detail_subdevice_down_speed is missing, id still holds that value. The
    // message ends with its resource name, and the join-up time, name and type lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
