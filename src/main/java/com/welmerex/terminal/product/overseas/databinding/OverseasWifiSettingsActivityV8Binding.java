/*
 * Holds typed references to the views of the overseas_wifi_settings_activity_v8 layout: a title
 * bar and three WifiSetItemWidgetV8 rows. The inflate overloads build the view tree and pass its
 * root to bind. bind finds each view by id and throws if one is absent, so a returned instance
 * always has every field set.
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
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV8;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

public final class OverseasWifiSettingsActivityV8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  @NonNull
  public final WifiSetItemWidgetV8 wifiSettings24gItem;

  @NonNull
  public final WifiSetItemWidgetV8 wifiSettings5gItem;

  @NonNull
  public final WifiSetItemWidgetV8 wifiSettingsDoubleOnItem;

  /**
   * Private, so instances come only from bind, after all four lookups have returned non-null
   * views.
   */
  private OverseasWifiSettingsActivityV8Binding(@NonNull LinearLayout rootView,
      @NonNull MFCommonTitleBarWidget titleBar, @NonNull WifiSetItemWidgetV8 wifiSettings24gItem,
      @NonNull WifiSetItemWidgetV8 wifiSettings5gItem,
      @NonNull WifiSetItemWidgetV8 wifiSettingsDoubleOnItem) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.wifiSettings24gItem = wifiSettings24gItem;
    this.wifiSettings5gItem = wifiSettings5gItem;
    this.wifiSettingsDoubleOnItem = wifiSettingsDoubleOnItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasWifiSettingsActivityV8Binding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and the caller must place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiSettingsActivityV8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root, which bind
    // needs, rather than the parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.overseas_wifi_settings_activity_v8, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWifiSettingsActivityV8Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run title bar, 2.4G row, 5G row, then double-on row; if the 5G and double-on rows
    // are both absent, only wifi_settings_5g_item is named.
    missingId: {
      id = R.id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wifi_settings_24g_item;
      WifiSetItemWidgetV8 wifiSettings24gItem = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettings24gItem == null) {
        break missingId;
      }

      id = R.id.wifi_settings_5g_item;
      WifiSetItemWidgetV8 wifiSettings5gItem = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettings5gItem == null) {
        break missingId;
      }

      id = R.id.wifi_settings_double_on_item;
      WifiSetItemWidgetV8 wifiSettingsDoubleOnItem = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingsDoubleOnItem == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new OverseasWifiSettingsActivityV8Binding((LinearLayout) rootView, titleBar,
          wifiSettings24gItem, wifiSettings5gItem, wifiSettingsDoubleOnItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
