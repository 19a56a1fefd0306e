/*
 * Holds typed references to the views of the layout lg6121f_sms_message_session_fragment, whose
 * root is a LinearLayout. inflate builds the views and hands the root to bind. bind looks up
 * eleven required children by id in a fixed order, including a ClearEditText and a
 * ProductSmsSendWidget. It then either constructs the instance or throws an exception naming the
 * first missing id. Ids such as btn_delete and title_bar also appear in other layouts, but each
 * lookup searches only below the given root, so only this layout's views are found.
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
import com.welmerex.terminal.product.lib.widget.ProductSmsSendWidget;
import com.welmerex.terminal.widget.widget.ClearEditText;

public final class Lg6121fSmsMessageSessionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ClearEditText etSmsReceiver;

  @NonNull
  public final FrameLayout flSmsSendContent;

  @NonNull
  public final LinearLayout llSmsReceiver;

  /**
   * Its declared type is ProductSmsSendWidget, so the view with id mf_sms_send_content must be of
   * that class or a subclass.
   */
  @NonNull
  public final ProductSmsSendWidget mfSmsSendContent;

  @NonNull
  public final RecyclerView recyclerViewSmsList;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final ImageView titleBarRightEnterMgrView;

  @NonNull
  public final TextView titleBarRightExitMgrView;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private; bind is the only caller and has already rejected any null view.
   */
  private Lg6121fSmsMessageSessionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDelete, @NonNull ClearEditText etSmsReceiver,
      @NonNull FrameLayout flSmsSendContent, @NonNull LinearLayout llSmsReceiver,
      @NonNull ProductSmsSendWidget mfSmsSendContent, @NonNull RecyclerView recyclerViewSmsList,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull ImageView titleBarRightEnterMgrView, @NonNull TextView titleBarRightExitMgrView,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.etSmsReceiver = etSmsReceiver;
    this.flSmsSendContent = flSmsSendContent;
    this.llSmsReceiver = llSmsReceiver;
    this.mfSmsSendContent = mfSmsSendContent;
    this.recyclerViewSmsList = recyclerViewSmsList;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightEnterMgrView = titleBarRightEnterMgrView;
    this.titleBarRightExitMgrView = titleBarRightExitMgrView;
    this.titleBarTitle = titleBarTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so nothing is attached and the root's layout_ attributes are not applied.
   */
  @NonNull
  public static Lg6121fSmsMessageSessionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fSmsMessageSessionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not parent, comes back for bind;
    // parent only contributes LayoutParams for the root.
    View root = inflater.inflate(R$layout.lg6121f_sms_message_session_fragment, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fSmsMessageSessionFragmentBinding bind(@NonNull View rootView) {
    // Declared before the label so it survives a break holding the id that was not found.
    int id;
    // Each step sets id and then looks the view up. When et_sms_receiver and title_bar are both
    // missing, et_sms_receiver is reported because it is checked first.
    missingId: {
      id = R$id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R$id.et_sms_receiver;
      // findChildViewById is generic, so the cast to ClearEditText happens at this assignment; a
      // view with this id of another class throws ClassCastException rather than taking the
      // missing-id path.
      ClearEditText etSmsReceiver = ViewBindings.findChildViewById(rootView, id);
      if (etSmsReceiver == null) {
        break missingId;
      }

      id = R$id.fl_sms_send_content;
      FrameLayout flSmsSendContent = ViewBindings.findChildViewById(rootView, id);
      if (flSmsSendContent == null) {
        break missingId;
      }

      id = R$id.ll_sms_receiver;
      LinearLayout llSmsReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llSmsReceiver == null) {
        break missingId;
      }

      id = R$id.mf_sms_send_content;
      ProductSmsSendWidget mfSmsSendContent = ViewBindings.findChildViewById(rootView, id);
      if (mfSmsSendContent == null) {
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

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException here, after
      // every lookup has passed.
      return new Lg6121fSmsMessageSessionFragmentBinding((LinearLayout) rootView, btnDelete,
          etSmsReceiver, flSmsSendContent, llSmsReceiver, mfSmsSendContent, recyclerViewSmsList,
          titleBar, titleBarBack, titleBarRightEnterMgrView, titleBarRightExitMgrView,
          titleBarTitle);
    }
    // Only a break reaches this; getResourceName gives a readable name of the form
    // package:id/entry for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
