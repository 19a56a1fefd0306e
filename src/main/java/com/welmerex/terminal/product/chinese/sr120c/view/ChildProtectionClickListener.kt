/*
 * Handles taps in the child protection list for ChildProtectionActivity. In edit mode, a tap on a
 * row or on its temporary-access control only toggles that row's check state. Otherwise a row tap
 * puts the row's device into the shared view model and opens the detail screen, and the
 * temporary-access control sends a request that flips the device's temporary network access. While
 * that request runs a loading dialog is shown, and its result goes to
 * GreenNetTemporaryResultConsumer or ActionHandler.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Intent
import android.view.View
import app.dialog.RxUtils
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.model.RouterChildProtectionBean
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTemporaryRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ChildProtectionClickListener(private val activity: ChildProtectionActivity) :
    OnItemClickListener, OnItemChildClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val view = activity
        if (view.mAdapter.editMode) {
            view.toggleItemChecked(position)
        } else {
            val item = view.mAdapter.data[position] as RouterChildProtectionBean
            // The device travels through the shared view model rather than the intent, so this
            // assignment has to come before startActivity.
            view.mViewModel.currentGreenNetDevice = item.greenNetDevice
            val intent = Intent(view, ChildProtectionDetailActivity::class.java)
            view.startActivity(intent)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val act = activity
        when (view.id) {
            R.id.tv_device_temporary -> {
                if (act.mAdapter.editMode) {
                    act.toggleItemChecked(position)
                } else {
                    val item = act.mAdapter.data[position] as RouterChildProtectionBean
                    val greenNetDevice = item.greenNetDevice
                    // Toggle temporary network access for the device
                    val setVal = if (greenNetDevice.isTempNetworkEnable()) "0" else "1"
                    // setVal is "1" when access is currently off and "0" when it is on, so each
                    // tap asks for the opposite state; the two "1800" arguments are fixed.
                    val request = GreenNetDeviceTemporaryRequest(
                        greenNetDevice.mac,
                        setVal,
                        "1800",
                        "1800",
                    )
                    // The same dialog goes to both the success and the error handler, so either
                    // path can update or close it.
                    val loadingDialog = RxUtils.showLoading(CommonUtils.getString(act, R.string.product_router_loading_setting_up))
                    // Results are moved to the main thread before the handlers touch the dialog or
                    // the list, and adding the subscription to the activity's disposables means
                    // clearing them also cancels a pending request.
                    val disposable = act.mViewModel.setGreenNetDevicesTemporary(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            GreenNetTemporaryResultConsumer(act, loadingDialog, item, setVal),
                            ActionHandler(loadingDialog, act, 1)
                        )
                    disposable.addTo(act.disposables)
                }
            }

            // The checkbox toggles selection whether or not edit mode is on.
            R.id.iv_check -> {
                act.toggleItemChecked(position)
            }

        }
    }
}
