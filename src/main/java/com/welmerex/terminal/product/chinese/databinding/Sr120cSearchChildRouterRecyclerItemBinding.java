/*
 * Binds one list-row layout and exposes typed references to its icon, its name text and the row
 * container. Both inflate overloads end in bind, and a view that was already inflated can go
 * straight to bind. bind checks each required child before the private constructor stores them, so
 * a binding that gets built never holds a null view. A missing child stops binding with an
 * exception that names the missing resource.
 */
package com.welmerex.terminal.product.chinese.databinding;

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

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr120cSearchChildRouterRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRouterHomeRouterIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvChildRouterName;

  private Sr120cSearchChildRouterRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRouterHomeRouterIcon, @NonNull LinearLayout llContent,
      @NonNull TextView tvChildRouterName) {
    this.rootView = rootView;
    this.ivRouterHomeRouterIcon = ivRouterHomeRouterIcon;
    this.llContent = llContent;
    this.tvChildRouterName = tvChildRouterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr120cSearchChildRouterRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cSearchChildRouterRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent without adding the view. The view is added only below, and only when the caller asks
    // for it.
    View root = inflater.inflate(R$layout.sr120c_search_child_router_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cSearchChildRouterRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the return to one shared throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R$id.iv_router_home_router_icon;
      ImageView ivRouterHomeRouterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRouterHomeRouterIcon == null) {
        break missingId;
      }

      // The root is itself the content container, so it is cast rather than looked up. A root that
      // is not a LinearLayout fails here with a ClassCastException.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R$id.tv_child_router_name;
      TextView tvChildRouterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildRouterName == null) {
        break missingId;
      }

      return new Sr120cSearchChildRouterRecyclerItemBinding((LinearLayout) rootView,
          ivRouterHomeRouterIcon, llContent, tvChildRouterName);
    }
    // Reached only through a break. For example, a missing name view reports "Missing required
    // view with ID: <package>:id/tv_child_router_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
