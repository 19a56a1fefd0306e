/*
 * Gives typed access to the device-section list item, whose root is a LinearLayout holding an
 * arrow image and a device-count text. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called on a view inflated elsewhere. It finds each child by id, and the
 * first child it cannot find ends the call with the resource name of that id.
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

public final class OverseasDevicesDeviceSectionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDeviceCountDesc;

  private OverseasDevicesDeviceSectionRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvDeviceCountDesc) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvDeviceCountDesc = tvDeviceCountDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the root gets no layout params from a
   * container and is returned detached.
   */
  @NonNull
  public static OverseasDevicesDeviceSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only shapes layout params, and the
   * root is added to it only when attachToParent is true. Passing true with a null parent throws
   * NullPointerException from addView.
   */
  @NonNull
  public static OverseasDevicesDeviceSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.overseas_devices_device_section_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only after both children are found, so a wrong root type
   * throws ClassCastException and is not reported as a missing view.
   */
  @NonNull
  public static OverseasDevicesDeviceSectionRecyclerItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R$id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R$id.tv_device_count_desc;
      TextView tvDeviceCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCountDesc == null) {
        break missingId;
      }

      return new OverseasDevicesDeviceSectionRecyclerItemBinding((LinearLayout) rootView, ivArrow,
          tvDeviceCountDesc);
    }
    // For example, a layout without tv_device_count_desc leaves id holding that constant, so the
    // message ends in ":id/tv_device_count_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
