/*
 * Holds typed references to the views of the layout lg6121f_sms_message_session_r_recycler_item,
 * whose root is a ConstraintLayout. inflate builds the views and passes the root to bind. bind
 * requires three children, iv_check, tv_content and tv_time, and looks them up in that order. It
 * then builds the instance or throws an exception naming the first one it cannot find.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonCheckView;

public final class Lg6121fSmsMessageSessionRRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MFCommonCheckView ivCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind creates instances and every argument is non-null by then.
   */
  private Lg6121fSmsMessageSessionRRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MFCommonCheckView ivCheck, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6121fSmsMessageSessionRRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fSmsMessageSessionRRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself reaches bind; parent only shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R$layout.lg6121f_sms_message_session_r_recycler_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fSmsMessageSessionRRecyclerItemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that a break leaves the failed id in it.
    int id;
    // The order of the lookups decides the report: if iv_check is present but tv_content and
    // tv_time are both absent, the exception names tv_content.
    missingId: {
      id = R$id.iv_check;
      MFCommonCheckView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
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

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all three lookups have succeeded.
      return new Lg6121fSmsMessageSessionRRecyclerItemBinding((ConstraintLayout) rootView, ivCheck,
          tvContent, tvTime);
    }
    // Reached only by a break; the numeric id is turned into its resource name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
