package com.welmerex.terminal.product.chinese.sr4201sa.view

import app.dialog.RxUtils
import app.product.action.QuickInstallCallback
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.model.WifiPowerLevel
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.WifiModeResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import kotlin.jvm.internal.Ref

/**
 * Request callbacks of the Wi-Fi mode screen; [loading] holds the dialog onStart shows. Kind 0 is
 * the mode query: it keeps the response and checks the item of its power level (a failure closes
 * the screen). Any other kind is the save of a picked mode.
 */
class WifiModeCallback(
    private val loading: Ref.ObjectRef<LoadingDialog?>,
    private val activity: WifiModeActivity,
    private val kind: Int
) : QuickInstallCallback {

    override fun onStart() {
        loading.element = RxUtils.showLoading(
            CommonUtils.getString(activity, if (kind == 0) R.string.product_router_loading else R.string.product_router_loading_setting_up)
        )
    }

    override fun onSuccess(result: QuickInstallData) {
        if (kind != 0) {
            loading.element?.showSuccess(CommonUtils.getString(activity, R.string.product_router_loading_set_up_success))
            return
        }
        loading.element?.dismissSafely()
        val response = result as WifiModeResponse
        activity.wifiMode = response
        // Levels up to SLEEP select sleep and levels up to STANDARD select standard; zero, a
        // missing or non-numeric level and anything higher select through-wall.
        val level = response.powerLevel?.toIntOrNull() ?: 0
        if (level != 0 && level <= WifiPowerLevel.STANDARD.value) {
            if (level <= WifiPowerLevel.SLEEP.value) {
                activity.mItemSleepView.setWifiModeEnable(true)
            } else {
                activity.mItemStandardView.setWifiModeEnable(true)
            }
        } else {
            activity.mItemThroughWallView.setWifiModeEnable(true)
        }
    }

    override fun onError(error: Throwable) {
        if (kind != 0) {
            loading.element?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_set_up_fail))
            return
        }
        loading.element?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_fail))
        BaseWelmeRexActivity.delayByDefault(activity)
    }
}
