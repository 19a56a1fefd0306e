/*
 * Holds the views of the sr1041h_router_reboot_effective_day_fragment layout: a RecyclerView and a
 * title bar with back image and title text. inflate creates the view tree and passes it to bind.
 * bind finds four child ids in field order and either builds the binding or throws naming the
 * first missing id.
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

public final class Sr1041hRouterRebootEffectiveDayFragmentBinding implements ViewBinding {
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

  /**
   * Private, so every instance holds the non-null views found by bind.
   */
  private Sr1041hRouterRebootEffectiveDayFragmentBinding(@NonNull LinearLayout rootView,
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
  public static Sr1041hRouterRebootEffectiveDayFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hRouterRebootEffectiveDayFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. A true value instead leads to addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R$layout.sr1041h_router_reboot_effective_day_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hRouterRebootEffectiveDayFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup. After an early break it names the view that was not found.
    int id;
    missingId: {
      id = R$id.recycler_view_effective_day;
      // Any null result from findChildViewById leaves the labelled block and skips the return.
      RecyclerView recyclerViewEffectiveDay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEffectiveDay == null) {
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

      // Reached only with all four views present. The root must be a LinearLayout or the cast
      // throws.
      return new Sr1041hRouterRebootEffectiveDayFragmentBinding((LinearLayout) rootView,
          recyclerViewEffectiveDay, titleBar, titleBarBack, titleBarTitle);
    }
    // Example: if recycler_view_effective_day is found but title_bar is not, id is R$id.title_bar
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
