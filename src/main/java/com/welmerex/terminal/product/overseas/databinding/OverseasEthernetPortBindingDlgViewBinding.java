/*
 * Binds a layout made of a LinearLayout root holding a RecyclerView and a TextView, exposing both
 * as final fields. Callers go through inflate, or call bind on a root they inflated themselves;
 * bind finds the two children in order and throws, naming the missing ID, if either lookup returns
 * null.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasEthernetPortBindingDlgViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPortBindingDlg;

  @NonNull
  public final TextView tvWanName;

  /**
   * Private, so bind is the only place that creates instances, and only after both lookups
   * succeed.
   */
  private OverseasEthernetPortBindingDlgViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPortBindingDlg, @NonNull TextView tvWanName) {
    this.rootView = rootView;
    this.recyclerViewPortBindingDlg = recyclerViewPortBindingDlg;
    this.tvWanName = tvWanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasEthernetPortBindingDlgViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasEthernetPortBindingDlgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attachment happens below
    // when requested.
    View root = inflater.inflate(R$layout.overseas_ethernet_port_binding_dlg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasEthernetPortBindingDlgViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so with both views absent the exception names
    // recycler_view_port_binding_dlg, not tv_wan_name.
    missingId: {
      id = R$id.recycler_view_port_binding_dlg;
      RecyclerView recyclerViewPortBindingDlg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPortBindingDlg == null) {
        break missingId;
      }

      id = R$id.tv_wan_name;
      TextView tvWanName = ViewBindings.findChildViewById(rootView, id);
      if (tvWanName == null) {
        break missingId;
      }

      return new OverseasEthernetPortBindingDlgViewBinding((LinearLayout) rootView,
          recyclerViewPortBindingDlg, tvWanName);
    }
    // The message is built only on the failure path, so a successful bind does no resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
