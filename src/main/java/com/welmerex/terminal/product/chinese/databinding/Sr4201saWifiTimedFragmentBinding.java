/*
 * Holds typed references to the views of the sr4201sa_wifi_timed_fragment layout, so callers reach
 * them without their own id lookups. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up each of the eleven required children and returns an instance only when all
 * are found; otherwise it throws, naming the first absent id. Every reference is set once in the
 * private constructor, so an instance stays tied to the one tree it was bound from.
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

public final class Sr4201saWifiTimedFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to FrameLayout, so a root of another
   * type fails with ClassCastException after every lookup succeeds.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as LinearLayout, not Button. Its lookup runs first in bind, so it is the one reported
   * when it and later views are all missing.
   */
  @NonNull
  public final LinearLayout btnAddWifiTimed1;

  @NonNull
  public final Button btnAddWifiTimed2;

  @NonNull
  public final ImageView ivAddWifiTime;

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

  @NonNull
  public final TextView tvAddWifiTime;

  @NonNull
  public final TextView tvSectionTimePeriodNumber;

  /**
   * Private so instances come only from bind, which has already checked that no argument is null.
   */
  private Sr4201saWifiTimedFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnAddWifiTimed1, @NonNull Button btnAddWifiTimed2,
      @NonNull ImageView ivAddWifiTime, @NonNull LinearLayout llWifiTimedContainer,
      @NonNull LinearLayout llWifiTimedEmpty, @NonNull RecyclerView recyclerViewWifiTimed,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle,
      @NonNull TextView tvAddWifiTime, @NonNull TextView tvSectionTimePeriodNumber) {
    this.rootView = rootView;
    this.btnAddWifiTimed1 = btnAddWifiTimed1;
    this.btnAddWifiTimed2 = btnAddWifiTimed2;
    this.ivAddWifiTime = ivAddWifiTime;
    this.llWifiTimedContainer = llWifiTimedContainer;
    this.llWifiTimedEmpty = llWifiTimedEmpty;
    this.recyclerViewWifiTimed = recyclerViewWifiTimed;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
    this.tvAddWifiTime = tvAddWifiTime;
    this.tvSectionTimePeriodNumber = tvSectionTimePeriodNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saWifiTimedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saWifiTimedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root, not the parent. The
    // parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R$layout.sr4201sa_wifi_timed_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saWifiTimedFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A completed pass returns from inside this block, so control leaves it only by a break, with
    // id still holding the lookup that failed.
    missingId: {
      id = R$id.btn_add_wifi_timed_1;
      LinearLayout btnAddWifiTimed1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWifiTimed1 == null) {
        break missingId;
      }

      id = R$id.btn_add_wifi_timed_2;
      Button btnAddWifiTimed2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWifiTimed2 == null) {
        break missingId;
      }

      id = R$id.iv_add_wifi_time;
      ImageView ivAddWifiTime = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWifiTime == null) {
        break missingId;
      }

      id = R$id.ll_wifi_timed_container;
      LinearLayout llWifiTimedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWifiTimedContainer == null) {
        break missingId;
      }

      id = R$id.ll_wifi_timed_empty;
      LinearLayout llWifiTimedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llWifiTimedEmpty == null) {
        break missingId;
      }

      id = R$id.recycler_view_wifi_timed;
      RecyclerView recyclerViewWifiTimed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWifiTimed == null) {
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

      id = R$id.tv_add_wifi_time;
      TextView tvAddWifiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWifiTime == null) {
        break missingId;
      }

      id = R$id.tv_section_time_period_number;
      TextView tvSectionTimePeriodNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTimePeriodNumber == null) {
        break missingId;
      }

      return new Sr4201saWifiTimedFragmentBinding((FrameLayout) rootView, btnAddWifiTimed1,
          btnAddWifiTimed2, ivAddWifiTime, llWifiTimedContainer, llWifiTimedEmpty,
          recyclerViewWifiTimed, titleBar, titleBarBack, titleBarTitle, tvAddWifiTime,
          tvSectionTimePeriodNumber);
    }
    // Example: if btn_add_wifi_timed_1 is found but btn_add_wifi_timed_2 is not, id holds the
    // second one's value, getResourceName renders it in package:id/btn_add_wifi_timed_2 form, and
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
