/*
 * Wraps a layout whose root is itself an MFCommonItemView, exposing that view both as the root and
 * as itemViewWan. inflate creates the layout and passes it to bind, which has no children to look
 * up and only checks and casts the root.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonItemView;

public final class OverseasEthernetPortBindingRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final MFCommonItemView rootView;

  /**
   * Refers to the same object as rootView; there is no separate child view.
   */
  @NonNull
  public final MFCommonItemView itemViewWan;

  private OverseasEthernetPortBindingRecyclerItemBinding(@NonNull MFCommonItemView rootView,
      @NonNull MFCommonItemView itemViewWan) {
    this.rootView = rootView;
    this.itemViewWan = itemViewWan;
  }

  @Override
  @NonNull
  public MFCommonItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasEthernetPortBindingRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasEthernetPortBindingRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.overseas_ethernet_port_binding_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasEthernetPortBindingRecyclerItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is reported directly with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is some other view type.
    MFCommonItemView itemViewWan = (MFCommonItemView) rootView;

    return new OverseasEthernetPortBindingRecyclerItemBinding((MFCommonItemView) rootView,
        itemViewWan);
  }
}
