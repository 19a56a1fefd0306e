/*
 * Ties the views of the lg6121f_firmware_upgrade_activity layout to typed final fields, so callers
 * reach them without their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind searches for each required id in a fixed order and calls the private
 * constructor only when every search succeeded. If an id is absent, bind stops there and throws a
 * NullPointerException naming that resource, so a binding object never holds a null view.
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
import com.welmerex.terminal.widget.widget.ExpandTextView;
import com.welmerex.terminal.widget.widget.MFProgressButtonView;

public final class Lg6121fFirmwareUpgradeActivityBinding implements ViewBinding {

  /**
   * Top of the inflated tree, exposed through getRoot. It is the same object passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind stores the found view in a variable of this custom type. A view of another class at
   * expand_tv_version therefore fails with a ClassCastException, not a null.
   */
  @NonNull
  public final ExpandTextView expandTvVersion;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivUpdateLatestIcon;

  @NonNull
  public final ImageView ivUpdateNewestIcon;

  @NonNull
  public final LinearLayout llUpdateDevice;

  @NonNull
  public final LinearLayout llUpdateFinish;

  @NonNull
  public final LinearLayout llUpdateNewest;

  @NonNull
  public final MFProgressButtonView oneKeyUpdate;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvDeviceCurrentVersion;

  @NonNull
  public final TextView tvUpdateNewestVersion;

  private Lg6121fFirmwareUpgradeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandTextView expandTvVersion, @NonNull FrameLayout flContent,
      @NonNull ImageView ivUpdateLatestIcon, @NonNull ImageView ivUpdateNewestIcon,
      @NonNull LinearLayout llUpdateDevice, @NonNull LinearLayout llUpdateFinish,
      @NonNull LinearLayout llUpdateNewest, @NonNull MFProgressButtonView oneKeyUpdate,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarRightView, @NonNull TextView titleBarTitle,
      @NonNull TextView tvDeviceCurrentVersion, @NonNull TextView tvUpdateNewestVersion) {
    this.rootView = rootView;
    this.expandTvVersion = expandTvVersion;
    this.flContent = flContent;
    this.ivUpdateLatestIcon = ivUpdateLatestIcon;
    this.ivUpdateNewestIcon = ivUpdateNewestIcon;
    this.llUpdateDevice = llUpdateDevice;
    this.llUpdateFinish = llUpdateFinish;
    this.llUpdateNewest = llUpdateNewest;
    this.oneKeyUpdate = oneKeyUpdate;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
    this.tvDeviceCurrentVersion = tvDeviceCurrentVersion;
    this.tvUpdateNewestVersion = tvUpdateNewestVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root element's layout_ attributes get no parent to build parameters
   * from. The view is also left detached for the caller to place.
   */
  @NonNull
  public static Lg6121fFirmwareUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fFirmwareUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout parameters
    // from parent. The return value stays the layout's own root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R$layout.lg6121f_firmware_upgrade_activity, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fFirmwareUpgradeActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the message below.
    int id;
    // Any null lookup breaks out of this block. Reaching the return at its end means all required
    // views were found.
    missingId: {
      // Order decides which id is reported. If expand_tv_version and fl_content are found but
      // iv_update_latest_icon is not, id holds R$id.iv_update_latest_icon at the break, the later
      // ids are never searched, and the message names iv_update_latest_icon.
      id = R$id.expand_tv_version;
      ExpandTextView expandTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (expandTvVersion == null) {
        break missingId;
      }

      id = R$id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R$id.iv_update_latest_icon;
      ImageView ivUpdateLatestIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateLatestIcon == null) {
        break missingId;
      }

      id = R$id.iv_update_newest_icon;
      ImageView ivUpdateNewestIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateNewestIcon == null) {
        break missingId;
      }

      id = R$id.ll_update_device;
      LinearLayout llUpdateDevice = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateDevice == null) {
        break missingId;
      }

      id = R$id.ll_update_finish;
      LinearLayout llUpdateFinish = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateFinish == null) {
        break missingId;
      }

      id = R$id.ll_update_newest;
      LinearLayout llUpdateNewest = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateNewest == null) {
        break missingId;
      }

      id = R$id.one_key_update;
      MFProgressButtonView oneKeyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyUpdate == null) {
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

      id = R$id.title_bar_right_view;
      TextView titleBarRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightView == null) {
        break missingId;
      }

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      id = R$id.tv_device_current_version;
      TextView tvDeviceCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCurrentVersion == null) {
        break missingId;
      }

      id = R$id.tv_update_newest_version;
      TextView tvUpdateNewestVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNewestVersion == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new Lg6121fFirmwareUpgradeActivityBinding((LinearLayout) rootView, expandTvVersion,
          flContent, ivUpdateLatestIcon, ivUpdateNewestIcon, llUpdateDevice, llUpdateFinish,
          llUpdateNewest, oneKeyUpdate, titleBar, titleBarBack, titleBarRightView, titleBarTitle,
          tvDeviceCurrentVersion, tvUpdateNewestVersion);
    }
    // Turns the numeric id into its full resource name so the message is readable. This String
    // missingId is a local separate from the block label of the same name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
