/*
 * Gives typed access to the overseas_wifi_settings_advanced layout, which holds a title bar and
 * one WifiSetAdvancedItemWidget. Inflation feeds the new root into bind. bind resolves both ids
 * and throws a NullPointerException naming the first missing one instead of returning a partial
 * binding.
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

import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.product.overseas.view.wifi.advanced.widget.WifiSetAdvancedItemWidget;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

public final class OverseasWifiSettingsAdvancedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  @NonNull
  public final WifiSetAdvancedItemWidget wifiSettingsItem;

  /**
   * Reached only from bind, once both views are found.
   */
  private OverseasWifiSettingsAdvancedBinding(@NonNull LinearLayout rootView,
      @NonNull MFCommonTitleBarWidget titleBar,
      @NonNull WifiSetAdvancedItemWidget wifiSettingsItem) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.wifiSettingsItem = wifiSettingsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasWifiSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand below so that bind gets the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.overseas_wifi_settings_advanced, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever this branch runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWifiSettingsAdvancedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The title bar is checked before the item, so if both are missing the message names
    // title_bar.
    missingId: {
      id = R.id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wifi_settings_item;
      WifiSetAdvancedItemWidget wifiSettingsItem = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingsItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new OverseasWifiSettingsAdvancedBinding((LinearLayout) rootView, titleBar,
          wifiSettingsItem);
    }
    // getResourceName formats the id as package:type/entry, so the message ends with id/ and the
    // missing view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
