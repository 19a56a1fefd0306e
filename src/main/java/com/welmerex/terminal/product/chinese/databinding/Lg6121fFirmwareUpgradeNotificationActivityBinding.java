/*
 * Binds the lg6121f_firmware_upgrade_notification_activity layout's views to typed final fields.
 * inflate builds the tree and hands its root to bind, which looks up each required child in turn.
 * Only when all are found does bind call the private constructor. The first missing id ends the
 * search and is reported by name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonItemView;

public final class Lg6121fFirmwareUpgradeNotificationActivityBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MFCommonItemView. A view of another class under notification_switch fails with a
   * ClassCastException in bind, not a null.
   */
  @NonNull
  public final MFCommonItemView notificationSwitch;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Reached only from bind after every lookup succeeded, so each stored field is non-null.
   */
  private Lg6121fFirmwareUpgradeNotificationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MFCommonItemView notificationSwitch, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.notificationSwitch = notificationSwitch;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6121fFirmwareUpgradeNotificationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fFirmwareUpgradeNotificationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root without attaching it. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R$layout.lg6121f_firmware_upgrade_notification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fFirmwareUpgradeNotificationActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if notification_switch is found but title_bar is
    // not, id still holds R$id.title_bar after the break. title_bar_back and title_bar_title are
    // then never searched, and the message names title_bar.
    missingId: {
      id = R$id.notification_switch;
      MFCommonItemView notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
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

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new Lg6121fFirmwareUpgradeNotificationActivityBinding((LinearLayout) rootView,
          notificationSwitch, titleBar, titleBarBack, titleBarTitle);
    }
    // getResourceName converts the failing id into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
