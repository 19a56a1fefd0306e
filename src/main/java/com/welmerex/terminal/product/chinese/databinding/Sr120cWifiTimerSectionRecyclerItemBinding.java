/*
 * Binds a LinearLayout-rooted row to its single required TextView, resolved by id in bind, which
 * both inflate overloads call after inflating the layout without attaching it.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr120cWifiTimerSectionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  private Sr120cWifiTimerSectionRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached row. The caller, such as a list adapter, attaches it later.
   */
  @NonNull
  public static Sr120cWifiTimerSectionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cWifiTimerSectionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.sr120c_wifi_timer_section_recycler_item, parent, false);
    // When attachToParent is true, parent must be non-null, since inflation above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cWifiTimerSectionRecyclerItemBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block. A failed lookup throws at once with the
    // resource name of tv_desc.
    int id = R$id.tv_desc;
    TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
    if (tvDesc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException after tv_desc was
    // found.
    return new Sr120cWifiTimerSectionRecyclerItemBinding((LinearLayout) rootView, tvDesc);
  }
}
