/*
 * Binds a screen layout whose root is a FrameLayout. The root holds an add button, a LinearLayout
 * content area, a RecyclerView and a title bar with a back icon and a title. Both inflate
 * overloads end in bind, which looks up the six children by id in a fixed order. Only after every
 * lookup succeeds does it call the private constructor. A missing child ends binding with a
 * NullPointerException naming that id, so a constructed binding has no null field.
 */
package com.welmerex.terminal.product.chinese.databinding;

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

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr120cWifiTimedActivityBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root type is FrameLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddWifiTimer;

  /**
   * This content container is a child found by id, not the root itself.
   */
  @NonNull
  public final LinearLayout llWifiTimerContent;

  @NonNull
  public final RecyclerView recyclerViewWifiTimer;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  private Sr120cWifiTimedActivityBinding(@NonNull FrameLayout rootView,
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
  public static Sr120cWifiTimedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cWifiTimedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false to the inflater so the root can be added by hand below, and only
    // when requested. The root, not the parent, is what goes to bind.
    View root = inflater.inflate(R$layout.sr120c_wifi_timed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cWifiTimedActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block to the shared throw. The id variable
    // then still holds the id that failed.
    missingId: {
      // The button is checked first, then the content layout, the list and the title bar views.
      // With several views missing, only the first in this order is reported.
      id = R$id.btn_add_wifi_timer;
      Button btnAddWifiTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWifiTimer == null) {
        break missingId;
      }

      id = R$id.ll_wifi_timer_content;
      LinearLayout llWifiTimerContent = ViewBindings.findChildViewById(rootView, id);
      if (llWifiTimerContent == null) {
        break missingId;
      }

      id = R$id.recycler_view_wifi_timer;
      RecyclerView recyclerViewWifiTimer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWifiTimer == null) {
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

      // Reached only after all six lookups. The cast throws ClassCastException if the layout's
      // root is not a FrameLayout.
      return new Sr120cWifiTimedActivityBinding((FrameLayout) rootView, btnAddWifiTimer,
          llWifiTimerContent, recyclerViewWifiTimer, titleBar, titleBarBack, titleBarTitle);
    }
    // For example, a layout without the list gives "Missing required view with ID:
    // <package>:id/recycler_view_wifi_timer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
