/*
 * Binds the overseas_child_protection_activity layout, whose top view must be a FrameLayout, to
 * twelve named child views. Inflate creates the view tree and passes it to bind. Bind looks up
 * each child by id in a fixed order and returns all of them in one object whose fields never
 * change. If a child is missing, bind stops at the first missing one in that order and throws a
 * NullPointerException with its resource name, so ids after it are never checked.
 */
package com.welmerex.terminal.product.overseas.databinding;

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

import com.welmerex.terminal.product.overseas.R;

public final class OverseasChildProtectionActivityBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddChildProtection;

  @NonNull
  public final Button btnDeleteChildProtection;

  @NonNull
  public final FrameLayout flDeleteChildProtection;

  @NonNull
  public final ImageView ivDeleteChildProtection;

  @NonNull
  public final LinearLayout llChildProtectionContent;

  @NonNull
  public final RecyclerView recyclerViewChildProtection;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View recyclerViewChildProtectionMask;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarLeftTitle;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private OverseasChildProtectionActivityBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAddChildProtection, @NonNull Button btnDeleteChildProtection,
      @NonNull FrameLayout flDeleteChildProtection, @NonNull ImageView ivDeleteChildProtection,
      @NonNull LinearLayout llChildProtectionContent,
      @NonNull RecyclerView recyclerViewChildProtection,
      @NonNull View recyclerViewChildProtectionMask, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarLeftTitle,
      @NonNull TextView titleBarRightView, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.btnAddChildProtection = btnAddChildProtection;
    this.btnDeleteChildProtection = btnDeleteChildProtection;
    this.flDeleteChildProtection = flDeleteChildProtection;
    this.ivDeleteChildProtection = ivDeleteChildProtection;
    this.llChildProtectionContent = llChildProtectionContent;
    this.recyclerViewChildProtection = recyclerViewChildProtection;
    this.recyclerViewChildProtectionMask = recyclerViewChildProtectionMask;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarLeftTitle = titleBarLeftTitle;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasChildProtectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasChildProtectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params. Attach is false here, so the root is added
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.overseas_child_protection_activity, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasChildProtectionActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_child_protection;
      // findChildViewById is generic, so the variable's declared type decides the cast. A view of
      // another class under this id throws ClassCastException here instead of returning null.
      Button btnAddChildProtection = ViewBindings.findChildViewById(rootView, id);
      if (btnAddChildProtection == null) {
        break missingId;
      }

      id = R.id.btn_delete_child_protection;
      Button btnDeleteChildProtection = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteChildProtection == null) {
        break missingId;
      }

      id = R.id.fl_delete_child_protection;
      FrameLayout flDeleteChildProtection = ViewBindings.findChildViewById(rootView, id);
      if (flDeleteChildProtection == null) {
        break missingId;
      }

      id = R.id.iv_delete_child_protection;
      ImageView ivDeleteChildProtection = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteChildProtection == null) {
        break missingId;
      }

      id = R.id.ll_child_protection_content;
      LinearLayout llChildProtectionContent = ViewBindings.findChildViewById(rootView, id);
      if (llChildProtectionContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_child_protection;
      RecyclerView recyclerViewChildProtection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildProtection == null) {
        break missingId;
      }

      id = R.id.recycler_view_child_protection_mask;
      // Because the field is a plain View, this lookup can fail only by being absent, never by
      // having the wrong class.
      View recyclerViewChildProtectionMask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildProtectionMask == null) {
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

      id = R.id.title_bar_left_title;
      TextView titleBarLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeftTitle == null) {
        break missingId;
      }

      id = R.id.title_bar_right_view;
      TextView titleBarRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightView == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found. A wrong root type
      // therefore shows up as ClassCastException only when all twelve ids are present.
      return new OverseasChildProtectionActivityBinding((FrameLayout) rootView,
          btnAddChildProtection, btnDeleteChildProtection, flDeleteChildProtection,
          ivDeleteChildProtection, llChildProtectionContent, recyclerViewChildProtection,
          recyclerViewChildProtectionMask, titleBar, titleBarBack, titleBarLeftTitle,
          titleBarRightView, titleBarTitle);
    }
    // For example, if title_bar_left_title is absent but every earlier id exists, id still holds
    // R.id.title_bar_left_title. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
