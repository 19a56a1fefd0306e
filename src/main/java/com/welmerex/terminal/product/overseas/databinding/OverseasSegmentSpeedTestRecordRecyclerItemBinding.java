/*
 * Inflates a list-row layout and gathers fourteen views into one holder: the LinearLayout root,
 * three ThreePointLoadingAnim views and ten TextViews. inflate creates the tree and passes its
 * root to bind. bind checks each of the thirteen child IDs in a fixed order and only then calls
 * the private constructor, so an instance exists only when every view was found. Nothing is shared
 * between instances; each call to bind makes a new holder around the tree it is given.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.widget.ThreePointLoadingAnim;

public final class OverseasSegmentSpeedTestRecordRecyclerItemBinding implements ViewBinding {
  /**
   * The inflated row itself, returned by getRoot; the thirteen public fields are all views found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three ThreePointLoadingAnim fields map one to one onto IDs circular_loading_finish_1 to
   * circular_loading_finish_3. Because all three have the same type, only their position in the
   * constructor call ties each field to its ID, and swapping two arguments there would still
   * compile.
   */
  @NonNull
  public final ThreePointLoadingAnim circularLoadingFinish1;

  @NonNull
  public final ThreePointLoadingAnim circularLoadingFinish2;

  @NonNull
  public final ThreePointLoadingAnim circularLoadingFinish3;

  /**
   * Nine of these TextViews form three groups, each with a delay, a download speed and an upload
   * speed view, plus tvCreateDate on its own. All ten share one type, so as with the loading
   * views, argument order in the constructor call is what pairs each field with its ID.
   */
  @NonNull
  public final TextView tvChildRouterToMainRouterDelay;

  @NonNull
  public final TextView tvChildRouterToMainRouterDownloadSpeed;

  @NonNull
  public final TextView tvChildRouterToMainRouterUploadSpeed;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvMainRouterToInternetDelay;

  @NonNull
  public final TextView tvMainRouterToInternetDownloadSpeed;

  @NonNull
  public final TextView tvMainRouterToInternetUploadSpeed;

  @NonNull
  public final TextView tvPhoneToChildRouterDelay;

  @NonNull
  public final TextView tvPhoneToChildRouterDownloadSpeed;

  @NonNull
  public final TextView tvPhoneToChildRouterUploadSpeed;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches here as null.
   */
  private OverseasSegmentSpeedTestRecordRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ThreePointLoadingAnim circularLoadingFinish1,
      @NonNull ThreePointLoadingAnim circularLoadingFinish2,
      @NonNull ThreePointLoadingAnim circularLoadingFinish3,
      @NonNull TextView tvChildRouterToMainRouterDelay,
      @NonNull TextView tvChildRouterToMainRouterDownloadSpeed,
      @NonNull TextView tvChildRouterToMainRouterUploadSpeed, @NonNull TextView tvCreateDate,
      @NonNull TextView tvMainRouterToInternetDelay,
      @NonNull TextView tvMainRouterToInternetDownloadSpeed,
      @NonNull TextView tvMainRouterToInternetUploadSpeed,
      @NonNull TextView tvPhoneToChildRouterDelay,
      @NonNull TextView tvPhoneToChildRouterDownloadSpeed,
      @NonNull TextView tvPhoneToChildRouterUploadSpeed) {
    this.rootView = rootView;
    this.circularLoadingFinish1 = circularLoadingFinish1;
    this.circularLoadingFinish2 = circularLoadingFinish2;
    this.circularLoadingFinish3 = circularLoadingFinish3;
    this.tvChildRouterToMainRouterDelay = tvChildRouterToMainRouterDelay;
    this.tvChildRouterToMainRouterDownloadSpeed = tvChildRouterToMainRouterDownloadSpeed;
    this.tvChildRouterToMainRouterUploadSpeed = tvChildRouterToMainRouterUploadSpeed;
    this.tvCreateDate = tvCreateDate;
    this.tvMainRouterToInternetDelay = tvMainRouterToInternetDelay;
    this.tvMainRouterToInternetDownloadSpeed = tvMainRouterToInternetDownloadSpeed;
    this.tvMainRouterToInternetUploadSpeed = tvMainRouterToInternetUploadSpeed;
    this.tvPhoneToChildRouterDelay = tvPhoneToChildRouterDelay;
    this.tvPhoneToChildRouterDownloadSpeed = tvPhoneToChildRouterDownloadSpeed;
    this.tvPhoneToChildRouterUploadSpeed = tvPhoneToChildRouterUploadSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasSegmentSpeedTestRecordRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasSegmentSpeedTestRecordRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row itself rather than parent, which is the
    // view bind must search. Parent, when given, only supplies layout params.
    View root = inflater.inflate(R$layout.overseas_segment_speed_test_record_recycler_item, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasSegmentSpeedTestRecordRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed. With
    // thirteen lookups in a fixed order, a layout missing both tv_create_date and
    // tv_phone_to_child_router_delay reports only tv_create_date, because that ID is checked
    // first.
    missingId: {
      id = R$id.circular_loading_finish_1;
      ThreePointLoadingAnim circularLoadingFinish1 = ViewBindings.findChildViewById(rootView, id);
      if (circularLoadingFinish1 == null) {
        break missingId;
      }

      id = R$id.circular_loading_finish_2;
      ThreePointLoadingAnim circularLoadingFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (circularLoadingFinish2 == null) {
        break missingId;
      }

      id = R$id.circular_loading_finish_3;
      ThreePointLoadingAnim circularLoadingFinish3 = ViewBindings.findChildViewById(rootView, id);
      if (circularLoadingFinish3 == null) {
        break missingId;
      }

      id = R$id.tv_child_router_to_main_router_delay;
      TextView tvChildRouterToMainRouterDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvChildRouterToMainRouterDelay == null) {
        break missingId;
      }

      id = R$id.tv_child_router_to_main_router_download_speed;
      TextView tvChildRouterToMainRouterDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvChildRouterToMainRouterDownloadSpeed == null) {
        break missingId;
      }

      id = R$id.tv_child_router_to_main_router_upload_speed;
      TextView tvChildRouterToMainRouterUploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvChildRouterToMainRouterUploadSpeed == null) {
        break missingId;
      }

      id = R$id.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R$id.tv_main_router_to_internet_delay;
      TextView tvMainRouterToInternetDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvMainRouterToInternetDelay == null) {
        break missingId;
      }

      id = R$id.tv_main_router_to_internet_download_speed;
      TextView tvMainRouterToInternetDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMainRouterToInternetDownloadSpeed == null) {
        break missingId;
      }

      id = R$id.tv_main_router_to_internet_upload_speed;
      TextView tvMainRouterToInternetUploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMainRouterToInternetUploadSpeed == null) {
        break missingId;
      }

      id = R$id.tv_phone_to_child_router_delay;
      TextView tvPhoneToChildRouterDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneToChildRouterDelay == null) {
        break missingId;
      }

      id = R$id.tv_phone_to_child_router_download_speed;
      TextView tvPhoneToChildRouterDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneToChildRouterDownloadSpeed == null) {
        break missingId;
      }

      id = R$id.tv_phone_to_child_router_upload_speed;
      TextView tvPhoneToChildRouterUploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneToChildRouterUploadSpeed == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The arguments
      // follow the constructor's parameter order exactly.
      return new OverseasSegmentSpeedTestRecordRecyclerItemBinding((LinearLayout) rootView,
          circularLoadingFinish1, circularLoadingFinish2, circularLoadingFinish3,
          tvChildRouterToMainRouterDelay, tvChildRouterToMainRouterDownloadSpeed,
          tvChildRouterToMainRouterUploadSpeed, tvCreateDate, tvMainRouterToInternetDelay,
          tvMainRouterToInternetDownloadSpeed, tvMainRouterToInternetUploadSpeed,
          tvPhoneToChildRouterDelay, tvPhoneToChildRouterDownloadSpeed,
          tvPhoneToChildRouterUploadSpeed);
    }
    // getResourceName turns the numeric ID into its resource name for the message. The exception
    // thrown is a NullPointerException even though the cause is a view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
