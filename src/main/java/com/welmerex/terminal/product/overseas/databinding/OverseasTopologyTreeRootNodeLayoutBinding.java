/*
 * Inflates or wraps the overseas_topology_tree_root_node_layout layout and exposes six child
 * views: three ImageViews and three TextViews. Each inflate path produces the tree and passes it
 * to bind, which requires all six ids to be present. Lookups run in a fixed order,
 * icon_right_bottom, internet_link_line, name, portrait, tv_down_speed, tv_up_speed. The first
 * missing one aborts the bind with a NullPointerException carrying its resource name. For example,
 * a layout lacking only tv_down_speed fails after four successful lookups and never looks up
 * tv_up_speed.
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

public final class OverseasTopologyTreeRootNodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconRightBottom;

  @NonNull
  public final ImageView internetLinkLine;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView portrait;

  @NonNull
  public final TextView tvDownSpeed;

  @NonNull
  public final TextView tvUpSpeed;

  private OverseasTopologyTreeRootNodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconRightBottom, @NonNull ImageView internetLinkLine,
      @NonNull TextView name, @NonNull ImageView portrait, @NonNull TextView tvDownSpeed,
      @NonNull TextView tvUpSpeed) {
    this.rootView = rootView;
    this.iconRightBottom = iconRightBottom;
    this.internetLinkLine = internetLinkLine;
    this.name = name;
    this.portrait = portrait;
    this.tvDownSpeed = tvDownSpeed;
    this.tvUpSpeed = tvUpSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasTopologyTreeRootNodeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasTopologyTreeRootNodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Adding it by hand
    // afterwards keeps that root for bind while still honoring attachToParent.
    View root = inflater.inflate(R$layout.overseas_topology_tree_root_node_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasTopologyTreeRootNodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All six lookups share this block; any null result breaks out with id naming the view that
    // was absent.
    missingId: {
      id = R$id.icon_right_bottom;
      ImageView iconRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (iconRightBottom == null) {
        break missingId;
      }

      id = R$id.internet_link_line;
      ImageView internetLinkLine = ViewBindings.findChildViewById(rootView, id);
      if (internetLinkLine == null) {
        break missingId;
      }

      id = R$id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R$id.portrait;
      ImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R$id.tv_down_speed;
      TextView tvDownSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownSpeed == null) {
        break missingId;
      }

      id = R$id.tv_up_speed;
      TextView tvUpSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUpSpeed == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new OverseasTopologyTreeRootNodeLayoutBinding((LinearLayout) rootView, iconRightBottom,
          internetLinkLine, name, portrait, tvDownSpeed, tvUpSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
