/*
 * Binds one row of a device list, giving direct references to its type icon and its name text.
 * inflate creates the row, optionally adds it to a parent, and passes it to bind. bind looks up
 * the icon, then the name, and constructs the holder only when both are found; otherwise it throws
 * an exception naming the first view it could not find.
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

public final class Sr120cChildProtectionDeviceListRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final TextView tvDeviceName;

  private Sr120cChildProtectionDeviceListRecyclerItemBinding(@NonNull LinearLayout rootView,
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
  public static Sr120cChildProtectionDeviceListRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This form gives the row no parent layout params, so width and height attributes on the
    // layout's root have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cChildProtectionDeviceListRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the row is added to it solely when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R$layout.sr120c_child_protection_device_list_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cChildProtectionDeviceListRecyclerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports that view's resource name.
    int id;
    missingId: {
      id = R$id.iv_device_type;
      // If iv_device_type is missing, control leaves the block at once, tv_device_name is never
      // looked up, and the message names iv_device_type.
      ImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R$id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another class throws ClassCastException after both
      // lookups have succeeded.
      return new Sr120cChildProtectionDeviceListRecyclerItemBinding((LinearLayout) rootView,
          ivDeviceType, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
