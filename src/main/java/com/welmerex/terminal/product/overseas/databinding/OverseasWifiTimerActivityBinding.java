/*
 * Binds the Wi-Fi timer screen, whose FrameLayout root holds a title bar frame with back image and
 * title text, an add button, a content LinearLayout and a RecyclerView for the timer list. The
 * inflate methods produce the tree and hand it to bind. bind resolves all six children by id
 * before calling the private constructor, so every field of a returned binding is non-null.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R;

public final class OverseasWifiTimerActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddWifiTimer;

  @NonNull
  public final LinearLayout llWifiTimerContent;

  @NonNull
  public final RecyclerView recyclerViewWifiTimer;

  /**
   * Here title_bar is typed as a plain FrameLayout, while the advanced settings binding above
   * types the same id as MFCommonTitleBarWidget. The field type follows whichever layout this
   * binding reads.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  private OverseasWifiTimerActivityBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAddWifiTimer, @NonNull LinearLayout llWifiTimerContent,
      @NonNull RecyclerView recyclerViewWifiTimer, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.btnAddWifiTimer = btnAddWifiTimer;
    this.llWifiTimerContent = llWifiTimerContent;
    this.recyclerViewWifiTimer = recyclerViewWifiTimer;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasWifiTimerActivityBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order: button, content, list, title bar, back image, title
    // text. If only title_bar_back is absent, the first four succeed and the thrown message names
    // title_bar_back.
    missingId: {
      id = R.id.btn_add_wifi_timer;
      Button btnAddWifiTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWifiTimer == null) {
        break missingId;
      }

      id = R.id.ll_wifi_timer_content;
      LinearLayout llWifiTimerContent = ViewBindings.findChildViewById(rootView, id);
      if (llWifiTimerContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_wifi_timer;
      RecyclerView recyclerViewWifiTimer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWifiTimer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException after all
      // lookups have succeeded.
      return new OverseasWifiTimerActivityBinding((FrameLayout) rootView, btnAddWifiTimer,
          llWifiTimerContent, recyclerViewWifiTimer, titleBar, titleBarBack, titleBarTitle);
    }
    // Only the id of the first missing view appears in the message, even when several views are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OverseasWifiTimerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasWifiTimerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView does that below, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.overseas_wifi_timer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
