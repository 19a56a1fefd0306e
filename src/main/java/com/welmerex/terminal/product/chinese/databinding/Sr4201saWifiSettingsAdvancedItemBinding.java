/*
 * Binds the sr4201sa_wifi_settings_advanced_item layout, whose three item views show bandwidth,
 * channel and mode rows. inflate creates the tree and passes its root to bind. bind finds each row
 * by ID in that order and throws on the first one absent, so a returned binding has all three
 * fields set.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonItemView;

public final class Sr4201saWifiSettingsAdvancedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields' names differ from the IDs they are read from: this one comes from
   * wifi_advanced_bandwidth, brideLorChannel from wifi_advanced_channel and brideLorMode from
   * wifi_advanced_mode.
   */
  @NonNull
  public final MFCommonItemView brideLorBandwidth;

  @NonNull
  public final MFCommonItemView brideLorChannel;

  @NonNull
  public final MFCommonItemView brideLorMode;

  private Sr4201saWifiSettingsAdvancedItemBinding(@NonNull LinearLayout rootView,
      @NonNull MFCommonItemView brideLorBandwidth,
      @NonNull MFCommonItemView brideLorChannel, @NonNull MFCommonItemView brideLorMode) {
    this.rootView = rootView;
    this.brideLorBandwidth = brideLorBandwidth;
    this.brideLorChannel = brideLorChannel;
    this.brideLorMode = brideLorMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saWifiSettingsAdvancedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saWifiSettingsAdvancedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item's own root; the parent only supplies
    // layout params, and attaching is done next if requested.
    View root = inflater.inflate(R$layout.sr4201sa_wifi_settings_advanced_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saWifiSettingsAdvancedItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Bandwidth is checked first, then channel, then mode; with channel and mode both absent, the
    // exception names wifi_advanced_channel.
    missingId: {
      id = R$id.wifi_advanced_bandwidth;
      MFCommonItemView brideLorBandwidth = ViewBindings.findChildViewById(rootView, id);
      if (brideLorBandwidth == null) {
        break missingId;
      }

      id = R$id.wifi_advanced_channel;
      MFCommonItemView brideLorChannel = ViewBindings.findChildViewById(rootView, id);
      if (brideLorChannel == null) {
        break missingId;
      }

      id = R$id.wifi_advanced_mode;
      MFCommonItemView brideLorMode = ViewBindings.findChildViewById(rootView, id);
      if (brideLorMode == null) {
        break missingId;
      }

      // Reached only when all three rows were found; the root must be a LinearLayout for the cast.
      return new Sr4201saWifiSettingsAdvancedItemBinding((LinearLayout) rootView,
          brideLorBandwidth, brideLorChannel, brideLorMode);
    }
    // Reports the first missing ID by resource name instead of returning a binding with a null
    // row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
