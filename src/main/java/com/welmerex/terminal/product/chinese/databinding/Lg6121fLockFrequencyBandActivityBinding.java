/*
 * Wraps layout lg6121f_lock_frequency_band_activity, whose FrameLayout root is the only view it
 * exposes, under both getRoot and flContainer. No child ids are looked up, so bind only checks for
 * null and casts.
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

public final class Lg6121fLockFrequencyBandActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private Lg6121fLockFrequencyBandActivityBinding(@NonNull FrameLayout rootView,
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
  public static Lg6121fLockFrequencyBandActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fLockFrequencyBandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView below does it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R$layout.lg6121f_lock_frequency_band_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fLockFrequencyBandActivityBinding bind(@NonNull View rootView) {
    // The cast below would accept null, so without this check a null root would yield a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any root that is not a FrameLayout; flContainer and rootView
    // end up as the same object.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new Lg6121fLockFrequencyBandActivityBinding((FrameLayout) rootView, flContainer);
  }
}
