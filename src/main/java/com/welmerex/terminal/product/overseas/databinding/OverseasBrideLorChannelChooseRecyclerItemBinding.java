/*
 * Binds one row of the channel choose list, the
 * overseas_wifi_advanced_channel_choose_recycler_item layout, whose RelativeLayout root carries a
 * check icon and a name text. The inflate overloads inflate the row and pass its root to bind.
 * bind checks for both children before building the holder.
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

public final class OverseasBrideLorChannelChooseRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so a listener or state set here applies to the whole
   * row.
   */
  @NonNull
  public final RelativeLayout btnChooseArea;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView serverName;

  private OverseasBrideLorChannelChooseRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnChooseArea, @NonNull ImageView ivCheck,
      @NonNull TextView serverName) {
    this.rootView = rootView;
    this.btnChooseArea = btnChooseArea;
    this.ivCheck = ivCheck;
    this.serverName = serverName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasBrideLorChannelChooseRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasBrideLorChannelChooseRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row itself as the return value; parent, if given, only supplies
    // layout params unless attachToParent adds the row, and then parent must not be null.
    View root = inflater.inflate(R$layout.overseas_wifi_advanced_channel_choose_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasBrideLorChannelChooseRecyclerItemBinding bind(@NonNull View rootView) {
    // The root view itself serves as the choose-area button.
    RelativeLayout btnChooseArea = (RelativeLayout) rootView;

    // Tracks the id being looked up; iv_check is tried before server_name, so if both are missing
    // the exception names iv_check.
    int id;
    missingId: {
      id = R$id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R$id.server_name;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      // rootView is cast twice, once for btnChooseArea and once here, so a root that is not a
      // RelativeLayout already throws ClassCastException before any child lookup.
      return new OverseasBrideLorChannelChooseRecyclerItemBinding((RelativeLayout) rootView,
          btnChooseArea, ivCheck, serverName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
