/*
 * Binds the overseas_wan_settings_main layout: a LinearLayout root, three MFCommonItemView entries
 * and a title bar widget, all required. The inflate overloads build the root from the layout
 * resource and pass it to bind. bind resolves the four ids in order and throws on the first one
 * missing, so a constructed instance has every field set.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.widget.widget.MFCommonItemView;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

public final class OverseasWanSettingsMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFCommonItemView overseasVlanChooseInternet;

  @NonNull
  public final MFCommonItemView overseasVlanChooseIptv;

  @NonNull
  public final MFCommonItemView overseasVlanChooseVobb;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private OverseasWanSettingsMainBinding(@NonNull LinearLayout rootView,
      @NonNull MFCommonItemView overseasVlanChooseInternet,
      @NonNull MFCommonItemView overseasVlanChooseIptv,
      @NonNull MFCommonItemView overseasVlanChooseVobb,
      @NonNull MFCommonTitleBarWidget titleBar) {
    this.rootView = rootView;
    this.overseasVlanChooseInternet = overseasVlanChooseInternet;
    this.overseasVlanChooseIptv = overseasVlanChooseIptv;
    this.overseasVlanChooseVobb = overseasVlanChooseVobb;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasWanSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWanSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it; a null parent with attachToParent true
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.overseas_wan_settings_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasWanSettingsMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // For example, if overseas_vlan_choose_iptv is missing, id still holds that id at the break,
    // the vobb and title_bar lookups are skipped, and the exception names
    // overseas_vlan_choose_iptv.
    missingId: {
      id = R.id.overseas_vlan_choose_internet;
      MFCommonItemView overseasVlanChooseInternet = ViewBindings.findChildViewById(rootView, id);
      if (overseasVlanChooseInternet == null) {
        break missingId;
      }

      id = R.id.overseas_vlan_choose_iptv;
      MFCommonItemView overseasVlanChooseIptv = ViewBindings.findChildViewById(rootView, id);
      if (overseasVlanChooseIptv == null) {
        break missingId;
      }

      id = R.id.overseas_vlan_choose_vobb;
      MFCommonItemView overseasVlanChooseVobb = ViewBindings.findChildViewById(rootView, id);
      if (overseasVlanChooseVobb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Three arguments share the MFCommonItemView type, so their order must match the
      // constructor's parameters; a swap compiles but binds the wrong views to the fields. A root
      // that is not a LinearLayout makes the cast throw ClassCastException.
      return new OverseasWanSettingsMainBinding((LinearLayout) rootView,
          overseasVlanChooseInternet, overseasVlanChooseIptv, overseasVlanChooseVobb, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
