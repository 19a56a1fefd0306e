/*
 * Binds the views of the overseas_wifi_settings_activity_v1 layout to typed final fields,
 * including an SsidItemView and a title bar widget. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up seven child views by ID in order and constructs the holder
 * only when all of them exist. A missing view ends the process with a NullPointerException that
 * names its ID.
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

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.product.overseas.widget.SsidItemView;
import com.welmerex.terminal.widget.widget.InputPasswordView;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

public final class OverseasWifiSettingsActivityV1Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting its argument, so the layout root has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are assigned once, from lookups bind has already null-checked, so they stay
   * non-null for the object's lifetime.
   */
  @NonNull
  public final InputPasswordView etRouterWifiSettingsPwd;

  @NonNull
  public final SsidItemView etRouterWifiSettingsSsid;

  @NonNull
  public final LinearLayout llRouterWifiSettings58gName;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  @NonNull
  public final TextView tvRouterWifiSettings58gName;

  @NonNull
  public final TextView tvRouterWifiSettingsPwdFormatTips;

  @NonNull
  public final TextView tvRouterWifiSettingsPwdStrength;

  /**
   * Private, so objects come only from bind, after every view has been found.
   */
  private OverseasWifiSettingsActivityV1Binding(@NonNull LinearLayout rootView,
      @NonNull InputPasswordView etRouterWifiSettingsPwd,
      @NonNull SsidItemView etRouterWifiSettingsSsid,
      @NonNull LinearLayout llRouterWifiSettings58gName,
      @NonNull MFCommonTitleBarWidget titleBar, @NonNull TextView tvRouterWifiSettings58gName,
      @NonNull TextView tvRouterWifiSettingsPwdFormatTips,
      @NonNull TextView tvRouterWifiSettingsPwdStrength) {
    this.rootView = rootView;
    this.etRouterWifiSettingsPwd = etRouterWifiSettingsPwd;
    this.etRouterWifiSettingsSsid = etRouterWifiSettingsSsid;
    this.llRouterWifiSettings58gName = llRouterWifiSettings58gName;
    this.titleBar = titleBar;
    this.tvRouterWifiSettings58gName = tvRouterWifiSettings58gName;
    this.tvRouterWifiSettingsPwdFormatTips = tvRouterWifiSettingsPwdFormatTips;
    this.tvRouterWifiSettingsPwdStrength = tvRouterWifiSettingsPwdStrength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasWifiSettingsActivityV1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not applied and attaching
    // is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiSettingsActivityV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. With true,
    // LayoutInflater would hand back parent, and bind would cast and search that instead.
    View root = inflater.inflate(R$layout.overseas_wifi_settings_activity_v1, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWifiSettingsActivityV1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the ID that failed. Only the
    // first missing ID in this order is reported.
    missingId: {
      id = R$id.et_router_wifi_settings_pwd;
      InputPasswordView etRouterWifiSettingsPwd = ViewBindings.findChildViewById(rootView, id);
      if (etRouterWifiSettingsPwd == null) {
        break missingId;
      }

      id = R$id.et_router_wifi_settings_ssid;
      // findChildViewById gives null when no view under rootView has this ID. A view of another
      // class than SsidItemView under the ID fails with ClassCastException here.
      SsidItemView etRouterWifiSettingsSsid = ViewBindings.findChildViewById(rootView, id);
      if (etRouterWifiSettingsSsid == null) {
        break missingId;
      }

      id = R$id.ll_router_wifi_settings_58g_name;
      LinearLayout llRouterWifiSettings58gName = ViewBindings.findChildViewById(rootView, id);
      if (llRouterWifiSettings58gName == null) {
        break missingId;
      }

      id = R$id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R$id.tv_router_wifi_settings_58g_name;
      TextView tvRouterWifiSettings58gName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterWifiSettings58gName == null) {
        break missingId;
      }

      id = R$id.tv_router_wifi_settings_pwd_format_tips;
      TextView tvRouterWifiSettingsPwdFormatTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterWifiSettingsPwdFormatTips == null) {
        break missingId;
      }

      id = R$id.tv_router_wifi_settings_pwd_strength;
      TextView tvRouterWifiSettingsPwdStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterWifiSettingsPwdStrength == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast demands that the view given to bind be
      // a LinearLayout.
      return new OverseasWifiSettingsActivityV1Binding((LinearLayout) rootView,
          etRouterWifiSettingsPwd, etRouterWifiSettingsSsid, llRouterWifiSettings58gName, titleBar,
          tvRouterWifiSettings58gName, tvRouterWifiSettingsPwdFormatTips,
          tvRouterWifiSettingsPwdStrength);
    }
    // Resolves the numeric ID to its package:id/entry name, such as title_bar, so the error
    // message identifies which view the layout does not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
