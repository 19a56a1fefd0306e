/*
 * Binds the views of one SMS session list row to typed fields, so callers don't look them up
 * repeatedly. A caller either inflates the row layout through one of the two inflate overloads,
 * which pass the new root to bind, or hands an already inflated row straight to bind. bind finds
 * each child by id and builds the holder only when all five are present; otherwise it throws. The
 * fields are final, so a bound instance keeps the same views for its whole life, and getRoot
 * returns the ConstraintLayout the row was bound from.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonCheckView;

public final class Lg6121fSmsMessageSessionSRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MFCommonCheckView ivCheck;

  @NonNull
  public final AppCompatImageView ivPostState;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPostFail;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private Lg6121fSmsMessageSessionSRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MFCommonCheckView ivCheck, @NonNull AppCompatImageView ivPostState,
      @NonNull TextView tvContent, @NonNull TextView tvPostFail, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPostState = ivPostState;
    this.tvContent = tvContent;
    this.tvPostFail = tvPostFail;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6121fSmsMessageSessionSRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params derived from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fSmsMessageSessionSRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row root itself rather than the parent.
    // Attaching happens separately below, and that requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R$layout.lg6121f_sms_message_session_s_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fSmsMessageSessionSRecyclerItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before its null check, so a break leaves id holding the id of the
    // missing view. For example, if tv_content is absent, the first two lookups succeed, id equals
    // R$id.tv_content, and the exception names that resource.
    missingId: {
      id = R$id.iv_check;
      MFCommonCheckView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R$id.iv_post_state;
      AppCompatImageView ivPostState = ViewBindings.findChildViewById(rootView, id);
      if (ivPostState == null) {
        break missingId;
      }

      id = R$id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R$id.tv_post_fail;
      TextView tvPostFail = ViewBindings.findChildViewById(rootView, id);
      if (tvPostFail == null) {
        break missingId;
      }

      id = R$id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new Lg6121fSmsMessageSessionSRecyclerItemBinding((ConstraintLayout) rootView, ivCheck,
          ivPostState, tvContent, tvPostFail, tvTime);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the id, so
    // that exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
