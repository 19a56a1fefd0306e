/*
 * Wraps the views of the sr120c_firmware_upgrade_activity layout in one object whose twelve public
 * final fields point at its required child views, with the LinearLayout root kept behind getRoot.
 * Both inflate overloads end in bind, and bind is the only way to reach the private constructor,
 * so every instance holds references that were each checked to be non-null. bind looks the ids up
 * in a fixed order and stops at the first absent one, so a layout edit that drops or renames an id
 * fails at bind time instead of at a later field access.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.MFProgressButtonView;

public final class Sr120cFirmwareUpgradeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivUpdateNewestVersion;

  @NonNull
  public final LinearLayout llUpdateDevice;

  @NonNull
  public final LinearLayout llUpdateEmpty;

  @NonNull
  public final LinearLayout llUpdateNewest;

  @NonNull
  public final MFProgressButtonView oneKeyUpdate;

  @NonNull
  public final RecyclerView recyclerViewDeviceUpdate;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvDeviceCountDesc;

  @NonNull
  public final TextView tvUpdateNewestVersion;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private Sr120cFirmwareUpgradeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivUpdateNewestVersion,
      @NonNull LinearLayout llUpdateDevice, @NonNull LinearLayout llUpdateEmpty,
      @NonNull LinearLayout llUpdateNewest, @NonNull MFProgressButtonView oneKeyUpdate,
      @NonNull RecyclerView recyclerViewDeviceUpdate, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle,
      @NonNull TextView tvDeviceCountDesc, @NonNull TextView tvUpdateNewestVersion) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivUpdateNewestVersion = ivUpdateNewestVersion;
    this.llUpdateDevice = llUpdateDevice;
    this.llUpdateEmpty = llUpdateEmpty;
    this.llUpdateNewest = llUpdateNewest;
    this.oneKeyUpdate = oneKeyUpdate;
    this.recyclerViewDeviceUpdate = recyclerViewDeviceUpdate;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
    this.tvDeviceCountDesc = tvDeviceCountDesc;
    this.tvUpdateNewestVersion = tvUpdateNewestVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, whether or not inflate attached it to a parent.
    return rootView;
  }

  @NonNull
  public static Sr120cFirmwareUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cFirmwareUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the step below, because inflating with attach set to true returns the parent rather
    // than the layout root that bind needs.
    View root = inflater.inflate(R$layout.sr120c_firmware_upgrade_activity, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is dereferenced here, so callers that pass true for
      // attachToParent must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cFirmwareUpgradeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id still holds the failing one. For
    // example, if fl_content and iv_update_newest_version are found but ll_update_device is not,
    // id equals the ll_update_device constant when control reaches the message below.
    missingId: {
      id = R$id.fl_content;
      // The typed result is cast to FrameLayout on assignment, so a view with this id but of
      // another class throws ClassCastException instead of taking the break path.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R$id.iv_update_newest_version;
      ImageView ivUpdateNewestVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateNewestVersion == null) {
        break missingId;
      }

      id = R$id.ll_update_device;
      LinearLayout llUpdateDevice = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateDevice == null) {
        break missingId;
      }

      id = R$id.ll_update_empty;
      LinearLayout llUpdateEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateEmpty == null) {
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

      id = R$id.recycler_view_device_update;
      RecyclerView recyclerViewDeviceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDeviceUpdate == null) {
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

      id = R$id.tv_device_count_desc;
      TextView tvDeviceCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCountDesc == null) {
        break missingId;
      }

      id = R$id.tv_update_newest_version;
      TextView tvUpdateNewestVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNewestVersion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast still throws ClassCastException if
      // rootView is not a LinearLayout.
      return new Sr120cFirmwareUpgradeActivityBinding((LinearLayout) rootView, flContent,
          ivUpdateNewestVersion, llUpdateDevice, llUpdateEmpty, llUpdateNewest, oneKeyUpdate,
          recyclerViewDeviceUpdate, titleBar, titleBarBack, titleBarTitle, tvDeviceCountDesc,
          tvUpdateNewestVersion);
    }
    // getResourceName yields the package:type/entry form, so the message names the XML id rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
