/*
 * Binds a list row with a check image, a device-type icon, name, countdown and temporary text
 * views, and two LinearLayout containers. bind resolves all seven children beneath the root in the
 * order of the constructor parameters. At the first missing child it stops and throws with that
 * view's resource name. Otherwise every field is assigned once in the private constructor and
 * stays fixed. Because each view is searched from the root, the binding does not depend on which
 * container a view sits in.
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

public final class Sr120cChildProtectionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so every instance comes from bind with all seven references already checked non-null.
   */
  private Sr120cChildProtectionRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivDeviceTypeIcon,
      @NonNull LinearLayout llBottomContent, @NonNull LinearLayout llContent,
      @NonNull TextView tvDeviceCountDown, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceTemporary) {
    this.rootView = rootView;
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
  public static Sr120cChildProtectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the row gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cChildProtectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below and only when asked,
    // which then needs a non-null parent.
    View root = inflater.inflate(R$layout.sr120c_child_protection_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cChildProtectionRecyclerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports that view's resource name.
    int id;
    // findChildViewById calls findViewById on each child of the root, so a view may sit at any
    // depth, inside llContent, llBottomContent or neither.
    missingId: {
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

      id = R$id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Worked case: with ll_content and tv_device_name both absent, the block exits at ll_content
      // with id set to it. The message therefore names ll_content, and tv_device_count_down and
      // the later ids are never checked.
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

      // A mismatched view class under any id would already have thrown ClassCastException at its
      // assignment; the remaining risk is a root that is not a LinearLayout.
      return new Sr120cChildProtectionRecyclerItemBinding((LinearLayout) rootView, ivCheck,
          ivDeviceTypeIcon, llBottomContent, llContent, tvDeviceCountDown, tvDeviceName,
          tvDeviceTemporary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
