/*
 * Binds the views of the lg6121f_guest_wifi_list_item layout to typed final fields. The layout
 * pairs a name label, a password field and an eye icon inside nested LinearLayouts. inflate builds
 * the tree and gives the root to bind, which looks up every required id in a fixed order. Only
 * after all are found does bind create the binding through the private constructor. A missing id
 * halts the lookups and throws a NullPointerException carrying that id's resource name.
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

public final class Lg6121fGuestWifiListItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowEye;

  /**
   * findChildViewById searches only the views below rootView, never rootView itself. A view with
   * id ll_guest_wifi_item must therefore be a descendant, separate from the root held in rootView.
   */
  @NonNull
  public final LinearLayout llGuestWifiItem;

  @NonNull
  public final LinearLayout llGuestWifiItemContent;

  @NonNull
  public final MFCommonItemView llGuestWifiItemTitle;

  @NonNull
  public final LinearLayout llGuestWifiPassword;

  @NonNull
  public final LinearLayout llGuestWifiPasswordOpen;

  @NonNull
  public final TextView tvGuestWifiName;

  /**
   * Declared as EditText even though its name starts with tv, so callers get an editable field. A
   * plain TextView at this id would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final EditText tvGuestWifiPassword;

  /**
   * Only bind calls this, after every lookup returned a view, so none of the eight view fields is
   * null.
   */
  private Lg6121fGuestWifiListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShowEye, @NonNull LinearLayout llGuestWifiItem,
      @NonNull LinearLayout llGuestWifiItemContent, @NonNull MFCommonItemView llGuestWifiItemTitle,
      @NonNull LinearLayout llGuestWifiPassword, @NonNull LinearLayout llGuestWifiPasswordOpen,
      @NonNull TextView tvGuestWifiName, @NonNull EditText tvGuestWifiPassword) {
    this.rootView = rootView;
    this.ivShowEye = ivShowEye;
    this.llGuestWifiItem = llGuestWifiItem;
    this.llGuestWifiItemContent = llGuestWifiItemContent;
    this.llGuestWifiItemTitle = llGuestWifiItemTitle;
    this.llGuestWifiPassword = llGuestWifiPassword;
    this.llGuestWifiPasswordOpen = llGuestWifiPasswordOpen;
    this.tvGuestWifiName = tvGuestWifiName;
    this.tvGuestWifiPassword = tvGuestWifiPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6121fGuestWifiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fGuestWifiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated against parent for layout parameters and attached only on request.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R$layout.lg6121f_guest_wifi_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fGuestWifiListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, starting with iv_show_eye. If every id up to
      // tv_guest_wifi_name is found but tv_guest_wifi_password is not, the break leaves id at
      // R$id.tv_guest_wifi_password, and the message names that view.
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

      id = R$id.ll_guest_wifi_password;
      LinearLayout llGuestWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (llGuestWifiPassword == null) {
        break missingId;
      }

      id = R$id.ll_guest_wifi_password_open;
      LinearLayout llGuestWifiPasswordOpen = ViewBindings.findChildViewById(rootView, id);
      if (llGuestWifiPasswordOpen == null) {
        break missingId;
      }

      id = R$id.tv_guest_wifi_name;
      TextView tvGuestWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestWifiName == null) {
        break missingId;
      }

      id = R$id.tv_guest_wifi_password;
      EditText tvGuestWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestWifiPassword == null) {
        break missingId;
      }

      // Casting the root requires the item layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new Lg6121fGuestWifiListItemBinding((LinearLayout) rootView, ivShowEye,
          llGuestWifiItem, llGuestWifiItemContent, llGuestWifiItemTitle, llGuestWifiPassword,
          llGuestWifiPasswordOpen, tvGuestWifiName, tvGuestWifiPassword);
    }
    // Converts the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
