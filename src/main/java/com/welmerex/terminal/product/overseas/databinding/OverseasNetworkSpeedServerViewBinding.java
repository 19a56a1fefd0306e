/*
 * Wraps the overseas_network_speed_server_view layout. inflate builds the tree and passes it to
 * bind, which finds the host_name_title and server_host_name text views by id. The root is exposed
 * both through getRoot and as btnChooseArea. If either text view is missing, bind throws instead
 * of returning a partial binding.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasNetworkSpeedServerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up; bind reuses the root itself, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout btnChooseArea;

  @NonNull
  public final TextView hostNameTitle;

  @NonNull
  public final TextView serverHostName;

  private OverseasNetworkSpeedServerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnChooseArea, @NonNull TextView hostNameTitle,
      @NonNull TextView serverHostName) {
    this.rootView = rootView;
    this.btnChooseArea = btnChooseArea;
    this.hostNameTitle = hostNameTitle;
    this.serverHostName = serverHostName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasNetworkSpeedServerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasNetworkSpeedServerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the binding is built from the root alone. addView below
    // attaches it when asked, and then needs a non-null parent.
    View root = inflater.inflate(R$layout.overseas_network_speed_server_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasNetworkSpeedServerViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException even if every child exists.
      RelativeLayout btnChooseArea = (RelativeLayout) rootView;

      id = R$id.host_name_title;
      TextView hostNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (hostNameTitle == null) {
        break missingId;
      }

      // Checked after host_name_title, so if both are missing only host_name_title appears in the
      // message.
      id = R$id.server_host_name;
      TextView serverHostName = ViewBindings.findChildViewById(rootView, id);
      if (serverHostName == null) {
        break missingId;
      }

      return new OverseasNetworkSpeedServerViewBinding((RelativeLayout) rootView, btnChooseArea,
          hostNameTitle, serverHostName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
