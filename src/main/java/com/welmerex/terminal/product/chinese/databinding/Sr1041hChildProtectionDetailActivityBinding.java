/*
 * Binds the child protection detail screen layout to typed references: a root FrameLayout holding
 * a title bar with a back image and title text, an add-timer button, a device item widget and a
 * recycler view. Both inflate overloads end in bind, and callers that already hold an inflated
 * root can call bind directly. bind looks up each child view by id in a fixed order and fails with
 * a NullPointerException naming the first id it cannot find. A returned instance therefore holds
 * six non-null child references.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget;

public final class Sr1041hChildProtectionDetailActivityBinding implements ViewBinding {
  /**
   * Same object bind received, cast to FrameLayout, and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddChildProtectionTimer;

  @NonNull
  public final ProductDeviceItemWidget deviceItemNotify;

  @NonNull
  public final RecyclerView recyclerViewChildProtectionDetail;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  private Sr1041hChildProtectionDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAddChildProtectionTimer, @NonNull ProductDeviceItemWidget deviceItemNotify,
      @NonNull RecyclerView recyclerViewChildProtectionDetail, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.btnAddChildProtectionTimer = btnAddChildProtectionTimer;
    this.deviceItemNotify = deviceItemNotify;
    this.recyclerViewChildProtectionDetail = recyclerViewChildProtectionDetail;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr1041hChildProtectionDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hChildProtectionDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below lets parent supply layout parameters
    // while attachment follows the caller's flag; parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R$layout.sr1041h_child_protection_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hChildProtectionDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the id that
    // failed; for example, if title_bar is found but title_bar_back is not, the message names
    // title_bar_back and later ids are never checked.
    missingId: {
      id = R$id.btn_add_child_protection_timer;
      Button btnAddChildProtectionTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddChildProtectionTimer == null) {
        break missingId;
      }

      id = R$id.device_item_notify;
      ProductDeviceItemWidget deviceItemNotify = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemNotify == null) {
        break missingId;
      }

      id = R$id.recycler_view_child_protection_detail;
      RecyclerView recyclerViewChildProtectionDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildProtectionDetail == null) {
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

      return new Sr1041hChildProtectionDetailActivityBinding((FrameLayout) rootView,
          btnAddChildProtectionTimer, deviceItemNotify, recyclerViewChildProtectionDetail,
          titleBar, titleBarBack, titleBarTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
