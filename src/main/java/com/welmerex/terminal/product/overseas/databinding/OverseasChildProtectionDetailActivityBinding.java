/*
 * Binds the overseas_child_protection_detail_activity layout. Inflate creates the view tree, and
 * bind finds six child views by id, including one DeviceItemView from the app's own widget
 * package. All of them are kept with the FrameLayout root in an object whose fields never change.
 * A missing child stops bind at the first absent id in lookup order, with a NullPointerException
 * naming that id's resource.
 */
package com.welmerex.terminal.product.overseas.databinding;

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

import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.product.overseas.widget.DeviceItemView;

public final class OverseasChildProtectionDetailActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddChildProtectionTimer;

  /**
   * Typed as the app's DeviceItemView, so a view of another class under device_item_notify fails
   * the cast in bind.
   */
  @NonNull
  public final DeviceItemView deviceItemNotify;

  @NonNull
  public final RecyclerView recyclerViewChildProtectionDetail;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  private OverseasChildProtectionDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAddChildProtectionTimer, @NonNull DeviceItemView deviceItemNotify,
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
  public static OverseasChildProtectionDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasChildProtectionDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the root is added to parent only in the step below, when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.overseas_child_protection_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasChildProtectionDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup, so after a break it still names the view that was not
      // found.
      id = R.id.btn_add_child_protection_timer;
      Button btnAddChildProtectionTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddChildProtectionTimer == null) {
        break missingId;
      }

      id = R.id.device_item_notify;
      // The generic lookup casts to DeviceItemView at this assignment. A different view class
      // under this id throws ClassCastException rather than taking the missing-view path.
      DeviceItemView deviceItemNotify = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemNotify == null) {
        break missingId;
      }

      id = R.id.recycler_view_child_protection_detail;
      RecyclerView recyclerViewChildProtectionDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildProtectionDetail == null) {
        break missingId;
      }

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

      // The root cast to FrameLayout happens only after all six lookups succeed.
      return new OverseasChildProtectionDetailActivityBinding((FrameLayout) rootView,
          btnAddChildProtectionTimer, deviceItemNotify, recyclerViewChildProtectionDetail,
          titleBar, titleBarBack, titleBarTitle);
    }
    // For example, if only title_bar_title is missing, the five earlier lookups pass and the
    // message names R.id.title_bar_title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
