/*
 * Holds typed references to the children of a PPPoE WAN settings layout: a switch with its title,
 * username and password inputs, ip address, start address, end address and subnet mask inputs, an
 * IPv4 title, and two grouping LinearLayouts. inflate builds the view tree and passes its root to
 * bind, while bind alone can wrap a tree that already exists. In both paths every one of the
 * eleven children must be found or an exception is thrown, so the public fields are never null.
 * The binding keeps no other state, and each instance refers to exactly one view tree.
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
import com.welmerex.terminal.product.overseas.view.wan.widget.WanPasswordItemWidget;
import com.welmerex.terminal.product.overseas.view.wan.widget.WanTextInputItemWidget;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class OverseasWanIpmodePppoeWidgetBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchView overseaWanSettingIpmodePppoeUseStaticAddressCheckbox;

  @NonNull
  public final TextView overseaWanSettingIpmodePppoeUseStaticAddressTitle;

  @NonNull
  public final WanTextInputItemWidget overseasWanIpmodePppoeEndAddress;

  @NonNull
  public final WanTextInputItemWidget overseasWanIpmodePppoeIpaddress;

  @NonNull
  public final TextView overseasWanIpmodePppoeIpv4Title;

  @NonNull
  public final WanPasswordItemWidget overseasWanIpmodePppoePassword;

  @NonNull
  public final WanTextInputItemWidget overseasWanIpmodePppoeStartAddress;

  /**
   * Bound and checked like any other child, so callers can reach the group container itself as
   * well as the items listed after it.
   */
  @NonNull
  public final LinearLayout overseasWanIpmodePppoeStaticIpAddressLayout;

  @NonNull
  public final WanTextInputItemWidget overseasWanIpmodePppoeSubnetMask;

  @NonNull
  public final LinearLayout overseasWanIpmodePppoeUserLayout;

  @NonNull
  public final WanTextInputItemWidget overseasWanIpmodePppoeUsername;

  private OverseasWanIpmodePppoeWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchView overseaWanSettingIpmodePppoeUseStaticAddressCheckbox,
      @NonNull TextView overseaWanSettingIpmodePppoeUseStaticAddressTitle,
      @NonNull WanTextInputItemWidget overseasWanIpmodePppoeEndAddress,
      @NonNull WanTextInputItemWidget overseasWanIpmodePppoeIpaddress,
      @NonNull TextView overseasWanIpmodePppoeIpv4Title,
      @NonNull WanPasswordItemWidget overseasWanIpmodePppoePassword,
      @NonNull WanTextInputItemWidget overseasWanIpmodePppoeStartAddress,
      @NonNull LinearLayout overseasWanIpmodePppoeStaticIpAddressLayout,
      @NonNull WanTextInputItemWidget overseasWanIpmodePppoeSubnetMask,
      @NonNull LinearLayout overseasWanIpmodePppoeUserLayout,
      @NonNull WanTextInputItemWidget overseasWanIpmodePppoeUsername) {
    this.rootView = rootView;
    this.overseaWanSettingIpmodePppoeUseStaticAddressCheckbox = overseaWanSettingIpmodePppoeUseStaticAddressCheckbox;
    this.overseaWanSettingIpmodePppoeUseStaticAddressTitle = overseaWanSettingIpmodePppoeUseStaticAddressTitle;
    this.overseasWanIpmodePppoeEndAddress = overseasWanIpmodePppoeEndAddress;
    this.overseasWanIpmodePppoeIpaddress = overseasWanIpmodePppoeIpaddress;
    this.overseasWanIpmodePppoeIpv4Title = overseasWanIpmodePppoeIpv4Title;
    this.overseasWanIpmodePppoePassword = overseasWanIpmodePppoePassword;
    this.overseasWanIpmodePppoeStartAddress = overseasWanIpmodePppoeStartAddress;
    this.overseasWanIpmodePppoeStaticIpAddressLayout = overseasWanIpmodePppoeStaticIpAddressLayout;
    this.overseasWanIpmodePppoeSubnetMask = overseasWanIpmodePppoeSubnetMask;
    this.overseasWanIpmodePppoeUserLayout = overseasWanIpmodePppoeUserLayout;
    this.overseasWanIpmodePppoeUsername = overseasWanIpmodePppoeUsername;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which matches the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasWanIpmodePppoeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the layout's root element have no parent to build
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWanIpmodePppoeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; attaching happens in the next step, and
    // only when asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R$layout.overseas_wan_ipmode_pppoe_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if a child is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static OverseasWanIpmodePppoeWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the failed
    // child. For example, if the password and username views are both absent, id stays at the
    // password ID, because that lookup comes first, and only that one is reported.
    missingId: {
      id = R$id.oversea_wan_setting_ipmode_pppoe_use_static_address_checkbox;
      // Checked first because its ID sorts first: oversea_ without the s orders before overseas_,
      // since the underscore sorts before the letter s.
      SwitchView overseaWanSettingIpmodePppoeUseStaticAddressCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (overseaWanSettingIpmodePppoeUseStaticAddressCheckbox == null) {
        break missingId;
      }

      id = R$id.oversea_wan_setting_ipmode_pppoe_use_static_address_title;
      TextView overseaWanSettingIpmodePppoeUseStaticAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (overseaWanSettingIpmodePppoeUseStaticAddressTitle == null) {
        break missingId;
      }

      id = R$id.overseas_wan_ipmode_pppoe_end_address;
      WanTextInputItemWidget overseasWanIpmodePppoeEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanIpmodePppoeEndAddress == null) {
        break missingId;
      }

      id = R$id.overseas_wan_ipmode_pppoe_ipaddress;
      WanTextInputItemWidget overseasWanIpmodePppoeIpaddress = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanIpmodePppoeIpaddress == null) {
        break missingId;
      }

      id = R$id.overseas_wan_ipmode_pppoe_ipv4_title;
      TextView overseasWanIpmodePppoeIpv4Title = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanIpmodePppoeIpv4Title == null) {
        break missingId;
      }

      id = R$id.overseas_wan_ipmode_pppoe_password;
      WanPasswordItemWidget overseasWanIpmodePppoePassword = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanIpmodePppoePassword == null) {
        break missingId;
      }

      id = R$id.overseas_wan_ipmode_pppoe_start_address;
      WanTextInputItemWidget overseasWanIpmodePppoeStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanIpmodePppoeStartAddress == null) {
        break missingId;
      }

      id = R$id.overseas_wan_ipmode_pppoe_static_ip_address_layout;
      LinearLayout overseasWanIpmodePppoeStaticIpAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanIpmodePppoeStaticIpAddressLayout == null) {
        break missingId;
      }

      id = R$id.overseas_wan_ipmode_pppoe_subnet_mask;
      WanTextInputItemWidget overseasWanIpmodePppoeSubnetMask = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanIpmodePppoeSubnetMask == null) {
        break missingId;
      }

      id = R$id.overseas_wan_ipmode_pppoe_user_layout;
      LinearLayout overseasWanIpmodePppoeUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanIpmodePppoeUserLayout == null) {
        break missingId;
      }

      id = R$id.overseas_wan_ipmode_pppoe_username;
      WanTextInputItemWidget overseasWanIpmodePppoeUsername = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanIpmodePppoeUsername == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The argument order must match the
      // constructor's parameter order, and because five arguments share the type
      // WanTextInputItemWidget, swapping two of them would still compile.
      return new OverseasWanIpmodePppoeWidgetBinding((LinearLayout) rootView,
          overseaWanSettingIpmodePppoeUseStaticAddressCheckbox,
          overseaWanSettingIpmodePppoeUseStaticAddressTitle, overseasWanIpmodePppoeEndAddress,
          overseasWanIpmodePppoeIpaddress, overseasWanIpmodePppoeIpv4Title,
          overseasWanIpmodePppoePassword, overseasWanIpmodePppoeStartAddress,
          overseasWanIpmodePppoeStaticIpAddressLayout, overseasWanIpmodePppoeSubnetMask,
          overseasWanIpmodePppoeUserLayout, overseasWanIpmodePppoeUsername);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name for the message, and it throws Resources.NotFoundException itself if the ID is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
