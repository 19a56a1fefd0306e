/*
 * Binds one selectable row of a child protection device list: a LinearLayout root with a check
 * view, a device type icon, a content LinearLayout and a device name text. The inflate overloads
 * load the row layout and call bind. bind resolves the four children by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. A returned binding holds a
 * non-null reference for each child.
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
import com.welmerex.terminal.widget.widget.MFCommonCheckView;

public final class Sr1041hChildProtectionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under iv_check must be an MFCommonCheckView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MFCommonCheckView ivCheck;

  @NonNull
  public final ImageView ivDeviceTypeIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDeviceName;

  private Sr1041hChildProtectionRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull MFCommonCheckView ivCheck, @NonNull ImageView ivDeviceTypeIcon,
      @NonNull LinearLayout llContent, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivDeviceTypeIcon = ivDeviceTypeIcon;
    this.llContent = llContent;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr1041hChildProtectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hChildProtectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent sets only layout parameters; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R$layout.sr1041h_child_protection_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hChildProtectionRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still names the failing view; with
    // ll_content absent, for example, iv_check and iv_device_type_icon pass and ll_content is
    // reported.
    missingId: {
      id = R$id.iv_check;
      MFCommonCheckView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R$id.iv_device_type_icon;
      ImageView ivDeviceTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceTypeIcon == null) {
        break missingId;
      }

      id = R$id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R$id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new Sr1041hChildProtectionRecyclerItemBinding((LinearLayout) rootView, ivCheck,
          ivDeviceTypeIcon, llContent, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
