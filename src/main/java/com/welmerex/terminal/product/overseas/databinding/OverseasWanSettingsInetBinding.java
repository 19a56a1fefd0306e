/*
 * Binds the overseas_wan_settings_inet layout: a LinearLayout root and 21 required descendants,
 * each kept in a public final field. These include switches, text views, nested layouts, a scroll
 * view and several custom widgets. The inflate overloads create the root from the layout resource
 * and hand it to bind, which resolves each id in a fixed order and throws on the first one it
 * cannot find. The class keeps no state beyond these references and adds no behaviour to the
 * views.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.product.overseas.view.wan.widget.WanIpModePppoeWidget;
import com.welmerex.terminal.product.overseas.view.wan.widget.WanIpModeStaticWidget;
import com.welmerex.terminal.product.overseas.view.wan.widget.WanTextInputItemWidget;
import com.welmerex.terminal.product.overseas.view.wan.widget.WanVlanWidget;
import com.welmerex.terminal.widget.widget.MFCommonItemView;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class OverseasWanSettingsInetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchView overseaWanSettingNatItemCheckbox;

  @NonNull
  public final TextView overseaWanSettingNatItemName;

  @NonNull
  public final SwitchView overseaWanSettingVlanItemCheckbox;

  @NonNull
  public final TextView overseaWanSettingVlanItemName;

  @NonNull
  public final ScrollView overseasWanScrollview;

  @NonNull
  public final MFCommonItemView overseasWanSetIpMode;

  @NonNull
  public final MFCommonItemView overseasWanSetIpVersion;

  @NonNull
  public final WanTextInputItemWidget overseasWanSetMtu;

  @NonNull
  public final TextView overseasWanSettingBasicBindingPortContent;

  @NonNull
  public final TextView overseasWanSettingBasicBindingPortTitle;

  @NonNull
  public final LinearLayout overseasWanSettingBasicInformationLayout;

  @NonNull
  public final TextView overseasWanSettingBasicModeContent;

  @NonNull
  public final TextView overseasWanSettingBasicModeTitle;

  @NonNull
  public final TextView overseasWanSettingBasicServiceContent;

  @NonNull
  public final TextView overseasWanSettingBasicServiceTitle;

  @NonNull
  public final LinearLayout overseasWanSettingVlanLayout;

  @NonNull
  public final WanVlanWidget overseasWanSettingWanVlanWidget;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  @NonNull
  public final WanIpModePppoeWidget wanIpModePppoeWidget;

  @NonNull
  public final WanIpModeStaticWidget wanIpModeStaticWidget;

  @NonNull
  public final ImageView wifiSettingsIconTip;

  private OverseasWanSettingsInetBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchView overseaWanSettingNatItemCheckbox,
      @NonNull TextView overseaWanSettingNatItemName,
      @NonNull SwitchView overseaWanSettingVlanItemCheckbox,
      @NonNull TextView overseaWanSettingVlanItemName, @NonNull ScrollView overseasWanScrollview,
      @NonNull MFCommonItemView overseasWanSetIpMode,
      @NonNull MFCommonItemView overseasWanSetIpVersion,
      @NonNull WanTextInputItemWidget overseasWanSetMtu,
      @NonNull TextView overseasWanSettingBasicBindingPortContent,
      @NonNull TextView overseasWanSettingBasicBindingPortTitle,
      @NonNull LinearLayout overseasWanSettingBasicInformationLayout,
      @NonNull TextView overseasWanSettingBasicModeContent,
      @NonNull TextView overseasWanSettingBasicModeTitle,
      @NonNull TextView overseasWanSettingBasicServiceContent,
      @NonNull TextView overseasWanSettingBasicServiceTitle,
      @NonNull LinearLayout overseasWanSettingVlanLayout,
      @NonNull WanVlanWidget overseasWanSettingWanVlanWidget,
      @NonNull MFCommonTitleBarWidget titleBar,
      @NonNull WanIpModePppoeWidget wanIpModePppoeWidget,
      @NonNull WanIpModeStaticWidget wanIpModeStaticWidget,
      @NonNull ImageView wifiSettingsIconTip) {
    this.rootView = rootView;
    this.overseaWanSettingNatItemCheckbox = overseaWanSettingNatItemCheckbox;
    this.overseaWanSettingNatItemName = overseaWanSettingNatItemName;
    this.overseaWanSettingVlanItemCheckbox = overseaWanSettingVlanItemCheckbox;
    this.overseaWanSettingVlanItemName = overseaWanSettingVlanItemName;
    this.overseasWanScrollview = overseasWanScrollview;
    this.overseasWanSetIpMode = overseasWanSetIpMode;
    this.overseasWanSetIpVersion = overseasWanSetIpVersion;
    this.overseasWanSetMtu = overseasWanSetMtu;
    this.overseasWanSettingBasicBindingPortContent = overseasWanSettingBasicBindingPortContent;
    this.overseasWanSettingBasicBindingPortTitle = overseasWanSettingBasicBindingPortTitle;
    this.overseasWanSettingBasicInformationLayout = overseasWanSettingBasicInformationLayout;
    this.overseasWanSettingBasicModeContent = overseasWanSettingBasicModeContent;
    this.overseasWanSettingBasicModeTitle = overseasWanSettingBasicModeTitle;
    this.overseasWanSettingBasicServiceContent = overseasWanSettingBasicServiceContent;
    this.overseasWanSettingBasicServiceTitle = overseasWanSettingBasicServiceTitle;
    this.overseasWanSettingVlanLayout = overseasWanSettingVlanLayout;
    this.overseasWanSettingWanVlanWidget = overseasWanSettingWanVlanWidget;
    this.titleBar = titleBar;
    this.wanIpModePppoeWidget = wanIpModePppoeWidget;
    this.wanIpModeStaticWidget = wanIpModeStaticWidget;
    this.wifiSettingsIconTip = wifiSettingsIconTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasWanSettingsInetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params; a
    // container that adds it later supplies default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWanSettingsInetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so layout params match the parent type.
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.overseas_wan_settings_inet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWanSettingsInetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Each lookup below follows one pattern: set id, search under rootView, and break to the throw
    // on null. The order therefore decides which id is reported when several are absent: if both
    // title_bar and wifi_settings_icon_tip are missing, only title_bar is named.
    missingId: {
      id = R.id.oversea_wan_setting_nat_item_checkbox;
      SwitchView overseaWanSettingNatItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (overseaWanSettingNatItemCheckbox == null) {
        break missingId;
      }

      id = R.id.oversea_wan_setting_nat_item_name;
      TextView overseaWanSettingNatItemName = ViewBindings.findChildViewById(rootView, id);
      if (overseaWanSettingNatItemName == null) {
        break missingId;
      }

      // The resource id has a double underscore after setting, while the field name has none, so
      // searching the code for one spelling will not find the other.
      id = R.id.oversea_wan_setting__vlan_item_checkbox;
      SwitchView overseaWanSettingVlanItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (overseaWanSettingVlanItemCheckbox == null) {
        break missingId;
      }

      id = R.id.oversea_wan_setting_vlan_item_name;
      TextView overseaWanSettingVlanItemName = ViewBindings.findChildViewById(rootView, id);
      if (overseaWanSettingVlanItemName == null) {
        break missingId;
      }

      // The lookup searches the whole subtree under rootView, so views nested inside this scroll
      // view are found just as well as direct children.
      id = R.id.overseas_wan_scrollview;
      ScrollView overseasWanScrollview = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanScrollview == null) {
        break missingId;
      }

      id = R.id.overseas_wan_set_ip_mode;
      MFCommonItemView overseasWanSetIpMode = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanSetIpMode == null) {
        break missingId;
      }

      id = R.id.overseas_wan_set_ip_version;
      MFCommonItemView overseasWanSetIpVersion = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanSetIpVersion == null) {
        break missingId;
      }

      id = R.id.overseas_wan_set_mtu;
      WanTextInputItemWidget overseasWanSetMtu = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanSetMtu == null) {
        break missingId;
      }

      id = R.id.overseas_wan_setting_basic_binding_port_content;
      TextView overseasWanSettingBasicBindingPortContent = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanSettingBasicBindingPortContent == null) {
        break missingId;
      }

      id = R.id.overseas_wan_setting_basic_binding_port_title;
      TextView overseasWanSettingBasicBindingPortTitle = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanSettingBasicBindingPortTitle == null) {
        break missingId;
      }

      // Nested LinearLayouts are bound like any other view; the views inside them are still found
      // through their own id lookups, not through this field.
      id = R.id.overseas_wan_setting_basic_information_layout;
      LinearLayout overseasWanSettingBasicInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanSettingBasicInformationLayout == null) {
        break missingId;
      }

      id = R.id.overseas_wan_setting_basic_mode_content;
      TextView overseasWanSettingBasicModeContent = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanSettingBasicModeContent == null) {
        break missingId;
      }

      id = R.id.overseas_wan_setting_basic_mode_title;
      TextView overseasWanSettingBasicModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanSettingBasicModeTitle == null) {
        break missingId;
      }

      id = R.id.overseas_wan_setting_basic_service_content;
      TextView overseasWanSettingBasicServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanSettingBasicServiceContent == null) {
        break missingId;
      }

      id = R.id.overseas_wan_setting_basic_service_title;
      TextView overseasWanSettingBasicServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanSettingBasicServiceTitle == null) {
        break missingId;
      }

      id = R.id.overseas_wan_setting_vlan_layout;
      LinearLayout overseasWanSettingVlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanSettingVlanLayout == null) {
        break missingId;
      }

      id = R.id.overseas_wan_setting_wan_vlan_widget;
      WanVlanWidget overseasWanSettingWanVlanWidget = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanSettingWanVlanWidget == null) {
        break missingId;
      }

      // The main settings binding looks up title_bar as well. Each binding searches only under its
      // own root, so sharing the id name causes no clash.
      id = R.id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This widget and the next are both required, so a layout that includes only one of them
      // fails here.
      id = R.id.wan_ip_mode_pppoe_widget;
      WanIpModePppoeWidget wanIpModePppoeWidget = ViewBindings.findChildViewById(rootView, id);
      if (wanIpModePppoeWidget == null) {
        break missingId;
      }

      id = R.id.wan_ip_mode_static_widget;
      WanIpModeStaticWidget wanIpModeStaticWidget = ViewBindings.findChildViewById(rootView, id);
      if (wanIpModeStaticWidget == null) {
        break missingId;
      }

      id = R.id.wifi_settings_icon_tip;
      ImageView wifiSettingsIconTip = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingsIconTip == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several neighbouring arguments
      // share a type (TextView, SwitchView, MFCommonItemView), so swapping two would still compile
      // but wire the wrong view to a field. The LinearLayout cast throws ClassCastException if the
      // bound root has another type.
      return new OverseasWanSettingsInetBinding((LinearLayout) rootView,
          overseaWanSettingNatItemCheckbox, overseaWanSettingNatItemName,
          overseaWanSettingVlanItemCheckbox, overseaWanSettingVlanItemName, overseasWanScrollview,
          overseasWanSetIpMode, overseasWanSetIpVersion, overseasWanSetMtu,
          overseasWanSettingBasicBindingPortContent, overseasWanSettingBasicBindingPortTitle,
          overseasWanSettingBasicInformationLayout, overseasWanSettingBasicModeContent,
          overseasWanSettingBasicModeTitle, overseasWanSettingBasicServiceContent,
          overseasWanSettingBasicServiceTitle, overseasWanSettingVlanLayout,
          overseasWanSettingWanVlanWidget, titleBar, wanIpModePppoeWidget, wanIpModeStaticWidget,
          wifiSettingsIconTip);
    }
    // For example, with overseas_wan_set_mtu absent, the message ends with the package name
    // followed by id/overseas_wan_set_mtu, because getResourceName returns the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
