/*
 * Binds a layout whose root is a FrameLayout and exposes that same root as flContainer. It uses no
 * id lookups, so bind succeeds for any non-null FrameLayout.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr1041hWifiTimedActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private Sr1041hWifiTimedActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr1041hWifiTimedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hWifiTimedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.sr1041h_wifi_timed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hWifiTimedActivityBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast below and be stored, because casting null does not
    // throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContainer is the root view itself, so flContainer and getRoot return the same object. A
    // root of any other type throws ClassCastException here.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new Sr1041hWifiTimedActivityBinding((FrameLayout) rootView, flContainer);
  }
}
