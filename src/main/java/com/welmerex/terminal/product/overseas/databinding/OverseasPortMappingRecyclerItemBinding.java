/*
 * Binds the views of a swipe-to-delete list row layout to typed final fields, so callers can reach
 * them without their own lookups. Both inflate overloads build the row from its layout and pass it
 * to bind. bind looks up each required child by id, stops at the first one it cannot find and
 * throws, and otherwise hands every view to the private constructor. The root must be an
 * EasySwipeMenuLayout, and bind uses it for both rootView and container, so those two fields hold
 * the same object.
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

public final class OverseasPortMappingRecyclerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same instance as container.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final RelativeLayout checkboxLayout;

  @NonNull
  public final EasySwipeMenuLayout container;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView disabled;

  /**
   * Holds the TextView whose resource id is id; it cannot be named id because bind already has a
   * local int with that name.
   */
  @NonNull
  public final TextView id_2;

  @NonNull
  public final RelativeLayout itemDetailContent;

  @NonNull
  public final FrameLayout itemSwipeMenuDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout layoutRightArrow;

  @NonNull
  public final TextView wanName;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null.
   */
  private OverseasPortMappingRecyclerItemBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView checkBox,
      @NonNull RelativeLayout checkboxLayout, @NonNull EasySwipeMenuLayout container,
      @NonNull RelativeLayout content, @NonNull TextView disabled, @NonNull TextView id,
      @NonNull RelativeLayout itemDetailContent, @NonNull FrameLayout itemSwipeMenuDelete,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout layoutRightArrow,
      @NonNull TextView wanName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.checkBox = checkBox;
    this.checkboxLayout = checkboxLayout;
    this.container = container;
    this.content = content;
    this.disabled = disabled;
    this.id_2 = id;
    this.itemDetailContent = itemDetailContent;
    this.itemSwipeMenuDelete = itemSwipeMenuDelete;
    this.ivDelete = ivDelete;
    this.layoutRightArrow = layoutRightArrow;
    this.wanName = wanName;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the row's top element are not turned into
   * layout params and nothing is attached.
   */
  @NonNull
  public static OverseasPortMappingRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasPortMappingRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply the root's layout params but leaves
    // the adding to the next step, so bind gets the row root rather than the parent.
    View root = inflater.inflate(R$layout.overseas_port_mapping_recycler_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a row that is already inflated, such as a recycled one; the root must be an
   * EasySwipeMenuLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static OverseasPortMappingRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The lookups run in a fixed order, so only the first missing view is reported: if check_box
    // and wan_name were both absent, the message names check_box.
    missingId: {
      id = R$id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R$id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R$id.checkbox_layout;
      RelativeLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      // The root itself serves as container, so no id is stored and no null check is made for it.
      EasySwipeMenuLayout container = (EasySwipeMenuLayout) rootView;

      id = R$id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R$id.disabled;
      TextView disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R$id.id;
      TextView id_2 = ViewBindings.findChildViewById(rootView, id);
      if (id_2 == null) {
        break missingId;
      }

      id = R$id.item_detail_content;
      RelativeLayout itemDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailContent == null) {
        break missingId;
      }

      id = R$id.item_swipe_menu_delete;
      FrameLayout itemSwipeMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeMenuDelete == null) {
        break missingId;
      }

      id = R$id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R$id.layout_right_arrow;
      RelativeLayout layoutRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightArrow == null) {
        break missingId;
      }

      id = R$id.wan_name;
      TextView wanName = ViewBindings.findChildViewById(rootView, id);
      if (wanName == null) {
        break missingId;
      }

      return new OverseasPortMappingRecyclerItemBinding((EasySwipeMenuLayout) rootView, bottomLine,
          checkBox, checkboxLayout, container, content, disabled, id_2, itemDetailContent,
          itemSwipeMenuDelete, ivDelete, layoutRightArrow, wanName);
    }
    // Turns the id of the failed lookup into its full resource name, ending in id/ and the entry
    // name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
