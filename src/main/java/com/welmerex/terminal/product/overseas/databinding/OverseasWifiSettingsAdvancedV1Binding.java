/*
 * Wraps a LinearLayout-rooted advanced Wi-Fi settings layout and exposes its title bar widget and
 * its WifiSetAdvancedItemWidgetV1 as final fields. Both inflate methods end in bind, and a caller
 * holding an already inflated view can call bind directly. bind resolves every child before the
 * private constructor runs, so an instance exists only when all referenced views were found under
 * the root.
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
import com.welmerex.terminal.product.overseas.view.wifi.advanced.widget.WifiSetAdvancedItemWidgetV1;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

public final class OverseasWifiSettingsAdvancedV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  @NonNull
  public final WifiSetAdvancedItemWidgetV1 wifiSettingsItem;

  private OverseasWifiSettingsAdvancedV1Binding(@NonNull LinearLayout rootView,
      @NonNull MFCommonTitleBarWidget titleBar,
      @NonNull WifiSetAdvancedItemWidgetV1 wifiSettingsItem) {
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
  public static OverseasWifiSettingsAdvancedV1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a null result breaks out with id naming
    // exactly that view. For example, if title_bar is found but wifi_settings_item is not, id
    // holds R.id.wifi_settings_item when the message is built below.
    missingId: {
      id = R.id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wifi_settings_item;
      WifiSetAdvancedItemWidgetV1 wifiSettingsItem = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingsItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a LinearLayout,
      // even if both children were found.
      return new OverseasWifiSettingsAdvancedV1Binding((LinearLayout) rootView, titleBar,
          wifiSettingsItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OverseasWifiSettingsAdvancedV1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiSettingsAdvancedV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout parameters, but the root is
    // added only by the explicit addView below.
    View root = inflater.inflate(R.layout.overseas_wifi_settings_advanced_v1, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
