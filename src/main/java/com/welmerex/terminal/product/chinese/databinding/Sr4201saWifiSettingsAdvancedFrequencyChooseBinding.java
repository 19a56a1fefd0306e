/*
 * Binds the sr4201sa_wifi_settings_advanced_frequency_choose layout: two item views and a title
 * bar built from a frame, a back image and a title text. inflate creates the view tree and passes
 * its root to bind. bind resolves five IDs in order and either builds the binding or throws
 * NullPointerException naming the first absent view. Because the constructor is private, a binding
 * can only come from bind, and all its public fields are non-null.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonItemView;

/**
 * Final references into one inflated tree; to bind a new copy of the layout, call inflate or bind
 * again.
 */
public final class Sr4201saWifiSettingsAdvancedFrequencyChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFCommonItemView layoutWifiFreq24g;

  @NonNull
  public final MFCommonItemView layoutWifiFreq5g;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  private Sr4201saWifiSettingsAdvancedFrequencyChooseBinding(@NonNull LinearLayout rootView,
      @NonNull MFCommonItemView layoutWifiFreq24g, @NonNull MFCommonItemView layoutWifiFreq5g,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.layoutWifiFreq24g = layoutWifiFreq24g;
    this.layoutWifiFreq5g = layoutWifiFreq5g;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saWifiSettingsAdvancedFrequencyChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saWifiSettingsAdvancedFrequencyChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; attachToRoot false keeps the
    // returned view the layout's own root, and the attach below is separate.
    View root = inflater.inflate(R$layout.sr4201sa_wifi_settings_advanced_frequency_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saWifiSettingsAdvancedFrequencyChooseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Checks run 24g, 5g, title_bar, title_bar_back, title_bar_title; if the 5g row and the title
    // text are both missing, id stops at layout_wifi_freq_5g and the message names that one.
    missingId: {
      id = R$id.layout_wifi_freq_24g;
      MFCommonItemView layoutWifiFreq24g = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiFreq24g == null) {
        break missingId;
      }

      id = R$id.layout_wifi_freq_5g;
      MFCommonItemView layoutWifiFreq5g = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiFreq5g == null) {
        break missingId;
      }

      id = R$id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R$id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views; rootView must be a LinearLayout for
      // this cast to succeed.
      return new Sr4201saWifiSettingsAdvancedFrequencyChooseBinding((LinearLayout) rootView,
          layoutWifiFreq24g, layoutWifiFreq5g, titleBar, titleBarBack, titleBarTitle);
    }
    // The numeric ID is turned into its package:id/entry name so the thrown message points at the
    // element missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
