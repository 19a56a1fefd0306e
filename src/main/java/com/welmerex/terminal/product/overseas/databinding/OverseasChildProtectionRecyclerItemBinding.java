/*
 * Binds a list-item layout whose LinearLayout root contains two inner LinearLayouts, two image
 * views and four text views. The inflate overloads and bind follow one path: inflate unattached,
 * optionally add the root to the parent, then look up all eight children in bind. bind either
 * returns a fully populated binding or throws, naming the first absent ID.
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

public final class OverseasChildProtectionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceMac;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDeviceTypeIcon;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDeviceCountDown;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceTemporary;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked for
   * null.
   */
  private OverseasChildProtectionRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceMac, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDeviceTypeIcon, @NonNull LinearLayout llBottomContent,
      @NonNull LinearLayout llContent, @NonNull TextView tvDeviceCountDown,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceTemporary) {
    this.rootView = rootView;
    this.deviceMac = deviceMac;
    this.ivCheck = ivCheck;
    this.ivDeviceTypeIcon = ivDeviceTypeIcon;
    this.llBottomContent = llBottomContent;
    this.llContent = llContent;
    this.tvDeviceCountDown = tvDeviceCountDown;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceTemporary = tvDeviceTemporary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasChildProtectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasChildProtectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in all cases, so the root, not the parent, reaches bind.
    View root = inflater.inflate(R$layout.overseas_child_protection_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasChildProtectionRecyclerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // device_mac and tv_device_name are also used by
      // OverseasChildProtectionDeviceListRecyclerItemBinding, but each lookup searches only under
      // this binding's own root, so the two layouts' views are not mixed up.
      id = R$id.device_mac;
      TextView deviceMac = ViewBindings.findChildViewById(rootView, id);
      if (deviceMac == null) {
        break missingId;
      }

      id = R$id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R$id.iv_device_type_icon;
      ImageView ivDeviceTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceTypeIcon == null) {
        break missingId;
      }

      id = R$id.ll_bottom_content;
      LinearLayout llBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContent == null) {
        break missingId;
      }

      // ll_content and ll_bottom_content are separate containers; both are searched from the root,
      // so either may sit inside the other or beside it.
      id = R$id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R$id.tv_device_count_down;
      TextView tvDeviceCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCountDown == null) {
        break missingId;
      }

      id = R$id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R$id.tv_device_temporary;
      TextView tvDeviceTemporary = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTemporary == null) {
        break missingId;
      }

      return new OverseasChildProtectionRecyclerItemBinding((LinearLayout) rootView, deviceMac,
          ivCheck, ivDeviceTypeIcon, llBottomContent, llContent, tvDeviceCountDown, tvDeviceName,
          tvDeviceTemporary);
    }
    // Example: a layout missing only tv_device_temporary passes seven checks, then breaks with id
    // set to R$id.tv_device_temporary, and getResourceName turns it into the full
    // package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
