/*
 * Wraps the overseas_wifi_settings_activity_v7 layout in an object holding its title bar and three
 * WifiSetItemWidgetV7 rows. Both inflate overloads create the view tree and hand its root to bind.
 * bind finds every child by id before calling the private constructor, so an instance is built
 * only when all four children exist. A caller with an already inflated root can call bind
 * directly.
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
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV7;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

public final class OverseasWifiSettingsActivityV7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  @NonNull
  public final WifiSetItemWidgetV7 wifiSettings24gItem;

  @NonNull
  public final WifiSetItemWidgetV7 wifiSettings5gItem;

  @NonNull
  public final WifiSetItemWidgetV7 wifiSettingsDoubleOnItem;

  private OverseasWifiSettingsActivityV7Binding(@NonNull LinearLayout rootView,
      @NonNull MFCommonTitleBarWidget titleBar, @NonNull WifiSetItemWidgetV7 wifiSettings24gItem,
      @NonNull WifiSetItemWidgetV7 wifiSettings5gItem,
      @NonNull WifiSetItemWidgetV7 wifiSettingsDoubleOnItem) {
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
  public static OverseasWifiSettingsActivityV7Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent applies no parent layout params and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiSettingsActivityV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build layout params from it without attaching;
    // the attach step follows, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R$layout.overseas_wifi_settings_activity_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null, so all fields stay non-null.
   */
  @NonNull
  public static OverseasWifiSettingsActivityV7Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still holding the id just tried. If the title bar and 24G
    // item are found but the 5G item is not, id is R$id.wifi_settings_5g_item and the message
    // names it.
    missingId: {
      id = R$id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R$id.wifi_settings_24g_item;
      WifiSetItemWidgetV7 wifiSettings24gItem = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettings24gItem == null) {
        break missingId;
      }

      id = R$id.wifi_settings_5g_item;
      WifiSetItemWidgetV7 wifiSettings5gItem = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettings5gItem == null) {
        break missingId;
      }

      id = R$id.wifi_settings_double_on_item;
      WifiSetItemWidgetV7 wifiSettingsDoubleOnItem = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingsDoubleOnItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new OverseasWifiSettingsActivityV7Binding((LinearLayout) rootView, titleBar,
          wifiSettings24gItem, wifiSettings5gItem, wifiSettingsDoubleOnItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
