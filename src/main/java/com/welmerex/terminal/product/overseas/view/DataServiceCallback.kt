/*
 * A single Consumer class that handles every outcome of the data-service screen, chosen by
 * caseIndex. Cases 0 and 1 report save success or failure, 2 and 3 handle the loaded mode or a
 * load failure, and 4 and 5 react to taps on the two mode buttons. It writes straight into
 * DataServiceActivity's public fields and helpers, and case 2 creates further instances of itself
 * for the click streams.
 */
package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.kotlin.addTo
import android.text.TextUtils
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.lib.business.DataModeInfo
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class DataServiceCallback constructor(
    private val activity: DataServiceActivity,
    private val caseIndex: Int,
) : Consumer<Any> {

    override fun accept(t: Any) {
        when (caseIndex) {
            0 -> {
                activity.loadingDialog?.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(
                        activity,
                        R.string.product_router_loading_save_success,
                    ),
                )
                // Shows success first, then passes 500 to delayBy.
                activity.delayBy(500)
            }
            1 -> {
                activity.loadingDialog?.showFailure(
                    com.bumptech.glide.CommonUtils.getString(
                        activity,
                        R.string.product_router_loading_fail,
                    ),
                )
            }
            2 -> {
                // Assumes the response data is a DataModeInfo; any other payload throws
                // ClassCastException.
                val response = t as QuickInstallResponse<*>
                activity.loadingDialog?.dismissSafely()
                activity.mDataModeInfo = response.data as DataModeInfo
                val mode = activity.mDataModeInfo!!.mode

                // 3、设置数据服务模式
                if (TextUtils.isEmpty(mode)) {
                    activity.dataMode.setChecked(true)
                    activity.mode = "0"
                } else if ("0" == mode) {
                    activity.dataMode.setChecked(true)
                    activity.mode = "0"
                } else if ("1" == mode) {
                    activity.tripeMode.setChecked(true)
                    activity.mode = "1"
                }

                // 4、初始化保存按钮
                activity.setRightViewEnabled(false)

                // 5、设置radioButton点击事件
                activity.dataMode.clicks()
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(DataServiceCallback(activity, 4)).addTo(activity.disposables)
                // Like the dataMode stream above, throttleFirst passes only the first tap in each
                // 500 ms window, and the subscription joins the activity's disposables.
                activity.tripeMode.clicks()
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(DataServiceCallback(activity, 5)).addTo(activity.disposables)
            }
            3 -> {
                activity.loadingDialog?.showFailure(
                    com.bumptech.glide.CommonUtils.getString(
                        activity,
                        R.string.product_router_loading_fail,
                    ),
                )
            }
            // Both tap cases set mode first, so updateModeChecks and syncSaveButton see the new
            // value.
            4 -> {
                activity.mode = "0"
                DataServiceActivity.updateModeChecks(activity)
                DataServiceActivity.syncSaveButton(activity)
            }
            else -> {
                // Reached by tripeMode taps (index 5) and also by any index above 5 or below 0.
                activity.mode = "1"
                DataServiceActivity.updateModeChecks(activity)
                DataServiceActivity.syncSaveButton(activity)
            }
        }
    }
}
