/*
 * Turns the sr1041h_wifi_timed_effective_day_fragment layout into typed view references. The
 * inflate methods build the view tree and pass its root to bind, which finds the RecyclerView, the
 * title bar FrameLayout, and the back and title views beneath it. bind then stores them with the
 * root in an instance whose fields never change. bind can also be called alone to wrap a tree that
 * was inflated elsewhere.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class Sr1041hWifiTimedEffectiveDayFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewEffectiveDay;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  private Sr1041hWifiTimedEffectiveDayFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewEffectiveDay, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.recyclerViewEffectiveDay = recyclerViewEffectiveDay;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr1041hWifiTimedEffectiveDayFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the layout_
    // attributes on the root element are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hWifiTimedEffectiveDayFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way parent only supplies layout params, and inflate
    // returns the inflated root itself rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.sr1041h_wifi_timed_effective_day_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hWifiTimedEffectiveDayFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.recycler_view_effective_day;
      RecyclerView recyclerViewEffectiveDay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEffectiveDay == null) {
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

      return new Sr1041hWifiTimedEffectiveDayFragmentBinding((LinearLayout) rootView,
          recyclerViewEffectiveDay, titleBar, titleBarBack, titleBarTitle);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed. For
    // example, if the list is found but title_bar is not, the message names title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
