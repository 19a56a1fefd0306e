/*
 * Binds the child views of the overseas_qos_customize_activity layout to typed, final fields so
 * callers can reach them without repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or pass an already inflated view straight
 * to bind. bind looks up fourteen children by id in a fixed order and builds an instance only when
 * every one is found. The first absent view aborts with a NullPointerException that names its
 * resource. The private constructor sets each field once, so an instance always points into the
 * single view tree it was bound from.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.widget.ClearEditText;

public final class OverseasQosCustomizeActivityBinding implements ViewBinding {
  /**
   * The top view that bind received, cast to ConstraintLayout; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView overseasQosContentSv;

  @NonNull
  public final RecyclerView overseasQosCustomizeService;

  @NonNull
  public final LinearLayout qosCustomizeAddType;

  @NonNull
  public final LinearLayout qosCustomizeDelete;

  @NonNull
  public final RelativeLayout qosCustomizePriorityLayout;

  @NonNull
  public final ImageView qosCustomizeQosPriorityRightArrow;

  @NonNull
  public final TextView qosCustomizeQosPriorityRightType;

  @NonNull
  public final ClearEditText qosCustomizeServiceName;

  @NonNull
  public final TextView qosCustomizeServiceNameTips;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView wifiSettingAuthTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has just
   * found.
   */
  private OverseasQosCustomizeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView overseasQosContentSv, @NonNull RecyclerView overseasQosCustomizeService,
      @NonNull LinearLayout qosCustomizeAddType, @NonNull LinearLayout qosCustomizeDelete,
      @NonNull RelativeLayout qosCustomizePriorityLayout,
      @NonNull ImageView qosCustomizeQosPriorityRightArrow,
      @NonNull TextView qosCustomizeQosPriorityRightType,
      @NonNull ClearEditText qosCustomizeServiceName, @NonNull TextView qosCustomizeServiceNameTips,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarRightView, @NonNull TextView titleBarTitle,
      @NonNull TextView wifiSettingAuthTitle) {
    this.rootView = rootView;
    this.overseasQosContentSv = overseasQosContentSv;
    this.overseasQosCustomizeService = overseasQosCustomizeService;
    this.qosCustomizeAddType = qosCustomizeAddType;
    this.qosCustomizeDelete = qosCustomizeDelete;
    this.qosCustomizePriorityLayout = qosCustomizePriorityLayout;
    this.qosCustomizeQosPriorityRightArrow = qosCustomizeQosPriorityRightArrow;
    this.qosCustomizeQosPriorityRightType = qosCustomizeQosPriorityRightType;
    this.qosCustomizeServiceName = qosCustomizeServiceName;
    this.qosCustomizeServiceNameTips = qosCustomizeServiceNameTips;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
    this.wifiSettingAuthTitle = wifiSettingAuthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, not a copy, so detaching or moving it also moves every
    // child the public fields point to.
    return rootView;
  }

  @NonNull
  public static OverseasQosCustomizeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent, so the inflated root gets no layout
    // params from a parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasQosCustomizeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // returned view is the layout's own top view rather than the parent.
    View root = inflater.inflate(R$layout.overseas_qos_customize_activity, parent, false);
    // Passing true requires a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout that lacks a required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static OverseasQosCustomizeActivityBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    // Each step sets id before its lookup, so id still holds the missing view's id when a break
    // leaves this block. For example, if qos_customize_delete is absent, the fourth step breaks
    // with id equal to R$id.qos_customize_delete, and the three views already found are discarded.
    missingId: {
      id = R$id.overseas_qos_content_sv;
      ScrollView overseasQosContentSv = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosContentSv == null) {
        break missingId;
      }

      id = R$id.overseas_qos_customize_service;
      RecyclerView overseasQosCustomizeService = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosCustomizeService == null) {
        break missingId;
      }

      id = R$id.qos_customize_add_type;
      LinearLayout qosCustomizeAddType = ViewBindings.findChildViewById(rootView, id);
      if (qosCustomizeAddType == null) {
        break missingId;
      }

      id = R$id.qos_customize_delete;
      LinearLayout qosCustomizeDelete = ViewBindings.findChildViewById(rootView, id);
      if (qosCustomizeDelete == null) {
        break missingId;
      }

      id = R$id.qos_customize_priority_layout;
      RelativeLayout qosCustomizePriorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (qosCustomizePriorityLayout == null) {
        break missingId;
      }

      id = R$id.qos_customize_qos_priority_right_arrow;
      ImageView qosCustomizeQosPriorityRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (qosCustomizeQosPriorityRightArrow == null) {
        break missingId;
      }

      id = R$id.qos_customize_qos_priority_right_type;
      TextView qosCustomizeQosPriorityRightType = ViewBindings.findChildViewById(rootView, id);
      if (qosCustomizeQosPriorityRightType == null) {
        break missingId;
      }

      id = R$id.qos_customize_service_name;
      // The generic lookup casts to the declared type at assignment, so a view with this id but of
      // another class throws ClassCastException here instead of yielding null.
      ClearEditText qosCustomizeServiceName = ViewBindings.findChildViewById(rootView, id);
      if (qosCustomizeServiceName == null) {
        break missingId;
      }

      id = R$id.qos_customize_service_name_tips;
      TextView qosCustomizeServiceNameTips = ViewBindings.findChildViewById(rootView, id);
      if (qosCustomizeServiceNameTips == null) {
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

      id = R$id.wifi_setting_auth_title;
      TextView wifiSettingAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingAuthTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded; the cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new OverseasQosCustomizeActivityBinding((ConstraintLayout) rootView,
          overseasQosContentSv, overseasQosCustomizeService, qosCustomizeAddType,
          qosCustomizeDelete, qosCustomizePriorityLayout, qosCustomizeQosPriorityRightArrow,
          qosCustomizeQosPriorityRightType, qosCustomizeServiceName, qosCustomizeServiceNameTips,
          titleBar, titleBarBack, titleBarRightView, titleBarTitle, wifiSettingAuthTitle);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
