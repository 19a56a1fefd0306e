/*
 * Holds typed references to the views of the layout lg6121f_sms_message_list_fragment, whose root
 * is a LinearLayout, so callers do not have to repeat id lookups. inflate turns the layout into
 * views and hands the root to bind, or a caller can pass a root it already has straight to bind.
 * bind looks up thirteen required children by id in a fixed order. It then either builds the
 * instance or throws an exception naming the first id it could not find. All fields are final and
 * set once in the private constructor, so a binding never switches to other views.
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

public final class Lg6121fSmsMessageListFragmentBinding implements ViewBinding {
  /**
   * Same object that bind received; kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnReadAll;

  @NonNull
  public final LinearLayout llBottomAction;

  @NonNull
  public final LinearLayout llMessageEmpty;

  @NonNull
  public final LinearLayout llMessageList;

  @NonNull
  public final RecyclerView recyclerViewSmsList;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarLeftTitle;

  @NonNull
  public final ImageView titleBarRightEnterMgrView;

  @NonNull
  public final TextView titleBarRightExitMgrView;

  @NonNull
  public final ImageView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; the constructor only stores references and does no lookups.
   */
  private Lg6121fSmsMessageListFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnReadAll, @NonNull LinearLayout llBottomAction,
      @NonNull LinearLayout llMessageEmpty, @NonNull LinearLayout llMessageList,
      @NonNull RecyclerView recyclerViewSmsList, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarLeftTitle,
      @NonNull ImageView titleBarRightEnterMgrView, @NonNull TextView titleBarRightExitMgrView,
      @NonNull ImageView titleBarRightView, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnReadAll = btnReadAll;
    this.llBottomAction = llBottomAction;
    this.llMessageEmpty = llMessageEmpty;
    this.llMessageList = llMessageList;
    this.recyclerViewSmsList = recyclerViewSmsList;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarLeftTitle = titleBarLeftTitle;
    this.titleBarRightEnterMgrView = titleBarRightEnterMgrView;
    this.titleBarRightExitMgrView = titleBarRightExitMgrView;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater ignores the root's layout_ attributes and attaches nothing, so
   * the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static Lg6121fSmsMessageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fSmsMessageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than parent;
    // parent only supplies the LayoutParams for that root, and attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R$layout.lg6121f_sms_message_list_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fSmsMessageListFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed, which the error message below needs.
    int id;
    // Each step sets id before its lookup and breaks on null, so the order decides what is
    // reported: if both btn_delete and btn_read_all are absent, the exception names btn_delete.
    missingId: {
      id = R$id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R$id.btn_read_all;
      Button btnReadAll = ViewBindings.findChildViewById(rootView, id);
      if (btnReadAll == null) {
        break missingId;
      }

      id = R$id.ll_bottom_action;
      LinearLayout llBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAction == null) {
        break missingId;
      }

      id = R$id.ll_message_empty;
      LinearLayout llMessageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llMessageEmpty == null) {
        break missingId;
      }

      id = R$id.ll_message_list;
      LinearLayout llMessageList = ViewBindings.findChildViewById(rootView, id);
      if (llMessageList == null) {
        break missingId;
      }

      id = R$id.recycler_view_sms_list;
      RecyclerView recyclerViewSmsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSmsList == null) {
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

      id = R$id.title_bar_left_title;
      TextView titleBarLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeftTitle == null) {
        break missingId;
      }

      id = R$id.title_bar_right_enter_mgr_view;
      ImageView titleBarRightEnterMgrView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightEnterMgrView == null) {
        break missingId;
      }

      id = R$id.title_bar_right_exit_mgr_view;
      TextView titleBarRightExitMgrView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightExitMgrView == null) {
        break missingId;
      }

      id = R$id.title_bar_right_view;
      ImageView titleBarRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightView == null) {
        break missingId;
      }

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, but only after every child lookup has succeeded.
      return new Lg6121fSmsMessageListFragmentBinding((LinearLayout) rootView, btnDelete,
          btnReadAll, llBottomAction, llMessageEmpty, llMessageList, recyclerViewSmsList, titleBar,
          titleBarBack, titleBarLeftTitle, titleBarRightEnterMgrView, titleBarRightExitMgrView,
          titleBarRightView, titleBarTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name in the
    // form package:id/entry, for example ending in id/btn_read_all when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
