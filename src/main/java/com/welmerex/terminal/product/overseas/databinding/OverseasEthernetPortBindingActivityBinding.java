/*
 * Binds the ethernet-port binding screen layout to typed, final view fields so callers avoid
 * repeated lookups. inflate builds the layout and hands its root to bind; bind resolves each
 * required child by ID in a fixed order and throws, naming the ID, as soon as one is absent.
 * Instances come only from bind through the private constructor, and getRoot returns the
 * LinearLayout root for the caller to display.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasEthernetPortBindingActivityBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to LinearLayout; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWanEmpty;

  @NonNull
  public final RecyclerView recyclerViewWan;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  private OverseasEthernetPortBindingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWanEmpty, @NonNull RecyclerView recyclerViewWan,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.llWanEmpty = llWanEmpty;
    this.recyclerViewWan = recyclerViewWan;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasEthernetPortBindingActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasEthernetPortBindingActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // while leaving attachment to the step below, so bind always receives the layout's own root.
    View root = inflater.inflate(R$layout.overseas_ethernet_port_binding_activity, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasEthernetPortBindingActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out leaves it on the first missing view; if
    // ll_wan_empty is found but recycler_view_wan is not, the exception names recycler_view_wan.
    missingId: {
      id = R$id.ll_wan_empty;
      LinearLayout llWanEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llWanEmpty == null) {
        break missingId;
      }

      id = R$id.recycler_view_wan;
      RecyclerView recyclerViewWan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWan == null) {
        break missingId;
      }

      id = R$id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R$id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      return new OverseasEthernetPortBindingActivityBinding((LinearLayout) rootView, llWanEmpty,
          recyclerViewWan, titleBar, titleBarBack, titleBarTitle);
    }
    // getResourceName yields the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
