/*
 * Holds typed references to the twelve required views of a screen layout rooted in a FrameLayout:
 * add and delete buttons, a delete area with its icon, a content container, a RecyclerView with a
 * separate mask view, and a title bar with a back icon and three text views. inflate builds the
 * view tree and hands it to bind, or an existing root can be passed to bind directly. bind
 * resolves the ids in a fixed order and constructs the binding only when all twelve are found; the
 * first missing one aborts with an exception naming it. The fields are final and set once.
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

import com.welmerex.terminal.product.chinese.R;

public final class Sr120cChildProtectionActivityBinding implements ViewBinding {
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

  /**
   * Bound as a TextView, so the element with this id must be a TextView or a subclass, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  private Sr120cChildProtectionActivityBinding(@NonNull FrameLayout rootView,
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
  public static Sr120cChildProtectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cChildProtectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the explicit addView below rather than by the inflater, so
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.sr120c_child_protection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cChildProtectionActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order; for example, if both title_bar_back and title_bar_title are
    // missing, the block exits at title_bar_back and the later id is never looked up.
    missingId: {
      id = R.id.btn_add_child_protection;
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
      // A null here means the id is absent, not that the view is hidden; visibility does not
      // affect the lookup.
      View recyclerViewChildProtectionMask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildProtectionMask == null) {
        break missingId;
      }

      // These title bar ids are the same ones the detail screen binding resolves.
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

      // The root cast comes last, so a root that is not a FrameLayout fails with
      // ClassCastException only once every child is present.
      return new Sr120cChildProtectionActivityBinding((FrameLayout) rootView, btnAddChildProtection,
          btnDeleteChildProtection, flDeleteChildProtection, ivDeleteChildProtection,
          llChildProtectionContent, recyclerViewChildProtection, recyclerViewChildProtectionMask,
          titleBar, titleBarBack, titleBarLeftTitle, titleBarRightView, titleBarTitle);
    }
    // Resolves the failing int id to its package:type/entry name so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
