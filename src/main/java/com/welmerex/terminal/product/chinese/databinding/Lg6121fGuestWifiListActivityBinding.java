/*
 * Binds the lg6121f_guest_wifi_list_activity layout's views to typed final fields. Two of them are
 * GuestItemView instances, one per band id. inflate creates the tree and forwards its root to
 * bind, which requires every listed id before calling the private constructor. The first absent id
 * is reported by resource name in a NullPointerException.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.product.chinese.lg6121f.widget.GuestItemView;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

public final class Lg6121fGuestWifiListActivityBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * guest24gWifi and guest5gWifi share a type but come from separate ids. Swapping the ids in the
   * layout would swap the fields without any error.
   */
  @NonNull
  public final GuestItemView guest24gWifi;

  @NonNull
  public final GuestItemView guest5gWifi;

  @NonNull
  public final LinearLayout llRadioCloseWarningTips;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  private Lg6121fGuestWifiListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull GuestItemView guest24gWifi, @NonNull GuestItemView guest5gWifi,
      @NonNull LinearLayout llRadioCloseWarningTips, @NonNull MFCommonTitleBarWidget titleBar) {
    this.rootView = rootView;
    this.guest24gWifi = guest24gWifi;
    this.guest5gWifi = guest5gWifi;
    this.llRadioCloseWarningTips = llRadioCloseWarningTips;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6121fGuestWifiListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fGuestWifiListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters. The manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R$layout.lg6121f_guest_wifi_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fGuestWifiListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Search order is guest_24g_wifi, guest_5g_wifi, ll_radio_close_warning_tips, then
      // title_bar. If only guest_5g_wifi is missing, id holds that value at the break, and the
      // last two ids are never searched.
      id = R$id.guest_24g_wifi;
      GuestItemView guest24gWifi = ViewBindings.findChildViewById(rootView, id);
      if (guest24gWifi == null) {
        break missingId;
      }

      id = R$id.guest_5g_wifi;
      GuestItemView guest5gWifi = ViewBindings.findChildViewById(rootView, id);
      if (guest5gWifi == null) {
        break missingId;
      }

      id = R$id.ll_radio_close_warning_tips;
      LinearLayout llRadioCloseWarningTips = ViewBindings.findChildViewById(rootView, id);
      if (llRadioCloseWarningTips == null) {
        break missingId;
      }

      id = R$id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, or it throws ClassCastException.
      return new Lg6121fGuestWifiListActivityBinding((LinearLayout) rootView, guest24gWifi,
          guest5gWifi, llRadioCloseWarningTips, titleBar);
    }
    // Resolves the remembered id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
