/*
 * Gives typed access to the views of the overseas_network_speed_diagnosis_activity layout:
 * buttons, image views, MFTextView and TextView fields, two SpeedTestServerView instances, a
 * FrameLayout title bar and several layout groups. inflate builds the tree and passes it to bind.
 * bind looks up all twenty-three children by id in a fixed order and returns a binding only when
 * every one is found; otherwise it throws, naming the first missing id. The binding just keeps the
 * references and holds no further state.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.product.overseas.widget.SpeedTestServerView;
import com.welmerex.terminal.widget.core.MFTextView;

public final class OverseasNetworkSpeedDiagnosisActivityBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so any other root type throws ClassCastException before a
   * binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartTest;

  @NonNull
  public final Button btnTestAgain;

  @NonNull
  public final ImageView ivTestInstrumentPointer;

  /**
   * bind assigns the lookups for the five mf-prefixed value fields to MFTextView, so a view of
   * another class carrying one of these ids fails with ClassCastException instead of the
   * missing-id error.
   */
  @NonNull
  public final MFTextView mfBandwidth;

  @NonNull
  public final MFTextView mfDelay;

  @NonNull
  public final MFTextView mfDownload;

  @NonNull
  public final MFTextView mfJitter;

  @NonNull
  public final MFTextView mfUpload;

  /**
   * Declared as TextView, not MFTextView, unlike the mf-prefixed fields above, and bind looks it
   * up with that type.
   */
  @NonNull
  public final TextView mfUploadUnit;

  @NonNull
  public final LinearLayout pingJitterLayout;

  /**
   * The two SpeedTestServerView fields are separate objects found under distinct ids.
   */
  @NonNull
  public final SpeedTestServerView speedTestServerFinishView;

  @NonNull
  public final SpeedTestServerView speedTestServerStartView;

  /**
   * A FrameLayout here, while the choose-area binding holds an MFCommonTitleBarWidget under the
   * same id name, so code shared between these screens cannot assume one title bar class.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvBandwidthUnit;

  @NonNull
  public final TextView tvDelayUnit;

  @NonNull
  public final TextView tvDownloadUnit;

  @NonNull
  public final TextView tvJitterUnit;

  @NonNull
  public final TextView tvTestSpeed;

  @NonNull
  public final LinearLayout vgNetworkSpeedBegin;

  @NonNull
  public final RelativeLayout vgNetworkSpeedFinish;

  @NonNull
  public final LinearLayout vgNetworkSpeedTest;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null.
   */
  private OverseasNetworkSpeedDiagnosisActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStartTest, @NonNull Button btnTestAgain,
      @NonNull ImageView ivTestInstrumentPointer, @NonNull MFTextView mfBandwidth,
      @NonNull MFTextView mfDelay, @NonNull MFTextView mfDownload, @NonNull MFTextView mfJitter,
      @NonNull MFTextView mfUpload, @NonNull TextView mfUploadUnit,
      @NonNull LinearLayout pingJitterLayout, @NonNull SpeedTestServerView speedTestServerFinishView,
      @NonNull SpeedTestServerView speedTestServerStartView, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle,
      @NonNull TextView tvBandwidthUnit, @NonNull TextView tvDelayUnit,
      @NonNull TextView tvDownloadUnit, @NonNull TextView tvJitterUnit,
      @NonNull TextView tvTestSpeed, @NonNull LinearLayout vgNetworkSpeedBegin,
      @NonNull RelativeLayout vgNetworkSpeedFinish, @NonNull LinearLayout vgNetworkSpeedTest) {
    this.rootView = rootView;
    this.btnStartTest = btnStartTest;
    this.btnTestAgain = btnTestAgain;
    this.ivTestInstrumentPointer = ivTestInstrumentPointer;
    this.mfBandwidth = mfBandwidth;
    this.mfDelay = mfDelay;
    this.mfDownload = mfDownload;
    this.mfJitter = mfJitter;
    this.mfUpload = mfUpload;
    this.mfUploadUnit = mfUploadUnit;
    this.pingJitterLayout = pingJitterLayout;
    this.speedTestServerFinishView = speedTestServerFinishView;
    this.speedTestServerStartView = speedTestServerStartView;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
    this.tvBandwidthUnit = tvBandwidthUnit;
    this.tvDelayUnit = tvDelayUnit;
    this.tvDownloadUnit = tvDownloadUnit;
    this.tvJitterUnit = tvJitterUnit;
    this.tvTestSpeed = tvTestSpeed;
    this.vgNetworkSpeedBegin = vgNetworkSpeedBegin;
    this.vgNetworkSpeedFinish = vgNetworkSpeedFinish;
    this.vgNetworkSpeedTest = vgNetworkSpeedTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasNetworkSpeedDiagnosisActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent layout params are created for the root and it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasNetworkSpeedDiagnosisActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and handled by addView afterwards, so the
    // parent still supplies layout params. A true flag with a null parent throws from addView.
    View root = inflater.inflate(R$layout.overseas_network_speed_diagnosis_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attached and unattached paths both end here, so lookup failures surface the same way
    // either way.
    return bind(root);
  }

  @NonNull
  public static OverseasNetworkSpeedDiagnosisActivityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    // All lookups share one labeled block. Each failing check breaks to the throw below and skips
    // the rest, so a layout missing both btn_start_test and tv_jitter_unit reports only
    // btn_start_test.
    missingId: {
      id = R$id.btn_start_test;
      // The generic result is cast to Button on assignment, so a wrong view class throws
      // ClassCastException here instead of the missing-id error.
      Button btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R$id.btn_test_again;
      Button btnTestAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTestAgain == null) {
        break missingId;
      }

      id = R$id.iv_test_instrument_pointer;
      ImageView ivTestInstrumentPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivTestInstrumentPointer == null) {
        break missingId;
      }

      id = R$id.mf_bandwidth;
      MFTextView mfBandwidth = ViewBindings.findChildViewById(rootView, id);
      if (mfBandwidth == null) {
        break missingId;
      }

      id = R$id.mf_delay;
      MFTextView mfDelay = ViewBindings.findChildViewById(rootView, id);
      if (mfDelay == null) {
        break missingId;
      }

      id = R$id.mf_download;
      MFTextView mfDownload = ViewBindings.findChildViewById(rootView, id);
      if (mfDownload == null) {
        break missingId;
      }

      id = R$id.mf_jitter;
      MFTextView mfJitter = ViewBindings.findChildViewById(rootView, id);
      if (mfJitter == null) {
        break missingId;
      }

      id = R$id.mf_upload;
      MFTextView mfUpload = ViewBindings.findChildViewById(rootView, id);
      if (mfUpload == null) {
        break missingId;
      }

      id = R$id.mf_upload_unit;
      TextView mfUploadUnit = ViewBindings.findChildViewById(rootView, id);
      if (mfUploadUnit == null) {
        break missingId;
      }

      id = R$id.ping_jitter_layout;
      LinearLayout pingJitterLayout = ViewBindings.findChildViewById(rootView, id);
      if (pingJitterLayout == null) {
        break missingId;
      }

      id = R$id.speed_test_server_finish_view;
      // The finish view is resolved before the start view, so if both are missing only the finish
      // id is named.
      SpeedTestServerView speedTestServerFinishView = ViewBindings.findChildViewById(rootView, id);
      if (speedTestServerFinishView == null) {
        break missingId;
      }

      id = R$id.speed_test_server_start_view;
      SpeedTestServerView speedTestServerStartView = ViewBindings.findChildViewById(rootView, id);
      if (speedTestServerStartView == null) {
        break missingId;
      }

      // The back image and title text are searched from rootView, not from titleBar. They only
      // need to lie somewhere under the root, not inside this FrameLayout.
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

      id = R$id.tv_bandwidth_unit;
      TextView tvBandwidthUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBandwidthUnit == null) {
        break missingId;
      }

      id = R$id.tv_delay_unit;
      TextView tvDelayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayUnit == null) {
        break missingId;
      }

      id = R$id.tv_download_unit;
      TextView tvDownloadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadUnit == null) {
        break missingId;
      }

      id = R$id.tv_jitter_unit;
      TextView tvJitterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvJitterUnit == null) {
        break missingId;
      }

      id = R$id.tv_test_speed;
      TextView tvTestSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTestSpeed == null) {
        break missingId;
      }

      id = R$id.vg_network_speed_begin;
      LinearLayout vgNetworkSpeedBegin = ViewBindings.findChildViewById(rootView, id);
      if (vgNetworkSpeedBegin == null) {
        break missingId;
      }

      id = R$id.vg_network_speed_finish;
      RelativeLayout vgNetworkSpeedFinish = ViewBindings.findChildViewById(rootView, id);
      if (vgNetworkSpeedFinish == null) {
        break missingId;
      }

      // Last required lookup; reaching the constructor below means all twenty-three children were
      // found.
      id = R$id.vg_network_speed_test;
      LinearLayout vgNetworkSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (vgNetworkSpeedTest == null) {
        break missingId;
      }

      return new OverseasNetworkSpeedDiagnosisActivityBinding((LinearLayout) rootView, btnStartTest,
          btnTestAgain, ivTestInstrumentPointer, mfBandwidth, mfDelay, mfDownload, mfJitter,
          mfUpload, mfUploadUnit, pingJitterLayout, speedTestServerFinishView,
          speedTestServerStartView, titleBar, titleBarBack, titleBarTitle, tvBandwidthUnit,
          tvDelayUnit, tvDownloadUnit, tvJitterUnit, tvTestSpeed, vgNetworkSpeedBegin,
          vgNetworkSpeedFinish, vgNetworkSpeedTest);
    }
    // getResourceName maps the saved id back to its package-qualified resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get either a complete
    // binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
