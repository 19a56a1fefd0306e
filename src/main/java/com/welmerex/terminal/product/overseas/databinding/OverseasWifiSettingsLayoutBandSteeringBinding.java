/*
 * Binds the band steering section of the Wi-Fi settings screen. It exposes the LinearLayout root,
 * a tip TextView and a SwitchView, and the inflate methods create the layout and delegate to bind.
 * bind looks both children up by id and throws before construction if either is absent.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class OverseasWifiSettingsLayoutBandSteeringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bandSteeringTip;

  @NonNull
  public final SwitchView switchRouterWifiSettingsDouble;

  private OverseasWifiSettingsLayoutBandSteeringBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bandSteeringTip, @NonNull SwitchView switchRouterWifiSettingsDouble) {
    this.rootView = rootView;
    this.bandSteeringTip = bandSteeringTip;
    this.switchRouterWifiSettingsDouble = switchRouterWifiSettingsDouble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasWifiSettingsLayoutBandSteeringBinding bind(@NonNull View rootView) {
    int id;
    // The tip is searched before the switch. If the tip is missing, the switch is never looked up
    // and id stays R.id.band_steering_tip for the error message.
    missingId: {
      id = R.id.band_steering_tip;
      TextView bandSteeringTip = ViewBindings.findChildViewById(rootView, id);
      if (bandSteeringTip == null) {
        break missingId;
      }

      id = R.id.switch_router_wifi_settings_double;
      SwitchView switchRouterWifiSettingsDouble = ViewBindings.findChildViewById(rootView, id);
      if (switchRouterWifiSettingsDouble == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new OverseasWifiSettingsLayoutBandSteeringBinding((LinearLayout) rootView,
          bandSteeringTip, switchRouterWifiSettingsDouble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OverseasWifiSettingsLayoutBandSteeringBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiSettingsLayoutBandSteeringBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent only supplies layout parameters, and addView
    // below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.overseas_wifi_settings_layout_band_steering, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
