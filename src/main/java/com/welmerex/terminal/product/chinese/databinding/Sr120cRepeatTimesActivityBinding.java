/*
 * Binds the sr120c_repeat_times_activity tree: a LinearLayout root holding a RecyclerView and a
 * title bar frame with its back image and title text. inflate turns the layout into views and
 * passes the root to bind, which resolves the four children by id and stops at the first one that
 * is missing. Only when all four are found does bind build the binding through the private
 * constructor. Callers then read the public final fields, which are never reassigned.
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

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr120cRepeatTimesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRepeatTimes;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  private Sr120cRepeatTimesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewRepeatTimes, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.recyclerViewRepeatTimes = recyclerViewRepeatTimes;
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
  public static Sr120cRepeatTimesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no container-supplied layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cRepeatTimesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the root pick up the parent's layout parameters,
    // and it still returns the root itself. Adding to the parent is left to the addView call
    // below.
    View root = inflater.inflate(R$layout.sr120c_repeat_times_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cRepeatTimesActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, starting with the RecyclerView. If both the RecyclerView and the
    // title bar are missing, only recycler_view_repeat_times is reported, because the block exits
    // at the first null.
    missingId: {
      id = R$id.recycler_view_repeat_times;
      RecyclerView recyclerViewRepeatTimes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRepeatTimes == null) {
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

      return new Sr120cRepeatTimesActivityBinding((LinearLayout) rootView,
          recyclerViewRepeatTimes, titleBar, titleBarBack, titleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
