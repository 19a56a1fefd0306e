/*
 * Maps the channel-choose screen's layout onto typed fields. Either inflate overload loads the
 * layout and hands its root to bind. bind looks up the recycler list and the title bar by ID and
 * builds the holder only when both exist. Callers then read those views through the public final
 * fields and the whole tree through getRoot.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

public final class Sr4201saBrideLorChannelChooseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView speedTestChooseArea;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  private Sr4201saBrideLorChannelChooseActivityBinding(@NonNull LinearLayout rootView,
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
  public static Sr4201saBrideLorChannelChooseActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saBrideLorChannelChooseActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params for the root
    // without adding it. Attaching is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sr4201sa_wifi_advanced_channel_choose_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saBrideLorChannelChooseActivityBinding bind(@NonNull View rootView) {
    // id always holds the ID of the last lookup, so breaking out of the labelled block reports the
    // view that was missing. For example, if speed_test_choose_area is found but title_bar is not,
    // the message names title_bar.
    int id;
    missingId: {
      id = R.id.speed_test_choose_area;
      RecyclerView speedTestChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (speedTestChooseArea == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new Sr4201saBrideLorChannelChooseActivityBinding((LinearLayout) rootView,
          speedTestChooseArea, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
