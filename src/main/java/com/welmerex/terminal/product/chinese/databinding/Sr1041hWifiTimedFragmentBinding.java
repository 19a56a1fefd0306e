/*
 * Turns the sr1041h_wifi_timed_fragment layout into typed references. These are two Buttons, two
 * LinearLayouts, a RecyclerView and title bar views, all under a FrameLayout root. inflate builds
 * the tree from the layout resource and passes it to bind, which looks up eight required children
 * in a fixed order. Only when every lookup succeeds does it construct the instance; otherwise it
 * throws naming the first absent id. Callers get the root from getRoot and the children from the
 * public final fields, which are set once in the private constructor.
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

import com.welmerex.terminal.product.chinese.R;

public final class Sr1041hWifiTimedFragmentBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, unlike the LinearLayout roots of the other bindings. bind's cast
   * enforces this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddWifiTimed1;

  @NonNull
  public final Button btnAddWifiTimed2;

  @NonNull
  public final LinearLayout llWifiTimedContainer;

  @NonNull
  public final LinearLayout llWifiTimedEmpty;

  @NonNull
  public final RecyclerView recyclerViewWifiTimed;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  private Sr1041hWifiTimedFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAddWifiTimed1, @NonNull Button btnAddWifiTimed2,
      @NonNull LinearLayout llWifiTimedContainer, @NonNull LinearLayout llWifiTimedEmpty,
      @NonNull RecyclerView recyclerViewWifiTimed, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.btnAddWifiTimed1 = btnAddWifiTimed1;
    this.btnAddWifiTimed2 = btnAddWifiTimed2;
    this.llWifiTimedContainer = llWifiTimedContainer;
    this.llWifiTimedEmpty = llWifiTimedEmpty;
    this.recyclerViewWifiTimed = recyclerViewWifiTimed;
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
  public static Sr1041hWifiTimedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hWifiTimedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root rather than
    // parent. Parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.sr1041h_wifi_timed_fragment, parent, false);
    if (attachToParent) {
      // This is the only use of parent beyond layout params. A null parent with attachToParent
      // true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hWifiTimedFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // The checks run in field order, and the first miss breaks out of the block. For example, if
      // both buttons are absent, only btn_add_wifi_timed_1 appears in the message.
      id = R.id.btn_add_wifi_timed_1;
      Button btnAddWifiTimed1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWifiTimed1 == null) {
        break missingId;
      }

      id = R.id.btn_add_wifi_timed_2;
      Button btnAddWifiTimed2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWifiTimed2 == null) {
        break missingId;
      }

      id = R.id.ll_wifi_timed_container;
      LinearLayout llWifiTimedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWifiTimedContainer == null) {
        break missingId;
      }

      id = R.id.ll_wifi_timed_empty;
      LinearLayout llWifiTimedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llWifiTimedEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view_wifi_timed;
      RecyclerView recyclerViewWifiTimed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWifiTimed == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Each typed local is assigned through a generic return, so a view with the right id but an
      // incompatible class throws ClassCastException here instead of NullPointerException.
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

      // All eight lookups have passed at this point. The cast to FrameLayout is the last check and
      // fails if the layout root has a different type.
      return new Sr1041hWifiTimedFragmentBinding((FrameLayout) rootView, btnAddWifiTimed1,
          btnAddWifiTimed2, llWifiTimedContainer, llWifiTimedEmpty, recyclerViewWifiTimed,
          titleBar, titleBarBack, titleBarTitle);
    }
    // This line runs only after a break. id is whatever was assigned just before the failed
    // lookup, and getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
