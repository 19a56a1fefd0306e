/*
 * Wraps the sr120c_internet_access_type_activity layout in an object with eight public final
 * references to required child views, three of them typed ProductInternetAccessItemWidget, plus
 * the LinearLayout root. inflate creates the tree, optionally adds it to a parent, and calls bind.
 * bind looks each id up in order and throws a NullPointerException naming the first one it cannot
 * find, so the constructor never runs with a null argument.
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
import com.welmerex.terminal.product.lib.widget.ProductInternetAccessItemWidget;

public final class Sr120cInternetAccessTypeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ProductInternetAccessItemWidget, so the view with id ll_dhcp must be that widget or a
   * subclass, not a plain LinearLayout.
   */
  @NonNull
  public final ProductInternetAccessItemWidget llDhcp;

  @NonNull
  public final ProductInternetAccessItemWidget llPppoe;

  @NonNull
  public final ProductInternetAccessItemWidget llStaticIp;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvReconnectWifiTips;

  /**
   * Private, so callers must obtain instances through bind or inflate, which guarantee every
   * argument is present.
   */
  private Sr120cInternetAccessTypeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProductInternetAccessItemWidget llDhcp,
      @NonNull ProductInternetAccessItemWidget llPppoe,
      @NonNull ProductInternetAccessItemWidget llStaticIp, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle, @NonNull TextView tvReconnectWifiTips) {
    this.rootView = rootView;
    this.llDhcp = llDhcp;
    this.llPppoe = llPppoe;
    this.llStaticIp = llStaticIp;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
    this.tvReconnectWifiTips = tvReconnectWifiTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr120cInternetAccessTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cInternetAccessTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the call returns the layout root. The parent, when given, only
    // shapes the layout params.
    View root = inflater.inflate(R$layout.sr120c_internet_access_type_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cInternetAccessTypeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break carries the failing id. For example, with ll_dhcp
    // and ll_pppoe present but ll_static_ip absent, id equals the ll_static_ip constant at the
    // throw.
    missingId: {
      id = R$id.ll_dhcp;
      // The generic lookup is cast to the widget type on assignment, so a mismatched view class
      // throws ClassCastException rather than taking the break path.
      ProductInternetAccessItemWidget llDhcp = ViewBindings.findChildViewById(rootView, id);
      if (llDhcp == null) {
        break missingId;
      }

      id = R$id.ll_pppoe;
      ProductInternetAccessItemWidget llPppoe = ViewBindings.findChildViewById(rootView, id);
      if (llPppoe == null) {
        break missingId;
      }

      id = R$id.ll_static_ip;
      ProductInternetAccessItemWidget llStaticIp = ViewBindings.findChildViewById(rootView, id);
      if (llStaticIp == null) {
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

      id = R$id.title_bar_right_view;
      TextView titleBarRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightView == null) {
        break missingId;
      }

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      id = R$id.tv_reconnect_wifi_tips;
      TextView tvReconnectWifiTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnectWifiTips == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed. The root must also be a LinearLayout for the
      // cast to pass.
      return new Sr120cInternetAccessTypeActivityBinding((LinearLayout) rootView, llDhcp, llPppoe,
          llStaticIp, titleBar, titleBarBack, titleBarRightView, titleBarTitle, tvReconnectWifiTips);
    }
    // Converts the integer id to its package:type/entry name so the error identifies the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
