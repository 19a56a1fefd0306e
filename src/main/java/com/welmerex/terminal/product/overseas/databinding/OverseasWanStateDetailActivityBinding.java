/*
 * Binds the WAN state detail screen, overseas_wan_state_detail_activity: a LinearLayout root with
 * two DeviceItemView rows and a title bar built from a FrameLayout with a back icon and a title
 * text. Either inflate overload hands the inflated root to bind. bind finds the five children in
 * order and throws on the first one absent.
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

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.product.overseas.widget.DeviceItemView;

public final class OverseasWanStateDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeviceItemView deviceItemIp;

  @NonNull
  public final DeviceItemView deviceItemSubnet;

  /**
   * Here the title bar is a plain FrameLayout, and its back icon and title text are bound as
   * separate fields below.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Reached only from bind once all five views are found, which is what makes the NonNull fields
   * hold.
   */
  private OverseasWanStateDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceItemView deviceItemIp, @NonNull DeviceItemView deviceItemSubnet,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.deviceItemIp = deviceItemIp;
    this.deviceItemSubnet = deviceItemSubnet;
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
  public static OverseasWanStateDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWanStateDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated view rather than the parent relies on passing false here. The
    // explicit addView then attaches it only when asked, with parent required non-null in that
    // case.
    View root = inflater.inflate(R$layout.overseas_wan_state_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWanStateDetailActivityBinding bind(@NonNull View rootView) {
    // Lookups run device_item_ip, device_item_subnet, title_bar, title_bar_back, title_bar_title.
    // If title_bar_back is the first absent, id holds its value at the break and title_bar_title
    // is never searched.
    int id;
    missingId: {
      id = R$id.device_item_ip;
      DeviceItemView deviceItemIp = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemIp == null) {
        break missingId;
      }

      id = R$id.device_item_subnet;
      DeviceItemView deviceItemSubnet = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemSubnet == null) {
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

      // The LinearLayout cast throws ClassCastException if the layout root is of another type.
      return new OverseasWanStateDetailActivityBinding((LinearLayout) rootView, deviceItemIp,
          deviceItemSubnet, titleBar, titleBarBack, titleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
