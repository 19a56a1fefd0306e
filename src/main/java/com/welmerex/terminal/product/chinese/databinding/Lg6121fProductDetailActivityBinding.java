/*
 * Binds the views of the R.layout.lg6121f_product_detail_activity layout to typed final fields, so
 * callers can reach each view without looking it up by id. Either inflate overload creates the
 * view tree and hands its root to bind. bind looks up every view by id in a fixed order and builds
 * the binding only when all of them are found. If any lookup fails, the first missing id is turned
 * into its resource name and thrown as a NullPointerException. The binding holds only the views
 * found at bind time and stores no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.widget.core.MFTextView;
import com.welmerex.terminal.widget.widget.MFCommonItemView;

/**
 * Holds one reference per bound view, all set once in the private constructor, so only the static
 * factories below can produce an instance and every instance has all of its views present.
 */
public final class Lg6121fProductDetailActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind gets it by casting the
   * view it is given, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and non-null, named after its layout id and typed as the
   * class that bind expects; its value comes from the matching lookup in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSpeedContainer;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Declared as plain View, so the lookup for this id accepts any view class the layout puts
   * there.
   */
  @NonNull
  public final View guideline;

  /**
   * The item fields share one view class, so a caller can treat all of them the same way when
   * setting their contents.
   */
  @NonNull
  public final MFCommonItemView itemAccessType;

  @NonNull
  public final MFCommonItemView itemCellularType;

  @NonNull
  public final MFCommonItemView itemDefaultGateway;

  @NonNull
  public final MFCommonItemView itemFirstDns;

  @NonNull
  public final MFCommonItemView itemFirstIpv6Dns;

  @NonNull
  public final MFCommonItemView itemIpv6;

  @NonNull
  public final MFCommonItemView itemLanIp;

  @NonNull
  public final MFCommonItemView itemMac;

  @NonNull
  public final MFCommonItemView itemNetworkState;

  @NonNull
  public final MFCommonItemView itemProductHardwareVersion;

  @NonNull
  public final MFCommonItemView itemProductSn;

  @NonNull
  public final MFCommonItemView itemProductSoftwareVersion;

  @NonNull
  public final MFCommonItemView itemProductType;

  @NonNull
  public final MFCommonItemView itemSecondDns;

  @NonNull
  public final MFCommonItemView itemSecondIpv6Dns;

  @NonNull
  public final MFCommonItemView itemSubnetMask;

  @NonNull
  public final MFCommonItemView itemSysRunTime;

  @NonNull
  public final MFCommonItemView itemWanIp;

  @NonNull
  public final MFCommonItemView itemWanUpTime;

  /**
   * The ImageView fields come from the iv_ ids; their declared type is the class bind casts each
   * found view to.
   */
  @NonNull
  public final ImageView ivBasicInfo;

  @NonNull
  public final ImageView ivCellularSignalLevel;

  @NonNull
  public final ImageView ivNetworkInfo;

  @NonNull
  public final ImageView ivProductInfo;

  /**
   * The LinearLayout fields come from the ll_ ids and are bound the same way as every other field,
   * with no check of their children.
   */
  @NonNull
  public final LinearLayout llAccessTypeBridge;

  @NonNull
  public final LinearLayout llAccessTypeCellular;

  @NonNull
  public final LinearLayout llAccessTypeOffline;

  @NonNull
  public final LinearLayout llAccessTypeWifiRelay;

  @NonNull
  public final LinearLayout llAccessTypeWired;

  @NonNull
  public final LinearLayout llBasicDetail;

  @NonNull
  public final LinearLayout llBasicInfo;

  @NonNull
  public final LinearLayout llNetworkDetailInfo;

  @NonNull
  public final LinearLayout llNetworkInfo;

  @NonNull
  public final LinearLayout llNetworkInfoTitle;

  @NonNull
  public final LinearLayout llProductDetailInfo;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final LinearLayout llSpeedDownloadDesc;

  @NonNull
  public final LinearLayout llSpeedUploadDesc;

  /**
   * The title bar container and its back and title children are separate lookups, so a missing
   * child fails bind even when the container is present.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvCellularNetworkMode;

  /**
   * Declared as MFTextView rather than TextView, so the view behind this id must be that class or
   * a subclass, or the lookup's cast fails.
   */
  @NonNull
  public final MFTextView tvSpeedDownload;

  @NonNull
  public final TextView tvSpeedDownloadDesc;

  @NonNull
  public final TextView tvSpeedDownloadUnit;

  /**
   * Like the download value field, this needs the MFTextView class, unlike the desc and unit
   * fields next to it, which only need TextView.
   */
  @NonNull
  public final MFTextView tvSpeedUpload;

  @NonNull
  public final TextView tvSpeedUploadDesc;

  @NonNull
  public final TextView tvSpeedUploadUnit;

  /**
   * Private, so bind is the only caller; the parameter order must match both the field list and
   * the argument list in bind, and since most parameters share a type, swapped arguments would
   * still compile.
   */
  private Lg6121fProductDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSpeedContainer, @NonNull FrameLayout frameLayout,
      @NonNull View guideline, @NonNull MFCommonItemView itemAccessType,
      @NonNull MFCommonItemView itemCellularType, @NonNull MFCommonItemView itemDefaultGateway,
      @NonNull MFCommonItemView itemFirstDns, @NonNull MFCommonItemView itemFirstIpv6Dns,
      @NonNull MFCommonItemView itemIpv6, @NonNull MFCommonItemView itemLanIp,
      @NonNull MFCommonItemView itemMac, @NonNull MFCommonItemView itemNetworkState,
      @NonNull MFCommonItemView itemProductHardwareVersion,
      @NonNull MFCommonItemView itemProductSn,
      @NonNull MFCommonItemView itemProductSoftwareVersion,
      @NonNull MFCommonItemView itemProductType, @NonNull MFCommonItemView itemSecondDns,
      @NonNull MFCommonItemView itemSecondIpv6Dns, @NonNull MFCommonItemView itemSubnetMask,
      @NonNull MFCommonItemView itemSysRunTime, @NonNull MFCommonItemView itemWanIp,
      @NonNull MFCommonItemView itemWanUpTime, @NonNull ImageView ivBasicInfo,
      @NonNull ImageView ivCellularSignalLevel, @NonNull ImageView ivNetworkInfo,
      @NonNull ImageView ivProductInfo, @NonNull LinearLayout llAccessTypeBridge,
      @NonNull LinearLayout llAccessTypeCellular, @NonNull LinearLayout llAccessTypeOffline,
      @NonNull LinearLayout llAccessTypeWifiRelay, @NonNull LinearLayout llAccessTypeWired,
      @NonNull LinearLayout llBasicDetail, @NonNull LinearLayout llBasicInfo,
      @NonNull LinearLayout llNetworkDetailInfo, @NonNull LinearLayout llNetworkInfo,
      @NonNull LinearLayout llNetworkInfoTitle, @NonNull LinearLayout llProductDetailInfo,
      @NonNull LinearLayout llProductInfo, @NonNull LinearLayout llSpeedDownloadDesc,
      @NonNull LinearLayout llSpeedUploadDesc, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle,
      @NonNull TextView tvCellularNetworkMode, @NonNull MFTextView tvSpeedDownload,
      @NonNull TextView tvSpeedDownloadDesc, @NonNull TextView tvSpeedDownloadUnit,
      @NonNull MFTextView tvSpeedUpload, @NonNull TextView tvSpeedUploadDesc,
      @NonNull TextView tvSpeedUploadUnit) {
    // Plain copies with no checks; non-null is guaranteed only because bind returns before calling
    // this when any lookup is null.
    this.rootView = rootView;
    this.constraintLayoutSpeedContainer = constraintLayoutSpeedContainer;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.itemAccessType = itemAccessType;
    this.itemCellularType = itemCellularType;
    this.itemDefaultGateway = itemDefaultGateway;
    this.itemFirstDns = itemFirstDns;
    this.itemFirstIpv6Dns = itemFirstIpv6Dns;
    this.itemIpv6 = itemIpv6;
    this.itemLanIp = itemLanIp;
    this.itemMac = itemMac;
    this.itemNetworkState = itemNetworkState;
    this.itemProductHardwareVersion = itemProductHardwareVersion;
    this.itemProductSn = itemProductSn;
    this.itemProductSoftwareVersion = itemProductSoftwareVersion;
    this.itemProductType = itemProductType;
    this.itemSecondDns = itemSecondDns;
    this.itemSecondIpv6Dns = itemSecondIpv6Dns;
    this.itemSubnetMask = itemSubnetMask;
    this.itemSysRunTime = itemSysRunTime;
    this.itemWanIp = itemWanIp;
    this.itemWanUpTime = itemWanUpTime;
    this.ivBasicInfo = ivBasicInfo;
    this.ivCellularSignalLevel = ivCellularSignalLevel;
    this.ivNetworkInfo = ivNetworkInfo;
    this.ivProductInfo = ivProductInfo;
    this.llAccessTypeBridge = llAccessTypeBridge;
    this.llAccessTypeCellular = llAccessTypeCellular;
    this.llAccessTypeOffline = llAccessTypeOffline;
    this.llAccessTypeWifiRelay = llAccessTypeWifiRelay;
    this.llAccessTypeWired = llAccessTypeWired;
    this.llBasicDetail = llBasicDetail;
    this.llBasicInfo = llBasicInfo;
    this.llNetworkDetailInfo = llNetworkDetailInfo;
    this.llNetworkInfo = llNetworkInfo;
    this.llNetworkInfoTitle = llNetworkInfoTitle;
    this.llProductDetailInfo = llProductDetailInfo;
    this.llProductInfo = llProductInfo;
    this.llSpeedDownloadDesc = llSpeedDownloadDesc;
    this.llSpeedUploadDesc = llSpeedUploadDesc;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
    this.tvCellularNetworkMode = tvCellularNetworkMode;
    this.tvSpeedDownload = tvSpeedDownload;
    this.tvSpeedDownloadDesc = tvSpeedDownloadDesc;
    this.tvSpeedDownloadUnit = tvSpeedDownloadUnit;
    this.tvSpeedUpload = tvSpeedUpload;
    this.tvSpeedUploadDesc = tvSpeedUploadDesc;
    this.tvSpeedUploadUnit = tvSpeedUploadUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast, which is the view to pass to setContentView or
    // to add to a parent.
    return rootView;
  }

  @NonNull
  public static Lg6121fProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // not attached; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asks to attach, so the root
    // itself comes back rather than the parent; the parent is still passed so the root's layout
    // params are built for it.
    View root = inflater.inflate(R.layout.lg6121f_product_detail_activity, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static Lg6121fProductDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the id that failed,
    // skipping the constructor and falling through to the error path after the block.
    missingId: {
      id = R.id.constraint_layout_speed_container;
      // findChildViewById returns null when no view with this id is found under rootView, which is
      // the only case the null check handles.
      ConstraintLayout constraintLayoutSpeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSpeedContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_access_type;
      // The result is cast to the declared type at the assignment, so a view that exists but has
      // the wrong class throws ClassCastException here instead of taking the missing-view path.
      MFCommonItemView itemAccessType = ViewBindings.findChildViewById(rootView, id);
      if (itemAccessType == null) {
        break missingId;
      }

      id = R.id.item_cellular_type;
      MFCommonItemView itemCellularType = ViewBindings.findChildViewById(rootView, id);
      if (itemCellularType == null) {
        break missingId;
      }

      id = R.id.item_default_gateway;
      MFCommonItemView itemDefaultGateway = ViewBindings.findChildViewById(rootView, id);
      if (itemDefaultGateway == null) {
        break missingId;
      }

      id = R.id.item_first_dns;
      MFCommonItemView itemFirstDns = ViewBindings.findChildViewById(rootView, id);
      if (itemFirstDns == null) {
        break missingId;
      }

      id = R.id.item_first_ipv6_dns;
      MFCommonItemView itemFirstIpv6Dns = ViewBindings.findChildViewById(rootView, id);
      if (itemFirstIpv6Dns == null) {
        break missingId;
      }

      id = R.id.item_ipv6;
      MFCommonItemView itemIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (itemIpv6 == null) {
        break missingId;
      }

      id = R.id.item_lan_ip;
      MFCommonItemView itemLanIp = ViewBindings.findChildViewById(rootView, id);
      if (itemLanIp == null) {
        break missingId;
      }

      id = R.id.item_mac;
      MFCommonItemView itemMac = ViewBindings.findChildViewById(rootView, id);
      if (itemMac == null) {
        break missingId;
      }

      id = R.id.item_network_state;
      MFCommonItemView itemNetworkState = ViewBindings.findChildViewById(rootView, id);
      if (itemNetworkState == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, so when several views are missing, the error
      // names the first one in this order, not the first one in the layout.
      id = R.id.item_product_hardware_version;
      MFCommonItemView itemProductHardwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemProductHardwareVersion == null) {
        break missingId;
      }

      id = R.id.item_product_sn;
      MFCommonItemView itemProductSn = ViewBindings.findChildViewById(rootView, id);
      if (itemProductSn == null) {
        break missingId;
      }

      id = R.id.item_product_software_version;
      MFCommonItemView itemProductSoftwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemProductSoftwareVersion == null) {
        break missingId;
      }

      id = R.id.item_product_type;
      MFCommonItemView itemProductType = ViewBindings.findChildViewById(rootView, id);
      if (itemProductType == null) {
        break missingId;
      }

      id = R.id.item_second_dns;
      MFCommonItemView itemSecondDns = ViewBindings.findChildViewById(rootView, id);
      if (itemSecondDns == null) {
        break missingId;
      }

      id = R.id.item_second_ipv6_dns;
      MFCommonItemView itemSecondIpv6Dns = ViewBindings.findChildViewById(rootView, id);
      if (itemSecondIpv6Dns == null) {
        break missingId;
      }

      id = R.id.item_subnet_mask;
      MFCommonItemView itemSubnetMask = ViewBindings.findChildViewById(rootView, id);
      if (itemSubnetMask == null) {
        break missingId;
      }

      id = R.id.item_sys_run_time;
      MFCommonItemView itemSysRunTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSysRunTime == null) {
        break missingId;
      }

      id = R.id.item_wan_ip;
      MFCommonItemView itemWanIp = ViewBindings.findChildViewById(rootView, id);
      if (itemWanIp == null) {
        break missingId;
      }

      id = R.id.item_wan_up_time;
      MFCommonItemView itemWanUpTime = ViewBindings.findChildViewById(rootView, id);
      if (itemWanUpTime == null) {
        break missingId;
      }

      // Each lookup depends only on rootView and its own id, so changing the order of the lookups
      // changes which missing id gets reported and nothing else.
      id = R.id.iv_basic_info;
      ImageView ivBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBasicInfo == null) {
        break missingId;
      }

      id = R.id.iv_cellular_signal_level;
      ImageView ivCellularSignalLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCellularSignalLevel == null) {
        break missingId;
      }

      id = R.id.iv_network_info;
      ImageView ivNetworkInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkInfo == null) {
        break missingId;
      }

      id = R.id.iv_product_info;
      ImageView ivProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductInfo == null) {
        break missingId;
      }

      // The five access-type containers are each required; a layout that leaves out any of them
      // cannot be bound at all, even if code never shows that container.
      id = R.id.ll_access_type_bridge;
      LinearLayout llAccessTypeBridge = ViewBindings.findChildViewById(rootView, id);
      if (llAccessTypeBridge == null) {
        break missingId;
      }

      id = R.id.ll_access_type_cellular;
      LinearLayout llAccessTypeCellular = ViewBindings.findChildViewById(rootView, id);
      if (llAccessTypeCellular == null) {
        break missingId;
      }

      id = R.id.ll_access_type_offline;
      LinearLayout llAccessTypeOffline = ViewBindings.findChildViewById(rootView, id);
      if (llAccessTypeOffline == null) {
        break missingId;
      }

      id = R.id.ll_access_type_wifi_relay;
      LinearLayout llAccessTypeWifiRelay = ViewBindings.findChildViewById(rootView, id);
      if (llAccessTypeWifiRelay == null) {
        break missingId;
      }

      id = R.id.ll_access_type_wired;
      LinearLayout llAccessTypeWired = ViewBindings.findChildViewById(rootView, id);
      if (llAccessTypeWired == null) {
        break missingId;
      }

      id = R.id.ll_basic_detail;
      LinearLayout llBasicDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBasicDetail == null) {
        break missingId;
      }

      id = R.id.ll_basic_info;
      LinearLayout llBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBasicInfo == null) {
        break missingId;
      }

      id = R.id.ll_network_detail_info;
      LinearLayout llNetworkDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkDetailInfo == null) {
        break missingId;
      }

      id = R.id.ll_network_info;
      LinearLayout llNetworkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkInfo == null) {
        break missingId;
      }

      id = R.id.ll_network_info_title;
      LinearLayout llNetworkInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkInfoTitle == null) {
        break missingId;
      }

      id = R.id.ll_product_detail_info;
      LinearLayout llProductDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductDetailInfo == null) {
        break missingId;
      }

      id = R.id.ll_product_info;
      LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.ll_speed_download_desc;
      LinearLayout llSpeedDownloadDesc = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedDownloadDesc == null) {
        break missingId;
      }

      id = R.id.ll_speed_upload_desc;
      LinearLayout llSpeedUploadDesc = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedUploadDesc == null) {
        break missingId;
      }

      // Ids here are searched across the whole tree, so the title bar children are found even
      // though they may sit inside titleBar rather than directly under the root.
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

      id = R.id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_cellular_network_mode;
      TextView tvCellularNetworkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCellularNetworkMode == null) {
        break missingId;
      }

      // This lookup must produce an MFTextView; per the cast rule above, a plain TextView with
      // this id fails with ClassCastException, not a missing-view error.
      id = R.id.tv_speed_download;
      MFTextView tvSpeedDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedDownload == null) {
        break missingId;
      }

      id = R.id.tv_speed_download_desc;
      TextView tvSpeedDownloadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedDownloadDesc == null) {
        break missingId;
      }

      id = R.id.tv_speed_download_unit;
      TextView tvSpeedDownloadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedDownloadUnit == null) {
        break missingId;
      }

      id = R.id.tv_speed_upload;
      MFTextView tvSpeedUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUpload == null) {
        break missingId;
      }

      id = R.id.tv_speed_upload_desc;
      TextView tvSpeedUploadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUploadDesc == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id was found and none of the locals is
      // null.
      id = R.id.tv_speed_upload_unit;
      TextView tvSpeedUploadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUploadUnit == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast of rootView is the only check on the
      // root's type and throws ClassCastException if it is not a LinearLayout.
      return new Lg6121fProductDetailActivityBinding((LinearLayout) rootView,
          constraintLayoutSpeedContainer, frameLayout, guideline, itemAccessType, itemCellularType,
          itemDefaultGateway, itemFirstDns, itemFirstIpv6Dns, itemIpv6, itemLanIp, itemMac,
          itemNetworkState, itemProductHardwareVersion, itemProductSn, itemProductSoftwareVersion,
          itemProductType, itemSecondDns, itemSecondIpv6Dns, itemSubnetMask, itemSysRunTime,
          itemWanIp, itemWanUpTime, ivBasicInfo, ivCellularSignalLevel, ivNetworkInfo,
          ivProductInfo, llAccessTypeBridge, llAccessTypeCellular, llAccessTypeOffline,
          llAccessTypeWifiRelay, llAccessTypeWired, llBasicDetail, llBasicInfo,
          llNetworkDetailInfo, llNetworkInfo, llNetworkInfoTitle, llProductDetailInfo, llProductInfo,
          llSpeedDownloadDesc, llSpeedUploadDesc, titleBar, titleBarBack, titleBarTitle,
          tvCellularNetworkMode, tvSpeedDownload, tvSpeedDownloadDesc, tvSpeedDownloadUnit,
          tvSpeedUpload, tvSpeedUploadDesc, tvSpeedUploadUnit);
    }
    // Reached only through a break, so id is the first missing id; for example, if item_mac is
    // absent, id stays R.id.item_mac and this yields a name of the form package:id/item_mac.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException that carries the resource name, e.g. "Missing required
    // view with ID: <package>:id/item_mac", and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
