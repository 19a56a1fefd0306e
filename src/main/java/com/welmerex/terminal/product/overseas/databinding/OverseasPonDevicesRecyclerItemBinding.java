/*
 * Binds the six views of the overseas_pon_devices_recycler_item layout, two ImageViews and four
 * TextViews, to public final fields of one holder object. The inflate overloads build the tree
 * from the layout and funnel into bind, which is the only caller of the private constructor, so
 * every instance has all six fields non-null. bind looks each child up by id in declaration order
 * and throws a NullPointerException naming the first one it cannot find. The root must be a
 * LinearLayout.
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

public final class OverseasPonDevicesRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceDownSpeed;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final TextView tvDeviceAccessType;

  @NonNull
  public final TextView tvDeviceDownSpeed;

  @NonNull
  public final TextView tvDeviceJoinUpTime;

  @NonNull
  public final TextView tvDeviceName;

  private OverseasPonDevicesRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceDownSpeed, @NonNull ImageView ivDeviceType,
      @NonNull TextView tvDeviceAccessType, @NonNull TextView tvDeviceDownSpeed,
      @NonNull TextView tvDeviceJoinUpTime, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDeviceDownSpeed = ivDeviceDownSpeed;
    this.ivDeviceType = ivDeviceType;
    this.tvDeviceAccessType = tvDeviceAccessType;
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
  public static OverseasPonDevicesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasPonDevicesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent without
    // adding it; attaching is done separately below, and a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R$layout.overseas_pon_devices_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasPonDevicesRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the message reports the
      // earliest; with tv_device_access_type and tv_device_name both missing, it names
      // tv_device_access_type.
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

      // Reached only after all six children were found; if the layout's root is not a
      // LinearLayout, this cast throws ClassCastException rather than the missing-view error.
      return new OverseasPonDevicesRecyclerItemBinding((LinearLayout) rootView, ivDeviceDownSpeed,
          ivDeviceType, tvDeviceAccessType, tvDeviceDownSpeed, tvDeviceJoinUpTime, tvDeviceName);
    }
    // getResourceName turns the numeric id saved before the break into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
