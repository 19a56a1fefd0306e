/*
 * Binds the overseas_wifi_settings_advanced_item_v1 layout, which has three MFCommonItemView rows
 * under a LinearLayout root. Inflation hands the root to bind. bind finds the rows by id and
 * either builds a binding with all three set or throws, naming the first missing id.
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
import com.welmerex.terminal.widget.widget.MFCommonItemView;

public final class OverseasWifiSettingsAdvancedItemV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id overseas_wifi_advanced_bandwidth; the channel and mode fields below likewise map
   * to overseas_wifi_advanced_channel and overseas_wifi_advanced_mode, whatever their field names
   * say.
   */
  @NonNull
  public final MFCommonItemView overseasBrideLorBandwidth;

  @NonNull
  public final MFCommonItemView overseasBrideLorChannel;

  @NonNull
  public final MFCommonItemView overseasBrideLorMode;

  /**
   * Reached only from bind, after all three rows are found.
   */
  private OverseasWifiSettingsAdvancedItemV1Binding(@NonNull LinearLayout rootView,
      @NonNull MFCommonItemView overseasBrideLorBandwidth,
      @NonNull MFCommonItemView overseasBrideLorChannel,
      @NonNull MFCommonItemView overseasBrideLorMode) {
    this.rootView = rootView;
    this.overseasBrideLorBandwidth = overseasBrideLorBandwidth;
    this.overseasBrideLorChannel = overseasBrideLorChannel;
    this.overseasBrideLorMode = overseasBrideLorMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasWifiSettingsAdvancedItemV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiSettingsAdvancedItemV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.overseas_wifi_settings_advanced_item_v1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWifiSettingsAdvancedItemV1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Rows are checked bandwidth, channel, then mode; with channel and mode both missing, the
    // message names overseas_wifi_advanced_channel.
    missingId: {
      id = R.id.overseas_wifi_advanced_bandwidth;
      MFCommonItemView overseasBrideLorBandwidth = ViewBindings.findChildViewById(rootView, id);
      if (overseasBrideLorBandwidth == null) {
        break missingId;
      }

      id = R.id.overseas_wifi_advanced_channel;
      MFCommonItemView overseasBrideLorChannel = ViewBindings.findChildViewById(rootView, id);
      if (overseasBrideLorChannel == null) {
        break missingId;
      }

      id = R.id.overseas_wifi_advanced_mode;
      MFCommonItemView overseasBrideLorMode = ViewBindings.findChildViewById(rootView, id);
      if (overseasBrideLorMode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OverseasWifiSettingsAdvancedItemV1Binding((LinearLayout) rootView,
          overseasBrideLorBandwidth, overseasBrideLorChannel, overseasBrideLorMode);
    }
    // id holds the lookup that failed, since every break follows its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
