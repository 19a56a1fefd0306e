/*
 * Inflates the overseas_network_speed_choose_area_activity layout and keeps typed references to
 * its RecyclerView and title bar. Callers either use inflate, which builds the view tree and
 * passes it to bind, or call bind on a tree they already have. bind looks up each child by id and
 * either returns a fully populated binding or throws. After that, the binding only hands out the
 * same view objects and holds no other state.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

public final class OverseasNetworkSpeedChooseAreaActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView speedTestChooseArea;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  private OverseasNetworkSpeedChooseAreaActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView speedTestChooseArea, @NonNull MFCommonTitleBarWidget titleBar) {
    this.rootView = rootView;
    this.speedTestChooseArea = speedTestChooseArea;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasNetworkSpeedChooseAreaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasNetworkSpeedChooseAreaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand below, while a non-null parent
    // still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R$layout.overseas_network_speed_choose_area_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasNetworkSpeedChooseAreaActivityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R$id.speed_test_choose_area;
      RecyclerView speedTestChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (speedTestChooseArea == null) {
        break missingId;
      }

      id = R$id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new OverseasNetworkSpeedChooseAreaActivityBinding((LinearLayout) rootView,
          speedTestChooseArea, titleBar);
    }
    // Turns the numeric id saved before the break into its resource name for the message; for
    // example, a failed title_bar lookup reports that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
