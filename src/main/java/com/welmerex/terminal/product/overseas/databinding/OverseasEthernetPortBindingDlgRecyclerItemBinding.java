/*
 * Binds an item layout with a LinearLayout root to an ImageView, a TextView and the root container
 * as typed fields. inflate creates the layout, optionally adds it to a parent, and passes its root
 * to bind, which checks the two looked-up children and throws naming the first one absent. The
 * container field is the root itself rather than a looked-up child.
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

public final class OverseasEthernetPortBindingDlgRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEthernetPortSelected;

  /**
   * Same object as rootView, so getRoot and this field return the same view.
   */
  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final TextView tvEthernetPortName;

  private OverseasEthernetPortBindingDlgRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEthernetPortSelected, @NonNull LinearLayout llItemContent,
      @NonNull TextView tvEthernetPortName) {
    this.rootView = rootView;
    this.ivEthernetPortSelected = ivEthernetPortSelected;
    this.llItemContent = llItemContent;
    this.tvEthernetPortName = tvEthernetPortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasEthernetPortBindingDlgRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container-specific layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasEthernetPortBindingDlgRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.overseas_ethernet_port_binding_dlg_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasEthernetPortBindingDlgRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // If iv_ethernet_port_selected is absent, id still holds it when the break fires, so the
    // message names that ID; tv_ethernet_port_name is reported only once the image was found.
    missingId: {
      id = R$id.iv_ethernet_port_selected;
      ImageView ivEthernetPortSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivEthernetPortSelected == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, so this view can never be the one
      // reported missing; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout llItemContent = (LinearLayout) rootView;

      id = R$id.tv_ethernet_port_name;
      TextView tvEthernetPortName = ViewBindings.findChildViewById(rootView, id);
      if (tvEthernetPortName == null) {
        break missingId;
      }

      return new OverseasEthernetPortBindingDlgRecyclerItemBinding((LinearLayout) rootView,
          ivEthernetPortSelected, llItemContent, tvEthernetPortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
