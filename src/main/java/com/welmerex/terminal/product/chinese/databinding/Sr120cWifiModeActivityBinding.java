/*
 * Binds a layout that holds three ProductWifiModeItemWidget entries and a title bar with a back
 * icon and a title. Callers inflate through either inflate overload, or pass an existing view to
 * bind. bind finds each of the six children by id in a fixed order and builds the binding only
 * when all of them exist. Otherwise it throws a NullPointerException naming the first id it could
 * not find. The root must be a LinearLayout.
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
import com.welmerex.terminal.product.lib.widget.ProductWifiModeItemWidget;

public final class Sr120cWifiModeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three mode widgets are separate fields in their own right. Which of them counts as
   * selected is not tracked here.
   */
  @NonNull
  public final ProductWifiModeItemWidget routerWifiModeItemViewSleep;

  @NonNull
  public final ProductWifiModeItemWidget routerWifiModeItemViewStandard;

  @NonNull
  public final ProductWifiModeItemWidget routerWifiModeItemViewThroughWall;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  private Sr120cWifiModeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProductWifiModeItemWidget routerWifiModeItemViewSleep,
      @NonNull ProductWifiModeItemWidget routerWifiModeItemViewStandard,
      @NonNull ProductWifiModeItemWidget routerWifiModeItemViewThroughWall,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.routerWifiModeItemViewSleep = routerWifiModeItemViewSleep;
    this.routerWifiModeItemViewStandard = routerWifiModeItemViewStandard;
    this.routerWifiModeItemViewThroughWall = routerWifiModeItemViewThroughWall;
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
  public static Sr120cWifiModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cWifiModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false to the inflater. When attachToParent is true the root is
    // added by addView afterwards, so the returned binding still wraps the inflated root and not
    // the parent.
    View root = inflater.inflate(R$layout.sr120c_wifi_mode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cWifiModeActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects every failed lookup at one throw after it, with id still holding
    // the id that was not found.
    missingId: {
      // The sleep, standard and through-wall widgets are checked before the title bar views. A
      // layout missing both a widget and the title therefore reports the widget.
      id = R$id.router_wifi_mode_item_view_sleep;
      ProductWifiModeItemWidget routerWifiModeItemViewSleep = ViewBindings.findChildViewById(rootView, id);
      if (routerWifiModeItemViewSleep == null) {
        break missingId;
      }

      id = R$id.router_wifi_mode_item_view_standard;
      ProductWifiModeItemWidget routerWifiModeItemViewStandard = ViewBindings.findChildViewById(rootView, id);
      if (routerWifiModeItemViewStandard == null) {
        break missingId;
      }

      id = R$id.router_wifi_mode_item_view_through_wall;
      ProductWifiModeItemWidget routerWifiModeItemViewThroughWall = ViewBindings.findChildViewById(rootView, id);
      if (routerWifiModeItemViewThroughWall == null) {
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

      // Reached only when all six lookups returned views. The root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new Sr120cWifiModeActivityBinding((LinearLayout) rootView,
          routerWifiModeItemViewSleep, routerWifiModeItemViewStandard,
          routerWifiModeItemViewThroughWall, titleBar, titleBarBack, titleBarTitle);
    }
    // For example, a layout without the standard widget yields "Missing required view with ID:
    // <package>:id/router_wifi_mode_item_view_standard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
