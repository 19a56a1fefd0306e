/*
 * Binds the overseas_hg6145f_detail_activity layout, a CoordinatorLayout holding two RecyclerViews
 * and a title bar, to typed fields. inflate builds the view tree and passes it to bind. bind
 * checks the five required children in order and either returns a fully populated instance or
 * throws, naming the first absent id. No state is kept beyond the final fields, which the private
 * constructor sets once.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R;

public final class OverseasHg6145fDetailActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView ponDetailDeviceInfoRv;

  @NonNull
  public final RecyclerView ponDetailOpticalInfoRv;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  private OverseasHg6145fDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView ponDetailDeviceInfoRv, @NonNull RecyclerView ponDetailOpticalInfoRv,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.ponDetailDeviceInfoRv = ponDetailDeviceInfoRv;
    this.ponDetailOpticalInfoRv = ponDetailOpticalInfoRv;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no parent-supplied layout params.
   */
  @NonNull
  public static OverseasHg6145fDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasHg6145fDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens separately below, so one
    // code path serves both the attached and the detached case.
    View root = inflater.inflate(R.layout.overseas_hg6145f_detail_activity, parent, false);
    // parent must be non-null in this branch, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasHg6145fDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Both lists are checked before the title bar views. A layout missing both a list and the
      // title therefore reports the list's id.
      id = R.id.pon_detail_device_info_rv;
      RecyclerView ponDetailDeviceInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (ponDetailDeviceInfoRv == null) {
        break missingId;
      }

      id = R.id.pon_detail_optical_info_rv;
      RecyclerView ponDetailOpticalInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (ponDetailOpticalInfoRv == null) {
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

      // The cast requires the layout root to be a CoordinatorLayout; any other root class throws
      // ClassCastException.
      return new OverseasHg6145fDetailActivityBinding((CoordinatorLayout) rootView,
          ponDetailDeviceInfoRv, ponDetailOpticalInfoRv, titleBar, titleBarBack, titleBarTitle);
    }
    // id was last set by the lookup that returned null, so the resource name identifies exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
