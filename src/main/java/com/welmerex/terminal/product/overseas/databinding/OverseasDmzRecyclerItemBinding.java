/*
 * Gives typed access to one DMZ list row, whose root is an EasySwipeMenuLayout wrapping the row
 * content and a delete menu frame. The content shows a WAN name, a host IP, a disabled label, a
 * checkbox image and a right-arrow area. The inflate overloads inflate the row without attaching
 * it, add it to a parent only when asked, then call bind. bind fills all twelve public fields or
 * throws a NullPointerException naming the first id it could not find.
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

public final class OverseasDmzRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  /**
   * Typed as plain View, so any kind of view at bottom_line is accepted without a cast failure.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final RelativeLayout checkboxLayout;

  /**
   * This is the root itself, so container and getRoot return the same object and no id lookup is
   * needed for it.
   */
  @NonNull
  public final EasySwipeMenuLayout container;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView disabled;

  /**
   * The hostIp and wanName names also appear in the edit binding, but there they are
   * MFCommonItemView. Here the same ids must hold TextView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView hostIp;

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

  private OverseasDmzRecyclerItemBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView checkBox,
      @NonNull RelativeLayout checkboxLayout, @NonNull EasySwipeMenuLayout container,
      @NonNull RelativeLayout content, @NonNull TextView disabled, @NonNull TextView hostIp,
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
    this.hostIp = hostIp;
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

  @NonNull
  public static OverseasDmzRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and addView runs only when attachToParent is true.
   * A null parent with true throws NullPointerException.
   */
  @NonNull
  public static OverseasDmzRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.overseas_dmz_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order bottom_line, check_box, checkbox_layout, then the root cast, then the
   * remaining ids. This order decides which failure a broken layout reports.
   */
  @NonNull
  public static OverseasDmzRecyclerItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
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

      // Because this cast comes after the first three lookups, a missing bottom_line, check_box or
      // checkbox_layout is reported before a wrong root type. Once those three are found, a root
      // that is not an EasySwipeMenuLayout throws ClassCastException here.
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

      id = R$id.host_ip;
      TextView hostIp = ViewBindings.findChildViewById(rootView, id);
      if (hostIp == null) {
        break missingId;
      }

      id = R$id.item_detail_content;
      RelativeLayout itemDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailContent == null) {
        break missingId;
      }

      // The delete menu frame and the ivDelete image are both required, so a row layout without
      // its swipe delete menu cannot be bound.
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

      // The root is cast once more for the private field. Since the earlier cast has already
      // succeeded, this one cannot fail.
      return new OverseasDmzRecyclerItemBinding((EasySwipeMenuLayout) rootView, bottomLine,
          checkBox, checkboxLayout, container, content, disabled, hostIp, itemDetailContent,
          itemSwipeMenuDelete, ivDelete, layoutRightArrow, wanName);
    }
    // For example, a row missing iv_delete passes the earlier checks and throws with a message
    // ending in ":id/iv_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
