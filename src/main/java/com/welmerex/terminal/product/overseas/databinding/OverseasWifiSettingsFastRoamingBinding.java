/*
 * Binds the fast roaming row of the Wi-Fi settings screen. It has a RelativeLayout root holding a
 * FrameLayout container, a SwitchView toggle and a title TextView, all exposed as final fields.
 * The inflate methods create the view tree and pass it to bind, and bind resolves the three
 * children in a fixed order before constructing the binding. Callers therefore receive either a
 * fully populated instance or an exception naming the missing id.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class OverseasWifiSettingsFastRoamingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout wifiSettingFastRoamingLayout;

  @NonNull
  public final SwitchView wifiSettingFastRoamingSwitch;

  @NonNull
  public final TextView wifiSettingFastRoamingTitle;

  private OverseasWifiSettingsFastRoamingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout wifiSettingFastRoamingLayout,
      @NonNull SwitchView wifiSettingFastRoamingSwitch,
      @NonNull TextView wifiSettingFastRoamingTitle) {
    this.rootView = rootView;
    this.wifiSettingFastRoamingLayout = wifiSettingFastRoamingLayout;
    this.wifiSettingFastRoamingSwitch = wifiSettingFastRoamingSwitch;
    this.wifiSettingFastRoamingTitle = wifiSettingFastRoamingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasWifiSettingsFastRoamingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run layout, then switch, then title. The first null stops the rest, so if both the
    // switch and the title are absent, only wifi_setting_fast_roaming_switch is reported.
    missingId: {
      id = R.id.wifi_setting_fast_roaming_layout;
      FrameLayout wifiSettingFastRoamingLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingFastRoamingLayout == null) {
        break missingId;
      }

      id = R.id.wifi_setting_fast_roaming_switch;
      SwitchView wifiSettingFastRoamingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingFastRoamingSwitch == null) {
        break missingId;
      }

      id = R.id.wifi_setting_fast_roaming_title;
      TextView wifiSettingFastRoamingTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingFastRoamingTitle == null) {
        break missingId;
      }

      // The view handed to bind must itself be a RelativeLayout, or the cast fails with
      // ClassCastException.
      return new OverseasWifiSettingsFastRoamingBinding((RelativeLayout) rootView,
          wifiSettingFastRoamingLayout, wifiSettingFastRoamingSwitch, wifiSettingFastRoamingTitle);
    }
    // id still holds the id of the lookup that failed, and its resource name is turned into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OverseasWifiSettingsFastRoamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps only its own layout attributes and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiSettingsFastRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. Attachment, when requested, happens through
    // addView, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.overseas_wifi_settings_fast_roaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
