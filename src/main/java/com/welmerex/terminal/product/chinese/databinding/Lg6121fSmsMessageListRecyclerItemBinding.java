/*
 * Holds typed references to the views of the layout lg6121f_sms_message_list_recycler_item, whose
 * root is an EasySwipeMenuLayout. inflate turns the layout into views and passes the root to bind.
 * bind looks up eleven required children by id in a fixed order and takes the root itself for
 * swipeMenuLayout. It then builds the instance or throws naming the first missing id. rootView and
 * swipeMenuLayout therefore refer to the same object, and getRoot returns it typed as
 * EasySwipeMenuLayout.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonCheckView;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class Lg6121fSmsMessageListRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout flRecyclerItemSwipeMenuDelete;

  @NonNull
  public final MFCommonCheckView ivCheck;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivPostState;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Public alias of the private rootView, so callers can use the root without going through
   * getRoot.
   */
  @NonNull
  public final EasySwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, together with vReadState, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vReadState;

  /**
   * Private; callers get instances only through bind, which guarantees every argument is non-null.
   */
  private Lg6121fSmsMessageListRecyclerItemBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull LinearLayout content, @NonNull FrameLayout flRecyclerItemSwipeMenuDelete,
      @NonNull MFCommonCheckView ivCheck, @NonNull ImageView ivDelete,
      @NonNull AppCompatImageView ivPostState, @NonNull ImageView ivRightArrow,
      @NonNull EasySwipeMenuLayout swipeMenuLayout, @NonNull TextView tvAccount,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull View vLine,
      @NonNull View vReadState) {
    this.rootView = rootView;
    this.content = content;
    this.flRecyclerItemSwipeMenuDelete = flRecyclerItemSwipeMenuDelete;
    this.ivCheck = ivCheck;
    this.ivDelete = ivDelete;
    this.ivPostState = ivPostState;
    this.ivRightArrow = ivRightArrow;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvAccount = tvAccount;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.vLine = vLine;
    this.vReadState = vReadState;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are dropped and nothing is attached.
   */
  @NonNull
  public static Lg6121fSmsMessageListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fSmsMessageListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the EasySwipeMenuLayout root that bind
    // casts; passing parent here only lets the inflater build the root's LayoutParams from it.
    View root = inflater.inflate(R$layout.lg6121f_sms_message_list_recycler_item, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fSmsMessageListRecyclerItemBinding bind(@NonNull View rootView) {
    // Kept outside the block so that it still names the failed lookup after a break.
    int id;
    // Lookups run in this order and each one sets id before it searches, so when content and
    // iv_check are both absent the exception reports content.
    missingId: {
      id = R$id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R$id.fl_recycler_item_swipe_menu_delete;
      FrameLayout flRecyclerItemSwipeMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (flRecyclerItemSwipeMenuDelete == null) {
        break missingId;
      }

      id = R$id.iv_check;
      MFCommonCheckView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R$id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R$id.iv_post_state;
      AppCompatImageView ivPostState = ViewBindings.findChildViewById(rootView, id);
      if (ivPostState == null) {
        break missingId;
      }

      id = R$id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // The swipe menu layout is the root view itself.
      EasySwipeMenuLayout swipeMenuLayout = (EasySwipeMenuLayout) rootView;

      // The root cast above runs before this and later lookups. A root that is not an
      // EasySwipeMenuLayout throws ClassCastException even when tv_account is also missing. A
      // missing id among the first six is still reported first, because those checks come earlier.
      id = R$id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R$id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R$id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R$id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R$id.v_read_state;
      View vReadState = ViewBindings.findChildViewById(rootView, id);
      if (vReadState == null) {
        break missingId;
      }

      // rootView has already been cast successfully once above, so this second cast cannot fail.
      return new Lg6121fSmsMessageListRecyclerItemBinding((EasySwipeMenuLayout) rootView, content,
          flRecyclerItemSwipeMenuDelete, ivCheck, ivDelete, ivPostState, ivRightArrow,
          swipeMenuLayout, tvAccount, tvContent, tvTime, vLine, vReadState);
    }
    // Only a break reaches this; the numeric id is turned into its resource name so the exception
    // text shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
