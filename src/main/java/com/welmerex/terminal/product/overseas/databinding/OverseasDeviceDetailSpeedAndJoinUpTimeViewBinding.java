/*
 * Binds the speed and join-up-time panel to typed view references. inflate builds it from its
 * layout resource, and bind collects two guidelines plus three value, description and unit groups,
 * one each for join-up time, download and upload. Only then does bind build the holder. Unlike the
 * other bindings, one public field is the root itself, so constraintLayoutSpeedContainer and
 * getRoot return the same object. If any child is missing, binding stops with an exception naming
 * the first id not found.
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

import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.widget.core.MFTextView;

/**
 * Value fields are MFTextView, while description and unit fields are plain TextView, so code that
 * updates them must use the type declared here.
 */
public final class OverseasDeviceDetailSpeedAndJoinUpTimeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutSpeedContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final MFTextView tvJoinUpTime;

  @NonNull
  public final TextView tvJoinUpTimeDesc;

  @NonNull
  public final TextView tvJoinUpTimeUnit;

  @NonNull
  public final MFTextView tvSpeedDownload;

  @NonNull
  public final TextView tvSpeedDownloadDesc;

  @NonNull
  public final TextView tvSpeedDownloadUnit;

  @NonNull
  public final MFTextView tvSpeedUpload;

  @NonNull
  public final TextView tvSpeedUploadDesc;

  @NonNull
  public final TextView tvSpeedUploadUnit;

  /**
   * The root arrives twice, as rootView and as constraintLayoutSpeedContainer; bind passes the
   * same object for both.
   */
  private OverseasDeviceDetailSpeedAndJoinUpTimeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSpeedContainer, @NonNull Guideline guideline,
      @NonNull Guideline guideline3, @NonNull MFTextView tvJoinUpTime,
      @NonNull TextView tvJoinUpTimeDesc, @NonNull TextView tvJoinUpTimeUnit,
      @NonNull MFTextView tvSpeedDownload, @NonNull TextView tvSpeedDownloadDesc,
      @NonNull TextView tvSpeedDownloadUnit, @NonNull MFTextView tvSpeedUpload,
      @NonNull TextView tvSpeedUploadDesc, @NonNull TextView tvSpeedUploadUnit) {
    this.rootView = rootView;
    this.constraintLayoutSpeedContainer = constraintLayoutSpeedContainer;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.tvJoinUpTime = tvJoinUpTime;
    this.tvJoinUpTimeDesc = tvJoinUpTimeDesc;
    this.tvJoinUpTimeUnit = tvJoinUpTimeUnit;
    this.tvSpeedDownload = tvSpeedDownload;
    this.tvSpeedDownloadDesc = tvSpeedDownloadDesc;
    this.tvSpeedDownloadUnit = tvSpeedDownloadUnit;
    this.tvSpeedUpload = tvSpeedUpload;
    this.tvSpeedUploadDesc = tvSpeedUploadDesc;
    this.tvSpeedUploadUnit = tvSpeedUploadUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same instance as constraintLayoutSpeedContainer, so changes made through either
    // reference affect one view.
    return rootView;
  }

  @NonNull
  public static OverseasDeviceDetailSpeedAndJoinUpTimeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasDeviceDetailSpeedAndJoinUpTimeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned; the parent is used only to
    // build layout params.
    View root = inflater.inflate(R.layout.overseas_device_detail_speed_and_join_up_time_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasDeviceDetailSpeedAndJoinUpTimeViewBinding bind(@NonNull View rootView) {
    int id;
    // The root cast runs before any lookup and outside the null checks, so a root of the wrong
    // type throws ClassCastException rather than the missing-view exception below.
    missingId: {
      // The root view itself is the speed container.
      ConstraintLayout constraintLayoutSpeedContainer = (ConstraintLayout) rootView;

      // Guidelines are required like any other child; deleting one from the layout makes bind
      // throw even though it draws nothing.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.tv_join_up_time;
      MFTextView tvJoinUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinUpTime == null) {
        break missingId;
      }

      id = R.id.tv_join_up_time_desc;
      TextView tvJoinUpTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinUpTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_join_up_time_unit;
      TextView tvJoinUpTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinUpTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_speed_download;
      MFTextView tvSpeedDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedDownload == null) {
        break missingId;
      }

      id = R.id.tv_speed_download_desc;
      TextView tvSpeedDownloadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedDownloadDesc == null) {
        break missingId;
      }

      id = R.id.tv_speed_download_unit;
      TextView tvSpeedDownloadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedDownloadUnit == null) {
        break missingId;
      }

      id = R.id.tv_speed_upload;
      MFTextView tvSpeedUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUpload == null) {
        break missingId;
      }

      id = R.id.tv_speed_upload_desc;
      TextView tvSpeedUploadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUploadDesc == null) {
        break missingId;
      }

      id = R.id.tv_speed_upload_unit;
      TextView tvSpeedUploadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUploadUnit == null) {
        break missingId;
      }

      // This repeats the cast that already succeeded at the top of the block, so it cannot fail
      // here.
      return new OverseasDeviceDetailSpeedAndJoinUpTimeViewBinding((ConstraintLayout) rootView,
          constraintLayoutSpeedContainer, guideline, guideline3, tvJoinUpTime, tvJoinUpTimeDesc,
          tvJoinUpTimeUnit, tvSpeedDownload, tvSpeedDownloadDesc, tvSpeedDownloadUnit, tvSpeedUpload,
          tvSpeedUploadDesc, tvSpeedUploadUnit);
    }
    // For example, if only tv_speed_upload_unit is missing, every earlier lookup succeeds and id
    // holds R.id.tv_speed_upload_unit, so the message ends with package:id/tv_speed_upload_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
