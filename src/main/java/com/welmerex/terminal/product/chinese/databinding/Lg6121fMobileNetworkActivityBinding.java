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
 * The type Lg6121f mobile network activity binding.
 */
public final class Lg6121fMobileNetworkActivityBinding implements ViewBinding {
  /**
   * Layout root. It must be a LinearLayout, because bind casts it without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Carrier aggregation settings.
   */
  @NonNull
  public final MFCommonItemView carrierAggregationSettings;

  /**
   * The Mobile network settings.
   */
  @NonNull
  public final MFCommonItemView mobileNetworkSettings;

  /**
   * The Radio frequency signal.
   */
  @NonNull
  public final MFCommonItemView radioFrequencySignal;

  /**
   * The Sim card info.
   */
  @NonNull
  public final MFCommonItemView simCardInfo;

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
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private Lg6121fMobileNetworkActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MFCommonItemView carrierAggregationSettings,
      @NonNull MFCommonItemView mobileNetworkSettings,
      @NonNull MFCommonItemView radioFrequencySignal, @NonNull MFCommonItemView simCardInfo,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.carrierAggregationSettings = carrierAggregationSettings;
    this.mobileNetworkSettings = mobileNetworkSettings;
    this.radioFrequencySignal = radioFrequencySignal;
    this.simCardInfo = simCardInfo;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  /**
   * Returns the root with its LinearLayout type kept, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate lg6121f mobile network activity binding.
   *
   * @param inflater the inflater
   * @return the lg6121f mobile network activity binding
   */
  @NonNull
  public static Lg6121fMobileNetworkActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate lg6121f mobile network activity binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the lg6121f mobile network activity binding
   */
  @NonNull
  public static Lg6121fMobileNetworkActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. The parent is used only for layout params,
    // and attaching happens below.
    View root = inflater.inflate(R$layout.lg6121f_mobile_network_activity, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind lg6121f mobile network activity binding.
   *
   * @param rootView the root view
   * @return the lg6121f mobile network activity binding
   */
  @NonNull
  public static Lg6121fMobileNetworkActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it at the id that failed.
    int id;
    // A null from any lookup jumps past the constructor to the error below. Views are checked in
    // this order, and only the first missing one is reported.
    missingId: {
      id = R$id.carrier_aggregation_settings;
      MFCommonItemView carrierAggregationSettings = ViewBindings.findChildViewById(rootView, id);
      if (carrierAggregationSettings == null) {
        break missingId;
      }

      id = R$id.mobile_network_settings;
      MFCommonItemView mobileNetworkSettings = ViewBindings.findChildViewById(rootView, id);
      if (mobileNetworkSettings == null) {
        break missingId;
      }

      id = R$id.radio_frequency_signal;
      MFCommonItemView radioFrequencySignal = ViewBindings.findChildViewById(rootView, id);
      if (radioFrequencySignal == null) {
        break missingId;
      }

      id = R$id.sim_card_info;
      MFCommonItemView simCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (simCardInfo == null) {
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

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new Lg6121fMobileNetworkActivityBinding((LinearLayout) rootView, carrierAggregationSettings,
          mobileNetworkSettings, radioFrequencySignal, simCardInfo, titleBar, titleBarBack,
          titleBarTitle);
    }
    // The resource name, not the number, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
