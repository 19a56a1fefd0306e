/*
 * Gives typed access to the top details panel. Its ConstraintLayout root holds three guidelines,
 * four MFTextView values and eight plain TextView labels. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, then call bind. bind resolves each
 * id in a fixed order and builds the binding only when every view exists, so callers can use any
 * field without a null check. The first id that cannot be found becomes a NullPointerException
 * naming that id's resource.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.core.MFTextView;

public final class OverseasDevicesTopDetailsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and rootView refer to one and the same view object, so a change made through either
   * affects the whole layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutTopDetails;

  /**
   * Each guideline is required by bind just like the text views, so removing one from the layout
   * makes every bind of it fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * findChildViewById returns whatever view sits at the id, and the assignment to an MFTextView
   * local casts it. A layout that declares another type at any of these four ids fails with
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final MFTextView tvRouterDevicesAllCount;

  @NonNull
  public final TextView tvRouterDevicesAllCountUnit;

  @NonNull
  public final TextView tvRouterDevicesAllDesc;

  @NonNull
  public final MFTextView tvRouterDevicesChildRouter;

  @NonNull
  public final TextView tvRouterDevicesChildRouterUnit;

  @NonNull
  public final TextView tvRouterDevicesLimitDeviceDesc;

  @NonNull
  public final TextView tvRouterDevicesLowSignalDeviceCount;

  @NonNull
  public final MFTextView tvRouterDevicesMainRouter;

  @NonNull
  public final TextView tvRouterDevicesMainRouterUnit;

  @NonNull
  public final TextView tvRouterDevicesRouterDesc;

  @NonNull
  public final TextView tvRouterDevicesSignalDesc;

  @NonNull
  public final MFTextView tvRouterDevicesSignalLevel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument
   * exists.
   */
  private OverseasDevicesTopDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTopDetails, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull MFTextView tvRouterDevicesAllCount,
      @NonNull TextView tvRouterDevicesAllCountUnit, @NonNull TextView tvRouterDevicesAllDesc,
      @NonNull MFTextView tvRouterDevicesChildRouter,
      @NonNull TextView tvRouterDevicesChildRouterUnit,
      @NonNull TextView tvRouterDevicesLimitDeviceDesc,
      @NonNull TextView tvRouterDevicesLowSignalDeviceCount,
      @NonNull MFTextView tvRouterDevicesMainRouter,
      @NonNull TextView tvRouterDevicesMainRouterUnit,
      @NonNull TextView tvRouterDevicesRouterDesc, @NonNull TextView tvRouterDevicesSignalDesc,
      @NonNull MFTextView tvRouterDevicesSignalLevel) {
    this.rootView = rootView;
    this.constraintLayoutTopDetails = constraintLayoutTopDetails;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.tvRouterDevicesAllCount = tvRouterDevicesAllCount;
    this.tvRouterDevicesAllCountUnit = tvRouterDevicesAllCountUnit;
    this.tvRouterDevicesAllDesc = tvRouterDevicesAllDesc;
    this.tvRouterDevicesChildRouter = tvRouterDevicesChildRouter;
    this.tvRouterDevicesChildRouterUnit = tvRouterDevicesChildRouterUnit;
    this.tvRouterDevicesLimitDeviceDesc = tvRouterDevicesLimitDeviceDesc;
    this.tvRouterDevicesLowSignalDeviceCount = tvRouterDevicesLowSignalDeviceCount;
    this.tvRouterDevicesMainRouter = tvRouterDevicesMainRouter;
    this.tvRouterDevicesMainRouterUnit = tvRouterDevicesMainRouterUnit;
    this.tvRouterDevicesRouterDesc = tvRouterDevicesRouterDesc;
    this.tvRouterDevicesSignalDesc = tvRouterDevicesSignalDesc;
    this.tvRouterDevicesSignalLevel = tvRouterDevicesSignalLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root has no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static OverseasDevicesTopDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and addView is called only when attachToParent is
   * true. A true flag with a null parent throws NullPointerException.
   */
  @NonNull
  public static OverseasDevicesTopDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.overseas_devices_top_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in alphabetical order of their names: the guidelines first, then the
   * tv_router_devices ids. When several views are absent, only the first of them in that order is
   * reported, and fixing it may uncover the next one.
   */
  @NonNull
  public static OverseasDevicesTopDetailsViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is itself the details container, so it is cast rather than searched for. Because
      // this cast runs before any id check, a root that is not a ConstraintLayout throws
      // ClassCastException and is never reported as a missing view.
      ConstraintLayout constraintLayoutTopDetails = (ConstraintLayout) rootView;

      id = R$id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R$id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R$id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R$id.tv_router_devices_all_count;
      MFTextView tvRouterDevicesAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterDevicesAllCount == null) {
        break missingId;
      }

      id = R$id.tv_router_devices_all_count_unit;
      TextView tvRouterDevicesAllCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterDevicesAllCountUnit == null) {
        break missingId;
      }

      id = R$id.tv_router_devices_all_desc;
      TextView tvRouterDevicesAllDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterDevicesAllDesc == null) {
        break missingId;
      }

      id = R$id.tv_router_devices_child_router;
      MFTextView tvRouterDevicesChildRouter = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterDevicesChildRouter == null) {
        break missingId;
      }

      id = R$id.tv_router_devices_child_router_unit;
      TextView tvRouterDevicesChildRouterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterDevicesChildRouterUnit == null) {
        break missingId;
      }

      id = R$id.tv_router_devices_limit_device_desc;
      TextView tvRouterDevicesLimitDeviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterDevicesLimitDeviceDesc == null) {
        break missingId;
      }

      id = R$id.tv_router_devices_low_signal_device_count;
      TextView tvRouterDevicesLowSignalDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterDevicesLowSignalDeviceCount == null) {
        break missingId;
      }

      id = R$id.tv_router_devices_main_router;
      MFTextView tvRouterDevicesMainRouter = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterDevicesMainRouter == null) {
        break missingId;
      }

      id = R$id.tv_router_devices_main_router_unit;
      TextView tvRouterDevicesMainRouterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterDevicesMainRouterUnit == null) {
        break missingId;
      }

      id = R$id.tv_router_devices_router_desc;
      TextView tvRouterDevicesRouterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterDevicesRouterDesc == null) {
        break missingId;
      }

      id = R$id.tv_router_devices_signal_desc;
      TextView tvRouterDevicesSignalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterDevicesSignalDesc == null) {
        break missingId;
      }

      id = R$id.tv_router_devices_signal_level;
      MFTextView tvRouterDevicesSignalLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterDevicesSignalLevel == null) {
        break missingId;
      }

      // The root is cast again for the private field, so getRoot and constraintLayoutTopDetails
      // return the same object.
      return new OverseasDevicesTopDetailsViewBinding((ConstraintLayout) rootView,
          constraintLayoutTopDetails, guideline, guideline2, guideline3, tvRouterDevicesAllCount,
          tvRouterDevicesAllCountUnit, tvRouterDevicesAllDesc, tvRouterDevicesChildRouter,
          tvRouterDevicesChildRouterUnit, tvRouterDevicesLimitDeviceDesc,
          tvRouterDevicesLowSignalDeviceCount, tvRouterDevicesMainRouter,
          tvRouterDevicesMainRouterUnit, tvRouterDevicesRouterDesc, tvRouterDevicesSignalDesc,
          tvRouterDevicesSignalLevel);
    }
    // For example, if only tv_router_devices_signal_level is absent, every earlier lookup
    // succeeds, id still holds that constant, and the message ends in
    // ":id/tv_router_devices_signal_level".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
