/*
 * Binds the lg6121f_wifi_settings_activity layout, a LinearLayout root holding eight required
 * views, to final typed fields. inflate builds the tree, optionally attaches it to a parent, and
 * delegates to bind. bind resolves each view by id, in declaration order, before the private
 * constructor stores them. An absent view is reported by the resource name of the first id that
 * was not found.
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

public final class Lg6121fWifiSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MFWifiCloseWidget although the next two fields are LinearLayouts. The layout must
   * put that widget type under ll_wifi_1, or the assignment from the generic lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final MFWifiCloseWidget llWifi1;

  @NonNull
  public final LinearLayout llWifi2;

  @NonNull
  public final LinearLayout llWifiBandSteering;

  @NonNull
  public final MFWifiOpenWidget mf2gWifi;

  @NonNull
  public final MFWifiOpenWidget mf5gWifi;

  @NonNull
  public final SwitchView switchRouterWifiSettingsDouble;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  /**
   * Reachable only through bind, so every argument has already passed a null check.
   */
  private Lg6121fWifiSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MFWifiCloseWidget llWifi1, @NonNull LinearLayout llWifi2,
      @NonNull LinearLayout llWifiBandSteering, @NonNull MFWifiOpenWidget mf2gWifi,
      @NonNull MFWifiOpenWidget mf5gWifi, @NonNull SwitchView switchRouterWifiSettingsDouble,
      @NonNull MFCommonTitleBarWidget titleBar) {
    this.rootView = rootView;
    this.llWifi1 = llWifi1;
    this.llWifi2 = llWifi2;
    this.llWifiBandSteering = llWifiBandSteering;
    this.mf2gWifi = mf2gWifi;
    this.mf5gWifi = mf5gWifi;
    this.switchRouterWifiSettingsDouble = switchRouterWifiSettingsDouble;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6121fWifiSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fWifiSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. The parent, when
    // given, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.lg6121f_wifi_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fWifiSettingsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the constructor call to the throw after the block. Only the
    // last id assigned survives, which is exactly the one that was missing.
    missingId: {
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

      id = R.id.mf_2g_wifi;
      MFWifiOpenWidget mf2gWifi = ViewBindings.findChildViewById(rootView, id);
      if (mf2gWifi == null) {
        break missingId;
      }

      // Example: if mf_5g_wifi is absent, id equals R.id.mf_5g_wifi at the break, so the message
      // names it even though switch_router_wifi_settings_double and title_bar were never checked.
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

      id = R.id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout; otherwise ClassCastException
      // is thrown here.
      return new Lg6121fWifiSettingsActivityBinding((LinearLayout) rootView, llWifi1, llWifi2,
          llWifiBandSteering, mf2gWifi, mf5gWifi, switchRouterWifiSettingsDouble, titleBar);
    }
    // Converts the failing numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
