/*
 * Maps the sr4201sa_wifi_open_view form layout onto typed fields. inflate loads the layout and
 * passes its root to bind, which finds eleven views in a fixed order. These are the name and
 * password inputs, four MFCommonItemView rows, the llWifi and password containers, and three tip
 * texts. The holder is built only when every lookup succeeds, so each public field is non-null
 * afterwards. The first missing view makes bind throw with that view's resource name, and later
 * lookups are skipped.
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

import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.widget.widget.ClearEditText;
import com.welmerex.terminal.widget.widget.InputPasswordView;
import com.welmerex.terminal.widget.widget.MFCommonItemView;

public final class Sr4201saWifiOpenViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etWifiName;

  @NonNull
  public final InputPasswordView etWifiPwd;

  @NonNull
  public final MFCommonItemView itemWifiEncryptAlgorithm;

  @NonNull
  public final MFCommonItemView itemWifiEncryptMode;

  @NonNull
  public final MFCommonItemView itemWifiHideSwitch;

  @NonNull
  public final MFCommonItemView itemWifiSwitch;

  /**
   * llWifi exists only in this binding, while the close-view binding has a Space above the hide
   * switch instead. The other ten views share IDs and types across both bindings.
   */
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
   * Arguments must match the field order. Many share a type, so a swapped MFCommonItemView,
   * LinearLayout or TextView argument would still compile but bind the wrong view.
   */
  private Sr4201saWifiOpenViewBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etWifiName, @NonNull InputPasswordView etWifiPwd,
      @NonNull MFCommonItemView itemWifiEncryptAlgorithm,
      @NonNull MFCommonItemView itemWifiEncryptMode, @NonNull MFCommonItemView itemWifiHideSwitch,
      @NonNull MFCommonItemView itemWifiSwitch, @NonNull LinearLayout llWifi,
      @NonNull LinearLayout llWifiSettingPwd, @NonNull TextView tvWifiNameFormatTips,
      @NonNull TextView tvWifiPwdFormatTips, @NonNull TextView tvWifiPwdStrength) {
    this.rootView = rootView;
    this.etWifiName = etWifiName;
    this.etWifiPwd = etWifiPwd;
    this.itemWifiEncryptAlgorithm = itemWifiEncryptAlgorithm;
    this.itemWifiEncryptMode = itemWifiEncryptMode;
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
  public static Sr4201saWifiOpenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saWifiOpenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the parent only shapes its layout params. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.sr4201sa_wifi_open_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saWifiOpenViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left in place on a break. For example, if every view up to
    // item_wifi_switch is found but ll_wifi is absent, bind stops with id equal to R.id.ll_wifi
    // and the message names it.
    int id;
    missingId: {
      id = R.id.et_wifi_name;
      ClearEditText etWifiName = ViewBindings.findChildViewById(rootView, id);
      if (etWifiName == null) {
        break missingId;
      }

      id = R.id.et_wifi_pwd;
      InputPasswordView etWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPwd == null) {
        break missingId;
      }

      id = R.id.item_wifi_encrypt_algorithm;
      MFCommonItemView itemWifiEncryptAlgorithm = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiEncryptAlgorithm == null) {
        break missingId;
      }

      id = R.id.item_wifi_encrypt_mode;
      MFCommonItemView itemWifiEncryptMode = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiEncryptMode == null) {
        break missingId;
      }

      id = R.id.item_wifi_hide_switch;
      MFCommonItemView itemWifiHideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiHideSwitch == null) {
        break missingId;
      }

      // Each lookup searches all descendants of the root, so these views may sit at any nesting
      // depth in the layout.
      id = R.id.item_wifi_switch;
      MFCommonItemView itemWifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiSwitch == null) {
        break missingId;
      }

      id = R.id.ll_wifi;
      LinearLayout llWifi = ViewBindings.findChildViewById(rootView, id);
      if (llWifi == null) {
        break missingId;
      }

      id = R.id.ll_wifi_setting_pwd;
      LinearLayout llWifiSettingPwd = ViewBindings.findChildViewById(rootView, id);
      if (llWifiSettingPwd == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name_format_tips;
      TextView tvWifiNameFormatTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiNameFormatTips == null) {
        break missingId;
      }

      id = R.id.tv_wifi_pwd_format_tips;
      TextView tvWifiPwdFormatTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPwdFormatTips == null) {
        break missingId;
      }

      id = R.id.tv_wifi_pwd_strength;
      TextView tvWifiPwdStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPwdStrength == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException here.
      return new Sr4201saWifiOpenViewBinding((LinearLayout) rootView, etWifiName, etWifiPwd,
          itemWifiEncryptAlgorithm, itemWifiEncryptMode, itemWifiHideSwitch, itemWifiSwitch, llWifi,
          llWifiSettingPwd, tvWifiNameFormatTips, tvWifiPwdFormatTips, tvWifiPwdStrength);
    }
    // getResourceName turns the failed numeric ID into its package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
