/*
 * Binds the child protection device list screen: a LinearLayout root holding a title bar with a
 * back image and title text, and a recycler view for the devices. The inflate overloads inflate
 * the layout and delegate to bind, while callers holding an inflated root may call bind directly.
 * bind resolves four child views by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. A returned binding therefore has no null field.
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

public final class Sr1041hChildProtectionDeviceListActivityBinding implements ViewBinding {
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

  private Sr1041hChildProtectionDeviceListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewChildProtectionDeviceList,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarTitle) {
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
  public static Sr1041hChildProtectionDeviceListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hChildProtectionDeviceListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than by the inflater; a true
    // flag with a null parent throws when addView is called.
    View root = inflater.inflate(R$layout.sr1041h_child_protection_device_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hChildProtectionDeviceListActivityBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup so that after a break it identifies the missing
    // view; for example, a layout lacking only title_bar_title passes the first three checks and
    // reports title_bar_title.
    missingId: {
      id = R$id.recycler_view_child_protection_device_list;
      RecyclerView recyclerViewChildProtectionDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildProtectionDeviceList == null) {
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

      return new Sr1041hChildProtectionDeviceListActivityBinding((LinearLayout) rootView,
          recyclerViewChildProtectionDeviceList, titleBar, titleBarBack, titleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
