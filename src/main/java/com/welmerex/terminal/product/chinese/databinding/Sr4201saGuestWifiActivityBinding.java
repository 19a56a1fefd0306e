/*
 * Binds the guest Wi-Fi screen layout to typed fields: a root LinearLayout plus eight child views,
 * covering a switch, a guest Wi-Fi widget and a title bar assembled from separate parts. Inflation
 * always goes through bind. bind fetches each id in declaration order and fails fast with a
 * NullPointerException naming the first id it cannot find. The fields are final, so a binding
 * stays tied to the one view tree it was built from.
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
import com.welmerex.terminal.product.chinese.sr4201sa.widget.R3GuestWifiWidget;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class Sr4201saGuestWifiActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchView guestSwitchView;

  /**
   * Its type is fixed as R3GuestWifiWidget; the lookup result is assigned without an explicit
   * cast, so a view of another class at this id fails with ClassCastException, not a null.
   */
  @NonNull
  public final R3GuestWifiWidget mfGuestWifi;

  /**
   * Here titleBar is a plain FrameLayout, and its back button, title and right-hand text are bound
   * as separate fields.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvGuestTips;

  @NonNull
  public final TextView tvGuestTitle;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private Sr4201saGuestWifiActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchView guestSwitchView, @NonNull R3GuestWifiWidget mfGuestWifi,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarRightView, @NonNull TextView titleBarTitle,
      @NonNull TextView tvGuestTips, @NonNull TextView tvGuestTitle) {
    this.rootView = rootView;
    this.guestSwitchView = guestSwitchView;
    this.mfGuestWifi = mfGuestWifi;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
    this.tvGuestTips = tvGuestTips;
    this.tvGuestTitle = tvGuestTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saGuestWifiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saGuestWifiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because attachment happens
    // through addView below. This keeps the inflated root, not the parent, as the view handed to
    // bind.
    View root = inflater.inflate(R$layout.sr4201sa_guest_wifi_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saGuestWifiActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The labeled block acts as an early exit: any null lookup jumps past the constructor call to
    // the error path, carrying the id of that view.
    missingId: {
      id = R$id.guest_switch_view;
      SwitchView guestSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (guestSwitchView == null) {
        break missingId;
      }

      id = R$id.mf_guest_wifi;
      R3GuestWifiWidget mfGuestWifi = ViewBindings.findChildViewById(rootView, id);
      if (mfGuestWifi == null) {
        break missingId;
      }

      // Lookups run in alphabetical field order, so when several views are absent, the one
      // reported is the first in this sequence.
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

      id = R$id.tv_guest_tips;
      TextView tvGuestTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTips == null) {
        break missingId;
      }

      id = R$id.tv_guest_title;
      TextView tvGuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new Sr4201saGuestWifiActivityBinding((LinearLayout) rootView, guestSwitchView,
          mfGuestWifi, titleBar, titleBarBack, titleBarRightView, titleBarTitle, tvGuestTips,
          tvGuestTitle);
    }
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with unset fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
