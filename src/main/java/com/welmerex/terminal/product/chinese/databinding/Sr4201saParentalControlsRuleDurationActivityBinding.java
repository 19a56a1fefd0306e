/*
 * Binds the views of the duration-rule screen layout to typed fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order. It then either builds the binding with
 * every field set or throws an exception naming the first id it could not find. getRoot then
 * returns the LinearLayout the layout inflates to.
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

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.SwitchView;

/**
 * Holds one final reference per required view; instances come only from bind, since the
 * constructor is private.
 */
public final class Sr4201saParentalControlsRuleDurationActivityBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot as ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddDuration;

  @NonNull
  public final ImageView ivAddWifiTime;

  @NonNull
  public final LinearLayout llDurationContainer;

  @NonNull
  public final RecyclerView recyclerViewDuration;

  @NonNull
  public final SwitchView switchViewDuration;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvAddWifiTime;

  @NonNull
  public final TextView tvDurationSection;

  @NonNull
  public final TextView tvTimedNetTips;

  @NonNull
  public final TextView tvTimedNetTitle;

  private Sr4201saParentalControlsRuleDurationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddDuration, @NonNull ImageView ivAddWifiTime,
      @NonNull LinearLayout llDurationContainer, @NonNull RecyclerView recyclerViewDuration,
      @NonNull SwitchView switchViewDuration, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle,
      @NonNull TextView tvAddWifiTime, @NonNull TextView tvDurationSection,
      @NonNull TextView tvTimedNetTips, @NonNull TextView tvTimedNetTitle) {
    this.rootView = rootView;
    this.btnAddDuration = btnAddDuration;
    this.ivAddWifiTime = ivAddWifiTime;
    this.llDurationContainer = llDurationContainer;
    this.recyclerViewDuration = recyclerViewDuration;
    this.switchViewDuration = switchViewDuration;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
    this.tvAddWifiTime = tvAddWifiTime;
    this.tvDurationSection = tvDurationSection;
    this.tvTimedNetTips = tvTimedNetTips;
    this.tvTimedNetTitle = tvTimedNetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saParentalControlsRuleDurationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saParentalControlsRuleDurationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters from it; attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R$layout.sr4201sa_parental_controls_rule_duration_activity, parent, false);
    // When attachToParent is true, parent is dereferenced here, so a null parent then fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static Sr4201saParentalControlsRuleDurationActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor. For example,
    // if btn_add_duration is found but iv_add_wifi_time is not, control jumps past the return with
    // id still set to R$id.iv_add_wifi_time.
    missingId: {
      id = R$id.btn_add_duration;
      LinearLayout btnAddDuration = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDuration == null) {
        break missingId;
      }

      id = R$id.iv_add_wifi_time;
      ImageView ivAddWifiTime = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWifiTime == null) {
        break missingId;
      }

      id = R$id.ll_duration_container;
      LinearLayout llDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDurationContainer == null) {
        break missingId;
      }

      id = R$id.recycler_view_duration;
      RecyclerView recyclerViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDuration == null) {
        break missingId;
      }

      id = R$id.switch_view_duration;
      SwitchView switchViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (switchViewDuration == null) {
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

      id = R$id.tv_add_wifi_time;
      TextView tvAddWifiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWifiTime == null) {
        break missingId;
      }

      id = R$id.tv_duration_section;
      TextView tvDurationSection = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationSection == null) {
        break missingId;
      }

      id = R$id.tv_timed_net_tips;
      TextView tvTimedNetTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimedNetTips == null) {
        break missingId;
      }

      id = R$id.tv_timed_net_title;
      TextView tvTimedNetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimedNetTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes rootView is a
      // LinearLayout and throws ClassCastException otherwise.
      return new Sr4201saParentalControlsRuleDurationActivityBinding((LinearLayout) rootView,
          btnAddDuration, ivAddWifiTime, llDurationContainer, recyclerViewDuration,
          switchViewDuration, titleBar, titleBarBack, titleBarTitle, tvAddWifiTime,
          tvDurationSection, tvTimedNetTips, tvTimedNetTitle);
    }
    // Turns the numeric id into its resource name so the exception message shows the layout's id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null return, so callers
    // never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
