/*
 * Maps one row of the channel list onto typed fields. inflate loads the row layout and passes its
 * root to bind. bind checks that the current-name text, check image and server-name text exist
 * below the root, then wraps them together with the root. The row root is exposed twice, as
 * btnChooseArea and through getRoot, so both return the same RelativeLayout.
 */
package com.welmerex.terminal.product.chinese.databinding;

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

import com.welmerex.terminal.product.chinese.R;

public final class Sr4201saBrideLorChannelChooseRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the root itself rather than searching for it.
   */
  @NonNull
  public final RelativeLayout btnChooseArea;

  @NonNull
  public final TextView currentName;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView serverName;

  private Sr4201saBrideLorChannelChooseRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnChooseArea, @NonNull TextView currentName,
      @NonNull ImageView ivCheck, @NonNull TextView serverName) {
    this.rootView = rootView;
    this.btnChooseArea = btnChooseArea;
    this.currentName = currentName;
    this.ivCheck = ivCheck;
    this.serverName = serverName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saBrideLorChannelChooseRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saBrideLorChannelChooseRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and parent only supplies its layout params. When
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.sr4201sa_wifi_advanced_channel_choose_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saBrideLorChannelChooseRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly because findChildViewById searches only the root's descendants
      // and would not find the root's own ID. The cast throws ClassCastException if the row
      // layout's root is not a RelativeLayout.
      RelativeLayout btnChooseArea = (RelativeLayout) rootView;

      // Lookups run in order and stop at the first missing view, leaving its ID in id for the
      // error message built after the block.
      id = R.id.current_name;
      TextView currentName = ViewBindings.findChildViewById(rootView, id);
      if (currentName == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.server_name;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      return new Sr4201saBrideLorChannelChooseRecyclerItemBinding((RelativeLayout) rootView,
          btnChooseArea, currentName, ivCheck, serverName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
