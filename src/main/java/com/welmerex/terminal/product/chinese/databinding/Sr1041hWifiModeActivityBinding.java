/*
 * Binds a layout whose root is a LinearLayout to three ProductWifiModeItemWidget fields and a
 * title bar made of a container, a back image and a title text. inflate inflates the layout and
 * hands the root to bind. bind checks each of the six ids in turn and throws at the first one
 * missing, so every field of a returned binding refers to a real view. Unlike the other settings
 * bindings, this layout has no title_bar_right_view field.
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

public final class Sr1041hWifiModeActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is fixed at LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private Sr1041hWifiModeActivityBinding(@NonNull LinearLayout rootView,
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
  public static Sr1041hWifiModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent, so no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hWifiModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the optional addView below does the attaching and
    // bind always receives the layout's own root.
    View root = inflater.inflate(R$layout.sr1041h_wifi_mode_activity, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hWifiModeActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves this block through break, skipping the return, with id set to
    // the id that failed.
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

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // six lookups have succeeded.
      return new Sr1041hWifiModeActivityBinding((LinearLayout) rootView,
          routerWifiModeItemViewSleep, routerWifiModeItemViewStandard,
          routerWifiModeItemViewThroughWall, titleBar, titleBarBack, titleBarTitle);
    }
    // Example: if the sleep and standard items exist but router_wifi_mode_item_view_through_wall
    // does not, id is that third id and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
