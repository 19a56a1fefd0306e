/*
 * Binds the sr4201sa_parental_controls_rule_url_filter_activity layout, whose LinearLayout root
 * holds 15 views bound as fields. The single-argument inflate passes a null parent, the
 * three-argument one inflates without attaching, and both end in bind. bind checks the 15 ids one
 * after another, fails at the first missing id with a NullPointerException naming it, and on
 * success stores every view in a public final field. Callers read those fields to reach the title
 * bar, add and delete controls, the policy widget, the list container and the RecyclerView, and
 * pass getRoot to setContentView or a parent.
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
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget;

public final class Sr4201saParentalControlsRuleUrlFilterActivityBinding implements ViewBinding {
  /**
   * Private. getRoot returns it as a LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddUrl;

  @NonNull
  public final LinearLayout btnDeleteUrl;

  /**
   * Typed as ProductDeviceItemWidget. bind fails with ClassCastException if the view with this id
   * is another type.
   */
  @NonNull
  public final ProductDeviceItemWidget itemViewRuleUrlFilterPolicy;

  @NonNull
  public final ImageView ivAddWifiTime;

  @NonNull
  public final ImageView ivDeleteUrl;

  @NonNull
  public final LinearLayout llUrlContainer;

  @NonNull
  public final LinearLayout llUrlSection;

  /**
   * The RecyclerView found under this root. bind only looks it up, so attaching an adapter or
   * layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewUrl;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvAddWifiTime;

  @NonNull
  public final TextView tvRuleUrlAction;

  @NonNull
  public final TextView tvRuleUrlSection;

  @NonNull
  public final TextView tvUrlFilterTips;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private Sr4201saParentalControlsRuleUrlFilterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddUrl, @NonNull LinearLayout btnDeleteUrl,
      @NonNull ProductDeviceItemWidget itemViewRuleUrlFilterPolicy,
      @NonNull ImageView ivAddWifiTime, @NonNull ImageView ivDeleteUrl,
      @NonNull LinearLayout llUrlContainer, @NonNull LinearLayout llUrlSection,
      @NonNull RecyclerView recyclerViewUrl, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle,
      @NonNull TextView tvAddWifiTime, @NonNull TextView tvRuleUrlAction,
      @NonNull TextView tvRuleUrlSection, @NonNull TextView tvUrlFilterTips) {
    this.rootView = rootView;
    this.btnAddUrl = btnAddUrl;
    this.btnDeleteUrl = btnDeleteUrl;
    this.itemViewRuleUrlFilterPolicy = itemViewRuleUrlFilterPolicy;
    this.ivAddWifiTime = ivAddWifiTime;
    this.ivDeleteUrl = ivDeleteUrl;
    this.llUrlContainer = llUrlContainer;
    this.llUrlSection = llUrlSection;
    this.recyclerViewUrl = recyclerViewUrl;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
    this.tvAddWifiTime = tvAddWifiTime;
    this.tvRuleUrlAction = tvRuleUrlAction;
    this.tvRuleUrlSection = tvRuleUrlSection;
    this.tvUrlFilterTips = tvUrlFilterTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saParentalControlsRuleUrlFilterActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller must hand getRoot to setContentView or add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saParentalControlsRuleUrlFilterActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result the layout root, which bind expects. A
    // non-null parent only provides layout params.
    View root = inflater.inflate(R$layout.sr4201sa_parental_controls_rule_url_filter_activity, parent, false);
    if (attachToParent) {
      // Adds the root when asked. A null parent together with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saParentalControlsRuleUrlFilterActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds exactly the id whose view was missing.
    // Later ids are never checked.
    int id;
    missingId: {
      id = R$id.btn_add_url;
      LinearLayout btnAddUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUrl == null) {
        break missingId;
      }

      id = R$id.btn_delete_url;
      LinearLayout btnDeleteUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteUrl == null) {
        break missingId;
      }

      id = R$id.item_view_rule_url_filter_policy;
      // findChildViewById returns a generic type, so assigning its result to a
      // ProductDeviceItemWidget inserts a cast. A view of another class under this id throws
      // ClassCastException rather than breaking.
      ProductDeviceItemWidget itemViewRuleUrlFilterPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itemViewRuleUrlFilterPolicy == null) {
        break missingId;
      }

      id = R$id.iv_add_wifi_time;
      ImageView ivAddWifiTime = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWifiTime == null) {
        break missingId;
      }

      id = R$id.iv_delete_url;
      ImageView ivDeleteUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteUrl == null) {
        break missingId;
      }

      id = R$id.ll_url_container;
      LinearLayout llUrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUrlContainer == null) {
        break missingId;
      }

      id = R$id.ll_url_section;
      LinearLayout llUrlSection = ViewBindings.findChildViewById(rootView, id);
      if (llUrlSection == null) {
        break missingId;
      }

      id = R$id.recycler_view_url;
      // Looked up by id like the others. bind does not touch its adapter, layout manager or items.
      RecyclerView recyclerViewUrl = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUrl == null) {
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

      id = R$id.tv_rule_url_action;
      TextView tvRuleUrlAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleUrlAction == null) {
        break missingId;
      }

      id = R$id.tv_rule_url_section;
      TextView tvRuleUrlSection = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleUrlSection == null) {
        break missingId;
      }

      id = R$id.tv_url_filter_tips;
      TextView tvUrlFilterTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlFilterTips == null) {
        break missingId;
      }

      // Reached only when all 15 lookups returned non-null. The root cast throws
      // ClassCastException if bind was given a view that is not a LinearLayout.
      return new Sr4201saParentalControlsRuleUrlFilterActivityBinding((LinearLayout) rootView,
          btnAddUrl, btnDeleteUrl, itemViewRuleUrlFilterPolicy, ivAddWifiTime, ivDeleteUrl,
          llUrlContainer, llUrlSection, recyclerViewUrl, titleBar, titleBarBack, titleBarTitle,
          tvAddWifiTime, tvRuleUrlAction, tvRuleUrlSection, tvUrlFilterTips);
    }
    // Only a break reaches this. For example, if btn_add_url exists but btn_delete_url does not,
    // id holds R$id.btn_delete_url, and the message is "Missing required view with ID: " followed
    // by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
