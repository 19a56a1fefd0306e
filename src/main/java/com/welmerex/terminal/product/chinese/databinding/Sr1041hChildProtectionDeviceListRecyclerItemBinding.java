/*
 * Binds one row of the child protection device list, a LinearLayout root with a device type image
 * and a device name text. inflate loads the row layout and hands the root to bind, which looks up
 * the image first and then the text. A NullPointerException names the first id it cannot find.
 */
package com.welmerex.terminal.product.chinese.databinding;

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

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr1041hChildProtectionDeviceListRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final TextView tvDeviceName;

  private Sr1041hChildProtectionDeviceListRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceType, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDeviceType = ivDeviceType;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr1041hChildProtectionDeviceListRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hChildProtectionDeviceListRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent gives only layout parameters; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R$layout.sr1041h_child_protection_device_list_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hChildProtectionDeviceListRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, a break leaves it holding the missing id; if both
    // views are absent only iv_device_type is reported.
    missingId: {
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

      return new Sr1041hChildProtectionDeviceListRecyclerItemBinding((LinearLayout) rootView,
          ivDeviceType, tvDeviceName);
    }
    // getResourceName expands the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
