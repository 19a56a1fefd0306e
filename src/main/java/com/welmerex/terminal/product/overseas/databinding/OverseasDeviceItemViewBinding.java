/*
 * Binds one device item row. inflate builds it from its layout resource, and bind finds two
 * images, a SwitchView and two text views under the LinearLayout root, then passes them to the
 * private constructor. A caller gets a holder with every view present, or a NullPointerException
 * naming the first id not found.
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

import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class OverseasDeviceItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemDesc;

  @NonNull
  public final ImageView ivItemRightIcon;

  @NonNull
  public final SwitchView switchViewItemSwitch;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemName;

  /**
   * Private, so only bind can create instances, and only after every child has been found
   * non-null.
   */
  private OverseasDeviceItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemDesc, @NonNull ImageView ivItemRightIcon,
      @NonNull SwitchView switchViewItemSwitch, @NonNull TextView tvItemDesc,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemDesc = ivItemDesc;
    this.ivItemRightIcon = ivItemRightIcon;
    this.switchViewItemSwitch = switchViewItemSwitch;
    this.tvItemDesc = tvItemDesc;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasDeviceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasDeviceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row root rather than the parent.
    View root = inflater.inflate(R.layout.overseas_device_item_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasDeviceItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it set to the first id that failed;
    // ids after that one are never searched.
    missingId: {
      id = R.id.iv_item_desc;
      ImageView ivItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDesc == null) {
        break missingId;
      }

      id = R.id.iv_item_right_icon;
      ImageView ivItemRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRightIcon == null) {
        break missingId;
      }

      id = R.id.switch_view_item_switch;
      SwitchView switchViewItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (switchViewItemSwitch == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new OverseasDeviceItemViewBinding((LinearLayout) rootView, ivItemDesc, ivItemRightIcon,
          switchViewItemSwitch, tvItemDesc, tvItemName);
    }
    // For example, if tv_item_desc is absent, the first three lookups succeed and id holds
    // R.id.tv_item_desc, so tv_item_name is never searched and the message ends with
    // package:id/tv_item_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
