/*
 * Holds typed references into the guest Wi-Fi list screen: two entries of the same GuestItemView
 * class, a warning container and title bar parts, all under a LinearLayout root. Callers inflate
 * through either overload or bind an existing tree. bind resolves the six ids one after another
 * and throws on the first one missing, naming it.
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
import com.welmerex.terminal.product.chinese.sr4201sa.widget.GuestItemView;

public final class Sr4201saGuestWifiListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the next share a class but are told apart only by their distinct ids.
   */
  @NonNull
  public final GuestItemView guest24gWifi;

  @NonNull
  public final GuestItemView guest5gWifi;

  /**
   * Bound as a LinearLayout container, so the view at this id must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  public final LinearLayout llRadioCloseWarningTips;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * All seven references are stored unchanged; nothing else is computed here.
   */
  private Sr4201saGuestWifiListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull GuestItemView guest24gWifi, @NonNull GuestItemView guest5gWifi,
      @NonNull LinearLayout llRadioCloseWarningTips, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.guest24gWifi = guest24gWifi;
    this.guest5gWifi = guest5gWifi;
    this.llRadioCloseWarningTips = llRadioCloseWarningTips;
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
  public static Sr4201saGuestWifiListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attach false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saGuestWifiListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent given here only shapes the LayoutParams; attaching is done separately.
    View root = inflater.inflate(R$layout.sr4201sa_guest_wifi_list_activity, parent, false);
    if (attachToParent) {
      // A true flag with a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saGuestWifiListActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Assigning id first means the value reaching the error path is always the id whose lookup
    // returned null. For example, if only guest_5g_wifi is absent, the first lookup passes and the
    // second breaks with that id.
    missingId: {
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
      // The search starts below rootView, so this container must be a descendant, not the root
      // itself.
      LinearLayout llRadioCloseWarningTips = ViewBindings.findChildViewById(rootView, id);
      if (llRadioCloseWarningTips == null) {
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

      // The cast to LinearLayout assumes the layout's root element is a LinearLayout.
      return new Sr4201saGuestWifiListActivityBinding((LinearLayout) rootView, guest24gWifi,
          guest5gWifi, llRadioCloseWarningTips, titleBar, titleBarBack, titleBarTitle);
    }
    // Resolves the id to its resource name for the message; a name that cannot be resolved raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
