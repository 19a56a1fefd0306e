/*
 * Gives typed access to one guest Wi-Fi list entry's views: an eye icon, two nested LinearLayouts,
 * a title item, a name text and a password field. The list-style inflate overload takes a parent
 * for layout params and adds the view only when asked. bind checks all six ids in order and builds
 * the binding only if each is found; otherwise it reports the first missing one.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonItemView;

public final class Sr4201saGuestWifiListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowEye;

  /**
   * Although it shares the LinearLayout type with the root, this is a separate descendant view,
   * because lookups never match rootView itself.
   */
  @NonNull
  public final LinearLayout llGuestWifiItem;

  @NonNull
  public final LinearLayout llGuestWifiItemContent;

  @NonNull
  public final MFCommonItemView llGuestWifiItemTitle;

  @NonNull
  public final TextView tvGuestWifiName;

  /**
   * Typed as EditText, so the view at this id must be an EditText or subclass for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final EditText tvGuestWifiPassword;

  /**
   * Private constructor; bind is the only caller.
   */
  private Sr4201saGuestWifiListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShowEye, @NonNull LinearLayout llGuestWifiItem,
      @NonNull LinearLayout llGuestWifiItemContent,
      @NonNull MFCommonItemView llGuestWifiItemTitle, @NonNull TextView tvGuestWifiName,
      @NonNull EditText tvGuestWifiPassword) {
    this.rootView = rootView;
    this.ivShowEye = ivShowEye;
    this.llGuestWifiItem = llGuestWifiItem;
    this.llGuestWifiItemContent = llGuestWifiItemContent;
    this.llGuestWifiItemTitle = llGuestWifiItemTitle;
    this.tvGuestWifiName = tvGuestWifiName;
    this.tvGuestWifiPassword = tvGuestWifiPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saGuestWifiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item's root gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saGuestWifiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows, passing the parent with attach false gives correctly typed LayoutParams while
    // the view is left unattached.
    View root = inflater.inflate(R$layout.sr4201sa_guest_wifi_list_item, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saGuestWifiListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, skipping
    // construction.
    missingId: {
      id = R$id.iv_show_eye;
      ImageView ivShowEye = ViewBindings.findChildViewById(rootView, id);
      if (ivShowEye == null) {
        break missingId;
      }

      id = R$id.ll_guest_wifi_item;
      LinearLayout llGuestWifiItem = ViewBindings.findChildViewById(rootView, id);
      if (llGuestWifiItem == null) {
        break missingId;
      }

      id = R$id.ll_guest_wifi_item_content;
      LinearLayout llGuestWifiItemContent = ViewBindings.findChildViewById(rootView, id);
      if (llGuestWifiItemContent == null) {
        break missingId;
      }

      id = R$id.ll_guest_wifi_item_title;
      MFCommonItemView llGuestWifiItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGuestWifiItemTitle == null) {
        break missingId;
      }

      id = R$id.tv_guest_wifi_name;
      TextView tvGuestWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestWifiName == null) {
        break missingId;
      }

      id = R$id.tv_guest_wifi_password;
      // Declared last in field order, so it is checked only after the five earlier views were
      // found.
      EditText tvGuestWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestWifiPassword == null) {
        break missingId;
      }

      // Constructed once all six lookups succeed; rootView must be a LinearLayout for the cast.
      return new Sr4201saGuestWifiListItemBinding((LinearLayout) rootView, ivShowEye,
          llGuestWifiItem, llGuestWifiItemContent, llGuestWifiItemTitle, tvGuestWifiName,
          tvGuestWifiPassword);
    }
    // The message carries the full resource name, for example one ending in id/iv_show_eye when
    // the eye icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
