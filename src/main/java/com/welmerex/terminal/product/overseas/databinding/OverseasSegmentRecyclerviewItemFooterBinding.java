/*
 * Binds the footer row of a segmented list: a LinearLayout root holding a progress bar and a
 * footer text. Both inflate overloads delegate to bind, which resolves the two children in order.
 * bind either builds the binding or throws naming the first missing id.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasSegmentRecyclerviewItemFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbFooterProgressBar;

  @NonNull
  public final TextView tvFooter;

  private OverseasSegmentRecyclerviewItemFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbFooterProgressBar, @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.pbFooterProgressBar = pbFooterProgressBar;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasSegmentRecyclerviewItemFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasSegmentRecyclerviewItemFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The footer layout is inflated unattached, so bind gets its own root. It is added to parent
    // only on request, and then parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R$layout.overseas_segment_recyclerview_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasSegmentRecyclerviewItemFooterBinding bind(@NonNull View rootView) {
    int id;
    // The progress bar is checked first. If both children are missing, only pb_footer_progressBar
    // appears in the error.
    missingId: {
      id = R$id.pb_footer_progressBar;
      ProgressBar pbFooterProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbFooterProgressBar == null) {
        break missingId;
      }

      id = R$id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      // The footer layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new OverseasSegmentRecyclerviewItemFooterBinding((LinearLayout) rootView,
          pbFooterProgressBar, tvFooter);
    }
    // id holds whichever lookup failed last, so the resource name in the message points at the
    // exact missing footer view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
