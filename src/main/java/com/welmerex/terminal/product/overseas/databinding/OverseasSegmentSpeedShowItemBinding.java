/*
 * Binds the three TextViews of the overseas_segment_speed_show_item layout, whose root is a
 * LinearLayout, to typed final fields. Both inflate overloads pass the inflated root to bind. bind
 * looks up each child by id in a fixed order, then either builds the binding or throws
 * NullPointerException naming the first id it could not find.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R;

public final class OverseasSegmentSpeedShowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvUploadSpeed;

  private OverseasSegmentSpeedShowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDelay, @NonNull TextView tvDownloadSpeed,
      @NonNull TextView tvUploadSpeed) {
    this.rootView = rootView;
    this.tvDelay = tvDelay;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvUploadSpeed = tvUploadSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasSegmentSpeedShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasSegmentSpeedShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false for attaching, so parent only supplies layout params.
    // Attaching is done by addView below, which dereferences parent, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.overseas_segment_speed_show_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasSegmentSpeedShowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_download_speed;
      TextView tvDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_upload_speed;
      TextView tvUploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSpeed == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast still throws ClassCastException if
      // bind is handed a root that is not a LinearLayout.
      return new OverseasSegmentSpeedShowItemBinding((LinearLayout) rootView, tvDelay,
          tvDownloadSpeed, tvUploadSpeed);
    }
    // id still holds the id of the lookup that failed. For example, if tv_download_speed is
    // absent, tv_upload_speed is never searched and the message ends with a name of the form
    // package:id/tv_download_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
