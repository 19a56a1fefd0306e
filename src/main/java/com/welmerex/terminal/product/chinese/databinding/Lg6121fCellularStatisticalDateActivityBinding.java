/*
 * Holds typed references to the five required views of the
 * lg6121f_cellular_statistical_date_activity layout, including an MFCommonItemView and the title
 * bar parts. Callers get an instance from inflate, or from bind on a root that is already
 * inflated. inflate routes through bind, so both paths run the same checks. bind searches for each
 * id in turn, stops at the first absent one and throws a NullPointerException naming it. The
 * constructor is private, so no instance exists with a null field.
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

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonItemView;

public final class Lg6121fCellularStatisticalDateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFCommonItemView statisticalDateChoose;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvStatisticalDateTips;

  private Lg6121fCellularStatisticalDateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MFCommonItemView statisticalDateChoose, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle,
      @NonNull TextView tvStatisticalDateTips) {
    this.rootView = rootView;
    this.statisticalDateChoose = statisticalDateChoose;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
    this.tvStatisticalDateTips = tvStatisticalDateTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6121fCellularStatisticalDateActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout attributes are ignored until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fCellularStatisticalDateActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; adding to parent is the next step, so a non-null parent only
    // shapes the layout params here.
    View root = inflater.inflate(R$layout.lg6121f_cellular_statistical_date_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fCellularStatisticalDateActivityBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID when leaving the block.
    int id;
    // Order decides the error: if title_bar and tv_statistical_date_tips are both missing, the
    // message names title_bar, since the break comes before the later lookup.
    missingId: {
      id = R$id.statistical_date_choose;
      MFCommonItemView statisticalDateChoose = ViewBindings.findChildViewById(rootView, id);
      if (statisticalDateChoose == null) {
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

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      id = R$id.tv_statistical_date_tips;
      TextView tvStatisticalDateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticalDateTips == null) {
        break missingId;
      }

      return new Lg6121fCellularStatisticalDateActivityBinding((LinearLayout) rootView,
          statisticalDateChoose, titleBar, titleBarBack, titleBarTitle, tvStatisticalDateTips);
    }
    // Reached only by a break, so id is the first child id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
