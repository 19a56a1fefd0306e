/*
 * Binds the sr4201sa_parental_controls_activity layout, rooted in a LinearLayout, to fifteen typed
 * view fields. Either inflate overload builds the layout and hands its root to bind. bind finds
 * each id under the root in field order and, once all fifteen are present, passes them with the
 * root to the private constructor. If any is absent, bind throws naming that id, so an instance
 * only exists with all fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class Sr4201saParentalControlsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout, while btnAddControlRule2 is a Button; code using it must treat it as a
   * layout, and bind throws ClassCastException if the view with this id is not a LinearLayout.
   */
  @NonNull
  public final LinearLayout btnAddControlRule1;

  @NonNull
  public final Button btnAddControlRule2;

  @NonNull
  public final ConstraintLayout constraintLayoutParentalControls;

  @NonNull
  public final ImageView ivAddWifiTime;

  @NonNull
  public final LinearLayout llParentalControlsContent;

  @NonNull
  public final LinearLayout llParentalControlsEmpty;

  @NonNull
  public final RecyclerView recyclerViewParentalControls;

  @NonNull
  public final SwitchView switchViewParentalControls;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvAddWifiTime;

  @NonNull
  public final TextView tvGuestTitle;

  @NonNull
  public final TextView tvParentalControlsDesc;

  @NonNull
  public final TextView tvParentalControlsSection;

  /**
   * Parameters follow the lookup order in bind; nothing here checks for null.
   */
  private Sr4201saParentalControlsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddControlRule1, @NonNull Button btnAddControlRule2,
      @NonNull ConstraintLayout constraintLayoutParentalControls, @NonNull ImageView ivAddWifiTime,
      @NonNull LinearLayout llParentalControlsContent,
      @NonNull LinearLayout llParentalControlsEmpty,
      @NonNull RecyclerView recyclerViewParentalControls,
      @NonNull SwitchView switchViewParentalControls, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle,
      @NonNull TextView tvAddWifiTime, @NonNull TextView tvGuestTitle,
      @NonNull TextView tvParentalControlsDesc, @NonNull TextView tvParentalControlsSection) {
    this.rootView = rootView;
    this.btnAddControlRule1 = btnAddControlRule1;
    this.btnAddControlRule2 = btnAddControlRule2;
    this.constraintLayoutParentalControls = constraintLayoutParentalControls;
    this.ivAddWifiTime = ivAddWifiTime;
    this.llParentalControlsContent = llParentalControlsContent;
    this.llParentalControlsEmpty = llParentalControlsEmpty;
    this.recyclerViewParentalControls = recyclerViewParentalControls;
    this.switchViewParentalControls = switchViewParentalControls;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
    this.tvAddWifiTime = tvAddWifiTime;
    this.tvGuestTitle = tvGuestTitle;
    this.tvParentalControlsDesc = tvParentalControlsDesc;
    this.tvParentalControlsSection = tvParentalControlsSection;
  }

  /**
   * Returns the LinearLayout that bind was given, the view to hand to setContentView or to a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saParentalControlsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saParentalControlsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, never the parent; the
    // parent still shapes its layout params.
    View root = inflater.inflate(R$layout.sr4201sa_parental_controls_activity, parent, false);
    // Attaching is done by hand: true with a null parent makes parent.addView throw, so a parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saParentalControlsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Example: with only recycler_view_parental_controls and tv_add_wifi_time missing, the earlier
    // one in this order, recycler_view_parental_controls, is the one named in the error.
    missingId: {
      id = R$id.btn_add_control_rule1;
      // findChildViewById returns whatever type the variable asks for, so a view with this id that
      // is not a LinearLayout throws ClassCastException here instead of reaching the missing-view
      // path.
      LinearLayout btnAddControlRule1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddControlRule1 == null) {
        break missingId;
      }

      id = R$id.btn_add_control_rule2;
      Button btnAddControlRule2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddControlRule2 == null) {
        break missingId;
      }

      id = R$id.constraint_layout_parental_controls;
      ConstraintLayout constraintLayoutParentalControls = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutParentalControls == null) {
        break missingId;
      }

      id = R$id.iv_add_wifi_time;
      ImageView ivAddWifiTime = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWifiTime == null) {
        break missingId;
      }

      id = R$id.ll_parental_controls_content;
      LinearLayout llParentalControlsContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentalControlsContent == null) {
        break missingId;
      }

      id = R$id.ll_parental_controls_empty;
      LinearLayout llParentalControlsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llParentalControlsEmpty == null) {
        break missingId;
      }

      id = R$id.recycler_view_parental_controls;
      RecyclerView recyclerViewParentalControls = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewParentalControls == null) {
        break missingId;
      }

      id = R$id.switch_view_parental_controls;
      SwitchView switchViewParentalControls = ViewBindings.findChildViewById(rootView, id);
      if (switchViewParentalControls == null) {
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

      id = R$id.tv_guest_title;
      TextView tvGuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTitle == null) {
        break missingId;
      }

      id = R$id.tv_parental_controls_desc;
      TextView tvParentalControlsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvParentalControlsDesc == null) {
        break missingId;
      }

      id = R$id.tv_parental_controls_section;
      TextView tvParentalControlsSection = ViewBindings.findChildViewById(rootView, id);
      if (tvParentalControlsSection == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new Sr4201saParentalControlsActivityBinding((LinearLayout) rootView,
          btnAddControlRule1, btnAddControlRule2, constraintLayoutParentalControls, ivAddWifiTime,
          llParentalControlsContent, llParentalControlsEmpty, recyclerViewParentalControls,
          switchViewParentalControls, titleBar, titleBarBack, titleBarTitle, tvAddWifiTime,
          tvGuestTitle, tvParentalControlsDesc, tvParentalControlsSection);
    }
    // id still holds the lookup that failed; getResourceName gives its full package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null so no caller sees a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
