/*
 * Maps the Wi-Fi backup screen's layout onto typed fields. inflate loads the layout and hands its
 * root to bind, which looks up seven views one by one. These are a warning-tips container, two
 * R3WifiOpenWidget panels (24g and 5g) and four title-bar views. The holder is built only when all
 * seven are present, so every public field is non-null for the binding's life. Otherwise the first
 * missing ID stops bind with an exception. Callers reach the views through the fields and the
 * whole tree through getRoot.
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

import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.product.chinese.sr4201sa.widget.R3WifiOpenWidget;

public final class Sr4201saWifiBackupActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRadioCloseWarningTips;

  @NonNull
  public final R3WifiOpenWidget mfWifiBackup24g;

  @NonNull
  public final R3WifiOpenWidget mfWifiBackup5g;

  /**
   * The title bar here is a plain FrameLayout, unlike the MFCommonTitleBarWidget on the
   * channel-choose screen. Its back icon, right-side text and title are bound as separate fields.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  private Sr4201saWifiBackupActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRadioCloseWarningTips, @NonNull R3WifiOpenWidget mfWifiBackup24g,
      @NonNull R3WifiOpenWidget mfWifiBackup5g, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.llRadioCloseWarningTips = llRadioCloseWarningTips;
    this.mfWifiBackup24g = mfWifiBackup24g;
    this.mfWifiBackup5g = mfWifiBackup5g;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saWifiBackupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saWifiBackupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only to derive layout params. attachToParent
    // true then adds it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.sr4201sa_wifi_backup_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saWifiBackupActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it holds the ID that failed.
    // Only one missing view is ever reported: the first absent one in lookup order.
    int id;
    missingId: {
      id = R.id.ll_radio_close_warning_tips;
      LinearLayout llRadioCloseWarningTips = ViewBindings.findChildViewById(rootView, id);
      if (llRadioCloseWarningTips == null) {
        break missingId;
      }

      id = R.id.mf_wifi_backup_24g;
      R3WifiOpenWidget mfWifiBackup24g = ViewBindings.findChildViewById(rootView, id);
      if (mfWifiBackup24g == null) {
        break missingId;
      }

      id = R.id.mf_wifi_backup_5g;
      R3WifiOpenWidget mfWifiBackup5g = ViewBindings.findChildViewById(rootView, id);
      if (mfWifiBackup5g == null) {
        break missingId;
      }

      // title_bar and its children are looked up separately from the same root. This works because
      // each lookup searches the whole subtree below the root, not just its direct children.
      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R.id.title_bar_right_view;
      TextView titleBarRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightView == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      return new Sr4201saWifiBackupActivityBinding((LinearLayout) rootView, llRadioCloseWarningTips,
          mfWifiBackup24g, mfWifiBackup5g, titleBar, titleBarBack, titleBarRightView,
          titleBarTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing mf_wifi_backup_5g gives a message ending in id/mf_wifi_backup_5g.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
