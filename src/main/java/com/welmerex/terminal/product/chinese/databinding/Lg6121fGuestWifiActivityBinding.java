/*
 * Binds the views of the lg6121f_guest_wifi_activity layout, including the custom GuestWifiWidget
 * and SwitchView, to typed final fields. Either inflate overload inflates the layout and passes
 * the root to bind. bind checks each required id in sequence before building the object through
 * the private constructor. A missing id stops the sequence and raises a NullPointerException
 * naming it, so no field is ever null.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.product.chinese.lg6121f.widget.GuestWifiWidget;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class Lg6121fGuestWifiActivityBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchView guestSwitchView;

  @NonNull
  public final GuestWifiWidget mfGuestWifi;

  /**
   * Uses the same id name, title_bar, as other layouts, but is bound here as
   * MFCommonTitleBarWidget. Each binding casts to the type its own layout uses, so the id alone
   * does not fix the view class.
   */
  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  @NonNull
  public final TextView tvGuestTips;

  @NonNull
  public final TextView tvGuestTitle;

  private Lg6121fGuestWifiActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchView guestSwitchView, @NonNull GuestWifiWidget mfGuestWifi,
      @NonNull MFCommonTitleBarWidget titleBar, @NonNull TextView tvGuestTips,
      @NonNull TextView tvGuestTitle) {
    this.rootView = rootView;
    this.guestSwitchView = guestSwitchView;
    this.mfGuestWifi = mfGuestWifi;
    this.titleBar = titleBar;
    this.tvGuestTips = tvGuestTips;
    this.tvGuestTitle = tvGuestTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6121fGuestWifiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fGuestWifiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached. When attachToParent is true, a
    // non-null parent is required, because addView is called on it directly.
    View root = inflater.inflate(R$layout.lg6121f_guest_wifi_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fGuestWifiActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of checks decides which id the error names. If guest_switch_view and
      // mf_guest_wifi exist but title_bar is missing, the break leaves id at R$id.title_bar, and
      // the later two views are never searched.
      id = R$id.guest_switch_view;
      SwitchView guestSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (guestSwitchView == null) {
        break missingId;
      }

      id = R$id.mf_guest_wifi;
      GuestWifiWidget mfGuestWifi = ViewBindings.findChildViewById(rootView, id);
      if (mfGuestWifi == null) {
        break missingId;
      }

      id = R$id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new Lg6121fGuestWifiActivityBinding((LinearLayout) rootView, guestSwitchView,
          mfGuestWifi, titleBar, tvGuestTips, tvGuestTitle);
    }
    // The failing id is converted to its resource name so the message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
