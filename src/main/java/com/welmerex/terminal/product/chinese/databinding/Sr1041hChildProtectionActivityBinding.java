/*
 * Binds the child-protection screen layout, whose root is a FrameLayout, exposing ten child views.
 * These include an add button, a content container, a bottom delete view, a RecyclerView with a
 * mask view, and a title bar with its four inner views. inflate builds the tree and calls bind,
 * and bind resolves the ten IDs in declaration order. bind returns a binding only when every ID
 * resolves, and otherwise throws naming the first missing one. Once constructed, the final fields
 * never change, so callers can keep the binding for the lifetime of the view tree.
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
import com.welmerex.terminal.widget.widget.MFCommonBottomDeleteView;

public final class Sr1041hChildProtectionActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddChildProtection;

  @NonNull
  public final LinearLayout llChildProtectionContent;

  @NonNull
  public final MFCommonBottomDeleteView mfDeleteView;

  @NonNull
  public final RecyclerView recyclerViewChildProtection;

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

  private Sr1041hChildProtectionActivityBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAddChildProtection, @NonNull LinearLayout llChildProtectionContent,
      @NonNull MFCommonBottomDeleteView mfDeleteView,
      @NonNull RecyclerView recyclerViewChildProtection,
      @NonNull View recyclerViewChildProtectionMask, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarLeftTitle,
      @NonNull TextView titleBarRightView, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.btnAddChildProtection = btnAddChildProtection;
    this.llChildProtectionContent = llChildProtectionContent;
    this.mfDeleteView = mfDeleteView;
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
  public static Sr1041hChildProtectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hChildProtectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters. Attaching happens once through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.sr1041h_child_protection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hChildProtectionActivityBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so its last assigned value survives a break. That value
    // is what the code after the block reports as missing.
    int id;
    // Every failed lookup breaks to the throw, skipping the rest. For example, if mf_delete_view
    // is absent, the first two views resolve, id becomes R$id.mf_delete_view, and the exception
    // names it; the seven lookups after it never run.
    missingId: {
      id = R$id.btn_add_child_protection;
      Button btnAddChildProtection = ViewBindings.findChildViewById(rootView, id);
      if (btnAddChildProtection == null) {
        break missingId;
      }

      id = R$id.ll_child_protection_content;
      LinearLayout llChildProtectionContent = ViewBindings.findChildViewById(rootView, id);
      if (llChildProtectionContent == null) {
        break missingId;
      }

      id = R$id.mf_delete_view;
      MFCommonBottomDeleteView mfDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (mfDeleteView == null) {
        break missingId;
      }

      id = R$id.recycler_view_child_protection;
      RecyclerView recyclerViewChildProtection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildProtection == null) {
        break missingId;
      }

      id = R$id.recycler_view_child_protection_mask;
      View recyclerViewChildProtectionMask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildProtectionMask == null) {
        break missingId;
      }

      id = R$id.title_bar;
      // The same title_bar ID is bound as a FrameLayout here and as a widget class in the settings
      // binding. Each binding's field type follows its own layout, and a mismatched class fails
      // the unchecked cast.
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // findChildViewById searches all descendants of the root. The back icon and title texts are
      // therefore found directly, even if they sit inside the title bar rather than under the
      // root.
      id = R$id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R$id.title_bar_left_title;
      TextView titleBarLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeftTitle == null) {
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

      // Reached only after all ten lookups return non-null views. The root cast requires the
      // layout's top-level view to be a FrameLayout.
      return new Sr1041hChildProtectionActivityBinding((FrameLayout) rootView,
          btnAddChildProtection, llChildProtectionContent, mfDeleteView,
          recyclerViewChildProtection, recyclerViewChildProtectionMask, titleBar, titleBarBack,
          titleBarLeftTitle, titleBarRightView, titleBarTitle);
    }
    // Converts the failed numeric ID into its resource name so the exception message identifies
    // the view by its declared name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
