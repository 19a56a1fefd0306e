/*
 * Binds the empty state shown for the Wi-Fi timer list: a LinearLayout root and an add button. The
 * root itself is also exposed as llWifiTimerEmpty, so only the button is searched for by id.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R;

public final class OverseasWifiTimerEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddWifiTimer;

  @NonNull
  public final LinearLayout llWifiTimerEmpty;

  private OverseasWifiTimerEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddWifiTimer, @NonNull LinearLayout llWifiTimerEmpty) {
    this.rootView = rootView;
    this.btnAddWifiTimer = btnAddWifiTimer;
    this.llWifiTimerEmpty = llWifiTimerEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasWifiTimerEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the exception below can only ever name btn_add_wifi_timer.
      id = R.id.btn_add_wifi_timer;
      Button btnAddWifiTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWifiTimer == null) {
        break missingId;
      }

      // The root doubles as llWifiTimerEmpty without any search, so this field and getRoot return
      // the same view. This cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llWifiTimerEmpty = (LinearLayout) rootView;

      return new OverseasWifiTimerEmptyViewBinding((LinearLayout) rootView, btnAddWifiTimer,
          llWifiTimerEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OverseasWifiTimerEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated detached, with only its own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiTimerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a given parent supply layout parameters; addView is called
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.overseas_wifi_timer_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
