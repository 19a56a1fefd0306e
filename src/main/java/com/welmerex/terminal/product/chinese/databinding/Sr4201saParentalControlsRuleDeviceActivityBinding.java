/*
 * Binds a LinearLayout screen that carries two RecyclerViews, one for offline and one for online
 * rule devices, each with a section heading text, plus a title bar with a back image and a title.
 * Inflation goes through bind, which locates the seven required children by id and constructs the
 * binding from them. The fields are public final, so callers work on those views directly. The
 * first child not found aborts binding with a NullPointerException that names its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R;

public final class Sr4201saParentalControlsRuleDeviceActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRuleDeviceOffline;

  @NonNull
  public final RecyclerView recyclerViewRuleDeviceOnline;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvRuleDeviceOfflineSection;

  @NonNull
  public final TextView tvRuleDeviceOnlineSection;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private Sr4201saParentalControlsRuleDeviceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewRuleDeviceOffline,
      @NonNull RecyclerView recyclerViewRuleDeviceOnline, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle,
      @NonNull TextView tvRuleDeviceOfflineSection, @NonNull TextView tvRuleDeviceOnlineSection) {
    this.rootView = rootView;
    this.recyclerViewRuleDeviceOffline = recyclerViewRuleDeviceOffline;
    this.recyclerViewRuleDeviceOnline = recyclerViewRuleDeviceOnline;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
    this.tvRuleDeviceOfflineSection = tvRuleDeviceOfflineSection;
    this.tvRuleDeviceOnlineSection = tvRuleDeviceOnlineSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saParentalControlsRuleDeviceActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saParentalControlsRuleDeviceActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is honored by the explicit addView below, after
    // inflation and before binding.
    View root = inflater.inflate(R.layout.sr4201sa_parental_controls_rule_device_activity, parent, false);
    // A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saParentalControlsRuleDeviceActivityBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in "id".
    int id;
    // The offline recycler is searched before the online one, then the title-bar views, then the
    // section headings; e.g. a layout with both RecyclerViews but no title_bar_back reports
    // title_bar_back and never checks the two headings.
    missingId: {
      id = R.id.recycler_view_rule_device_offline;
      // Returns null rather than throwing, so each lookup is followed by its own null test.
      RecyclerView recyclerViewRuleDeviceOffline = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRuleDeviceOffline == null) {
        break missingId;
      }

      id = R.id.recycler_view_rule_device_online;
      RecyclerView recyclerViewRuleDeviceOnline = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRuleDeviceOnline == null) {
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

      id = R.id.tv_rule_device_offline_section;
      TextView tvRuleDeviceOfflineSection = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDeviceOfflineSection == null) {
        break missingId;
      }

      id = R.id.tv_rule_device_online_section;
      TextView tvRuleDeviceOnlineSection = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDeviceOnlineSection == null) {
        break missingId;
      }

      // All seven views are non-null here; the root cast to LinearLayout is the only remaining
      // point of failure.
      return new Sr4201saParentalControlsRuleDeviceActivityBinding((LinearLayout) rootView,
          recyclerViewRuleDeviceOffline, recyclerViewRuleDeviceOnline, titleBar, titleBarBack,
          titleBarTitle, tvRuleDeviceOfflineSection, tvRuleDeviceOnlineSection);
    }
    // id still names the absent view when control breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
