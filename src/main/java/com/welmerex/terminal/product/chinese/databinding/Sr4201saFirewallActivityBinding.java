/*
 * Wraps the inflated firewall screen layout, holding its root LinearLayout and seven child views
 * found by id, so callers read them as final fields instead of repeating lookups. Both inflate
 * overloads end in bind. bind looks up every id in a fixed order and builds the object only when
 * all of them are present; otherwise it throws and names the first missing id. An instance holds
 * nothing beyond these references.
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
import com.welmerex.terminal.widget.widget.MFCommonItemView;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class Sr4201saFirewallActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchView firewallIpv6SwitchView;

  @NonNull
  public final MFCommonItemView itemFirewallDos;

  @NonNull
  public final MFCommonItemView itemFirewallLevel;

  @NonNull
  public final MFCommonItemView itemFirewallPort;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  @NonNull
  public final TextView tvFirewallIpv6Title;

  @NonNull
  public final TextView tvGuestTips;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private Sr4201saFirewallActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchView firewallIpv6SwitchView, @NonNull MFCommonItemView itemFirewallDos,
      @NonNull MFCommonItemView itemFirewallLevel, @NonNull MFCommonItemView itemFirewallPort,
      @NonNull MFCommonTitleBarWidget titleBar, @NonNull TextView tvFirewallIpv6Title,
      @NonNull TextView tvGuestTips) {
    this.rootView = rootView;
    this.firewallIpv6SwitchView = firewallIpv6SwitchView;
    this.itemFirewallDos = itemFirewallDos;
    this.itemFirewallLevel = itemFirewallLevel;
    this.itemFirewallPort = itemFirewallPort;
    this.titleBar = titleBar;
    this.tvFirewallIpv6Title = tvFirewallIpv6Title;
    this.tvGuestTips = tvGuestTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saFirewallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saFirewallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build LayoutParams suited to parent,
    // and leaves adding the view to the explicit call below.
    View root = inflater.inflate(R$layout.sr4201sa_firewall_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saFirewallActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
    // absent, and the remaining lookups are skipped.
    missingId: {
      id = R$id.firewall_ipv6_switch_view;
      // findChildViewById searches the children of rootView rather than rootView itself, so a root
      // carrying one of these ids does not satisfy the lookup.
      SwitchView firewallIpv6SwitchView = ViewBindings.findChildViewById(rootView, id);
      if (firewallIpv6SwitchView == null) {
        break missingId;
      }

      id = R$id.item_firewall_dos;
      MFCommonItemView itemFirewallDos = ViewBindings.findChildViewById(rootView, id);
      if (itemFirewallDos == null) {
        break missingId;
      }

      id = R$id.item_firewall_level;
      MFCommonItemView itemFirewallLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemFirewallLevel == null) {
        break missingId;
      }

      id = R$id.item_firewall_port;
      MFCommonItemView itemFirewallPort = ViewBindings.findChildViewById(rootView, id);
      if (itemFirewallPort == null) {
        break missingId;
      }

      id = R$id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R$id.tv_firewall_ipv6_title;
      TextView tvFirewallIpv6Title = ViewBindings.findChildViewById(rootView, id);
      if (tvFirewallIpv6Title == null) {
        break missingId;
      }

      id = R$id.tv_guest_tips;
      TextView tvGuestTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTips == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new Sr4201saFirewallActivityBinding((LinearLayout) rootView, firewallIpv6SwitchView,
          itemFirewallDos, itemFirewallLevel, itemFirewallPort, titleBar, tvFirewallIpv6Title,
          tvGuestTips);
    }
    // getResourceName turns the int id into package:type/entry text, so a missing title bar gives
    // "Missing required view with ID: " followed by a name ending in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
