/*
 * Binds a screen layout whose LinearLayout root holds a RecyclerView and a title bar with a back
 * icon and a title text. bind finds the four children in a fixed order, and both inflate overloads
 * end in bind, so a binding is returned only when every one of them exists under the root.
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

public final class OverseasChildProtectionDeviceListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewChildProtectionDeviceList;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  private OverseasChildProtectionDeviceListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewChildProtectionDeviceList, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.recyclerViewChildProtectionDeviceList = recyclerViewChildProtectionDeviceList;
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
  public static OverseasChildProtectionDeviceListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container;
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasChildProtectionDeviceListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.overseas_child_protection_device_list_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasChildProtectionDeviceListActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R$id.recycler_view_child_protection_device_list;
      RecyclerView recyclerViewChildProtectionDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildProtectionDeviceList == null) {
        break missingId;
      }

      // titleBar, titleBarBack and titleBarTitle are each searched from the root, not from one
      // another, so the back icon and title only need to sit somewhere under the root, not
      // necessarily inside the title bar.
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

      return new OverseasChildProtectionDeviceListActivityBinding((LinearLayout) rootView,
          recyclerViewChildProtectionDeviceList, titleBar, titleBarBack, titleBarTitle);
    }
    // id holds the last ID tried: if title_bar_back is absent, id is R$id.title_bar_back and the
    // message names it, even though title_bar_title was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
