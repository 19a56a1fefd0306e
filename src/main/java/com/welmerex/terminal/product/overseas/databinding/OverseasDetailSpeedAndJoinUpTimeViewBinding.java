/*
 * Binds a constraint-layout block of three value rows (join-up time, download speed and upload
 * speed) plus two guidelines. Each row has an MFTextView value plus description and unit labels.
 * inflate creates the layout and hands its root to bind, which looks up eleven children in a fixed
 * order and either builds the instance or throws on the first gap. The root also serves as the
 * speed container field, so that field and getRoot return one object.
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

public final class OverseasDetailSpeedAndJoinUpTimeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSpeedContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3;

  /**
   * The value fields are declared as MFTextView while descriptions and units are plain TextView;
   * bind requests each lookup with the matching type.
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

  private OverseasDetailSpeedAndJoinUpTimeViewBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Convenience form that inflates with no parent and no attachment, leaving the root for the
   * caller to place.
   */
  @NonNull
  public static OverseasDetailSpeedAndJoinUpTimeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasDetailSpeedAndJoinUpTimeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself; passing the parent
    // only lets the inflater generate layout params for that root.
    View root = inflater.inflate(R$layout.overseas_detail_speed_and_join_up_time_view, parent, false);
    // Attachment is done manually after inflation; parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasDetailSpeedAndJoinUpTimeViewBinding bind(@NonNull View rootView) {
    // Each required direct child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The container is the root itself, so it is taken by cast before any lookup;
      // findChildViewById searches only below the root and would not return it.
      ConstraintLayout constraintLayoutSpeedContainer = (ConstraintLayout) rootView;

      // The guidelines are checked first; the order of these checks decides which id is reported
      // when several views are absent at once.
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

      // The root is cast a second time for the rootView field; both casts succeed only when the
      // layout's top element is a ConstraintLayout, and otherwise the earlier cast has already
      // thrown ClassCastException.
      return new OverseasDetailSpeedAndJoinUpTimeViewBinding((ConstraintLayout) rootView,
          constraintLayoutSpeedContainer, guideline, guideline3, tvJoinUpTime, tvJoinUpTimeDesc,
          tvJoinUpTimeUnit, tvSpeedDownload, tvSpeedDownloadDesc, tvSpeedDownloadUnit,
          tvSpeedUpload, tvSpeedUploadDesc, tvSpeedUploadUnit);
    }
    // Resolves the numeric id left by the failed step into its resource name; for example, a
    // missing tv_speed_upload_unit after ten successful lookups puts that entry's name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
