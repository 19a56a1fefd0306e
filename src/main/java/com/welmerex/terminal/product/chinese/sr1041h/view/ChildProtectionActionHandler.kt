package com.welmerex.terminal.product.chinese.sr1041h.view

import android.content.Intent
import app.dialog.RxUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

/**
 * Button clicks of the child protection list: 0 and 1 (the add buttons of the empty and the
 * filled layout) open the device picker, 2 deletes the checked devices. The router gets the
 * list without them; only after it accepts is the shown list replaced and edit mode left.
 */
class ChildProtectionActionHandler(
    private val activity: ChildProtectionActivity,
    private val kind: Int
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        when (kind) {
            0, 1 -> activity.startActivity(Intent(activity, ChildProtectionDeviceListActivity::class.java))
            else -> {
                val remaining = ArrayList<GreenNetDeviceResponse.GreenNetDevice>()
                activity.adapter.data.forEach {
                    if (!it.isChecked) {
                        remaining.add(it.greenDevice)
                    }
                }
                val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_deleting))
                activity.viewModel.setGreenDevices(GreenNetDeviceResponse(remaining))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        loadingDialog.showSuccess(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_delete_success))
                        activity.editMode = false
                        activity.viewModel.devicesData.value = remaining
                    }, {
                        loadingDialog.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_delete_fail))
                    })
                    .apply { activity.disposables.add(this) }
            }
        }
    }
}
