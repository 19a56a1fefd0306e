/*
 * Binds the overseas_wifi_settings_activity_v9 layout to final fields for its title bar and its
 * three WifiSetItemWidgetV9 rows. Callers inflate through either overload, which defers to bind.
 * bind resolves each id beneath the root and either returns a fully populated binding or throws,
 * naming the first id it could not find.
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
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV9;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

public final class OverseasWifiSettingsActivityV9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  @NonNull
  public final WifiSetItemWidgetV9 wifiSettings24gItem;

  @NonNull
  public final WifiSetItemWidgetV9 wifiSettings5gItem;

  @NonNull
  public final WifiSetItemWidgetV9 wifiSettingsDoubleOnItem;

  /**
   * Only bind calls this, and only once every view has been found, so no field is ever null.
   */
  private OverseasWifiSettingsActivityV9Binding(@NonNull LinearLayout rootView,
      @NonNull MFCommonTitleBarWidget titleBar, @NonNull WifiSetItemWidgetV9 wifiSettings24gItem,
      @NonNull WifiSetItemWidgetV9 wifiSettings5gItem,
      @NonNull WifiSetItemWidgetV9 wifiSettingsDoubleOnItem) {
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
  public static OverseasWifiSettingsActivityV9Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiSettingsActivityV9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand keeps the return value of inflate as the layout root; inflating with
    // attach set would return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.overseas_wifi_settings_activity_v9, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWifiSettingsActivityV9Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Ids are tried in field order, so with only the double-on row absent the message names
    // wifi_settings_double_on_item, while a missing title bar is reported before any row.
    missingId: {
      id = R.id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wifi_settings_24g_item;
      WifiSetItemWidgetV9 wifiSettings24gItem = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettings24gItem == null) {
        break missingId;
      }

      id = R.id.wifi_settings_5g_item;
      WifiSetItemWidgetV9 wifiSettings5gItem = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettings5gItem == null) {
        break missingId;
      }

      id = R.id.wifi_settings_double_on_item;
      WifiSetItemWidgetV9 wifiSettingsDoubleOnItem = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingsDoubleOnItem == null) {
        break missingId;
      }

      return new OverseasWifiSettingsActivityV9Binding((LinearLayout) rootView, titleBar,
          wifiSettings24gItem, wifiSettings5gItem, wifiSettingsDoubleOnItem);
    }
    // id still holds the failed lookup's id, because each break leaves right after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
