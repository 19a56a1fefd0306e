/*
 * Gives typed access to the views of the lg6815f_fan_mode_activity layout: three fan mode item
 * widgets and a title bar made of a frame, a back image and a title text. inflate produces the
 * tree and passes it to bind. bind checks the six ids one by one and builds the instance through
 * the private constructor. A missing view aborts binding with a NullPointerException carrying that
 * view's resource name.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.product.lib.widget.ProductFanModeItemWidget;

public final class Lg6815fFanModeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three mode items share the same widget type and differ only by the id they were found
   * under.
   */
  @NonNull
  public final ProductFanModeItemWidget itemViewPerformance;

  @NonNull
  public final ProductFanModeItemWidget itemViewSilence;

  @NonNull
  public final ProductFanModeItemWidget itemViewStandard;

  /**
   * A plain FrameLayout here, with its back image and title text bound as separate fields, unlike
   * layouts in this package whose title bar is a single MFCommonTitleBarWidget.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Only bind calls this, after confirming all six views exist.
   */
  private Lg6815fFanModeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProductFanModeItemWidget itemViewPerformance,
      @NonNull ProductFanModeItemWidget itemViewSilence,
      @NonNull ProductFanModeItemWidget itemViewStandard, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.itemViewPerformance = itemViewPerformance;
    this.itemViewSilence = itemViewSilence;
    this.itemViewStandard = itemViewStandard;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6815fFanModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6815fFanModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the layout root, not parent, is returned. Attaching is done by
    // hand below only when attachToParent is true.
    View root = inflater.inflate(R.layout.lg6815f_fan_mode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6815fFanModeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run inside this labeled block, and the first null breaks out to the throw. id then
    // still names the failed lookup, because it is set before each one.
    missingId: {
      // Example: if item_view_performance is present but item_view_silence is missing, id is left
      // at R.id.item_view_silence, and the remaining four lookups are skipped.
      id = R.id.item_view_performance;
      ProductFanModeItemWidget itemViewPerformance = ViewBindings.findChildViewById(rootView, id);
      if (itemViewPerformance == null) {
        break missingId;
      }

      id = R.id.item_view_silence;
      ProductFanModeItemWidget itemViewSilence = ViewBindings.findChildViewById(rootView, id);
      if (itemViewSilence == null) {
        break missingId;
      }

      id = R.id.item_view_standard;
      ProductFanModeItemWidget itemViewStandard = ViewBindings.findChildViewById(rootView, id);
      if (itemViewStandard == null) {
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

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException.
      return new Lg6815fFanModeActivityBinding((LinearLayout) rootView, itemViewPerformance,
          itemViewSilence, itemViewStandard, titleBar, titleBarBack, titleBarTitle);
    }
    // The resource name gives a readable package:type/entry form of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
