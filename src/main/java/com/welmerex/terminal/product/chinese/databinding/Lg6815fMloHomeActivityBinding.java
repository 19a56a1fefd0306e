/*
 * Binds the lg6815f_mlo_home_activity layout to typed fields: a list title, an androidx
 * RecyclerView, a button, two tip containers with a question icon, and a title bar. inflate builds
 * the tree under an optional parent and passes it to bind. bind resolves the seven ids in order
 * and hands them to the private constructor, keeping the LinearLayout root for getRoot. A missing
 * view stops binding with a NullPointerException naming the first id that could not be found.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

public final class Lg6815fMloHomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mloListTitle;

  /**
   * Must be the androidx RecyclerView in the layout, since the lookup result is implicitly cast to
   * this type.
   */
  @NonNull
  public final RecyclerView mloListView;

  @NonNull
  public final Button mloNewButton;

  /**
   * Both tip containers must exist in the tree for bind to succeed. A hidden view still counts,
   * because lookup is by id, not visibility.
   */
  @NonNull
  public final LinearLayout mloTipsEmptyContainer;

  @NonNull
  public final LinearLayout mloTipsFullContainer;

  @NonNull
  public final ImageView mloTipsFullQuestion;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  /**
   * Only bind constructs instances, after each view has been found.
   */
  private Lg6815fMloHomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mloListTitle, @NonNull RecyclerView mloListView,
      @NonNull Button mloNewButton, @NonNull LinearLayout mloTipsEmptyContainer,
      @NonNull LinearLayout mloTipsFullContainer, @NonNull ImageView mloTipsFullQuestion,
      @NonNull MFCommonTitleBarWidget titleBar) {
    this.rootView = rootView;
    this.mloListTitle = mloListTitle;
    this.mloListView = mloListView;
    this.mloNewButton = mloNewButton;
    this.mloTipsEmptyContainer = mloTipsEmptyContainer;
    this.mloTipsFullContainer = mloTipsFullContainer;
    this.mloTipsFullQuestion = mloTipsFullQuestion;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6815fMloHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6815fMloHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-specific layout params without
    // attaching it. addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.lg6815f_mlo_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6815fMloHomeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All seven lookups sit inside this labeled block. The first one that returns null breaks out,
    // leaving id set to the failed id for the message below.
    missingId: {
      id = R.id.mlo_list_title;
      TextView mloListTitle = ViewBindings.findChildViewById(rootView, id);
      if (mloListTitle == null) {
        break missingId;
      }

      id = R.id.mlo_list_view;
      RecyclerView mloListView = ViewBindings.findChildViewById(rootView, id);
      if (mloListView == null) {
        break missingId;
      }

      id = R.id.mlo_new_button;
      Button mloNewButton = ViewBindings.findChildViewById(rootView, id);
      if (mloNewButton == null) {
        break missingId;
      }

      // Example: if mlo_tips_empty_container is absent, id is R.id.mlo_tips_empty_container at the
      // break, so neither the full container, the question icon nor the title bar are looked up.
      id = R.id.mlo_tips_empty_container;
      LinearLayout mloTipsEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (mloTipsEmptyContainer == null) {
        break missingId;
      }

      id = R.id.mlo_tips_full_container;
      LinearLayout mloTipsFullContainer = ViewBindings.findChildViewById(rootView, id);
      if (mloTipsFullContainer == null) {
        break missingId;
      }

      id = R.id.mlo_tips_full_question;
      ImageView mloTipsFullQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mloTipsFullQuestion == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new Lg6815fMloHomeActivityBinding((LinearLayout) rootView, mloListTitle, mloListView,
          mloNewButton, mloTipsEmptyContainer, mloTipsFullContainer, mloTipsFullQuestion, titleBar);
    }
    // getResourceName converts the failing id into its readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
