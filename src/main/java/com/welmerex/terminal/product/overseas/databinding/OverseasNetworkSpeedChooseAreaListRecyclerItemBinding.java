/*
 * Gives typed access to the views of the overseas_network_speed_choose_area_list_recycler_item
 * layout. inflate creates the tree and hands it to bind, which finds the title text, check image
 * and server name text by id. The root view is stored twice, as the value of getRoot and as
 * btnChooseArea, so both refer to the same object. A missing child makes bind throw instead of
 * returning a partial binding.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasNetworkSpeedChooseAreaListRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnChooseArea;

  @NonNull
  public final TextView hostNameTitle;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView serverName;

  private OverseasNetworkSpeedChooseAreaListRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnChooseArea, @NonNull TextView hostNameTitle,
      @NonNull ImageView ivCheck, @NonNull TextView serverName) {
    this.rootView = rootView;
    this.btnChooseArea = btnChooseArea;
    this.hostNameTitle = hostNameTitle;
    this.ivCheck = ivCheck;
    this.serverName = serverName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasNetworkSpeedChooseAreaListRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasNetworkSpeedChooseAreaListRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.overseas_network_speed_choose_area_list_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasNetworkSpeedChooseAreaListRecyclerItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing-id check.
      RelativeLayout btnChooseArea = (RelativeLayout) rootView;

      // Children are checked in this order, so when several are missing only the first,
      // host_name_title, is reported.
      id = R$id.host_name_title;
      TextView hostNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (hostNameTitle == null) {
        break missingId;
      }

      id = R$id.iv_check;
      // findChildViewById is generic, so a view with this id but of another class fails at this
      // assignment with ClassCastException rather than through the missing-id path.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R$id.server_name;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      return new OverseasNetworkSpeedChooseAreaListRecyclerItemBinding((RelativeLayout) rootView,
          btnChooseArea, hostNameTitle, ivCheck, serverName);
    }
    // Reached only through a break, with id naming the child that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
