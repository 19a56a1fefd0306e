/*
 * Binds the views of the overseas_wifi_advanced_channel_choose_activity layout to typed fields: a
 * LinearLayout root holding a RecyclerView and a title bar widget. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up each child by id and builds the
 * holder, or throws if a child is missing.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

public final class OverseasBrideLorChannelChooseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView speedTestChooseArea;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  /**
   * Private, so bind is the only way to get an instance, and every field has already been checked
   * non-null.
   */
  private OverseasBrideLorChannelChooseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView speedTestChooseArea, @NonNull MFCommonTitleBarWidget titleBar) {
    this.rootView = rootView;
    this.speedTestChooseArea = speedTestChooseArea;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasBrideLorChannelChooseActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so the inflated root, not the parent, comes back, while a non-null
   * parent still supplies layout params. When attachToParent is true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static OverseasBrideLorChannelChooseActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.overseas_wifi_advanced_channel_choose_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasBrideLorChannelChooseActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view; if
    // title_bar is absent, the message ends in id/title_bar.
    int id;
    missingId: {
      id = R$id.speed_test_choose_area;
      RecyclerView speedTestChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (speedTestChooseArea == null) {
        break missingId;
      }

      id = R$id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OverseasBrideLorChannelChooseActivityBinding((LinearLayout) rootView,
          speedTestChooseArea, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
