/*
 * Connects the cellular traffic manager screen's layout, rooted at a LinearLayout, to typed view
 * references: a button, a RecyclerView for the list and the title bar views. inflate builds the
 * layout and hands the root to bind. bind looks up each of the six children by ID, throws naming
 * the first one missing, and otherwise builds an instance whose final fields never change.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

/**
 * Instances come only from bind, so every public field refers to a view that was present under the
 * root when it was bound.
 */
public final class Lg6121fCellularTrafficManagerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCleanTraffic;

  @NonNull
  public final RecyclerView recyclerViewCellularTraffic;

  /**
   * The title bar container and its back, title and right-hand views are separate fields, each
   * looked up on its own. The lookup searches all descendants, so nested views are found as well
   * as direct children.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  private Lg6121fCellularTrafficManagerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCleanTraffic, @NonNull RecyclerView recyclerViewCellularTraffic,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarRightView, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.btnCleanTraffic = btnCleanTraffic;
    this.recyclerViewCellularTraffic = recyclerViewCellularTraffic;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6121fCellularTrafficManagerActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout_ attributes are not turned into LayoutParams. This
    // suits a view set as an activity's content, which receives its own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fCellularTrafficManagerActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This never attaches during inflation, so the returned view is the layout root and not the
    // parent. When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R$layout.lg6121f_cellular_traffic_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fCellularTrafficManagerActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out to the throw, which names that
      // ID.
      id = R$id.btn_clean_traffic;
      Button btnCleanTraffic = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanTraffic == null) {
        break missingId;
      }

      id = R$id.recycler_view_cellular_traffic;
      RecyclerView recyclerViewCellularTraffic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCellularTraffic == null) {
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

      id = R$id.title_bar_right_view;
      TextView titleBarRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightView == null) {
        break missingId;
      }

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found. A root of any
      // other type raises ClassCastException here.
      return new Lg6121fCellularTrafficManagerActivityBinding((LinearLayout) rootView, btnCleanTraffic,
          recyclerViewCellularTraffic, titleBar, titleBarBack, titleBarRightView, titleBarTitle);
    }
    // getResourceName gives the "package:id/name" form, so the message names the first absent
    // view, for example one ending in "id/title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
