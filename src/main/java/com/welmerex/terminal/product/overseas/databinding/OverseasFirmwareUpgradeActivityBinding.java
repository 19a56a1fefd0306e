/*
 * Binds the firmware upgrade screen layout to twelve typed child views below a LinearLayout root:
 * two FrameLayouts, two ImageViews, three LinearLayouts, three TextViews, a RecyclerView and an
 * MFProgressButtonView. inflate creates the layout and hands its root to bind, which resolves each
 * child by ID in a fixed order and throws on the first one missing, so a returned instance never
 * has an unset field. Callers read the public final fields directly; nothing here changes the
 * views' content or visibility.
 */
package com.welmerex.terminal.product.overseas.databinding;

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

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.widget.MFProgressButtonView;

public final class OverseasFirmwareUpgradeActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, typed as LinearLayout and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivUpdateNewestVersion;

  /**
   * Each of these three containers is required by bind, so a layout lacking any one of them fails
   * binding even if a screen never shows it.
   */
  @NonNull
  public final LinearLayout llUpdateDevice;

  @NonNull
  public final LinearLayout llUpdateEmpty;

  @NonNull
  public final LinearLayout llUpdateNewest;

  /**
   * The lookup result is assigned to this custom type, so a view with this ID of another class
   * fails with ClassCastException rather than being bound.
   */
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
   * Arguments arrive in the order bind passes them; the two FrameLayouts and three TextViews share
   * types, so swapping arguments would still compile yet tie fields to the wrong views.
   */
  private OverseasFirmwareUpgradeActivityBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static OverseasFirmwareUpgradeActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasFirmwareUpgradeActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params; bind then
    // works on that root whether or not it is added below.
    View root = inflater.inflate(R$layout.overseas_firmware_upgrade_activity, parent, false);
    // When true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasFirmwareUpgradeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in declaration order and id is overwritten before each one, so only the
    // first missing view is reported; if fl_content and one_key_update are both absent, the
    // message cites fl_content.
    missingId: {
      id = R$id.fl_content;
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

      // Reached only when all twelve lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new OverseasFirmwareUpgradeActivityBinding((LinearLayout) rootView, flContent,
          ivUpdateNewestVersion, llUpdateDevice, llUpdateEmpty, llUpdateNewest, oneKeyUpdate,
          recyclerViewDeviceUpdate, titleBar, titleBarBack, titleBarTitle, tvDeviceCountDesc,
          tvUpdateNewestVersion);
    }
    // Runs only after a break and resolves the ID to its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
