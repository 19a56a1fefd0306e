/*
 * Binds the sr4201sa_wifi_settings_advanced layout: a title bar widget, a tip icon and one
 * settings item widget. inflate creates the tree from that layout and passes its root to bind.
 * bind looks the three views up by ID and throws on the first one absent, so a returned binding
 * has every field set.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.product.chinese.sr4201sa.widget.BrideLorItemWidget;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

/**
 * Holds final references into one inflated tree; getRoot hands back the LinearLayout root that
 * bind received.
 */
public final class Sr4201saWifiSettingsAdvancedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  @NonNull
  public final ImageView wifiSettingsIconTip;

  /**
   * Filled from ID wifi_settings_item and cast to BrideLorItemWidget, so that element in the
   * layout must be of this class.
   */
  @NonNull
  public final BrideLorItemWidget wifiSettingsItem;

  private Sr4201saWifiSettingsAdvancedBinding(@NonNull LinearLayout rootView,
      @NonNull MFCommonTitleBarWidget titleBar, @NonNull ImageView wifiSettingsIconTip,
      @NonNull BrideLorItemWidget wifiSettingsItem) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.wifiSettingsIconTip = wifiSettingsIconTip;
    this.wifiSettingsItem = wifiSettingsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saWifiSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saWifiSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so inflate returns the layout's root; the optional attach
    // happens on the next lines.
    View root = inflater.inflate(R$layout.sr4201sa_wifi_settings_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saWifiSettingsAdvancedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Order is title_bar, wifi_settings_icon_tip, wifi_settings_item; with the first two both
    // missing, the exception names title_bar.
    missingId: {
      id = R$id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R$id.wifi_settings_icon_tip;
      ImageView wifiSettingsIconTip = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingsIconTip == null) {
        break missingId;
      }

      id = R$id.wifi_settings_item;
      BrideLorItemWidget wifiSettingsItem = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingsItem == null) {
        break missingId;
      }

      return new Sr4201saWifiSettingsAdvancedBinding((LinearLayout) rootView, titleBar,
          wifiSettingsIconTip, wifiSettingsItem);
    }
    // Converts the failing numeric ID into its resource name for the message; a returned binding
    // never holds a null view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
