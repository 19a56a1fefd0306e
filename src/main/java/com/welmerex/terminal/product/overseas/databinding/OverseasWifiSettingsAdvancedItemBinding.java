/*
 * Binds the overseas_wifi_settings_advanced_item layout: a RecyclerView followed by three
 * MFCommonItemView rows. Inflation passes the new root to bind. bind resolves all four ids in turn
 * and throws a NullPointerException naming the first one it cannot find, so a returned binding has
 * no null field.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.widget.widget.MFCommonItemView;

public final class OverseasWifiSettingsAdvancedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chooseRecyclerview;

  /**
   * Field names and layout ids differ: this field is bound to overseas_wifi_advanced_bandwidth,
   * and the two below to overseas_wifi_advanced_channel and overseas_wifi_advanced_mode, so search
   * the layout by id, not by field name.
   */
  @NonNull
  public final MFCommonItemView overseasBrideLorBandwidth;

  @NonNull
  public final MFCommonItemView overseasBrideLorChannel;

  @NonNull
  public final MFCommonItemView overseasBrideLorMode;

  /**
   * Called only from bind, once every lookup has produced a view.
   */
  private OverseasWifiSettingsAdvancedItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chooseRecyclerview,
      @NonNull MFCommonItemView overseasBrideLorBandwidth,
      @NonNull MFCommonItemView overseasBrideLorChannel,
      @NonNull MFCommonItemView overseasBrideLorMode) {
    this.rootView = rootView;
    this.chooseRecyclerview = chooseRecyclerview;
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
  public static OverseasWifiSettingsAdvancedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiSettingsAdvancedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; attaching here would return parent
    // instead.
    View root = inflater.inflate(R.layout.overseas_wifi_settings_advanced_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWifiSettingsAdvancedItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The RecyclerView is checked first, so a layout missing both it and the mode row reports
    // choose_recyclerview.
    missingId: {
      id = R.id.choose_recyclerview;
      RecyclerView chooseRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chooseRecyclerview == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new OverseasWifiSettingsAdvancedItemBinding((LinearLayout) rootView, chooseRecyclerview,
          overseasBrideLorBandwidth, overseasBrideLorChannel, overseasBrideLorMode);
    }
    // The error text ends with the entry name, for example id/overseas_wifi_advanced_channel when
    // the channel row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
