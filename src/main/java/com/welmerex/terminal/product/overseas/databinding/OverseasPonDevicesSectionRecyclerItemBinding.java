/*
 * Binds the overseas_pon_devices_section_recycler_item layout's arrow image and device-count text
 * to fields on a holder whose root is a LinearLayout. inflate builds the tree and passes it to
 * bind. bind finds iv_arrow, then tv_device_count_desc, and throws a NullPointerException naming
 * the first missing id, so an instance always carries both views.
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

public final class OverseasPonDevicesSectionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDeviceCountDesc;

  private OverseasPonDevicesSectionRecyclerItemBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static OverseasPonDevicesSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasPonDevicesSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps a single return path through
    // bind whatever the flag; a true flag requires a non-null parent.
    View root = inflater.inflate(R$layout.overseas_pon_devices_section_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasPonDevicesSectionRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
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

      // Only reached once both lookups succeeded; the LinearLayout cast assumes the layout's root
      // type and throws ClassCastException otherwise.
      return new OverseasPonDevicesSectionRecyclerItemBinding((LinearLayout) rootView, ivArrow,
          tvDeviceCountDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
