/*
 * Binds the views of a layout with a title bar, an enable switch with its title and tip, a scroll
 * view and two RecyclerViews to typed final fields. Callers either inflate the layout through one
 * of the two inflate overloads or pass an existing root to bind. Both paths end in bind, which
 * checks the thirteen required children by id in a fixed order and throws on the first one that is
 * absent. Only a fully resolved set reaches the private constructor, so every public field is
 * non-null once an instance exists, and the root must be a ConstraintLayout.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.welmerex.terminal.widget.widget.SwitchView;

public final class OverseasQosActivityBinding implements ViewBinding {
  /**
   * The inflated root, cast from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView overseasQosAppInfo;

  @NonNull
  public final RecyclerView overseasQosClassificationInfo;

  @NonNull
  public final ScrollView overseasQosContentSv;

  @NonNull
  public final TextView overseasQosCustomizeServiceStart;

  @NonNull
  public final ImageView overseasQosCustomizeServiceStartIcon;

  @NonNull
  public final FrameLayout overseasQosEnable;

  /**
   * The lookup result is assigned without an explicit cast, so the view under
   * overseas_qos_enable_switch must be a SwitchView, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SwitchView overseasQosEnableSwitch;

  @NonNull
  public final TextView overseasQosEnableTip;

  @NonNull
  public final TextView overseasQosEnableTitle;

  @NonNull
  public final TextView overseasQosGeneralServiceTitle;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Receives views that bind has already null-checked; nothing here validates them again.
   */
  private OverseasQosActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView overseasQosAppInfo,
      @NonNull RecyclerView overseasQosClassificationInfo, @NonNull ScrollView overseasQosContentSv,
      @NonNull TextView overseasQosCustomizeServiceStart,
      @NonNull ImageView overseasQosCustomizeServiceStartIcon,
      @NonNull FrameLayout overseasQosEnable, @NonNull SwitchView overseasQosEnableSwitch,
      @NonNull TextView overseasQosEnableTip, @NonNull TextView overseasQosEnableTitle,
      @NonNull TextView overseasQosGeneralServiceTitle, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.overseasQosAppInfo = overseasQosAppInfo;
    this.overseasQosClassificationInfo = overseasQosClassificationInfo;
    this.overseasQosContentSv = overseasQosContentSv;
    this.overseasQosCustomizeServiceStart = overseasQosCustomizeServiceStart;
    this.overseasQosCustomizeServiceStartIcon = overseasQosCustomizeServiceStartIcon;
    this.overseasQosEnable = overseasQosEnable;
    this.overseasQosEnableSwitch = overseasQosEnableSwitch;
    this.overseasQosEnableTip = overseasQosEnableTip;
    this.overseasQosEnableTitle = overseasQosEnableTitle;
    this.overseasQosGeneralServiceTitle = overseasQosGeneralServiceTitle;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, layout_ attributes on the root element
   * are not turned into layout params.
   */
  @NonNull
  public static OverseasQosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasQosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so bind always
    // receives the layout root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R$layout.overseas_qos_activity, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasQosActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each lookup first stores its id in id, so after a break, id names exactly the view that was
    // missing.
    missingId: {
      id = R$id.overseas_qos_app_info;
      RecyclerView overseasQosAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosAppInfo == null) {
        break missingId;
      }

      id = R$id.overseas_qos_classification_info;
      RecyclerView overseasQosClassificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosClassificationInfo == null) {
        break missingId;
      }

      id = R$id.overseas_qos_content_sv;
      ScrollView overseasQosContentSv = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosContentSv == null) {
        break missingId;
      }

      id = R$id.overseas_qos_customize_service_start;
      TextView overseasQosCustomizeServiceStart = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosCustomizeServiceStart == null) {
        break missingId;
      }

      id = R$id.overseas_qos_customize_service_start_icon;
      ImageView overseasQosCustomizeServiceStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosCustomizeServiceStartIcon == null) {
        break missingId;
      }

      id = R$id.overseas_qos_enable;
      FrameLayout overseasQosEnable = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosEnable == null) {
        break missingId;
      }

      id = R$id.overseas_qos_enable_switch;
      SwitchView overseasQosEnableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosEnableSwitch == null) {
        break missingId;
      }

      id = R$id.overseas_qos_enable_tip;
      TextView overseasQosEnableTip = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosEnableTip == null) {
        break missingId;
      }

      id = R$id.overseas_qos_enable_title;
      TextView overseasQosEnableTitle = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosEnableTitle == null) {
        break missingId;
      }

      id = R$id.overseas_qos_general_service_title;
      TextView overseasQosGeneralServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosGeneralServiceTitle == null) {
        break missingId;
      }

      // The title bar views are checked after the content views; if both groups are absent, the
      // error names overseas_qos_app_info, the first id checked.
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

      // This cast runs only after all thirteen lookups have succeeded, and it throws
      // ClassCastException unless the root is a ConstraintLayout.
      return new OverseasQosActivityBinding((ConstraintLayout) rootView, overseasQosAppInfo,
          overseasQosClassificationInfo, overseasQosContentSv, overseasQosCustomizeServiceStart,
          overseasQosCustomizeServiceStartIcon, overseasQosEnable, overseasQosEnableSwitch,
          overseasQosEnableTip, overseasQosEnableTitle, overseasQosGeneralServiceTitle, titleBar,
          titleBarBack, titleBarTitle);
    }
    // Resolves the failed id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
