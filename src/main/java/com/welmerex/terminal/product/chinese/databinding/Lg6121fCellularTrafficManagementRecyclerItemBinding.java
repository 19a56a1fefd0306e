/*
 * Connects the cellular traffic list item layout to typed view references. The two inflate methods
 * build the layout from its resource and pass the root view to bind. bind looks up each required
 * child by resource ID, stops at the first one that is absent, and throws with that ID's name.
 * When every child is found, bind casts the root and passes it with all children to the private
 * constructor, whose final fields then never change. Callers take the item view from getRoot and
 * use the public fields to fill in the texts, progress bar and switch for one item.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.core.MFTextView;
import com.welmerex.terminal.widget.widget.SwitchView;

/**
 * Every instance comes from bind, so each public field holds a view that existed in the layout
 * when the item was bound. An instance is tied to one inflated item, and its references stay valid
 * for as long as that view tree lives.
 */
public final class Lg6121fCellularTrafficManagementRecyclerItemBinding implements ViewBinding {
  /**
   * This is kept private and exposed only through getRoot; its ConstraintLayout type comes from
   * the cast in bind, not from any lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is found with findChildViewById, which searches the root's descendants and does not match
   * the root itself. It is therefore a separate nested layout, not a second reference to rootView.
   */
  @NonNull
  public final ConstraintLayout clFlowItemBg;

  @NonNull
  public final FrameLayout flContainerMoreItem;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Showing or hiding
   * this field affects several views at once instead of one.
   */
  @NonNull
  public final Group groupProgressBar;

  /**
   * This is a Group like the one above, so changing its visibility shows or hides all of its
   * referenced views together.
   */
  @NonNull
  public final Group groupTrafficItemMax;

  @NonNull
  public final ImageView ivFlowItemDownload;

  @NonNull
  public final ImageView ivFlowItemLine;

  @NonNull
  public final ImageView ivFlowItemUpdate;

  @NonNull
  public final ImageView ivTrafficItemMaxRightArrow;

  @NonNull
  public final ImageView ivTrafficItemMore;

  @NonNull
  public final LinearLayout llFlowCalibration;

  @NonNull
  public final LinearLayout llStatisticalDate;

  @NonNull
  public final ProgressBar progressBarCurrentTraffice;

  @NonNull
  public final SwitchView switchViewTrafficLimitValue;

  @NonNull
  public final TextView tvFlowItemMaxTips;

  @NonNull
  public final TextView tvTrafficItemConsumeKey;

  /**
   * The declared type is MFTextView, and bind assigns the lookup result to that type. A view with
   * this ID that is declared as some other class in the layout fails the cast inside bind.
   */
  @NonNull
  public final MFTextView tvTrafficItemConsumeValue;

  @NonNull
  public final MFTextView tvTrafficItemConsumeValueUnit;

  @NonNull
  public final TextView tvTrafficItemDownloadKey;

  @NonNull
  public final MFTextView tvTrafficItemDownloadValue;

  @NonNull
  public final MFTextView tvTrafficItemDownloadValueUnit;

  @NonNull
  public final TextView tvTrafficItemLimitKey;

  @NonNull
  public final TextView tvTrafficItemMaxKey;

  @NonNull
  public final TextView tvTrafficItemMaxValue;

  @NonNull
  public final TextView tvTrafficItemSection;

  @NonNull
  public final TextView tvTrafficItemUploadKey;

  @NonNull
  public final MFTextView tvTrafficItemUploadValue;

  @NonNull
  public final MFTextView tvTrafficItemUploadValueUnit;

  @NonNull
  public final TextView tvTrafficeItemCurrentTrafficTips;

  /**
   * This is typed only as View, so callers get the base View API unless they cast it.
   */
  @NonNull
  public final View vTrafficItemMaxMask;

  /**
   * The constructor is private and only stores its arguments, so the only way to get an instance
   * is through bind, which rejects any null before calling it.
   */
  private Lg6121fCellularTrafficManagementRecyclerItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFlowItemBg,
      @NonNull FrameLayout flContainerMoreItem, @NonNull Group groupProgressBar,
      @NonNull Group groupTrafficItemMax, @NonNull ImageView ivFlowItemDownload,
      @NonNull ImageView ivFlowItemLine, @NonNull ImageView ivFlowItemUpdate,
      @NonNull ImageView ivTrafficItemMaxRightArrow, @NonNull ImageView ivTrafficItemMore,
      @NonNull LinearLayout llFlowCalibration, @NonNull LinearLayout llStatisticalDate,
      @NonNull ProgressBar progressBarCurrentTraffice,
      @NonNull SwitchView switchViewTrafficLimitValue, @NonNull TextView tvFlowItemMaxTips,
      @NonNull TextView tvTrafficItemConsumeKey, @NonNull MFTextView tvTrafficItemConsumeValue,
      @NonNull MFTextView tvTrafficItemConsumeValueUnit, @NonNull TextView tvTrafficItemDownloadKey,
      @NonNull MFTextView tvTrafficItemDownloadValue,
      @NonNull MFTextView tvTrafficItemDownloadValueUnit, @NonNull TextView tvTrafficItemLimitKey,
      @NonNull TextView tvTrafficItemMaxKey, @NonNull TextView tvTrafficItemMaxValue,
      @NonNull TextView tvTrafficItemSection, @NonNull TextView tvTrafficItemUploadKey,
      @NonNull MFTextView tvTrafficItemUploadValue,
      @NonNull MFTextView tvTrafficItemUploadValueUnit,
      @NonNull TextView tvTrafficeItemCurrentTrafficTips, @NonNull View vTrafficItemMaxMask) {
    this.rootView = rootView;
    this.clFlowItemBg = clFlowItemBg;
    this.flContainerMoreItem = flContainerMoreItem;
    this.groupProgressBar = groupProgressBar;
    this.groupTrafficItemMax = groupTrafficItemMax;
    this.ivFlowItemDownload = ivFlowItemDownload;
    this.ivFlowItemLine = ivFlowItemLine;
    this.ivFlowItemUpdate = ivFlowItemUpdate;
    this.ivTrafficItemMaxRightArrow = ivTrafficItemMaxRightArrow;
    this.ivTrafficItemMore = ivTrafficItemMore;
    this.llFlowCalibration = llFlowCalibration;
    this.llStatisticalDate = llStatisticalDate;
    this.progressBarCurrentTraffice = progressBarCurrentTraffice;
    this.switchViewTrafficLimitValue = switchViewTrafficLimitValue;
    this.tvFlowItemMaxTips = tvFlowItemMaxTips;
    this.tvTrafficItemConsumeKey = tvTrafficItemConsumeKey;
    this.tvTrafficItemConsumeValue = tvTrafficItemConsumeValue;
    this.tvTrafficItemConsumeValueUnit = tvTrafficItemConsumeValueUnit;
    this.tvTrafficItemDownloadKey = tvTrafficItemDownloadKey;
    this.tvTrafficItemDownloadValue = tvTrafficItemDownloadValue;
    this.tvTrafficItemDownloadValueUnit = tvTrafficItemDownloadValueUnit;
    this.tvTrafficItemLimitKey = tvTrafficItemLimitKey;
    this.tvTrafficItemMaxKey = tvTrafficItemMaxKey;
    this.tvTrafficItemMaxValue = tvTrafficItemMaxValue;
    this.tvTrafficItemSection = tvTrafficItemSection;
    this.tvTrafficItemUploadKey = tvTrafficItemUploadKey;
    this.tvTrafficItemUploadValue = tvTrafficItemUploadValue;
    this.tvTrafficItemUploadValueUnit = tvTrafficItemUploadValueUnit;
    this.tvTrafficeItemCurrentTrafficTips = tvTrafficeItemCurrentTrafficTips;
    this.vTrafficItemMaxMask = vTrafficItemMaxMask;
  }

  /**
   * This narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent, so the LayoutInflater turns none of the XML root's layout_
   * attributes into LayoutParams. For an item placed in a list, the three-argument form with the
   * list as parent keeps the sizing declared in the layout.
   */
  @NonNull
  public static Lg6121fCellularTrafficManagementRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fCellularTrafficManagementRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attaching, LayoutInflater returns the parent
    // instead of the new root, and bind needs the item root. Passing parent still lets the
    // inflater build LayoutParams suited to it.
    View root = inflater.inflate(R$layout.lg6121f_cellular_traffic_management_recycler_item, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fCellularTrafficManagementRecyclerItemBinding bind(@NonNull View rootView) {
    // This holds the ID of the lookup in progress, so after a break it names exactly the child
    // that was not found.
    int id;
    // Each null lookup breaks out of this labelled block and falls through to the throw below. The
    // method returns only from inside the block, once every lookup has succeeded.
    missingId: {
      // Lookups run in field order, and the first missing child ends the search. When both this
      // view and a later one are absent, only this one is reported.
      id = R$id.cl_flow_item_bg;
      // findChildViewById's generic result is cast to the local variable's type. A view with this
      // ID but a different class raises ClassCastException here rather than the missing-view
      // exception.
      ConstraintLayout clFlowItemBg = ViewBindings.findChildViewById(rootView, id);
      if (clFlowItemBg == null) {
        break missingId;
      }

      id = R$id.fl_container_more_item;
      FrameLayout flContainerMoreItem = ViewBindings.findChildViewById(rootView, id);
      if (flContainerMoreItem == null) {
        break missingId;
      }

      id = R$id.group_progress_bar;
      Group groupProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (groupProgressBar == null) {
        break missingId;
      }

      id = R$id.group_traffic_item_max;
      Group groupTrafficItemMax = ViewBindings.findChildViewById(rootView, id);
      if (groupTrafficItemMax == null) {
        break missingId;
      }

      id = R$id.iv_flow_item_download;
      ImageView ivFlowItemDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowItemDownload == null) {
        break missingId;
      }

      id = R$id.iv_flow_item_line;
      ImageView ivFlowItemLine = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowItemLine == null) {
        break missingId;
      }

      id = R$id.iv_flow_item_update;
      ImageView ivFlowItemUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowItemUpdate == null) {
        break missingId;
      }

      id = R$id.iv_traffic_item_max_right_arrow;
      ImageView ivTrafficItemMaxRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTrafficItemMaxRightArrow == null) {
        break missingId;
      }

      id = R$id.iv_traffic_item_more;
      ImageView ivTrafficItemMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTrafficItemMore == null) {
        break missingId;
      }

      id = R$id.ll_flow_calibration;
      LinearLayout llFlowCalibration = ViewBindings.findChildViewById(rootView, id);
      if (llFlowCalibration == null) {
        break missingId;
      }

      id = R$id.ll_statistical_date;
      LinearLayout llStatisticalDate = ViewBindings.findChildViewById(rootView, id);
      if (llStatisticalDate == null) {
        break missingId;
      }

      id = R$id.progress_bar_current_traffice;
      ProgressBar progressBarCurrentTraffice = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCurrentTraffice == null) {
        break missingId;
      }

      id = R$id.switch_view_traffic_limit_value;
      SwitchView switchViewTrafficLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (switchViewTrafficLimitValue == null) {
        break missingId;
      }

      id = R$id.tv_flow_item_max_tips;
      TextView tvFlowItemMaxTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowItemMaxTips == null) {
        break missingId;
      }

      id = R$id.tv_traffic_item_consume_key;
      TextView tvTrafficItemConsumeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficItemConsumeKey == null) {
        break missingId;
      }

      id = R$id.tv_traffic_item_consume_value;
      MFTextView tvTrafficItemConsumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficItemConsumeValue == null) {
        break missingId;
      }

      id = R$id.tv_traffic_item_consume_value_unit;
      MFTextView tvTrafficItemConsumeValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficItemConsumeValueUnit == null) {
        break missingId;
      }

      id = R$id.tv_traffic_item_download_key;
      TextView tvTrafficItemDownloadKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficItemDownloadKey == null) {
        break missingId;
      }

      id = R$id.tv_traffic_item_download_value;
      MFTextView tvTrafficItemDownloadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficItemDownloadValue == null) {
        break missingId;
      }

      id = R$id.tv_traffic_item_download_value_unit;
      MFTextView tvTrafficItemDownloadValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficItemDownloadValueUnit == null) {
        break missingId;
      }

      id = R$id.tv_traffic_item_limit_key;
      TextView tvTrafficItemLimitKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficItemLimitKey == null) {
        break missingId;
      }

      id = R$id.tv_traffic_item_max_key;
      TextView tvTrafficItemMaxKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficItemMaxKey == null) {
        break missingId;
      }

      id = R$id.tv_traffic_item_max_value;
      TextView tvTrafficItemMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficItemMaxValue == null) {
        break missingId;
      }

      id = R$id.tv_traffic_item_section;
      TextView tvTrafficItemSection = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficItemSection == null) {
        break missingId;
      }

      id = R$id.tv_traffic_item_upload_key;
      TextView tvTrafficItemUploadKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficItemUploadKey == null) {
        break missingId;
      }

      id = R$id.tv_traffic_item_upload_value;
      MFTextView tvTrafficItemUploadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficItemUploadValue == null) {
        break missingId;
      }

      id = R$id.tv_traffic_item_upload_value_unit;
      MFTextView tvTrafficItemUploadValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficItemUploadValueUnit == null) {
        break missingId;
      }

      id = R$id.tv_traffice_item_current_traffic_tips;
      TextView tvTrafficeItemCurrentTrafficTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficeItemCurrentTrafficTips == null) {
        break missingId;
      }

      id = R$id.v_traffic_item_max_mask;
      View vTrafficItemMaxMask = ViewBindings.findChildViewById(rootView, id);
      if (vTrafficItemMaxMask == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a root of the wrong type would raise ClassCastException.
      return new Lg6121fCellularTrafficManagementRecyclerItemBinding((ConstraintLayout) rootView,
          clFlowItemBg, flContainerMoreItem, groupProgressBar, groupTrafficItemMax,
          ivFlowItemDownload, ivFlowItemLine, ivFlowItemUpdate, ivTrafficItemMaxRightArrow,
          ivTrafficItemMore, llFlowCalibration, llStatisticalDate, progressBarCurrentTraffice,
          switchViewTrafficLimitValue, tvFlowItemMaxTips, tvTrafficItemConsumeKey,
          tvTrafficItemConsumeValue, tvTrafficItemConsumeValueUnit, tvTrafficItemDownloadKey,
          tvTrafficItemDownloadValue, tvTrafficItemDownloadValueUnit, tvTrafficItemLimitKey,
          tvTrafficItemMaxKey, tvTrafficItemMaxValue, tvTrafficItemSection,
          tvTrafficItemUploadKey, tvTrafficItemUploadValue, tvTrafficItemUploadValueUnit,
          tvTrafficeItemCurrentTrafficTips, vTrafficItemMaxMask);
    }
    // getResourceName returns the full "package:type/entry" form. A missing
    // tv_traffic_item_section, for example, produces a message ending in
    // "id/tv_traffic_item_section".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch a different
    // exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
