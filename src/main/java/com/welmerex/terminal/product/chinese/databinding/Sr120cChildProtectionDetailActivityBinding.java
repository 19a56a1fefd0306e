/*
 * Binds a detail screen layout rooted in a FrameLayout, exposing an add-timer button, a
 * ProductDeviceItemWidget, a RecyclerView and a title bar with a back icon and title text. The
 * static inflate methods create the tree and delegate to bind, which resolves the six ids in order
 * and constructs the binding only if every one is found, otherwise throwing with the first missing
 * id's name.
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

import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget;

public final class Sr120cChildProtectionDetailActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddChildProtectionTimer;

  /**
   * Declared as the library's custom widget class, so the element with this id must be that class
   * or a subclass, or the typed assignment in bind throws ClassCastException.
   */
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

  private Sr120cChildProtectionDetailActivityBinding(@NonNull FrameLayout rootView,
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
  public static Sr120cChildProtectionDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cChildProtectionDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.sr120c_child_protection_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cChildProtectionDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, a layout that has the button and the widget but no
    // recycler_view_child_protection_detail exits with id set to that id, and the title bar views
    // are not searched.
    missingId: {
      id = R.id.btn_add_child_protection_timer;
      Button btnAddChildProtectionTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddChildProtectionTimer == null) {
        break missingId;
      }

      id = R.id.device_item_notify;
      ProductDeviceItemWidget deviceItemNotify = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemNotify == null) {
        break missingId;
      }

      id = R.id.recycler_view_child_protection_detail;
      RecyclerView recyclerViewChildProtectionDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildProtectionDetail == null) {
        break missingId;
      }

      // These three title bar ids are the same ones the child protection list binding resolves.
      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the FrameLayout cast on the root is the last
      // check.
      return new Sr120cChildProtectionDetailActivityBinding((FrameLayout) rootView,
          btnAddChildProtectionTimer, deviceItemNotify, recyclerViewChildProtectionDetail, titleBar,
          titleBarBack, titleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
