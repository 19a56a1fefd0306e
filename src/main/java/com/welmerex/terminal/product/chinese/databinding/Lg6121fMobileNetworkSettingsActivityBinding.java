/*
 * Binds the views of a mobile network settings screen layout to typed fields. The inflate
 * overloads inflate the layout without attaching it, add it to the parent only when asked, and
 * pass the root to bind. bind looks up nine required child views by id in a fixed order. It stops
 * at the first missing one with a NullPointerException naming that resource; otherwise it builds
 * the binding with the root cast to LinearLayout. The fields are final and set once, so a binding
 * keeps pointing at the view tree it was built from.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonItemView;

/**
 * The type Lg6121f mobile network settings activity binding.
 */
public final class Lg6121fMobileNetworkSettingsActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Carrier aggregation.
   */
  @NonNull
  public final MFCommonItemView carrierAggregation;

  /**
   * The Data network enable.
   */
  @NonNull
  public final MFCommonItemView dataNetworkEnable;

  /**
   * The Data roaming.
   */
  @NonNull
  public final MFCommonItemView dataRoaming;

  /**
   * The Flight mode.
   */
  @NonNull
  public final MFCommonItemView flightMode;

  /**
   * The Network mode.
   */
  @NonNull
  public final MFCommonItemView networkMode;

  /**
   * The Network work mode.
   */
  @NonNull
  public final MFCommonItemView networkWorkMode;

  /**
   * The Title bar.
   */
  @NonNull
  public final FrameLayout titleBar;

  /**
   * The Title bar back.
   */
  @NonNull
  public final ImageView titleBarBack;

  /**
   * The Title bar title.
   */
  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private, so instances come only from bind, which has found every view before calling this.
   */
  private Lg6121fMobileNetworkSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MFCommonItemView carrierAggregation,
      @NonNull MFCommonItemView dataNetworkEnable, @NonNull MFCommonItemView dataRoaming,
      @NonNull MFCommonItemView flightMode, @NonNull MFCommonItemView networkMode,
      @NonNull MFCommonItemView networkWorkMode, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.carrierAggregation = carrierAggregation;
    this.dataNetworkEnable = dataNetworkEnable;
    this.dataRoaming = dataRoaming;
    this.flightMode = flightMode;
    this.networkMode = networkMode;
    this.networkWorkMode = networkWorkMode;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  /**
   * The narrowed LinearLayout return type lets callers use the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate lg6121f mobile network settings activity binding.
   *
   * @param inflater the inflater
   * @return the lg6121f mobile network settings activity binding
   */
  @NonNull
  public static Lg6121fMobileNetworkSettingsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the root is never attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate lg6121f mobile network settings activity binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the lg6121f mobile network settings activity binding
   */
  @NonNull
  public static Lg6121fMobileNetworkSettingsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params, while the addView
    // below decides attachment; the returned root is the layout's own top view, not the parent.
    View root = inflater.inflate(R$layout.lg6121f_mobile_network_settings_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind lg6121f mobile network settings activity binding.
   *
   * @param rootView the root view
   * @return the lg6121f mobile network settings activity binding
   */
  @NonNull
  public static Lg6121fMobileNetworkSettingsActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block, skips construction and falls through
    // to the error below.
    missingId: {
      id = R$id.carrier_aggregation;
      MFCommonItemView carrierAggregation = ViewBindings.findChildViewById(rootView, id);
      if (carrierAggregation == null) {
        break missingId;
      }

      id = R$id.data_network_enable;
      MFCommonItemView dataNetworkEnable = ViewBindings.findChildViewById(rootView, id);
      if (dataNetworkEnable == null) {
        break missingId;
      }

      id = R$id.data_roaming;
      MFCommonItemView dataRoaming = ViewBindings.findChildViewById(rootView, id);
      if (dataRoaming == null) {
        break missingId;
      }

      id = R$id.flight_mode;
      MFCommonItemView flightMode = ViewBindings.findChildViewById(rootView, id);
      if (flightMode == null) {
        break missingId;
      }

      id = R$id.network_mode;
      MFCommonItemView networkMode = ViewBindings.findChildViewById(rootView, id);
      if (networkMode == null) {
        break missingId;
      }

      id = R$id.network_work_mode;
      MFCommonItemView networkWorkMode = ViewBindings.findChildViewById(rootView, id);
      if (networkWorkMode == null) {
        break missingId;
      }

      id = R$id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R$id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new Lg6121fMobileNetworkSettingsActivityBinding((LinearLayout) rootView, carrierAggregation,
          dataNetworkEnable, dataRoaming, flightMode, networkMode, networkWorkMode, titleBar,
          titleBarBack, titleBarTitle);
    }
    // Only the first missing id is reported: if both data_roaming and flight_mode were absent, the
    // message names data_roaming because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
