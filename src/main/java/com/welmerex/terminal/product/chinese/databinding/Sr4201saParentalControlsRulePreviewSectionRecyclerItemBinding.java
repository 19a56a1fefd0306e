/*
 * Binds the views of the sr4201sa_parental_controls_rule_preview_section_recycler_item layout,
 * whose root is a FrameLayout. inflate builds the tree without attaching it through the inflater,
 * optionally adds it to a parent, and then calls bind. bind resolves an arrow image, two text
 * views and a mask view in a fixed order, stopping at the first one missing. The returned object
 * exposes these four as public fields and the root through getRoot.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr4201saParentalControlsRulePreviewSectionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvRulePreviewDesc;

  @NonNull
  public final TextView tvRulePreviewSection;

  @NonNull
  public final View vBgMask;

  private Sr4201saParentalControlsRulePreviewSectionRecyclerItemBinding(
      @NonNull FrameLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvRulePreviewDesc, @NonNull TextView tvRulePreviewSection,
      @NonNull View vBgMask) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvRulePreviewDesc = tvRulePreviewDesc;
    this.tvRulePreviewSection = tvRulePreviewSection;
    this.vBgMask = vBgMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saParentalControlsRulePreviewSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saParentalControlsRulePreviewSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result the item root even when a parent is given. The parent
    // is used only for layout params.
    View root = inflater.inflate(R$layout.sr4201sa_parental_controls_rule_preview_section_recycler_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saParentalControlsRulePreviewSectionRecyclerItemBinding bind(
      @NonNull View rootView) {
    // Updated before each lookup, so it always holds the id that caused a break.
    int id;
    missingId: {
      id = R$id.iv_arrow;
      // findChildViewById searches the root's descendants, not the root itself. A null result
      // means the layout lacks that id.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R$id.tv_rule_preview_desc;
      TextView tvRulePreviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRulePreviewDesc == null) {
        break missingId;
      }

      id = R$id.tv_rule_preview_section;
      TextView tvRulePreviewSection = ViewBindings.findChildViewById(rootView, id);
      if (tvRulePreviewSection == null) {
        break missingId;
      }

      id = R$id.v_bg_mask;
      View vBgMask = ViewBindings.findChildViewById(rootView, id);
      if (vBgMask == null) {
        break missingId;
      }

      // All four lookups succeeded at this point. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new Sr4201saParentalControlsRulePreviewSectionRecyclerItemBinding((FrameLayout) rootView,
          ivArrow, tvRulePreviewDesc, tvRulePreviewSection, vBgMask);
    }
    // For example, if only v_bg_mask is absent, the first three lookups pass, id is
    // R$id.v_bg_mask, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
