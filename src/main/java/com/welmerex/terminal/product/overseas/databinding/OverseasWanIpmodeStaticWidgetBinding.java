/*
 * Binds the children of a static WAN address layout that is split into an IPv4 group and an IPv6
 * group, each a LinearLayout with a title TextView. The IPv4 address, subnet mask, default gateway
 * and two DNS fields are WanTextInputItemWidget instances. The IPv6 address, prefix, gateway and
 * two DNS fields are WanTextItemWidget instances, so the two groups have different declared types.
 * Either inflate overload creates the tree and hands its root to bind, and bind can also wrap an
 * existing tree. It accepts the root only when all fourteen children are present, so no public
 * field is ever null.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.product.overseas.view.wan.widget.WanTextInputItemWidget;
import com.welmerex.terminal.product.overseas.view.wan.widget.WanTextItemWidget;

public final class OverseasWanIpmodeStaticWidgetBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WanTextInputItemWidget overseasWanStaticIpv4DefaultGateway;

  @NonNull
  public final WanTextInputItemWidget overseasWanStaticIpv4IpAddress;

  /**
   * Container for the IPv4 group. Its title and item widgets are looked up from rootView rather
   * than from this layout, so bind does not check that they actually sit inside it.
   */
  @NonNull
  public final LinearLayout overseasWanStaticIpv4Layout;

  @NonNull
  public final TextView overseasWanStaticIpv4LayoutTitle;

  @NonNull
  public final WanTextInputItemWidget overseasWanStaticIpv4PrimaryDnsServer;

  @NonNull
  public final WanTextInputItemWidget overseasWanStaticIpv4SecondaryDnsServer;

  @NonNull
  public final WanTextInputItemWidget overseasWanStaticIpv4SubnetMask;

  /**
   * Declared as WanTextItemWidget, unlike the IPv4 items above, which are WanTextInputItemWidget;
   * the same split applies to every IPv6 item field below.
   */
  @NonNull
  public final WanTextItemWidget overseasWanStaticIpv6Address;

  @NonNull
  public final WanTextItemWidget overseasWanStaticIpv6Gateway;

  /**
   * Container for the IPv6 group. As with the IPv4 container, bind finds its children through
   * rootView, not through this view.
   */
  @NonNull
  public final LinearLayout overseasWanStaticIpv6Layout;

  @NonNull
  public final TextView overseasWanStaticIpv6LayoutTitle;

  @NonNull
  public final WanTextItemWidget overseasWanStaticIpv6Prefix;

  @NonNull
  public final WanTextItemWidget overseasWanStaticIpv6PrimaryDnsServer;

  @NonNull
  public final WanTextItemWidget overseasWanStaticIpv6SecondaryDnsServer;

  private OverseasWanIpmodeStaticWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull WanTextInputItemWidget overseasWanStaticIpv4DefaultGateway,
      @NonNull WanTextInputItemWidget overseasWanStaticIpv4IpAddress,
      @NonNull LinearLayout overseasWanStaticIpv4Layout,
      @NonNull TextView overseasWanStaticIpv4LayoutTitle,
      @NonNull WanTextInputItemWidget overseasWanStaticIpv4PrimaryDnsServer,
      @NonNull WanTextInputItemWidget overseasWanStaticIpv4SecondaryDnsServer,
      @NonNull WanTextInputItemWidget overseasWanStaticIpv4SubnetMask,
      @NonNull WanTextItemWidget overseasWanStaticIpv6Address,
      @NonNull WanTextItemWidget overseasWanStaticIpv6Gateway,
      @NonNull LinearLayout overseasWanStaticIpv6Layout,
      @NonNull TextView overseasWanStaticIpv6LayoutTitle,
      @NonNull WanTextItemWidget overseasWanStaticIpv6Prefix,
      @NonNull WanTextItemWidget overseasWanStaticIpv6PrimaryDnsServer,
      @NonNull WanTextItemWidget overseasWanStaticIpv6SecondaryDnsServer) {
    this.rootView = rootView;
    this.overseasWanStaticIpv4DefaultGateway = overseasWanStaticIpv4DefaultGateway;
    this.overseasWanStaticIpv4IpAddress = overseasWanStaticIpv4IpAddress;
    this.overseasWanStaticIpv4Layout = overseasWanStaticIpv4Layout;
    this.overseasWanStaticIpv4LayoutTitle = overseasWanStaticIpv4LayoutTitle;
    this.overseasWanStaticIpv4PrimaryDnsServer = overseasWanStaticIpv4PrimaryDnsServer;
    this.overseasWanStaticIpv4SecondaryDnsServer = overseasWanStaticIpv4SecondaryDnsServer;
    this.overseasWanStaticIpv4SubnetMask = overseasWanStaticIpv4SubnetMask;
    this.overseasWanStaticIpv6Address = overseasWanStaticIpv6Address;
    this.overseasWanStaticIpv6Gateway = overseasWanStaticIpv6Gateway;
    this.overseasWanStaticIpv6Layout = overseasWanStaticIpv6Layout;
    this.overseasWanStaticIpv6LayoutTitle = overseasWanStaticIpv6LayoutTitle;
    this.overseasWanStaticIpv6Prefix = overseasWanStaticIpv6Prefix;
    this.overseasWanStaticIpv6PrimaryDnsServer = overseasWanStaticIpv6PrimaryDnsServer;
    this.overseasWanStaticIpv6SecondaryDnsServer = overseasWanStaticIpv6SecondaryDnsServer;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, consistent with the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasWanIpmodeStaticWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root element's layout attributes get no parent
    // to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWanIpmodeStaticWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params at this step. Attaching is a separate step
    // below, and it fails at addView when attachToParent is true but parent is null.
    View root = inflater.inflate(R$layout.overseas_wan_ipmode_static_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static OverseasWanIpmodeStaticWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // A break leaves id holding the ID whose lookup failed. The ipv4 IDs sort before the ipv6 IDs
    // and lookups follow that order, so if both the IPv4 subnet mask and the IPv6 prefix are
    // absent, only the subnet mask ID is reported.
    missingId: {
      id = R$id.overseas_wan_static_ipv4_default_gateway;
      WanTextInputItemWidget overseasWanStaticIpv4DefaultGateway = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanStaticIpv4DefaultGateway == null) {
        break missingId;
      }

      id = R$id.overseas_wan_static_ipv4_ip_address;
      WanTextInputItemWidget overseasWanStaticIpv4IpAddress = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanStaticIpv4IpAddress == null) {
        break missingId;
      }

      id = R$id.overseas_wan_static_ipv4_layout;
      LinearLayout overseasWanStaticIpv4Layout = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanStaticIpv4Layout == null) {
        break missingId;
      }

      id = R$id.overseas_wan_static_ipv4_layout_title;
      TextView overseasWanStaticIpv4LayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanStaticIpv4LayoutTitle == null) {
        break missingId;
      }

      id = R$id.overseas_wan_static_ipv4_primary_dns_server;
      WanTextInputItemWidget overseasWanStaticIpv4PrimaryDnsServer = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanStaticIpv4PrimaryDnsServer == null) {
        break missingId;
      }

      id = R$id.overseas_wan_static_ipv4_secondary_dns_server;
      WanTextInputItemWidget overseasWanStaticIpv4SecondaryDnsServer = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanStaticIpv4SecondaryDnsServer == null) {
        break missingId;
      }

      id = R$id.overseas_wan_static_ipv4_subnet_mask;
      WanTextInputItemWidget overseasWanStaticIpv4SubnetMask = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanStaticIpv4SubnetMask == null) {
        break missingId;
      }

      // First IPv6 lookup, reached only after all seven IPv4 children were found.
      id = R$id.overseas_wan_static_ipv6_address;
      WanTextItemWidget overseasWanStaticIpv6Address = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanStaticIpv6Address == null) {
        break missingId;
      }

      id = R$id.overseas_wan_static_ipv6_gateway;
      WanTextItemWidget overseasWanStaticIpv6Gateway = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanStaticIpv6Gateway == null) {
        break missingId;
      }

      id = R$id.overseas_wan_static_ipv6_layout;
      LinearLayout overseasWanStaticIpv6Layout = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanStaticIpv6Layout == null) {
        break missingId;
      }

      id = R$id.overseas_wan_static_ipv6_layout_title;
      TextView overseasWanStaticIpv6LayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanStaticIpv6LayoutTitle == null) {
        break missingId;
      }

      id = R$id.overseas_wan_static_ipv6_prefix;
      WanTextItemWidget overseasWanStaticIpv6Prefix = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanStaticIpv6Prefix == null) {
        break missingId;
      }

      id = R$id.overseas_wan_static_ipv6_primary_dns_server;
      WanTextItemWidget overseasWanStaticIpv6PrimaryDnsServer = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanStaticIpv6PrimaryDnsServer == null) {
        break missingId;
      }

      id = R$id.overseas_wan_static_ipv6_secondary_dns_server;
      WanTextItemWidget overseasWanStaticIpv6SecondaryDnsServer = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanStaticIpv6SecondaryDnsServer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The argument order must match the
      // constructor parameters exactly; within each group several arguments share one widget type,
      // so a swap would still compile.
      return new OverseasWanIpmodeStaticWidgetBinding((LinearLayout) rootView,
          overseasWanStaticIpv4DefaultGateway, overseasWanStaticIpv4IpAddress,
          overseasWanStaticIpv4Layout, overseasWanStaticIpv4LayoutTitle,
          overseasWanStaticIpv4PrimaryDnsServer, overseasWanStaticIpv4SecondaryDnsServer,
          overseasWanStaticIpv4SubnetMask, overseasWanStaticIpv6Address, overseasWanStaticIpv6Gateway,
          overseasWanStaticIpv6Layout, overseasWanStaticIpv6LayoutTitle, overseasWanStaticIpv6Prefix,
          overseasWanStaticIpv6PrimaryDnsServer, overseasWanStaticIpv6SecondaryDnsServer);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name for the message, and it throws Resources.NotFoundException itself if these resources do
    // not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
