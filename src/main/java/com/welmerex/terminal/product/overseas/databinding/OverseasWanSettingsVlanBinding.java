/*
 * Binds the VLAN settings screen layout, overseas_wan_settings_vlan: a LinearLayout root with a
 * title bar, a switch and a name text for the VLAN item, an inner LinearLayout, and a
 * WanVlanSetupWidget. bind resolves the five children in a fixed order and builds the holder only
 * when all of them are found. The inflate overloads inflate the layout and funnel into bind.
 * Callers reach the views through the public final fields and the root through getRoot.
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
import com.welmerex.terminal.product.overseas.view.wan.widget.WanVlanSetupWidget;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class OverseasWanSettingsVlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind finds this switch under the id oversea_wan_setting__vlan_item_checkbox, spelled with a
   * double underscore; renaming the id in the layout means changing that lookup too.
   */
  @NonNull
  public final SwitchView overseaWanSettingVlanItemCheckbox;

  @NonNull
  public final TextView overseaWanSettingVlanItemName;

  /**
   * Distinct from rootView: it is found by id among the root's descendants, not taken from the
   * root.
   */
  @NonNull
  public final LinearLayout overseasWanSettingVlanLayout;

  @NonNull
  public final WanVlanSetupWidget overseasWanSettingWanVlanWidget;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private OverseasWanSettingsVlanBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchView overseaWanSettingVlanItemCheckbox,
      @NonNull TextView overseaWanSettingVlanItemName,
      @NonNull LinearLayout overseasWanSettingVlanLayout,
      @NonNull WanVlanSetupWidget overseasWanSettingWanVlanWidget,
      @NonNull MFCommonTitleBarWidget titleBar) {
    this.rootView = rootView;
    this.overseaWanSettingVlanItemCheckbox = overseaWanSettingVlanItemCheckbox;
    this.overseaWanSettingVlanItemName = overseaWanSettingVlanItemName;
    this.overseasWanSettingVlanLayout = overseasWanSettingVlanLayout;
    this.overseasWanSettingWanVlanWidget = overseasWanSettingWanVlanWidget;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasWanSettingsVlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWanSettingsVlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding to it happens explicitly below, and
    // requires a non-null parent.
    View root = inflater.inflate(R$layout.overseas_wan_settings_vlan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWanSettingsVlanBinding bind(@NonNull View rootView) {
    // The last assigned id tells which view was missing. If the checkbox and name are found but
    // overseas_wan_setting_vlan_layout is not, id still holds that layout's id at the break, the
    // message names it, and the widget and title bar are never searched.
    int id;
    missingId: {
      id = R$id.oversea_wan_setting__vlan_item_checkbox;
      SwitchView overseaWanSettingVlanItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (overseaWanSettingVlanItemCheckbox == null) {
        break missingId;
      }

      id = R$id.oversea_wan_setting_vlan_item_name;
      TextView overseaWanSettingVlanItemName = ViewBindings.findChildViewById(rootView, id);
      if (overseaWanSettingVlanItemName == null) {
        break missingId;
      }

      id = R$id.overseas_wan_setting_vlan_layout;
      LinearLayout overseasWanSettingVlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanSettingVlanLayout == null) {
        break missingId;
      }

      id = R$id.overseas_wan_setting_wan_vlan_widget;
      WanVlanSetupWidget overseasWanSettingWanVlanWidget = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanSettingWanVlanWidget == null) {
        break missingId;
      }

      id = R$id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; another root type throws ClassCastException instead
      // of the missing-view error.
      return new OverseasWanSettingsVlanBinding((LinearLayout) rootView,
          overseaWanSettingVlanItemCheckbox, overseaWanSettingVlanItemName,
          overseasWanSettingVlanLayout, overseasWanSettingWanVlanWidget, titleBar);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message. The
    // failure is reported as a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
