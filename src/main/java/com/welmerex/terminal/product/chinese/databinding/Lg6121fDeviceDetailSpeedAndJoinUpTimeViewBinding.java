/*
 * Binds the lg6121f_device_detail_speed_and_join_up_time_view layout, whose root is a
 * ConstraintLayout, to typed fields. These fields are two guidelines and three groups of value,
 * description and unit text views, one group each for join-up time, download speed and upload
 * speed. inflate inflates the layout and passes the root to bind. bind casts the root, looks up
 * eleven child IDs in order, and only then builds the instance through the private constructor. A
 * missing ID ends in a NullPointerException that names the resource.
 */
package com.welmerex.terminal.product.chinese.databinding;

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

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.core.MFTextView;

public final class Lg6121fDeviceDetailSpeedAndJoinUpTimeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind assigns it from the cast of the root, not from an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSpeedContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3;

  /**
   * The value views are MFTextView while the description and unit views are plain TextView; the
   * layout must declare matching types, or the cast after lookup fails.
   */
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
   * The constructor only assigns; bind guarantees that every argument is non-null before calling
   * it.
   */
  private Lg6121fDeviceDetailSpeedAndJoinUpTimeViewBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static Lg6121fDeviceDetailSpeedAndJoinUpTimeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attach set to false gives the root no parent layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fDeviceDetailSpeedAndJoinUpTimeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below, so the returned view is the
    // layout's own root.
    View root = inflater.inflate(R$layout.lg6121f_device_detail_speed_and_join_up_time_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fDeviceDetailSpeedAndJoinUpTimeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself serves as the speed container, so no lookup is made; this cast runs first,
      // so a root of any other type throws ClassCastException before any ID is checked.
      ConstraintLayout constraintLayoutSpeedContainer = (ConstraintLayout) rootView;

      // The lookups go in a fixed order, so if several IDs are absent, the exception names the
      // first of them.
      id = R$id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R$id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R$id.tv_join_up_time;
      // An ID that exists but sits on a view of another type fails the implicit cast here with
      // ClassCastException, not with the missing-view exception.
      MFTextView tvJoinUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinUpTime == null) {
        break missingId;
      }

      id = R$id.tv_join_up_time_desc;
      TextView tvJoinUpTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinUpTimeDesc == null) {
        break missingId;
      }

      id = R$id.tv_join_up_time_unit;
      TextView tvJoinUpTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinUpTimeUnit == null) {
        break missingId;
      }

      id = R$id.tv_speed_download;
      MFTextView tvSpeedDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedDownload == null) {
        break missingId;
      }

      id = R$id.tv_speed_download_desc;
      TextView tvSpeedDownloadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedDownloadDesc == null) {
        break missingId;
      }

      id = R$id.tv_speed_download_unit;
      TextView tvSpeedDownloadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedDownloadUnit == null) {
        break missingId;
      }

      id = R$id.tv_speed_upload;
      MFTextView tvSpeedUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUpload == null) {
        break missingId;
      }

      id = R$id.tv_speed_upload_desc;
      TextView tvSpeedUploadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUploadDesc == null) {
        break missingId;
      }

      id = R$id.tv_speed_upload_unit;
      TextView tvSpeedUploadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUploadUnit == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups succeed; rootView is passed twice, once as
      // the root and once as the container.
      return new Lg6121fDeviceDetailSpeedAndJoinUpTimeViewBinding((ConstraintLayout) rootView,
          constraintLayoutSpeedContainer, guideline, guideline3, tvJoinUpTime, tvJoinUpTimeDesc,
          tvJoinUpTimeUnit, tvSpeedDownload, tvSpeedDownloadDesc, tvSpeedDownloadUnit, tvSpeedUpload,
          tvSpeedUploadDesc, tvSpeedUploadUnit);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
