/*
 * Routes taps in the child-protection device list to the activity and its view model. In edit
 * mode, tapping a row or its temporary-access text toggles that row's checked state. Outside edit
 * mode, tapping the temporary-access text sends a request that flips the device's temporary
 * network setting. Tapping the row outside edit mode hands the device to the detail screen.
 * Tapping the check box toggles the row in either mode.
 */
package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.Intent
import android.view.View
import app.dialog.RxUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTemporaryRequest
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.model.RouterChildProtectionBean

class ChildProtectionClickListener(
    val activity: ChildProtectionActivity,
) : OnItemClickListener, OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        if (view.id == R.id.tv_device_temporary) {
            if (activity.adapter.editMode) {
                activity.toggleItemChecked(position)
            } else {
                val bean = activity.adapter.data[position] as RouterChildProtectionBean
                // The request asks for the opposite of the current state. "0" is sent when
                // temporary access is on and "1" when it is off. The same value goes to the
                // success handler so it can update the bean.
                val enable = if (bean.greenNetDevice.isTempNetworkEnable()) "0" else "1"
                val request = GreenNetDeviceTemporaryRequest(
                    bean.greenNetDevice.mac,
                    enable,
                    "1800",
                    "1800",
                )
                val loadingDialog = RxUtils.showLoading(
                    com.bumptech.glide.CommonUtils.getString(
                        activity,
                        R.string.product_router_loading_setting_up,
                    ),
                )
                // Results are observed on the main thread so the handlers can update the dialog
                // and the views. Errors go to LoadingErrorHandler with type 1, which also receives
                // the same loading dialog.
                val disposable = activity.viewModel.setGreenNetDevicesTemporary(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        GreenNetDeviceSetupHandler(activity, loadingDialog, bean, enable),
                        LoadingErrorHandler(loadingDialog, activity, 1),
                    )
                // Adding the subscription to activity.disposables lets it be disposed together
                // with the activity's other subscriptions.
                disposable.addTo(activity.disposables)
            }
        } else if (view.id == R.id.iv_check) {
            activity.toggleItemChecked(position)
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        if (activity.adapter.editMode) {
            activity.toggleItemChecked(position)
        } else {
            val bean = activity.adapter.data[position] as RouterChildProtectionBean
            // The detail activity gets the device through the shared view model, not through
            // Intent extras. This field must therefore be set before startActivity.
            activity.viewModel.currentGreenNetDevice = bean.greenNetDevice
            activity.startActivity(
                Intent(
                    activity,
                    ChildProtectionDetailActivity::class.java,
                ),
            )
        }
    }
}
