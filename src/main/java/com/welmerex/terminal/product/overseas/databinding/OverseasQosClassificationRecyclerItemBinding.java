/*
 * Holds typed references to one swipeable row of the classification list, whose root is an
 * EasySwipeMenuLayout. The row exposes a content RelativeLayout, a delete FrameLayout, a delete
 * ImageView, a right-arrow ImageView, and name and priority TextViews. bind looks up six children
 * in a fixed order and takes the swipe layout from the root itself. It throws naming the first
 * child that is absent, so a returned binding has all seven view fields set.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class OverseasQosClassificationRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView overseasQosClassificationInfoItemPriority;

  @NonNull
  public final RelativeLayout overseasQosClassificationItemContent;

  @NonNull
  public final FrameLayout overseasQosClassificationItemDelete;

  /**
   * Same object as rootView; bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final EasySwipeMenuLayout overseasQosClassificationItemEasySwipe;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView tvName;

  private OverseasQosClassificationRecyclerItemBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView overseasQosClassificationInfoItemPriority,
      @NonNull RelativeLayout overseasQosClassificationItemContent,
      @NonNull FrameLayout overseasQosClassificationItemDelete,
      @NonNull EasySwipeMenuLayout overseasQosClassificationItemEasySwipe,
      @NonNull ImageView rightArrow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.overseasQosClassificationInfoItemPriority = overseasQosClassificationInfoItemPriority;
    this.overseasQosClassificationItemContent = overseasQosClassificationItemContent;
    this.overseasQosClassificationItemDelete = overseasQosClassificationItemDelete;
    this.overseasQosClassificationItemEasySwipe = overseasQosClassificationItemEasySwipe;
    this.rightArrow = rightArrow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasQosClassificationRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasQosClassificationRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. The view is attached below if asked, which needs a
    // non-null parent, so bind always gets the row's own root.
    View view = inflater.inflate(R$layout.overseas_qos_classification_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static OverseasQosClassificationRecyclerItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break leaves the block it identifies the view that was
    // not found.
    int id;
    missingId: {
      id = R$id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R$id.overseas_qos_classification_info_item_priority;
      TextView overseasQosClassificationInfoItemPriority = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosClassificationInfoItemPriority == null) {
        break missingId;
      }

      id = R$id.overseas_qos_classification_item_content;
      RelativeLayout overseasQosClassificationItemContent = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosClassificationItemContent == null) {
        break missingId;
      }

      id = R$id.overseas_qos_classification_item_delete;
      FrameLayout overseasQosClassificationItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosClassificationItemDelete == null) {
        break missingId;
      }

      // This is a cast, not a lookup, because the swipe layout is the root. It leaves id
      // untouched, and a root of another type throws a ClassCastException here, after the first
      // four lookups have succeeded.
      EasySwipeMenuLayout overseasQosClassificationItemEasySwipe = (EasySwipeMenuLayout) rootView;

      id = R$id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R$id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new OverseasQosClassificationRecyclerItemBinding((EasySwipeMenuLayout) rootView,
          ivDelete, overseasQosClassificationInfoItemPriority, overseasQosClassificationItemContent,
          overseasQosClassificationItemDelete, overseasQosClassificationItemEasySwipe, rightArrow,
          tvName);
    }
    // Example: with the right arrow absent, the four earlier lookups and the cast succeed, id is
    // right_arrow, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
