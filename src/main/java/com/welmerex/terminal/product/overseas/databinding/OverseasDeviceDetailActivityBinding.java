/*
 * Binds the device detail screen's layout to typed view fields: inflate turns the layout resource
 * into a view tree, and bind looks up each required child by id. bind returns an instance only
 * when all nine children exist, with the root cast to CoordinatorLayout. If any child is absent,
 * it throws a NullPointerException naming the resource that was not found. The fields are final
 * and set once in the private constructor, so a binding always points at the views it was built
 * from.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.product.overseas.widget.DeviceItemView;

/**
 * Holds the root and nine required child views of one inflated layout; instances come only from
 * inflate or bind.
 */
public final class OverseasDeviceDetailActivityBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button btnOfflineDeviceDeleteRecord;

    @NonNull
    public final DeviceItemView deviceItemDeviceBlacklist;

    @NonNull
    public final DeviceItemView deviceItemDeviceConnectionMethod;

    @NonNull
    public final DeviceItemView deviceItemDeviceIp;

    @NonNull
    public final DeviceItemView deviceItemDeviceMac;

    @NonNull
    public final DeviceItemView deviceItemDeviceName;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ImageView titleBarBack;

    @NonNull
    public final TextView titleBarTitle;

    /**
     * Private so that callers must go through bind, which checks every view for null before this
     * runs.
     */
    private OverseasDeviceDetailActivityBinding(@NonNull CoordinatorLayout rootView,
                                                @NonNull Button btnOfflineDeviceDeleteRecord,
                                                @NonNull DeviceItemView deviceItemDeviceBlacklist,
                                                @NonNull DeviceItemView deviceItemDeviceConnectionMethod,
                                                @NonNull DeviceItemView deviceItemDeviceIp,
                                                @NonNull DeviceItemView deviceItemDeviceMac,
                                                @NonNull DeviceItemView deviceItemDeviceName,
                                                @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
                                                @NonNull TextView titleBarTitle) {
        this.rootView = rootView;
        this.btnOfflineDeviceDeleteRecord = btnOfflineDeviceDeleteRecord;
        this.deviceItemDeviceBlacklist = deviceItemDeviceBlacklist;
        this.deviceItemDeviceConnectionMethod = deviceItemDeviceConnectionMethod;
        this.deviceItemDeviceIp = deviceItemDeviceIp;
        this.deviceItemDeviceMac = deviceItemDeviceMac;
        this.deviceItemDeviceName = deviceItemDeviceName;
        this.titleBar = titleBar;
        this.titleBarBack = titleBarBack;
        this.titleBarTitle = titleBarTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OverseasDeviceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverseasDeviceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; adding the view by hand afterwards gives the
        // same result while keeping the returned root equal to the inflated layout rather than the
        // parent.
        View root = inflater.inflate(R.layout.overseas_device_detail_activity, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverseasDeviceDetailActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below with id
        // still holding the id it failed on; reaching the return means every lookup succeeded.
        missingId: {
            id = R.id.btn_offline_device_delete_record;
            Button btnOfflineDeviceDeleteRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnOfflineDeviceDeleteRecord == null) {
                break missingId;
            }

            id = R.id.device_item_device_blacklist;
            DeviceItemView deviceItemDeviceBlacklist = ViewBindings.findChildViewById(rootView, id);
            if (deviceItemDeviceBlacklist == null) {
                break missingId;
            }

            id = R.id.device_item_device_connection_method;
            DeviceItemView deviceItemDeviceConnectionMethod = ViewBindings.findChildViewById(rootView, id);
            if (deviceItemDeviceConnectionMethod == null) {
                break missingId;
            }

            id = R.id.device_item_device_ip;
            DeviceItemView deviceItemDeviceIp = ViewBindings.findChildViewById(rootView, id);
            if (deviceItemDeviceIp == null) {
                break missingId;
            }

            id = R.id.device_item_device_mac;
            DeviceItemView deviceItemDeviceMac = ViewBindings.findChildViewById(rootView, id);
            if (deviceItemDeviceMac == null) {
                break missingId;
            }

            id = R.id.device_item_device_name;
            DeviceItemView deviceItemDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceItemDeviceName == null) {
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

            id = R.id.title_bar_title;
            TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (titleBarTitle == null) {
                break missingId;
            }

            // Only reached when all nine lookups returned non-null views.
            return new OverseasDeviceDetailActivityBinding((CoordinatorLayout) rootView,
                    btnOfflineDeviceDeleteRecord, deviceItemDeviceBlacklist, deviceItemDeviceConnectionMethod,
                    deviceItemDeviceIp, deviceItemDeviceMac, deviceItemDeviceName, titleBar, titleBarBack,
                    titleBarTitle);
        }
        // Turns the numeric id into its full resource name so the message shows which layout entry
        // is missing, e.g. a name ending in id/title_bar when the title bar lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
