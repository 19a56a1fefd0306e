/*
 * Acts as both an Rx mapping function and a consumer in the firmware upgrade flow, sharing state
 * through the activity's progress, updating, updateState and view model. apply turns query results
 * into view model updates, while accept handles start, state and error events and schedules or
 * repeats pollUpgradeState. Each branch casts its input, so a value of the wrong kind throws
 * ClassCastException.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

// One class for several upgrade callbacks; [type] selects which one this instance is.
class FirmwareUpgradeCallback2(val activity: FirmwareUpgradeActivity, val type: Int) : Function<Any, Any>, Consumer<Any> {
    override fun apply(it: Any): Any = when (type) {
        0 -> {
            val response: QueryDeviceUpdateInfoResponse = it as QueryDeviceUpdateInfoResponse
            if (!response.routerUpdateInfoList.isNullOrEmpty()) {
                // An empty or null list is replaced by an empty mutable list, so observers always
                // receive a non-null list.
                activity.viewModel.upgradeData.postValue(response.routerUpdateInfoList)
            } else {
                activity.viewModel.upgradeData.postValue(mutableListOf())
            }
            Unit
        }
        else -> {
            it as Unit
            activity.viewModel.getProductName()
        }
    }

    override fun accept(value: Any) {
        when (type) {
            2 -> {
                value as QuickInstallResponse<*>
                // Once the install request answers, progress jumps to a random 7 or 8 (the range
                // is inclusive), and polling starts 2000 ms later.
                activity.progress = (7..8).random()
                activity.progressButtonView.setProgress(activity.progress)
                CommonUtils.postDelayedAction(2000L) { activity.pollUpgradeState() }
            }
            3 -> {
                val e = value as Throwable
                if (e is ApiException) {
                    // The server's message is preferred; when the ApiException has no bean or no
                    // message, the generic failure text is shown.
                    CommonUtils.showToast(e.exceptionBean?.msg ?: CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_loading_upgrade_fail))
                } else {
                    CommonUtils.showToast(CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_loading_upgrade_fail))
                }
                activity.resetUpdateState()
            }
            4 -> {
                val response = value as QuickInstallResponse<*>
                // A null data field clears updateState, because the cast is to a nullable type.
                activity.updateState = response.data as UpdateStateResponse?
            }
            5 -> {
                value as Throwable
                CommonUtils.showToast(CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_loading_upgrade_fail))
                activity.resetUpdateState()
            }
            6 -> {
                value as QuickInstallResponse<*>
                // Types 6 and 7 both poll again, so a failed state query does not stop polling.
                activity.pollUpgradeState()
            }
            7 -> {
                value as Throwable
                activity.pollUpgradeState()
            }
            else -> {
                // Reached by types 0, 1 and any value outside 2 to 7. It expects Unit as the start
                // signal and resets progress to 0 before showing the loading state.
                value as Unit
                activity.progress = 0
                activity.progressButtonView.setLoading(true)
                activity.progressButtonView.setProgress(activity.progress)
                activity.updating = true
                // The consumers receive the reference so they can reach the subscription.
                val disposableRef = Ref.ObjectRef<Any?>()
                disposableRef.element = activity.viewModel.imageState
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        FirmwareUpgradeCallback(disposableRef, activity, 0),
                        FirmwareUpgradeCallback(disposableRef, activity, 1)
                    )
            }
        }
    }
}
