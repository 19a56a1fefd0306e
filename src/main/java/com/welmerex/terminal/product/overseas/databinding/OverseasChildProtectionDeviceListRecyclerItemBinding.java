/*
 * Binds a list-item layout whose LinearLayout root holds two text views and an image view. bind
 * resolves deviceMac, ivDeviceType and tvDeviceName in that order and constructs the binding only
 * if all three are present.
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

public final class OverseasChildProtectionDeviceListRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceMac;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Only bind calls this constructor, so the fields are set once, from views already checked as
   * non-null.
   */
  private OverseasChildProtectionDeviceListRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceMac, @NonNull ImageView ivDeviceType,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.deviceMac = deviceMac;
    this.ivDeviceType = ivDeviceType;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasChildProtectionDeviceListRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasChildProtectionDeviceListRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters from that
    // parent, while the add itself is left to the branch below.
    View root = inflater.inflate(R$layout.overseas_child_protection_device_list_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasChildProtectionDeviceListRecyclerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The checks run in field order; if both device_mac and tv_device_name are missing, only
    // device_mac is reported, because the first break leaves the block.
    missingId: {
      id = R$id.device_mac;
      TextView deviceMac = ViewBindings.findChildViewById(rootView, id);
      if (deviceMac == null) {
        break missingId;
      }

      id = R$id.iv_device_type;
      ImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R$id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a root of another type throws ClassCastException
      // only once all three children were found.
      return new OverseasChildProtectionDeviceListRecyclerItemBinding((LinearLayout) rootView,
          deviceMac, ivDeviceType, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
