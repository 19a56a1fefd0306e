/*
 * Binds a row layout rooted in a LinearLayout to five required children: two ImageViews, a
 * SwitchView and two TextViews. Both inflate overloads inflate the layout without attaching it and
 * then call bind. bind resolves each child by id and throws naming the first one absent. An
 * instance exists only after every lookup succeeded.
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
import com.welmerex.terminal.widget.widget.SwitchView;

public final class Sr4201saDeviceItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemDesc;

  @NonNull
  public final ImageView ivItemRightIcon;

  /**
   * This uses the same id name, switch_view_item_switch, as another row layout. The lookup is
   * scoped to this root, so the two do not interfere.
   */
  @NonNull
  public final SwitchView switchViewItemSwitch;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemName;

  /**
   * bind supplies the arguments in field order. Keep this signature, the fields and bind in step
   * when views change.
   */
  private Sr4201saDeviceItemViewBinding(@NonNull LinearLayout rootView,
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
  public static Sr4201saDeviceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saDeviceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps bind working on the new root alone. Attaching follows
    // only when asked and needs a non-null parent.
    View root = inflater.inflate(R$layout.sr4201sa_device_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saDeviceItemViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run from iv_item_desc to tv_item_name. If both image views are missing, only
      // iv_item_desc is reported.
      id = R$id.iv_item_desc;
      ImageView ivItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDesc == null) {
        break missingId;
      }

      id = R$id.iv_item_right_icon;
      ImageView ivItemRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRightIcon == null) {
        break missingId;
      }

      id = R$id.switch_view_item_switch;
      SwitchView switchViewItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (switchViewItemSwitch == null) {
        break missingId;
      }

      id = R$id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R$id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root throws
      // ClassCastException after the five lookups.
      return new Sr4201saDeviceItemViewBinding((LinearLayout) rootView, ivItemDesc, ivItemRightIcon,
          switchViewItemSwitch, tvItemDesc, tvItemName);
    }
    // id still names the lookup that failed, so the message gives that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
