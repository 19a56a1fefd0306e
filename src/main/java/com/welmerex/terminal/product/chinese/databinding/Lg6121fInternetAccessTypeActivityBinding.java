/*
 * Gives typed access to the views of layout lg6121f_internet_access_type_activity. These are a
 * next-step button, six ProductInternetAccessItemWidget items, a FrameLayout title bar with its
 * back image and title text, and a text view for a reconnect tip. Both inflate methods pass their
 * tree to bind, which finds the eleven views by id one after another. It builds the binding only
 * if none is missing; otherwise it throws, naming the first absent id. Fields are final and set
 * once in the private constructor.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class Lg6121fInternetAccessTypeActivityBinding implements ViewBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ProductInternetAccessItemWidget llAutoCellular;

  @NonNull
  public final ProductInternetAccessItemWidget llAutoDhcp;

  @NonNull
  public final ProductInternetAccessItemWidget llCellular;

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
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvReconnectWifiTips;

  /**
   * Root of the view tree. It is a LinearLayout only because bind casts it after the lookups, so a
   * tree with another root type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Called only from bind, after each of the eleven lookups has found its view.
   */
  private Lg6121fInternetAccessTypeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNextStep, @NonNull ProductInternetAccessItemWidget llAutoCellular,
      @NonNull ProductInternetAccessItemWidget llAutoDhcp,
      @NonNull ProductInternetAccessItemWidget llCellular,
      @NonNull ProductInternetAccessItemWidget llDhcp,
      @NonNull ProductInternetAccessItemWidget llPppoe,
      @NonNull ProductInternetAccessItemWidget llStaticIp, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle,
      @NonNull TextView tvReconnectWifiTips) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.llAutoCellular = llAutoCellular;
    this.llAutoDhcp = llAutoDhcp;
    this.llCellular = llCellular;
    this.llDhcp = llDhcp;
    this.llPppoe = llPppoe;
    this.llStaticIp = llStaticIp;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
    this.tvReconnectWifiTips = tvReconnectWifiTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6121fInternetAccessTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fInternetAccessTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it only takes layout params from parent, and attachment is
    // done by the addView below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R$layout.lg6121f_internet_access_type_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fInternetAccessTypeActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that a break leaves the failing id for the message
    // after the block.
    int id;
    missingId: {
      id = R$id.btn_next_step;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      // If btn_next_step was found but ll_auto_cellular is absent, the break here leaves id equal
      // to R$id.ll_auto_cellular, and later lookups are never tried.
      id = R$id.ll_auto_cellular;
      ProductInternetAccessItemWidget llAutoCellular = ViewBindings.findChildViewById(rootView, id);
      if (llAutoCellular == null) {
        break missingId;
      }

      id = R$id.ll_auto_dhcp;
      ProductInternetAccessItemWidget llAutoDhcp = ViewBindings.findChildViewById(rootView, id);
      if (llAutoDhcp == null) {
        break missingId;
      }

      id = R$id.ll_cellular;
      ProductInternetAccessItemWidget llCellular = ViewBindings.findChildViewById(rootView, id);
      if (llCellular == null) {
        break missingId;
      }

      id = R$id.ll_dhcp;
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

      // Runs only when no lookup broke out of the block; the LinearLayout cast is applied to the
      // root only at this point.
      return new Lg6121fInternetAccessTypeActivityBinding((LinearLayout) rootView, btnNextStep,
          llAutoCellular, llAutoDhcp, llCellular, llDhcp, llPppoe, llStaticIp, titleBar,
          titleBarBack, titleBarTitle, tvReconnectWifiTips);
    }
    // Resolves the failing id to its resource name so that the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
