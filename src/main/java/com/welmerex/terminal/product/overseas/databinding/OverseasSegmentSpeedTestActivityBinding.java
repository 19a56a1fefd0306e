/*
 * Binds the views of the overseas_segment_speed_test_activity layout, whose root is a
 * LinearLayout, to 42 typed public final fields so callers reach them without their own lookups.
 * Both inflate overloads inflate that layout and pass the result to bind, and bind can also be
 * called directly on a root that is already inflated. bind searches the root's subtree for each
 * required id in a fixed order. It builds the binding only when every view is found; otherwise it
 * throws NullPointerException naming the first absent id. The final fields, set once in the
 * private constructor, are the only state.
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

import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.product.overseas.widget.SegmentSpeedShowView;
import com.welmerex.terminal.widget.core.MFTextView;
import com.welmerex.terminal.widget.widget.ThreePointLoadingAnim;

/**
 * Every field is non-null once an instance exists, because the only constructor is private and is
 * called solely from bind after all 42 lookups succeed.
 */
public final class OverseasSegmentSpeedTestActivityBinding implements ViewBinding {
  /**
   * The layout root itself. It is not looked up by id but cast from the view passed to bind, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared, passed to the constructor and looked up in bind in the same alphabetical
   * order. Keeping the three lists in step makes the long positional constructor call easy to
   * check when a view is added or removed.
   */
  @NonNull
  public final Button btnStartTest;

  /**
   * Bound through the TextView type, so callers get only TextView methods on it, while
   * btnStartTest and btnTestAgain beside it are typed as Button.
   */
  @NonNull
  public final TextView btnStopTest;

  @NonNull
  public final Button btnTestAgain;

  /**
   * One of three FrameLayout fields, with phoneConnectTest and titleBar. Only their container type
   * is fixed here, not what they hold.
   */
  @NonNull
  public final FrameLayout childRouterConnectTest;

  /**
   * One of four SegmentSpeedShowView fields. Each has its own id and its own lookup, so any one of
   * them can fail bind on its own.
   */
  @NonNull
  public final SegmentSpeedShowView childRouterToMainRouterSpeedTestResult;

  /**
   * Seven ThreePointLoadingAnim fields in all, four of them numbered finish 1 to 4. Each is a
   * separate lookup and a separate point where bind can stop.
   */
  @NonNull
  public final ThreePointLoadingAnim circularLoadingChildRouterTest;

  @NonNull
  public final ThreePointLoadingAnim circularLoadingFinish1;

  @NonNull
  public final ThreePointLoadingAnim circularLoadingFinish2;

  @NonNull
  public final ThreePointLoadingAnim circularLoadingFinish3;

  @NonNull
  public final ThreePointLoadingAnim circularLoadingFinish4;

  @NonNull
  public final ThreePointLoadingAnim circularLoadingMainRouterTest;

  @NonNull
  public final ThreePointLoadingAnim circularLoadingPhoneTest;

  @NonNull
  public final ImageView ivSegmentSpeedTestChildRouter;

  @NonNull
  public final ImageView ivSegmentSpeedTestInternet;

  @NonNull
  public final ImageView ivSegmentSpeedTestMainRouter;

  @NonNull
  public final ImageView ivSegmentSpeedTestPhone;

  @NonNull
  public final ImageView ivTestInstrumentPointer;

  /**
   * Five LinearLayout fields found by id, distinct from rootView, which is also a LinearLayout but
   * comes from a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout llChildRouterToMainRouter;

  @NonNull
  public final LinearLayout llMainRouterToInternet;

  @NonNull
  public final LinearLayout llPhoneToChildRouter;

  @NonNull
  public final LinearLayout llPhoneToMainRouter;

  @NonNull
  public final LinearLayout llTestingCurrentSpeed;

  @NonNull
  public final SegmentSpeedShowView mainRouterToInternetSpeedTestResult;

  /**
   * The view under mf_bandwidth must be an MFTextView or a subclass of it, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final MFTextView mfBandwidth;

  @NonNull
  public final FrameLayout phoneConnectTest;

  @NonNull
  public final SegmentSpeedShowView phoneToChildRouterSpeedTestResult;

  @NonNull
  public final SegmentSpeedShowView phoneToMainRouterSpeedTestResult;

  /**
   * Four title bar views: the FrameLayout and the back, history and title views. All four are
   * searched under rootView, not under titleBar.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final ImageView titleBarHistory;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvBandwidthUnit;

  /**
   * Six TextViews in download and upload pairs numbered 1 to 3, each pair with its own two ids.
   */
  @NonNull
  public final TextView tvConnect1Download;

  @NonNull
  public final TextView tvConnect1Upload;

  @NonNull
  public final TextView tvConnect2Download;

  @NonNull
  public final TextView tvConnect2Upload;

  @NonNull
  public final TextView tvConnect3Download;

  @NonNull
  public final TextView tvConnect3Upload;

  @NonNull
  public final TextView tvTestSpeed;

  /**
   * The three vg fields mix container types: begin and test are LinearLayouts while finish is a
   * RelativeLayout, matching the local types bind assigns them to.
   */
  @NonNull
  public final LinearLayout vgNetworkSpeedBegin;

  @NonNull
  public final RelativeLayout vgNetworkSpeedFinish;

  @NonNull
  public final LinearLayout vgNetworkSpeedTest;

  /**
   * Private and positional with 43 arguments. Many arguments share a type, such as the TextViews,
   * and swapping two of them would still compile, so the call in bind must follow this parameter
   * order exactly.
   */
  private OverseasSegmentSpeedTestActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStartTest, @NonNull TextView btnStopTest, @NonNull Button btnTestAgain,
      @NonNull FrameLayout childRouterConnectTest,
      @NonNull SegmentSpeedShowView childRouterToMainRouterSpeedTestResult,
      @NonNull ThreePointLoadingAnim circularLoadingChildRouterTest,
      @NonNull ThreePointLoadingAnim circularLoadingFinish1,
      @NonNull ThreePointLoadingAnim circularLoadingFinish2,
      @NonNull ThreePointLoadingAnim circularLoadingFinish3,
      @NonNull ThreePointLoadingAnim circularLoadingFinish4,
      @NonNull ThreePointLoadingAnim circularLoadingMainRouterTest,
      @NonNull ThreePointLoadingAnim circularLoadingPhoneTest,
      @NonNull ImageView ivSegmentSpeedTestChildRouter,
      @NonNull ImageView ivSegmentSpeedTestInternet,
      @NonNull ImageView ivSegmentSpeedTestMainRouter,
      @NonNull ImageView ivSegmentSpeedTestPhone, @NonNull ImageView ivTestInstrumentPointer,
      @NonNull LinearLayout llChildRouterToMainRouter,
      @NonNull LinearLayout llMainRouterToInternet, @NonNull LinearLayout llPhoneToChildRouter,
      @NonNull LinearLayout llPhoneToMainRouter, @NonNull LinearLayout llTestingCurrentSpeed,
      @NonNull SegmentSpeedShowView mainRouterToInternetSpeedTestResult,
      @NonNull MFTextView mfBandwidth, @NonNull FrameLayout phoneConnectTest,
      @NonNull SegmentSpeedShowView phoneToChildRouterSpeedTestResult,
      @NonNull SegmentSpeedShowView phoneToMainRouterSpeedTestResult, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull ImageView titleBarHistory,
      @NonNull TextView titleBarTitle, @NonNull TextView tvBandwidthUnit,
      @NonNull TextView tvConnect1Download, @NonNull TextView tvConnect1Upload,
      @NonNull TextView tvConnect2Download, @NonNull TextView tvConnect2Upload,
      @NonNull TextView tvConnect3Download, @NonNull TextView tvConnect3Upload,
      @NonNull TextView tvTestSpeed, @NonNull LinearLayout vgNetworkSpeedBegin,
      @NonNull RelativeLayout vgNetworkSpeedFinish, @NonNull LinearLayout vgNetworkSpeedTest) {
    this.rootView = rootView;
    this.btnStartTest = btnStartTest;
    this.btnStopTest = btnStopTest;
    this.btnTestAgain = btnTestAgain;
    this.childRouterConnectTest = childRouterConnectTest;
    this.childRouterToMainRouterSpeedTestResult = childRouterToMainRouterSpeedTestResult;
    this.circularLoadingChildRouterTest = circularLoadingChildRouterTest;
    this.circularLoadingFinish1 = circularLoadingFinish1;
    this.circularLoadingFinish2 = circularLoadingFinish2;
    this.circularLoadingFinish3 = circularLoadingFinish3;
    this.circularLoadingFinish4 = circularLoadingFinish4;
    this.circularLoadingMainRouterTest = circularLoadingMainRouterTest;
    this.circularLoadingPhoneTest = circularLoadingPhoneTest;
    this.ivSegmentSpeedTestChildRouter = ivSegmentSpeedTestChildRouter;
    this.ivSegmentSpeedTestInternet = ivSegmentSpeedTestInternet;
    this.ivSegmentSpeedTestMainRouter = ivSegmentSpeedTestMainRouter;
    this.ivSegmentSpeedTestPhone = ivSegmentSpeedTestPhone;
    this.ivTestInstrumentPointer = ivTestInstrumentPointer;
    this.llChildRouterToMainRouter = llChildRouterToMainRouter;
    this.llMainRouterToInternet = llMainRouterToInternet;
    this.llPhoneToChildRouter = llPhoneToChildRouter;
    this.llPhoneToMainRouter = llPhoneToMainRouter;
    this.llTestingCurrentSpeed = llTestingCurrentSpeed;
    this.mainRouterToInternetSpeedTestResult = mainRouterToInternetSpeedTestResult;
    this.mfBandwidth = mfBandwidth;
    this.phoneConnectTest = phoneConnectTest;
    this.phoneToChildRouterSpeedTestResult = phoneToChildRouterSpeedTestResult;
    this.phoneToMainRouterSpeedTestResult = phoneToMainRouterSpeedTestResult;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarHistory = titleBarHistory;
    this.titleBarTitle = titleBarTitle;
    this.tvBandwidthUnit = tvBandwidthUnit;
    this.tvConnect1Download = tvConnect1Download;
    this.tvConnect1Upload = tvConnect1Upload;
    this.tvConnect2Download = tvConnect2Download;
    this.tvConnect2Upload = tvConnect2Upload;
    this.tvConnect3Download = tvConnect3Download;
    this.tvConnect3Upload = tvConnect3Upload;
    this.tvTestSpeed = tvTestSpeed;
    this.vgNetworkSpeedBegin = vgNetworkSpeedBegin;
    this.vgNetworkSpeedFinish = vgNetworkSpeedFinish;
    this.vgNetworkSpeedTest = vgNetworkSpeedTest;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout rather than the plain View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is left
   * detached.
   */
  @NonNull
  public static OverseasSegmentSpeedTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasSegmentSpeedTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that parent only supplies layout params. The real attach
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.overseas_segment_speed_test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 42 ids and whose root is a LinearLayout. The first
   * lookup that returns null ends the labeled block.
   */
  @NonNull
  public static OverseasSegmentSpeedTestActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_start_test;
      // ViewBindings.findChildViewById searches the descendants of rootView, and its generic
      // result is cast to the declared local type. A view of the wrong class therefore throws
      // ClassCastException here instead of the missing-view error.
      Button btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.btn_stop_test;
      TextView btnStopTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStopTest == null) {
        break missingId;
      }

      id = R.id.btn_test_again;
      Button btnTestAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTestAgain == null) {
        break missingId;
      }

      id = R.id.child_router_connect_test;
      FrameLayout childRouterConnectTest = ViewBindings.findChildViewById(rootView, id);
      if (childRouterConnectTest == null) {
        break missingId;
      }

      id = R.id.child_router_to_main_router_speed_test_result;
      SegmentSpeedShowView childRouterToMainRouterSpeedTestResult = ViewBindings.findChildViewById(rootView, id);
      if (childRouterToMainRouterSpeedTestResult == null) {
        break missingId;
      }

      id = R.id.circular_loading_child_router_test;
      ThreePointLoadingAnim circularLoadingChildRouterTest = ViewBindings.findChildViewById(rootView, id);
      if (circularLoadingChildRouterTest == null) {
        break missingId;
      }

      // The numbered loaders are checked from 1 to 4. If only circular_loading_finish_3 is
      // missing, 1 and 2 pass, the block breaks at 3, and finish_4 and every id after it are never
      // searched.
      id = R.id.circular_loading_finish_1;
      ThreePointLoadingAnim circularLoadingFinish1 = ViewBindings.findChildViewById(rootView, id);
      if (circularLoadingFinish1 == null) {
        break missingId;
      }

      id = R.id.circular_loading_finish_2;
      ThreePointLoadingAnim circularLoadingFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (circularLoadingFinish2 == null) {
        break missingId;
      }

      id = R.id.circular_loading_finish_3;
      ThreePointLoadingAnim circularLoadingFinish3 = ViewBindings.findChildViewById(rootView, id);
      if (circularLoadingFinish3 == null) {
        break missingId;
      }

      id = R.id.circular_loading_finish_4;
      ThreePointLoadingAnim circularLoadingFinish4 = ViewBindings.findChildViewById(rootView, id);
      if (circularLoadingFinish4 == null) {
        break missingId;
      }

      id = R.id.circular_loading_main_router_test;
      ThreePointLoadingAnim circularLoadingMainRouterTest = ViewBindings.findChildViewById(rootView, id);
      if (circularLoadingMainRouterTest == null) {
        break missingId;
      }

      id = R.id.circular_loading_phone_test;
      ThreePointLoadingAnim circularLoadingPhoneTest = ViewBindings.findChildViewById(rootView, id);
      if (circularLoadingPhoneTest == null) {
        break missingId;
      }

      id = R.id.iv_segment_speed_test_child_router;
      ImageView ivSegmentSpeedTestChildRouter = ViewBindings.findChildViewById(rootView, id);
      if (ivSegmentSpeedTestChildRouter == null) {
        break missingId;
      }

      id = R.id.iv_segment_speed_test_internet;
      ImageView ivSegmentSpeedTestInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivSegmentSpeedTestInternet == null) {
        break missingId;
      }

      id = R.id.iv_segment_speed_test_main_router;
      ImageView ivSegmentSpeedTestMainRouter = ViewBindings.findChildViewById(rootView, id);
      if (ivSegmentSpeedTestMainRouter == null) {
        break missingId;
      }

      id = R.id.iv_segment_speed_test_phone;
      ImageView ivSegmentSpeedTestPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivSegmentSpeedTestPhone == null) {
        break missingId;
      }

      id = R.id.iv_test_instrument_pointer;
      ImageView ivTestInstrumentPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivTestInstrumentPointer == null) {
        break missingId;
      }

      id = R.id.ll_child_router_to_main_router;
      LinearLayout llChildRouterToMainRouter = ViewBindings.findChildViewById(rootView, id);
      if (llChildRouterToMainRouter == null) {
        break missingId;
      }

      id = R.id.ll_main_router_to_internet;
      LinearLayout llMainRouterToInternet = ViewBindings.findChildViewById(rootView, id);
      if (llMainRouterToInternet == null) {
        break missingId;
      }

      id = R.id.ll_phone_to_child_router;
      LinearLayout llPhoneToChildRouter = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneToChildRouter == null) {
        break missingId;
      }

      id = R.id.ll_phone_to_main_router;
      LinearLayout llPhoneToMainRouter = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneToMainRouter == null) {
        break missingId;
      }

      id = R.id.ll_testing_current_speed;
      LinearLayout llTestingCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llTestingCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.main_router_to_internet_speed_test_result;
      SegmentSpeedShowView mainRouterToInternetSpeedTestResult = ViewBindings.findChildViewById(rootView, id);
      if (mainRouterToInternetSpeedTestResult == null) {
        break missingId;
      }

      id = R.id.mf_bandwidth;
      MFTextView mfBandwidth = ViewBindings.findChildViewById(rootView, id);
      if (mfBandwidth == null) {
        break missingId;
      }

      id = R.id.phone_connect_test;
      FrameLayout phoneConnectTest = ViewBindings.findChildViewById(rootView, id);
      if (phoneConnectTest == null) {
        break missingId;
      }

      id = R.id.phone_to_child_router_speed_test_result;
      SegmentSpeedShowView phoneToChildRouterSpeedTestResult = ViewBindings.findChildViewById(rootView, id);
      if (phoneToChildRouterSpeedTestResult == null) {
        break missingId;
      }

      id = R.id.phone_to_main_router_speed_test_result;
      SegmentSpeedShowView phoneToMainRouterSpeedTestResult = ViewBindings.findChildViewById(rootView, id);
      if (phoneToMainRouterSpeedTestResult == null) {
        break missingId;
      }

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

      id = R.id.title_bar_history;
      ImageView titleBarHistory = ViewBindings.findChildViewById(rootView, id);
      if (titleBarHistory == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_bandwidth_unit;
      TextView tvBandwidthUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBandwidthUnit == null) {
        break missingId;
      }

      id = R.id.tv_connect1_download;
      TextView tvConnect1Download = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect1Download == null) {
        break missingId;
      }

      id = R.id.tv_connect1_upload;
      TextView tvConnect1Upload = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect1Upload == null) {
        break missingId;
      }

      id = R.id.tv_connect2_download;
      TextView tvConnect2Download = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect2Download == null) {
        break missingId;
      }

      id = R.id.tv_connect2_upload;
      TextView tvConnect2Upload = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect2Upload == null) {
        break missingId;
      }

      id = R.id.tv_connect3_download;
      TextView tvConnect3Download = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect3Download == null) {
        break missingId;
      }

      id = R.id.tv_connect3_upload;
      TextView tvConnect3Upload = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect3Upload == null) {
        break missingId;
      }

      id = R.id.tv_test_speed;
      TextView tvTestSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTestSpeed == null) {
        break missingId;
      }

      id = R.id.vg_network_speed_begin;
      LinearLayout vgNetworkSpeedBegin = ViewBindings.findChildViewById(rootView, id);
      if (vgNetworkSpeedBegin == null) {
        break missingId;
      }

      id = R.id.vg_network_speed_finish;
      RelativeLayout vgNetworkSpeedFinish = ViewBindings.findChildViewById(rootView, id);
      if (vgNetworkSpeedFinish == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local is non-null and control reaches the return, so
      // the code after the labeled block runs only after a break.
      id = R.id.vg_network_speed_test;
      LinearLayout vgNetworkSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (vgNetworkSpeedTest == null) {
        break missingId;
      }

      // The cast of rootView is the only check on the root itself. A root of another type throws
      // ClassCastException even when all 42 children were found.
      return new OverseasSegmentSpeedTestActivityBinding((LinearLayout) rootView, btnStartTest,
          btnStopTest, btnTestAgain, childRouterConnectTest, childRouterToMainRouterSpeedTestResult,
          circularLoadingChildRouterTest, circularLoadingFinish1, circularLoadingFinish2,
          circularLoadingFinish3, circularLoadingFinish4, circularLoadingMainRouterTest,
          circularLoadingPhoneTest, ivSegmentSpeedTestChildRouter, ivSegmentSpeedTestInternet,
          ivSegmentSpeedTestMainRouter, ivSegmentSpeedTestPhone, ivTestInstrumentPointer,
          llChildRouterToMainRouter, llMainRouterToInternet, llPhoneToChildRouter,
          llPhoneToMainRouter, llTestingCurrentSpeed, mainRouterToInternetSpeedTestResult,
          mfBandwidth, phoneConnectTest, phoneToChildRouterSpeedTestResult,
          phoneToMainRouterSpeedTestResult, titleBar, titleBarBack, titleBarHistory, titleBarTitle,
          tvBandwidthUnit, tvConnect1Download, tvConnect1Upload, tvConnect2Download,
          tvConnect2Upload, tvConnect3Download, tvConnect3Upload, tvTestSpeed, vgNetworkSpeedBegin,
          vgNetworkSpeedFinish, vgNetworkSpeedTest);
    }
    // getResourceName turns the id left by the failing step into a package:type/entry name. For
    // example, when only the last lookup fails, the name ends in id/vg_network_speed_test.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException with the resource name appended. Nothing is
    // returned, and no partial binding is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
