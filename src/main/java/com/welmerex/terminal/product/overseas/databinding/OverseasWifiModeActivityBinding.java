/*
 * Gives typed access to the views of the overseas_wifi_mode_activity layout: a LinearLayout root,
 * three ProductWifiModeItemWidget rows, and a FrameLayout title bar holding an ImageView and a
 * TextView. Either inflate overload inflates the layout and passes its root to bind. bind can also
 * be called on a view inflated elsewhere. bind looks up the six child ids in a fixed order, then
 * either builds the binding or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.lib.widget.ProductWifiModeItemWidget;
import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasWifiModeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProductWifiModeItemWidget routerWifiModeItemViewSleep;

  @NonNull
  public final ProductWifiModeItemWidget routerWifiModeItemViewStandard;

  @NonNull
  public final ProductWifiModeItemWidget routerWifiModeItemViewThroughWall;

  /**
   * title bar
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private, so instances only come from bind, which passes a non-null view for every parameter;
   * the final fields therefore never hold null.
   */
  private OverseasWifiModeActivityBinding(@NonNull LinearLayout rootView,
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
  public static OverseasWifiModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives LayoutInflater nothing to build LayoutParams against, so layout_
    // attributes on the layout's root element are not applied until the view is added to a parent
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater returns the parent instead of
    // the inflated view, and bind needs the layout's own root; attaching is done by hand just
    // below.
    View root = inflater.inflate(R$layout.overseas_wifi_mode_activity, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so that combination needs a non-null parent or
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWifiModeActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path, so later lookups
    // never run once one fails; the only normal exit is the return at its end.
    missingId: {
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

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new OverseasWifiModeActivityBinding((LinearLayout) rootView,
          routerWifiModeItemViewSleep, routerWifiModeItemViewStandard,
          routerWifiModeItemViewThroughWall, titleBar, titleBarBack, titleBarTitle);
    }
    // getResourceName gives the id's full package:type/entry name, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
