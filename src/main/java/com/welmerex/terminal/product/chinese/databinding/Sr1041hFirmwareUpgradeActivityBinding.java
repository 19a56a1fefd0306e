/*
 * Holds typed references to the firmware upgrade screen's views: a device list, three alternative
 * panels, a one-key update button and title bar parts. inflate builds the layout and delegates to
 * bind. bind resolves eleven required children in a fixed order and either returns a binding with
 * all of them set or throws naming the first one it could not find. Callers read the public final
 * fields after that and never repeat the lookups.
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

public final class Sr1041hFirmwareUpgradeActivityBinding implements ViewBinding {
  /**
   * Layout root that getRoot returns; bind casts its argument to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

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
   * Only bind calls this, after every view has been found non-null.
   */
  private Sr1041hFirmwareUpgradeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llUpdateDevice,
      @NonNull LinearLayout llUpdateEmpty, @NonNull LinearLayout llUpdateNewest,
      @NonNull MFProgressButtonView oneKeyUpdate,
      @NonNull RecyclerView recyclerViewDeviceUpdate, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle,
      @NonNull TextView tvDeviceCountDesc, @NonNull TextView tvUpdateNewestVersion) {
    this.rootView = rootView;
    this.flContent = flContent;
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
  public static Sr1041hFirmwareUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hFirmwareUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, not the parent, which bind needs as
    // its search root.
    View root = inflater.inflate(R$layout.sr1041h_firmware_upgrade_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hFirmwareUpgradeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block early. id then still names the view that failed, and later
    // lookups are skipped.
    missingId: {
      id = R$id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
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
      // The list view must be present under this id even when the screen shows one of the other
      // panels instead.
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

      // Runs only after all eleven lookups returned views. A root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new Sr1041hFirmwareUpgradeActivityBinding((LinearLayout) rootView, flContent,
          llUpdateDevice, llUpdateEmpty, llUpdateNewest, oneKeyUpdate, recyclerViewDeviceUpdate,
          titleBar, titleBarBack, titleBarTitle, tvDeviceCountDesc, tvUpdateNewestVersion);
    }
    // Example: with tv_device_count_desc missing, the tenth lookup breaks out, and this resolves
    // id to the full resource name ending in id/tv_device_count_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
