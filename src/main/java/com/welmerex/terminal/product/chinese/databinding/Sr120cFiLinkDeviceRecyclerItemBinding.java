/*
 * Binds one device row of the Fi link list: two image views and five text views under a
 * LinearLayout root. The single-argument inflate suits callers that have no container. The
 * three-argument form lets a caller pass a container, so the row gets LayoutParams that fit it,
 * while attaching only when asked. bind checks the seven ids in declared order and stops at the
 * first one missing, so a returned binding always has all seven views.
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

public final class Sr120cFiLinkDeviceRecyclerItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind's cast requires the row root to be a
   * LinearLayout.
   */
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
   * Stores the views without checking them; bind, its only caller, has already rejected any null.
   */
  private Sr120cFiLinkDeviceRecyclerItemBinding(@NonNull LinearLayout rootView,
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
  public static Sr120cFiLinkDeviceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cFiLinkDeviceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the call returns the row root rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R$layout.sr120c_fi_link_device_recycler_item, parent, false);
    // parent must be non-null when this flag is true; the row is appended as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cFiLinkDeviceRecyclerItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    // For example, if both image views and the access type text are found but
    // tv_device_child_speed_limit is not, id keeps that entry when the block is left, and the last
    // three lookups are skipped.
    missingId: {
      id = R$id.iv_device_down_speed;
      // The search covers only descendants of rootView; a view with this id that is not an
      // ImageView fails the assignment with a ClassCastException.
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

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout makes this
      // cast throw.
      return new Sr120cFiLinkDeviceRecyclerItemBinding((LinearLayout) rootView, ivDeviceDownSpeed,
          ivDeviceType, tvDeviceAccessType, tvDeviceChildSpeedLimit, tvDeviceDownSpeed,
          tvDeviceJoinUpTime, tvDeviceName);
    }
    // Only runs after a break; the package-qualified resource name tells which of the seven views
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
