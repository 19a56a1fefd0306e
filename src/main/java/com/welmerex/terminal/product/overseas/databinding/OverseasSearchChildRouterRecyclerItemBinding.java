/*
 * Binds the child-router search list row: a LinearLayout root with a router icon and a name text.
 * llContent is the root itself, not a child found by id. As a result getRoot and llContent return
 * the same object, and only two lookups can fail.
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

public final class OverseasSearchChildRouterRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRouterHomeRouterIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvChildRouterName;

  /**
   * rootView and llContent arrive as the same instance when built by bind, so changes made through
   * one field show up through the other.
   */
  private OverseasSearchChildRouterRecyclerItemBinding(@NonNull LinearLayout rootView,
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
  public static OverseasSearchChildRouterRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasSearchChildRouterRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the row layout itself. If attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R$layout.overseas_search_child_router_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasSearchChildRouterRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, never the root itself. That is why
      // llContent is taken straight from rootView below instead of being looked up by id.
      id = R$id.iv_router_home_router_icon;
      ImageView ivRouterHomeRouterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRouterHomeRouterIcon == null) {
        break missingId;
      }

      // The root layout itself is the content container.
      LinearLayout llContent = (LinearLayout) rootView;

      // The name lookup runs after llContent is assigned. A root that is not a LinearLayout
      // therefore fails with ClassCastException at that cast before this lookup is reached.
      id = R$id.tv_child_router_name;
      TextView tvChildRouterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildRouterName == null) {
        break missingId;
      }

      return new OverseasSearchChildRouterRecyclerItemBinding((LinearLayout) rootView,
          ivRouterHomeRouterIcon, llContent, tvChildRouterName);
    }
    // Only iv_router_home_router_icon or tv_child_router_name can reach this line, since llContent
    // involves no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
