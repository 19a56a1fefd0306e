/*
 * Holds typed references to a Wi-Fi settings panel: a ClearEditText and an InputPasswordView for
 * entry, two MFCommonItemView switch rows, two LinearLayout sections and three TextView tips. The
 * inflate overloads load lg6121f_wifi_open_view, optionally attach it, and delegate to bind. bind
 * is the only way to construct an instance and succeeds only when all nine children are found
 * under the root. After that, callers use the public final fields directly, and getRoot returns
 * the outer LinearLayout.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.ClearEditText;
import com.welmerex.terminal.widget.widget.InputPasswordView;
import com.welmerex.terminal.widget.widget.MFCommonItemView;

public final class Lg6121fWifiOpenViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etWifiName;

  @NonNull
  public final InputPasswordView etWifiPwd;

  @NonNull
  public final MFCommonItemView itemWifiHideSwitch;

  @NonNull
  public final MFCommonItemView itemWifiSwitch;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final LinearLayout llWifiSettingPwd;

  @NonNull
  public final TextView tvWifiNameFormatTips;

  @NonNull
  public final TextView tvWifiPwdFormatTips;

  @NonNull
  public final TextView tvWifiPwdStrength;

  /**
   * Reached only from bind; its parameter order matches the lookup order there.
   */
  private Lg6121fWifiOpenViewBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etWifiName, @NonNull InputPasswordView etWifiPwd,
      @NonNull MFCommonItemView itemWifiHideSwitch, @NonNull MFCommonItemView itemWifiSwitch,
      @NonNull LinearLayout llWifi, @NonNull LinearLayout llWifiSettingPwd,
      @NonNull TextView tvWifiNameFormatTips, @NonNull TextView tvWifiPwdFormatTips,
      @NonNull TextView tvWifiPwdStrength) {
    this.rootView = rootView;
    this.etWifiName = etWifiName;
    this.etWifiPwd = etWifiPwd;
    this.itemWifiHideSwitch = itemWifiHideSwitch;
    this.itemWifiSwitch = itemWifiSwitch;
    this.llWifi = llWifi;
    this.llWifiSettingPwd = llWifiSettingPwd;
    this.tvWifiNameFormatTips = tvWifiNameFormatTips;
    this.tvWifiPwdFormatTips = tvWifiPwdFormatTips;
    this.tvWifiPwdStrength = tvWifiPwdStrength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6121fWifiOpenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form; it never attaches the root and so never touches a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fWifiOpenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method always has the panel root. Whether to add it to the
    // parent is decided afterwards, and adding requires a non-null parent.
    View root = inflater.inflate(R$layout.lg6121f_wifi_open_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fWifiOpenViewBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null; id then still holds that lookup's value, and control drops
    // to the throw below. For example, if only tv_wifi_pwd_strength is missing, all eight earlier
    // lookups pass and the message names that last id.
    missingId: {
      id = R$id.et_wifi_name;
      ClearEditText etWifiName = ViewBindings.findChildViewById(rootView, id);
      if (etWifiName == null) {
        break missingId;
      }

      id = R$id.et_wifi_pwd;
      InputPasswordView etWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPwd == null) {
        break missingId;
      }

      id = R$id.item_wifi_hide_switch;
      MFCommonItemView itemWifiHideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiHideSwitch == null) {
        break missingId;
      }

      id = R$id.item_wifi_switch;
      MFCommonItemView itemWifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiSwitch == null) {
        break missingId;
      }

      id = R$id.ll_wifi;
      LinearLayout llWifi = ViewBindings.findChildViewById(rootView, id);
      if (llWifi == null) {
        break missingId;
      }

      id = R$id.ll_wifi_setting_pwd;
      LinearLayout llWifiSettingPwd = ViewBindings.findChildViewById(rootView, id);
      if (llWifiSettingPwd == null) {
        break missingId;
      }

      id = R$id.tv_wifi_name_format_tips;
      TextView tvWifiNameFormatTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiNameFormatTips == null) {
        break missingId;
      }

      id = R$id.tv_wifi_pwd_format_tips;
      TextView tvWifiPwdFormatTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPwdFormatTips == null) {
        break missingId;
      }

      id = R$id.tv_wifi_pwd_strength;
      TextView tvWifiPwdStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPwdStrength == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException if it is not a LinearLayout, after all
      // nine lookups have already succeeded.
      return new Lg6121fWifiOpenViewBinding((LinearLayout) rootView, etWifiName, etWifiPwd,
          itemWifiHideSwitch, itemWifiSwitch, llWifi, llWifiSettingPwd, tvWifiNameFormatTips,
          tvWifiPwdFormatTips, tvWifiPwdStrength);
    }
    // The message uses the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
