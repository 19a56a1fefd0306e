/*
 * Binds one router row of the Fi link list, a LinearLayout holding a frame container, an icon and
 * two text views, to typed fields. The inflate methods build the row and hand its root to bind.
 * bind looks up the four ids in order and builds the instance only when every one is found, so a
 * returned binding never holds a missing view.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr120cFiLinkRouterRecyclerItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as LinearLayout because bind casts the row root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivRouterIcon;

  @NonNull
  public final TextView tvAccessType;

  @NonNull
  public final TextView tvRouterName;

  private Sr120cFiLinkRouterRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivRouterIcon,
      @NonNull TextView tvAccessType, @NonNull TextView tvRouterName) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivRouterIcon = ivRouterIcon;
    this.tvAccessType = tvAccessType;
    this.tvRouterName = tvRouterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr120cFiLinkRouterRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container-specific LayoutParams are built and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cFiLinkRouterRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the call returns the row root rather than parent, which bind
    // requires.
    View root = inflater.inflate(R$layout.sr120c_fi_link_router_recycler_item, parent, false);
    // parent must be non-null when this flag is true; the row is added after any existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cFiLinkRouterRecyclerItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    // For example, if fl_container and iv_router_icon are found but tv_access_type is not, the
    // block is left with id holding tv_access_type, and the tv_router_name lookup never happens.
    missingId: {
      id = R$id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R$id.iv_router_icon;
      ImageView ivRouterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRouterIcon == null) {
        break missingId;
      }

      id = R$id.tv_access_type;
      TextView tvAccessType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessType == null) {
        break missingId;
      }

      id = R$id.tv_router_name;
      TextView tvRouterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws a ClassCastException for a
      // root that is not a LinearLayout.
      return new Sr120cFiLinkRouterRecyclerItemBinding((LinearLayout) rootView, flContainer,
          ivRouterIcon, tvAccessType, tvRouterName);
    }
    // Only runs after a break; the resource name in the message tells which of the four views was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
