/*
 * Wraps the upload and download speed layout R$layout.overseas_home_speed_indicator_view. For each
 * direction it holds a marquee view for the value, a unit view and a description text. inflate
 * builds the layout and calls bind, which takes the root itself as the speed container and then
 * finds a guideline and six speed views in order. If any lookup returns null, bind throws a
 * NullPointerException naming that id, so a returned binding has all eight public view fields set.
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
import com.welmerex.terminal.widget.widget.MFMarqueeView;

public final class OverseasHomeSpeedIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView, since bind sets both from the passed
   * root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSpeedContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MFMarqueeView tvSpeedDownload;

  @NonNull
  public final TextView tvSpeedDownloadDesc;

  @NonNull
  public final MFTextView tvSpeedDownloadUnit;

  @NonNull
  public final MFMarqueeView tvSpeedUpload;

  @NonNull
  public final TextView tvSpeedUploadDesc;

  @NonNull
  public final MFTextView tvSpeedUploadUnit;

  private OverseasHomeSpeedIndicatorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSpeedContainer, @NonNull Guideline guideline,
      @NonNull MFMarqueeView tvSpeedDownload, @NonNull TextView tvSpeedDownloadDesc,
      @NonNull MFTextView tvSpeedDownloadUnit, @NonNull MFMarqueeView tvSpeedUpload,
      @NonNull TextView tvSpeedUploadDesc, @NonNull MFTextView tvSpeedUploadUnit) {
    this.rootView = rootView;
    this.constraintLayoutSpeedContainer = constraintLayoutSpeedContainer;
    this.guideline = guideline;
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
  public static OverseasHomeSpeedIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasHomeSpeedIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for the root
    // while still returning the layout's own root to bind.
    View root = inflater.inflate(R$layout.overseas_home_speed_indicator_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasHomeSpeedIndicatorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, taken by a cast instead of a lookup, because
      // findChildViewById only searches descendants and could not return the root. A root that is
      // not a ConstraintLayout fails here with ClassCastException before any child is searched.
      ConstraintLayout constraintLayoutSpeedContainer = (ConstraintLayout) rootView;

      // id is first assigned here. The container step above never yields null, so only the seven
      // lookups from here on can name a missing view.
      id = R$id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R$id.tv_speed_download;
      // Each direction uses an MFMarqueeView for the value and an MFTextView for the unit, while
      // the descriptions are plain TextViews. The view declared in the layout must match these
      // types or the assignment throws ClassCastException.
      MFMarqueeView tvSpeedDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedDownload == null) {
        break missingId;
      }

      id = R$id.tv_speed_download_desc;
      TextView tvSpeedDownloadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedDownloadDesc == null) {
        break missingId;
      }

      id = R$id.tv_speed_download_unit;
      MFTextView tvSpeedDownloadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedDownloadUnit == null) {
        break missingId;
      }

      id = R$id.tv_speed_upload;
      MFMarqueeView tvSpeedUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUpload == null) {
        break missingId;
      }

      id = R$id.tv_speed_upload_desc;
      TextView tvSpeedUploadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUploadDesc == null) {
        break missingId;
      }

      id = R$id.tv_speed_upload_unit;
      MFTextView tvSpeedUploadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUploadUnit == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object already held as
      // constraintLayoutSpeedContainer.
      return new OverseasHomeSpeedIndicatorViewBinding((ConstraintLayout) rootView,
          constraintLayoutSpeedContainer, guideline, tvSpeedDownload, tvSpeedDownloadDesc,
          tvSpeedDownloadUnit, tvSpeedUpload, tvSpeedUploadDesc, tvSpeedUploadUnit);
    }
    // If, say, tv_speed_upload is missing, the five lookups before it succeed, id is
    // R$id.tv_speed_upload, and its full resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
