/*
 * Binds the views of one list row whose root is an EasySwipeMenuLayout to typed fields. Both
 * inflate overloads end in bind, which looks up six children by id in order and throws a
 * NullPointerException naming the first one that is missing. One field is not a child: it holds
 * the root itself, so that field and getRoot return the same object. All fields are final and set
 * once by the private constructor that bind calls.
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

public final class OverseasQosCustomizeClassificationTypeRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout overseasQosCustomizeClassificationTypeItemContent;

  @NonNull
  public final TextView overseasQosCustomizeClassificationTypeItemContentDesc;

  @NonNull
  public final TextView overseasQosCustomizeClassificationTypeItemContentName;

  @NonNull
  public final FrameLayout overseasQosCustomizeClassificationTypeItemDelete;

  /**
   * Holds rootView itself rather than a separate child view, so no id lookup guards it.
   */
  @NonNull
  public final EasySwipeMenuLayout overseasQosCustomizeClassificationTypeItemEasySwipe;

  @NonNull
  public final ImageView tvRightArrow;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private OverseasQosCustomizeClassificationTypeRecyclerItemBinding(
      @NonNull EasySwipeMenuLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RelativeLayout overseasQosCustomizeClassificationTypeItemContent,
      @NonNull TextView overseasQosCustomizeClassificationTypeItemContentDesc,
      @NonNull TextView overseasQosCustomizeClassificationTypeItemContentName,
      @NonNull FrameLayout overseasQosCustomizeClassificationTypeItemDelete,
      @NonNull EasySwipeMenuLayout overseasQosCustomizeClassificationTypeItemEasySwipe,
      @NonNull ImageView tvRightArrow) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.overseasQosCustomizeClassificationTypeItemContent = overseasQosCustomizeClassificationTypeItemContent;
    this.overseasQosCustomizeClassificationTypeItemContentDesc = overseasQosCustomizeClassificationTypeItemContentDesc;
    this.overseasQosCustomizeClassificationTypeItemContentName = overseasQosCustomizeClassificationTypeItemContentName;
    this.overseasQosCustomizeClassificationTypeItemDelete = overseasQosCustomizeClassificationTypeItemDelete;
    this.overseasQosCustomizeClassificationTypeItemEasySwipe = overseasQosCustomizeClassificationTypeItemEasySwipe;
    this.tvRightArrow = tvRightArrow;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasQosCustomizeClassificationTypeRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasQosCustomizeClassificationTypeRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent supplies only layout params. Passing false
    // for attachToParent leaves adding the row to the caller, as RecyclerView expects for the item
    // views it manages.
    View root = inflater.inflate(R$layout.overseas_qos_customize_classification_type_recycler_item, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasQosCustomizeClassificationTypeRecyclerItemBinding bind(
      @NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    // id is set before each lookup, so a break carries the missing view's id out of the block. For
    // example, if tv_right_arrow is absent, the sixth lookup breaks with id equal to
    // R$id.tv_right_arrow after the first five views were found.
    missingId: {
      id = R$id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R$id.overseas_qos_customize_classification_type_item_content;
      RelativeLayout overseasQosCustomizeClassificationTypeItemContent = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosCustomizeClassificationTypeItemContent == null) {
        break missingId;
      }

      id = R$id.overseas_qos_customize_classification_type_item_content_desc;
      TextView overseasQosCustomizeClassificationTypeItemContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosCustomizeClassificationTypeItemContentDesc == null) {
        break missingId;
      }

      id = R$id.overseas_qos_customize_classification_type_item_content_name;
      TextView overseasQosCustomizeClassificationTypeItemContentName = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosCustomizeClassificationTypeItemContentName == null) {
        break missingId;
      }

      id = R$id.overseas_qos_customize_classification_type_item_delete;
      FrameLayout overseasQosCustomizeClassificationTypeItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosCustomizeClassificationTypeItemDelete == null) {
        break missingId;
      }

      // This step makes no lookup and does not reassign id, so it can never break out; the cast
      // throws ClassCastException if the inflated root is not an EasySwipeMenuLayout.
      EasySwipeMenuLayout overseasQosCustomizeClassificationTypeItemEasySwipe = (EasySwipeMenuLayout) rootView;

      id = R$id.tv_right_arrow;
      ImageView tvRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvRightArrow == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView is cast again here and also passed as
      // the swipe field.
      return new OverseasQosCustomizeClassificationTypeRecyclerItemBinding((EasySwipeMenuLayout) rootView,
          ivDelete, overseasQosCustomizeClassificationTypeItemContent,
          overseasQosCustomizeClassificationTypeItemContentDesc,
          overseasQosCustomizeClassificationTypeItemContentName,
          overseasQosCustomizeClassificationTypeItemDelete,
          overseasQosCustomizeClassificationTypeItemEasySwipe, tvRightArrow);
    }
    // Converts the id into its full resource name, of the form package:id/entry, so the exception
    // text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
