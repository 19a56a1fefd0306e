/*
 * Gives typed access to the views of the sr1041h_internet_access_type_activity layout: three
 * ProductInternetAccessItemWidget rows, a title bar with back image, right text and title, and a
 * tip text view. inflate builds the view tree and passes it to bind. bind checks eight child ids
 * in field order and either constructs the binding or throws for the first id it cannot find.
 * Every field is final and set once in the private constructor, so no instance exists with a
 * missing view.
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

public final class Sr1041hInternetAccessTypeActivityBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the supplied root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvSelectTips;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private Sr1041hInternetAccessTypeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProductInternetAccessItemWidget llDhcp,
      @NonNull ProductInternetAccessItemWidget llPppoe,
      @NonNull ProductInternetAccessItemWidget llStaticIp, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle, @NonNull TextView tvSelectTips) {
    this.rootView = rootView;
    this.llDhcp = llDhcp;
    this.llPppoe = llPppoe;
    this.llStaticIp = llStaticIp;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
    this.tvSelectTips = tvSelectTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr1041hInternetAccessTypeActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent to supply layout parameters, leaving the view
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hInternetAccessTypeActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach argument is always false. Attaching, when requested, is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R$layout.sr1041h_internet_access_type_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hInternetAccessTypeActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a failed one, it identifies the missing view.
    int id;
    missingId: {
      id = R$id.ll_dhcp;
      // A null here, or from any lookup below, leaves the labelled block and goes to the throw.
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

      id = R$id.tv_select_tips;
      TextView tvSelectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTips == null) {
        break missingId;
      }

      // Reached only when all eight views were found. If rootView is not a LinearLayout, this cast
      // throws ClassCastException.
      return new Sr1041hInternetAccessTypeActivityBinding((LinearLayout) rootView, llDhcp, llPppoe,
          llStaticIp, titleBar, titleBarBack, titleBarRightView, titleBarTitle, tvSelectTips);
    }
    // Example: if ll_dhcp and ll_pppoe are present but ll_static_ip is missing, the third lookup
    // breaks out with id equal to R$id.ll_static_ip, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
