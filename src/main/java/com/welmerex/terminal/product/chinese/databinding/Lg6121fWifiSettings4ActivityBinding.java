/*
 * Holds typed references to the views of the lg6121f_wifi_settings4_activity layout, whose root
 * must be a LinearLayout, so callers avoid repeated id lookups. Both inflate overloads build the
 * view tree and hand it to bind. bind looks up nine views by id in a fixed order and passes them,
 * with the root, to the private constructor. The fields are final and set once, so an instance
 * only ever reflects the tree it was bound to. If any required view is absent, binding stops with
 * a NullPointerException that names the id.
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

import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.product.lib.widget.MFWifiCloseWidget;
import com.welmerex.terminal.product.lib.widget.MFWifiOpenWidget;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class Lg6121fWifiSettings4ActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as LinearLayout
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MFWifiCloseWidget, not LinearLayout like the next three fields. The view under
   * ll_wifi_1 must be that class or a subclass, or the generic lookup's implicit cast throws
   * ClassCastException.
   */
  @NonNull
  public final MFWifiCloseWidget llWifi1;

  @NonNull
  public final LinearLayout llWifi2;

  @NonNull
  public final LinearLayout llWifiBandSteering;

  @NonNull
  public final LinearLayout llWifiMloSwitch;

  @NonNull
  public final MFWifiOpenWidget mf2gWifi;

  @NonNull
  public final MFWifiOpenWidget mf5gWifi;

  @NonNull
  public final SwitchView switchRouterWifiSettingsDouble;

  @NonNull
  public final SwitchView switchRouterWifiSettingsMlo;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  /**
   * Private, so instances come only from bind, which has already rejected every null before
   * calling this.
   */
  private Lg6121fWifiSettings4ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MFWifiCloseWidget llWifi1, @NonNull LinearLayout llWifi2,
      @NonNull LinearLayout llWifiBandSteering, @NonNull LinearLayout llWifiMloSwitch,
      @NonNull MFWifiOpenWidget mf2gWifi, @NonNull MFWifiOpenWidget mf5gWifi,
      @NonNull SwitchView switchRouterWifiSettingsDouble,
      @NonNull SwitchView switchRouterWifiSettingsMlo, @NonNull MFCommonTitleBarWidget titleBar) {
    this.rootView = rootView;
    this.llWifi1 = llWifi1;
    this.llWifi2 = llWifi2;
    this.llWifiBandSteering = llWifiBandSteering;
    this.llWifiMloSwitch = llWifiMloSwitch;
    this.mf2gWifi = mf2gWifi;
    this.mf5gWifi = mf5gWifi;
    this.switchRouterWifiSettingsDouble = switchRouterWifiSettingsDouble;
    this.switchRouterWifiSettingsMlo = switchRouterWifiSettingsMlo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6121fWifiSettings4ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fWifiSettings4ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced false lets the inflater build layout params suited
    // to parent without adding the view. The add happens just below, and only when requested, so
    // the layout's own root is returned rather than parent.
    View root = inflater.inflate(R.layout.lg6121f_wifi_settings4_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fWifiSettings4ActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block wraps every lookup, and any missing view breaks out to the throw below. id
    // is reassigned just before each lookup, so at that point it still holds the id that failed.
    missingId: {
      // The lookup order decides which id is reported. For example, if ll_wifi_1 and ll_wifi_2 are
      // found but ll_wifi_band_steering is not, the break leaves id at R.id.ll_wifi_band_steering,
      // and the six lookups after it never run.
      id = R.id.ll_wifi_1;
      MFWifiCloseWidget llWifi1 = ViewBindings.findChildViewById(rootView, id);
      if (llWifi1 == null) {
        break missingId;
      }

      id = R.id.ll_wifi_2;
      LinearLayout llWifi2 = ViewBindings.findChildViewById(rootView, id);
      if (llWifi2 == null) {
        break missingId;
      }

      id = R.id.ll_wifi_band_steering;
      LinearLayout llWifiBandSteering = ViewBindings.findChildViewById(rootView, id);
      if (llWifiBandSteering == null) {
        break missingId;
      }

      id = R.id.ll_wifi_mlo_switch;
      LinearLayout llWifiMloSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llWifiMloSwitch == null) {
        break missingId;
      }

      id = R.id.mf_2g_wifi;
      MFWifiOpenWidget mf2gWifi = ViewBindings.findChildViewById(rootView, id);
      if (mf2gWifi == null) {
        break missingId;
      }

      id = R.id.mf_5g_wifi;
      MFWifiOpenWidget mf5gWifi = ViewBindings.findChildViewById(rootView, id);
      if (mf5gWifi == null) {
        break missingId;
      }

      id = R.id.switch_router_wifi_settings_double;
      SwitchView switchRouterWifiSettingsDouble = ViewBindings.findChildViewById(rootView, id);
      if (switchRouterWifiSettingsDouble == null) {
        break missingId;
      }

      id = R.id.switch_router_wifi_settings_mlo;
      SwitchView switchRouterWifiSettingsMlo = ViewBindings.findChildViewById(rootView, id);
      if (switchRouterWifiSettingsMlo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException, even after all nine lookups succeeded.
      return new Lg6121fWifiSettings4ActivityBinding((LinearLayout) rootView, llWifi1, llWifi2,
          llWifiBandSteering, llWifiMloSwitch, mf2gWifi, mf5gWifi, switchRouterWifiSettingsDouble,
          switchRouterWifiSettingsMlo, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. This local and the block label share the name missingId without clashing, because
    // Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
