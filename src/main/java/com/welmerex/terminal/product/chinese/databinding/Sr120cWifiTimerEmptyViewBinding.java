/*
 * Binds a small layout whose LinearLayout root holds an add button. bind looks up only the button
 * by id, and reuses the root itself as the llWifiTimerEmpty field. Both inflate overloads end in
 * bind, and a missing button stops binding with a NullPointerException naming its id.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr120cWifiTimerEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddWifiTimer;

  @NonNull
  public final LinearLayout llWifiTimerEmpty;

  private Sr120cWifiTimerEmptyViewBinding(@NonNull LinearLayout rootView,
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
  public static Sr120cWifiTimerEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cWifiTimerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so bind receives the inflated root. The root is added to the
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R$layout.sr120c_wifi_timer_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cWifiTimerEmptyViewBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block, so the throw sits right inside the null
    // check. A missing button reports "Missing required view with ID:
    // <package>:id/btn_add_wifi_timer".
    int id = R$id.btn_add_wifi_timer;
    Button btnAddWifiTimer = ViewBindings.findChildViewById(rootView, id);
    if (btnAddWifiTimer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root itself serves as the empty-state container, so it is cast rather than looked up. A
    // root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llWifiTimerEmpty = (LinearLayout) rootView;

    return new Sr120cWifiTimerEmptyViewBinding((LinearLayout) rootView, btnAddWifiTimer,
        llWifiTimerEmpty);
  }
}
