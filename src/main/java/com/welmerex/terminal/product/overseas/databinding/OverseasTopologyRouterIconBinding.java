/*
 * Inflates or wraps the overseas_topology_router_icon layout, a LinearLayout with two ImageViews
 * and a TextView, into a binding with one final field per view. inflate creates the tree and
 * delegates to bind. bind looks up icon, icon_left_bottom and name in order and stops at the first
 * that is absent, throwing a NullPointerException with that view's resource name. A returned
 * binding therefore has every field set.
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

public final class OverseasTopologyRouterIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconLeftBottom;

  @NonNull
  public final TextView name;

  private OverseasTopologyRouterIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView iconLeftBottom, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconLeftBottom = iconLeftBottom;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasTopologyRouterIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasTopologyRouterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually keeps root pointing at the inflated layout
    // rather than at parent, which is the view bind needs.
    View root = inflater.inflate(R$layout.overseas_topology_router_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasTopologyRouterIconBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found
    // and the remaining lookups are skipped.
    missingId: {
      id = R$id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R$id.icon_left_bottom;
      ImageView iconLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (iconLeftBottom == null) {
        break missingId;
      }

      id = R$id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new OverseasTopologyRouterIconBinding((LinearLayout) rootView, icon, iconLeftBottom,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
