/*
 * Binds a dual-band Wi-Fi settings screen: two MFWifiOpenWidget sections, each with its own
 * ProductSwitchRichItemWidget, plus an MFCommonTitleBarWidget. inflate loads
 * lg6121f_wifi_settings3_activity, attaches it only on request, and passes it to bind. bind looks
 * up the five ids in order and builds the holder only if all of them resolve; otherwise it throws
 * with the first missing name. getRoot returns the LinearLayout root.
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

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.product.lib.widget.MFWifiOpenWidget;
import com.welmerex.terminal.product.lib.widget.ProductSwitchRichItemWidget;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

public final class Lg6121fWifiSettings3ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFWifiOpenWidget mf2gWifi;

  @NonNull
  public final ProductSwitchRichItemWidget mf2gWifiMloBind;

  @NonNull
  public final MFWifiOpenWidget mf5gWifi;

  @NonNull
  public final ProductSwitchRichItemWidget mf5gWifiMloBind;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  /**
   * Two pairs of same-typed parameters alternate in this order, and bind must pass them in exactly
   * that sequence.
   */
  private Lg6121fWifiSettings3ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MFWifiOpenWidget mf2gWifi, @NonNull ProductSwitchRichItemWidget mf2gWifiMloBind,
      @NonNull MFWifiOpenWidget mf5gWifi, @NonNull ProductSwitchRichItemWidget mf5gWifiMloBind,
      @NonNull MFCommonTitleBarWidget titleBar) {
    this.rootView = rootView;
    this.mf2gWifi = mf2gWifi;
    this.mf2gWifiMloBind = mf2gWifiMloBind;
    this.mf5gWifi = mf5gWifi;
    this.mf5gWifiMloBind = mf5gWifiMloBind;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6121fWifiSettings3ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches the root and never uses a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fWifiSettings3ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the screen root; attaching comes afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R$layout.lg6121f_wifi_settings3_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fWifiSettings3ActivityBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break skips the return with id still set to the failed lookup. For example, if
    // mf_5g_wifi_mlo_bind is missing, the first three lookups pass and that id is the one named.
    missingId: {
      id = R$id.mf_2g_wifi;
      MFWifiOpenWidget mf2gWifi = ViewBindings.findChildViewById(rootView, id);
      if (mf2gWifi == null) {
        break missingId;
      }

      id = R$id.mf_2g_wifi_mlo_bind;
      ProductSwitchRichItemWidget mf2gWifiMloBind = ViewBindings.findChildViewById(rootView, id);
      if (mf2gWifiMloBind == null) {
        break missingId;
      }

      id = R$id.mf_5g_wifi;
      MFWifiOpenWidget mf5gWifi = ViewBindings.findChildViewById(rootView, id);
      if (mf5gWifi == null) {
        break missingId;
      }

      id = R$id.mf_5g_wifi_mlo_bind;
      ProductSwitchRichItemWidget mf5gWifiMloBind = ViewBindings.findChildViewById(rootView, id);
      if (mf5gWifiMloBind == null) {
        break missingId;
      }

      id = R$id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new Lg6121fWifiSettings3ActivityBinding((LinearLayout) rootView, mf2gWifi,
          mf2gWifiMloBind, mf5gWifi, mf5gWifiMloBind, titleBar);
    }
    // Converts the id to its resource name for the message; an unknown id makes getResourceName
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
