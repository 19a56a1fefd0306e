/*
 * Holds typed references to a device-list screen made of a RecyclerView plus a title bar with a
 * back image and a title text. inflate builds the view tree and hands it to bind, which resolves
 * the four children in a fixed order. bind either builds the holder through the private
 * constructor or throws naming the first view it could not find. The fields are set once at
 * construction and never re-queried, so they keep pointing at the views of the tree that was
 * bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr120cChildProtectionDeviceListActivityBinding implements ViewBinding {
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

  private Sr120cChildProtectionDeviceListActivityBinding(@NonNull LinearLayout rootView,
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
  public static Sr120cChildProtectionDeviceListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and nothing attaches it; the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cChildProtectionDeviceListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the returned root the
    // inflated view rather than the parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R$layout.sr120c_child_protection_device_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cChildProtectionDeviceListActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports that view's resource name.
    int id;
    missingId: {
      id = R$id.recycler_view_child_protection_device_list;
      // The found view is cast to the variable's type on assignment, so a view of another class
      // under this id throws ClassCastException here rather than being reported as missing.
      RecyclerView recyclerViewChildProtectionDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildProtectionDeviceList == null) {
        break missingId;
      }

      // Lookups run in constructor order and the first break wins: if both the list and title_bar
      // are absent, the message names the list id and title_bar is never checked.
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

      // All four views are non-null at this point; the root cast is the last thing that can still
      // throw.
      return new Sr120cChildProtectionDeviceListActivityBinding((LinearLayout) rootView,
          recyclerViewChildProtectionDeviceList, titleBar, titleBarBack, titleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
