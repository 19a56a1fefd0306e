/*
 * Maps the sr4201sa_wifi_close_view form layout onto typed fields. inflate loads the layout and
 * passes its root to bind, which finds eleven views and builds the holder only when every one
 * exists. These are the name and password inputs, four MFCommonItemView rows, a Space, the
 * password container and three tip texts. Fields are final and set once in the constructor, so
 * after a successful bind callers can read them without null checks. A missing view stops bind at
 * the first failed lookup and throws, naming that view's resource.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.widget.widget.ClearEditText;
import com.welmerex.terminal.widget.widget.InputPasswordView;
import com.welmerex.terminal.widget.widget.MFCommonItemView;

public final class Sr4201saWifiCloseViewBinding implements ViewBinding {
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

  /**
   * This Space is the one view this binding has that the open-view binding lacks; that binding has
   * llWifi instead. Code shared between the two forms cannot rely on either field.
   */
  @NonNull
  public final Space itemWifiHideSwitchTopSpace;

  @NonNull
  public final MFCommonItemView itemWifiSwitch;

  @NonNull
  public final LinearLayout llWifiSettingPwd;

  @NonNull
  public final TextView tvWifiNameFormatTips;

  @NonNull
  public final TextView tvWifiPwdFormatTips;

  @NonNull
  public final TextView tvWifiPwdStrength;

  /**
   * Arguments must follow the field order. Several share a type, so swapping two MFCommonItemView
   * or TextView arguments would still compile but bind the wrong views.
   */
  private Sr4201saWifiCloseViewBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etWifiName, @NonNull InputPasswordView etWifiPwd,
      @NonNull MFCommonItemView itemWifiEncryptAlgorithm,
      @NonNull MFCommonItemView itemWifiEncryptMode, @NonNull MFCommonItemView itemWifiHideSwitch,
      @NonNull Space itemWifiHideSwitchTopSpace, @NonNull MFCommonItemView itemWifiSwitch,
      @NonNull LinearLayout llWifiSettingPwd, @NonNull TextView tvWifiNameFormatTips,
      @NonNull TextView tvWifiPwdFormatTips, @NonNull TextView tvWifiPwdStrength) {
    this.rootView = rootView;
    this.etWifiName = etWifiName;
    this.etWifiPwd = etWifiPwd;
    this.itemWifiEncryptAlgorithm = itemWifiEncryptAlgorithm;
    this.itemWifiEncryptMode = itemWifiEncryptMode;
    this.itemWifiHideSwitch = itemWifiHideSwitch;
    this.itemWifiHideSwitchTopSpace = itemWifiHideSwitchTopSpace;
    this.itemWifiSwitch = itemWifiSwitch;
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
  public static Sr4201saWifiCloseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saWifiCloseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false. attachToParent true
    // adds the root afterwards and so requires a non-null parent.
    View root = inflater.inflate(R.layout.sr4201sa_wifi_close_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saWifiCloseViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, and each null result breaks to the code after the block with
    // id still set. For example, if et_wifi_name and et_wifi_pwd exist but
    // item_wifi_encrypt_algorithm does not, the exception names item_wifi_encrypt_algorithm and no
    // later lookup runs.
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

      // The Space type comes from androidx.legacy, so the layout must declare that same class at
      // this ID. Otherwise the typed assignment fails with ClassCastException rather than breaking
      // to the error path.
      id = R.id.item_wifi_hide_switch_top_space;
      Space itemWifiHideSwitchTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiHideSwitchTopSpace == null) {
        break missingId;
      }

      id = R.id.item_wifi_switch;
      MFCommonItemView itemWifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiSwitch == null) {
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

      // The root is cast to LinearLayout; any other root type throws ClassCastException here
      // instead of building the binding.
      return new Sr4201saWifiCloseViewBinding((LinearLayout) rootView, etWifiName, etWifiPwd,
          itemWifiEncryptAlgorithm, itemWifiEncryptMode, itemWifiHideSwitch,
          itemWifiHideSwitchTopSpace, itemWifiSwitch, llWifiSettingPwd, tvWifiNameFormatTips,
          tvWifiPwdFormatTips, tvWifiPwdStrength);
    }
    // getResourceName gives the full resource name: the package, then :id/ and the entry, such as
    // tv_wifi_pwd_strength.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
