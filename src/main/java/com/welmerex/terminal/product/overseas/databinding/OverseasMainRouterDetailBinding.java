/*
 * Binds a LinearLayout-rooted router detail layout: three DeviceItemView rows, a RecyclerView, and
 * a title bar with its back image and title text. inflate turns the layout resource into views and
 * passes the root to bind. bind checks seven child ids one after another and either returns a
 * fully populated binding or throws a NullPointerException that names the first id it could not
 * find. getRoot returns the same root that bind received.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.product.overseas.widget.DeviceItemView;

public final class OverseasMainRouterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeviceItemView deviceItemDeviceIp;

  @NonNull
  public final DeviceItemView deviceItemDeviceMac;

  @NonNull
  public final DeviceItemView deviceItemDeviceName;

  @NonNull
  public final RecyclerView recyclerViewRouterSubDevices;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Only bind calls this, with views it has already found, so all seven child fields are set and
   * non-null for the life of the instance.
   */
  private OverseasMainRouterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceItemView deviceItemDeviceIp, @NonNull DeviceItemView deviceItemDeviceMac,
      @NonNull DeviceItemView deviceItemDeviceName,
      @NonNull RecyclerView recyclerViewRouterSubDevices, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.deviceItemDeviceIp = deviceItemDeviceIp;
    this.deviceItemDeviceMac = deviceItemDeviceMac;
    this.deviceItemDeviceName = deviceItemDeviceName;
    this.recyclerViewRouterSubDevices = recyclerViewRouterSubDevices;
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
  public static OverseasMainRouterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The root then carries no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasMainRouterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so attaching is done just once, by the addView call
    // below. That call is reached only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R$layout.overseas_main_router_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasMainRouterDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The three DeviceItemView rows are checked first and the title bar views last. If more than
      // one is missing, the earliest in this sequence is the one reported.
      id = R$id.device_item_device_ip;
      DeviceItemView deviceItemDeviceIp = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceIp == null) {
        break missingId;
      }

      id = R$id.device_item_device_mac;
      DeviceItemView deviceItemDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceMac == null) {
        break missingId;
      }

      id = R$id.device_item_device_name;
      DeviceItemView deviceItemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeviceName == null) {
        break missingId;
      }

      id = R$id.recycler_view_router_sub_devices;
      RecyclerView recyclerViewRouterSubDevices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRouterSubDevices == null) {
        break missingId;
      }

      id = R$id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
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

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is of
      // another type, even after all the child lookups succeed.
      return new OverseasMainRouterDetailBinding((LinearLayout) rootView, deviceItemDeviceIp,
          deviceItemDeviceMac, deviceItemDeviceName, recyclerViewRouterSubDevices, titleBar,
          titleBarBack, titleBarTitle);
    }
    // Example: if recycler_view_router_sub_devices is absent, id still holds that value, and
    // getResourceName turns it into a full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
