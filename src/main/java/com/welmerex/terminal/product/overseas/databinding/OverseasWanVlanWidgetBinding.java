/*
 * Binds the VLAN widget layout, overseas_wan_vlan_widget: a LinearLayout root holding a
 * WanTextItemWidget for the overseas_wan_setting_vlan_8021p item and a WanTextInputItemWidget for
 * the VLAN id. The inflate overloads inflate the layout and hand the root to bind. bind requires
 * both children and throws naming the first one missing.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.product.overseas.view.wan.widget.WanTextInputItemWidget;
import com.welmerex.terminal.product.overseas.view.wan.widget.WanTextItemWidget;

public final class OverseasWanVlanWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WanTextItemWidget overseasWanSettingVlan8021p;

  @NonNull
  public final WanTextInputItemWidget overseasWanSettingVlanId;

  /**
   * Called only by bind after both lookups succeed, so neither field is null.
   */
  private OverseasWanVlanWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull WanTextItemWidget overseasWanSettingVlan8021p,
      @NonNull WanTextInputItemWidget overseasWanSettingVlanId) {
    this.rootView = rootView;
    this.overseasWanSettingVlan8021p = overseasWanSettingVlan8021p;
    this.overseasWanSettingVlanId = overseasWanSettingVlanId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasWanVlanWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWanVlanWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root. The addView below attaches
    // it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R$layout.overseas_wan_vlan_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWanVlanWidgetBinding bind(@NonNull View rootView) {
    // overseas_wan_setting_vlan_8021p is searched first; if it is absent, id still holds it and
    // the VLAN id widget is never looked up.
    int id;
    missingId: {
      id = R$id.overseas_wan_setting_vlan_8021p;
      WanTextItemWidget overseasWanSettingVlan8021p = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanSettingVlan8021p == null) {
        break missingId;
      }

      id = R$id.overseas_wan_setting_vlan_id;
      WanTextInputItemWidget overseasWanSettingVlanId = ViewBindings.findChildViewById(rootView, id);
      if (overseasWanSettingVlanId == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is another type.
      return new OverseasWanVlanWidgetBinding((LinearLayout) rootView,
          overseasWanSettingVlan8021p, overseasWanSettingVlanId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
