/*
 * Binds overseas_topology_view_tree: a LinearLayout root with a GysoTreeView from the
 * com.gyso.treeview library and a TextView with id tv_wifi_ssid. inflate builds the view tree and
 * hands it to bind. bind resolves base_tree_view, then tv_wifi_ssid, and throws if either is
 * absent.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.gyso.treeview.GysoTreeView;

public final class OverseasTopologyViewTreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GysoTreeView baseTreeView;

  @NonNull
  public final TextView tvWifiSsid;

  private OverseasTopologyViewTreeBinding(@NonNull LinearLayout rootView,
      @NonNull GysoTreeView baseTreeView, @NonNull TextView tvWifiSsid) {
    this.rootView = rootView;
    this.baseTreeView = baseTreeView;
    this.tvWifiSsid = tvWifiSsid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasTopologyViewTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasTopologyViewTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done afterwards.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R$layout.overseas_topology_view_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasTopologyViewTreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup means a failure reports the first missing view. For example,
      // an absent tree view is reported even if tv_wifi_ssid is also absent.
      id = R$id.base_tree_view;
      GysoTreeView baseTreeView = ViewBindings.findChildViewById(rootView, id);
      if (baseTreeView == null) {
        break missingId;
      }

      id = R$id.tv_wifi_ssid;
      TextView tvWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSsid == null) {
        break missingId;
      }

      return new OverseasTopologyViewTreeBinding((LinearLayout) rootView, baseTreeView, tvWifiSsid);
    }
    // Turns the numeric id into its resource name, so the exception message identifies which
    // required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
