/*
 * Acts as both an Rx error consumer and a mapping function for the firmware upgrade screen, using
 * a Ref.ObjectRef shared with its creator. accept shows the API error message, or a generic
 * upgrade-failed text, then resets the upgrade view and disposes the ref's element as a
 * Disposable. In apply, type 1 records a name string in the ref and returns the view model's
 * getImageState result. Other types turn a state response into an UpdateViewBean.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.chinese.sr4201sa.model.UpdateViewBean
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import com.welmerex.terminal.product.lib.repository.net.DeviceUpdateInfo
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

class FirmwareUpgradeHandler2(
    private val activity: FirmwareUpgradeActivity,
    private val ref: Ref.ObjectRef<Any?>,
    private val type: Int
) : Consumer<Throwable>, Function<Any, Any> {

    /**
     * Fixes the type to 1, so instances built this way take the name-recording path in apply.
     */
    constructor(ref: Ref.ObjectRef<Any?>, activity: FirmwareUpgradeActivity) : this(activity, ref, 1)

    override fun accept(throwable: Throwable) {
        if (throwable is ApiException) {
            val msg = throwable.exceptionBean?.msg
                ?: CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_loading_upgrade_fail)
            CommonUtils.showToast(msg)
        } else {
            CommonUtils.showToast(CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_loading_upgrade_fail))
        }
        // accept ignores type and resets the view before disposing, and a null ref.element is
        // passed over by the safe call.
        FirmwareUpgradeActivity.resetUpdateView(activity)
        (ref.element as Disposable?)?.dispose()
    }

    override fun apply(t2: Any): Any {
        when (type) {
            1 -> {
                val name = t2 as String
                ref.element = name
                return activity.viewModel.getImageState()
            }
            else -> {
                // data is asserted non-null and cast to UpdateStateResponse. If the view model's
                // upgrade list is null or empty, the bean is built with no DeviceUpdateInfo.
                val response = (t2 as QuickInstallResponse<*>).data!! as UpdateStateResponse
                @Suppress("UNCHECKED_CAST")
                val value = activity.viewModel.getUpgradeData().value as List<DeviceUpdateInfo>?
                var info: DeviceUpdateInfo? = null
                if (value != null && !value.isEmpty()) {
                    // Finds the server entry matching the device's hardware version, model and area
                    for (serverBean in value) {
                        val areaCode = response.areaCode
                        val hwVersion = response.hwVersion
                        val deviceType = response.deviceType
                        // The first entry equal on all three fields wins. If none match, info
                        // stays null but the bean is still built.
                        if (serverBean.hwVersion == hwVersion
                            && serverBean.deviceModel == deviceType
                            && serverBean.areaCode == areaCode
                        ) {
                            info = serverBean
                            break
                        }
                    }
                    // A non-empty string in ref.element replaces response.name, and this only
                    // happens when the upgrade list is non-empty.
                    if ((ref.element as CharSequence).length > 0) {
                        response.name = ref.element as String
                    }
                    return UpdateViewBean(response, info)
                }
                return UpdateViewBean(response, null)
            }
        }
    }
}
