/*
 * Turns one layout resource into a holder of typed references. inflate builds the view tree and
 * hands its root to bind, which looks up six views by ID and passes them with the root to the
 * private constructor. All references are final and set once, so a holder always describes the
 * tree it was bound to. bind stops at the first ID it cannot find and throws instead of returning
 * a partly filled holder, so callers never see a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasSegmentSpeedTestRecordActivityBinding implements ViewBinding {
  /**
   * The whole inflated tree; getRoot returns it, and every public field below is a view found
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final RecyclerView recyclerViewRecord;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarLeftTitle;

  @NonNull
  public final TextView titleBarTitle;

  private OverseasSegmentSpeedTestRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecord, @NonNull RecyclerView recyclerViewRecord,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarLeftTitle, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.llRecord = llRecord;
    this.recyclerViewRecord = recyclerViewRecord;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarLeftTitle = titleBarLeftTitle;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasSegmentSpeedTestRecordActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasSegmentSpeedTestRecordActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new view itself rather than parent, and bind
    // needs that view. Parent, if given, only supplies layout params for the root.
    View root = inflater.inflate(R$layout.overseas_segment_speed_test_record_activity, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasSegmentSpeedTestRecordActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed. For
    // example, if ll_record is found but recycler_view_record is not, the exception names
    // recycler_view_record and the remaining four lookups never run.
    missingId: {
      id = R$id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R$id.recycler_view_record;
      RecyclerView recyclerViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecord == null) {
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

      id = R$id.title_bar_left_title;
      TextView titleBarLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeftTitle == null) {
        break missingId;
      }

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new OverseasSegmentSpeedTestRecordActivityBinding((LinearLayout) rootView, llRecord,
          recyclerViewRecord, titleBar, titleBarBack, titleBarLeftTitle, titleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
