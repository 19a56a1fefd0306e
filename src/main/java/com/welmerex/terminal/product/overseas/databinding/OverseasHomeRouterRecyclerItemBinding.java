/*
 * Keeps typed references to the icon, low-signal text and name text of the
 * R$layout.overseas_home_router_recycler_item layout. inflate builds that layout and passes its
 * root to bind. bind finds the three children in order and throws a NullPointerException naming
 * the first one absent; otherwise it wraps them with the LinearLayout root.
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

public final class OverseasHomeRouterRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRouterHomeRouterIcon;

  @NonNull
  public final TextView tvRouterHomeRouterLowSignal;

  @NonNull
  public final TextView tvRouterHomeRouterName;

  private OverseasHomeRouterRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRouterHomeRouterIcon,
      @NonNull TextView tvRouterHomeRouterLowSignal, @NonNull TextView tvRouterHomeRouterName) {
    this.rootView = rootView;
    this.ivRouterHomeRouterIcon = ivRouterHomeRouterIcon;
    this.tvRouterHomeRouterLowSignal = tvRouterHomeRouterLowSignal;
    this.tvRouterHomeRouterName = tvRouterHomeRouterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasHomeRouterRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container. Passing a parent with
    // attachToParent false builds them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasHomeRouterRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.overseas_home_router_recycler_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasHomeRouterRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // If the icon lookup fails, id still holds R$id.iv_router_home_router_icon when control breaks
    // out, and that name goes into the exception message.
    missingId: {
      id = R$id.iv_router_home_router_icon;
      ImageView ivRouterHomeRouterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRouterHomeRouterIcon == null) {
        break missingId;
      }

      id = R$id.tv_router_home_router_low_signal;
      TextView tvRouterHomeRouterLowSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterHomeRouterLowSignal == null) {
        break missingId;
      }

      id = R$id.tv_router_home_router_name;
      TextView tvRouterHomeRouterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterHomeRouterName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OverseasHomeRouterRecyclerItemBinding((LinearLayout) rootView, ivRouterHomeRouterIcon,
          tvRouterHomeRouterLowSignal, tvRouterHomeRouterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
