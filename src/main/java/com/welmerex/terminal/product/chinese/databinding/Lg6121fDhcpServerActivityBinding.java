/*
 * Binds the lg6121f_dhcp_server_activity layout, which has a LinearLayout root, to typed fields
 * for two MFCommonItemView rows and for a title bar with its back icon and title text. inflate
 * inflates the layout and passes the root to bind. bind looks up five IDs in order and builds the
 * instance only when all are found; otherwise it throws a NullPointerException naming the first
 * missing ID.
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
import com.welmerex.terminal.widget.widget.MFCommonItemView;

public final class Lg6121fDhcpServerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFCommonItemView dhcpIpv4;

  @NonNull
  public final MFCommonItemView dhcpIpv6;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * The constructor only assigns; bind guarantees that every argument is non-null.
   */
  private Lg6121fDhcpServerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MFCommonItemView dhcpIpv4, @NonNull MFCommonItemView dhcpIpv6,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.dhcpIpv4 = dhcpIpv4;
    this.dhcpIpv6 = dhcpIpv6;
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
  public static Lg6121fDhcpServerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false leaves the root without parent layout params and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fDhcpServerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, so the returned view is the layout's own root and not
    // the parent.
    View root = inflater.inflate(R$layout.lg6121f_dhcp_server_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fDhcpServerActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in this fixed order, so with several IDs absent, dhcp_ipv4 is reported
      // before the title bar IDs.
      id = R$id.dhcp_ipv4;
      MFCommonItemView dhcpIpv4 = ViewBindings.findChildViewById(rootView, id);
      if (dhcpIpv4 == null) {
        break missingId;
      }

      id = R$id.dhcp_ipv6;
      MFCommonItemView dhcpIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (dhcpIpv6 == null) {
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new Lg6121fDhcpServerActivityBinding((LinearLayout) rootView, dhcpIpv4, dhcpIpv6,
          titleBar, titleBarBack, titleBarTitle);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
