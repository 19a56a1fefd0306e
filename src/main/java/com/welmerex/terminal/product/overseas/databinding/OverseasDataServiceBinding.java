/*
 * Binds the views of the overseas_data_service layout under a LinearLayout root: two DataModeItem
 * views and a title bar with a back image, a right-hand text and a title. Callers use either
 * inflate overload or pass an existing tree to bind. bind checks six ids in order and either
 * returns a binding whose fields are all non-null or throws a NullPointerException naming the
 * first missing id.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.product.overseas.view.DataModeItem;

public final class OverseasDataServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * itemDataMode and itemTripeMode share one view type and are told apart only by the ids
   * item_data_mode and item_tripe_mode. Swapping those ids in the layout would swap the fields
   * without any error from bind.
   */
  @NonNull
  public final DataModeItem itemDataMode;

  @NonNull
  public final DataModeItem itemTripeMode;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  private OverseasDataServiceBinding(@NonNull LinearLayout rootView,
      @NonNull DataModeItem itemDataMode, @NonNull DataModeItem itemTripeMode,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarRightView, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.itemDataMode = itemDataMode;
    this.itemTripeMode = itemTripeMode;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasDataServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so root layout params for a parent are not applied and the caller attaches
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasDataServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this layout's own view; addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R$layout.overseas_data_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasDataServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The two DataModeItem ids are checked before the title bar ids. If item_tripe_mode and
    // title_bar are both missing, only item_tripe_mode is reported.
    missingId: {
      id = R$id.item_data_mode;
      DataModeItem itemDataMode = ViewBindings.findChildViewById(rootView, id);
      if (itemDataMode == null) {
        break missingId;
      }

      id = R$id.item_tripe_mode;
      DataModeItem itemTripeMode = ViewBindings.findChildViewById(rootView, id);
      if (itemTripeMode == null) {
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

      id = R$id.title_bar_right_view;
      TextView titleBarRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightView == null) {
        break missingId;
      }

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new OverseasDataServiceBinding((LinearLayout) rootView, itemDataMode, itemTripeMode,
          titleBar, titleBarBack, titleBarRightView, titleBarTitle);
    }
    // getResourceName yields the package:type/entry name and throws Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
