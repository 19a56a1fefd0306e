/*
 * Callback for the search-product fragment, and its mode picks the job. Mode 0 handles a search
 * Result, mode 1 opens the system Wi-Fi settings, and any other mode reopens the search page on a
 * click. The Result path clears the fragment's loadStarted flag and shows the tap-to-refresh
 * state. It then runs the device-init action or the shared reset action, or, on failure, asks for
 * the connect-to-product-Wi-Fi page.
 */
package com.welmerex.terminal.product.config

import android.content.Intent
import android.provider.Settings
import android.view.View
import app.dialog.RxUtils
import app.event.TaskExecutorHolder
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.sr1041h.view.ActivityInitLambda
import com.welmerex.terminal.product.lib.event.ProductHomeSearchProductEvent

class SearchProductFragmentLambda(
    private val fragment: SearchProductFragment,
    private val mode: Int,
) : (Any) -> Unit {

    companion object {
        private const val REQUEST_CODE_WIFI_SETTINGS = 256
    }

    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                val result = p1 as Result<ConfigSearchProductModel>
                val errMsg = result.exceptionOrNull()?.message
                // Cleared first, so a later click in the default mode is no longer blocked by this
                // load.
                fragment.loadStarted = false
                fragment.productSearchStateView.showClickRefreshState()

                if (result.isSuccess) {
                    val model = result.getOrNull()!!
                    val action = ActivityInitLambda(model, 19)
                    val reject = DefaultActionLambda.searchResetAction

                    // Only a model with both fiLink and hgBase that passes the device check is accepted
                    if (model.fiLink != null) {
                        val hgBase = model.hgBase
                        if (hgBase != null) {
                            if (RxUtils.isRejectedDevice(hgBase.deviceType, model.hgBase?.areaCode)) {
                                reject.invoke()
                            } else {
                                action.invoke()
                            }
                        } else {
                            reject.invoke()
                        }
                    } else {
                        reject.invoke()
                    }
                } else {
                    // A failed search sends the user to the page for connecting to the product's
                    // Wi-Fi.
                    TaskExecutorHolder.executor.post(
                        ProductHomeSearchProductEvent(showConnectProductWifiPage = true)
                    )
                }
            }
            1 -> {
                p1 as View
                try {
                    val activity = fragment.requireActivity()
                    // Started for a result with request code 256. If no activity is attached,
                    // requireActivity throws, and the catch shows a toast with the
                    // jump-to-settings message. The same happens if the settings screen cannot
                    // start.
                    activity.startActivityForResult(
                        Intent(Settings.ACTION_WIFI_SETTINGS),
                        REQUEST_CODE_WIFI_SETTINGS
                    )
                } catch (e: Exception) {
                    CommonUtils.showToast(
                        CommonUtils.getString(
                            fragment,
                            R.string.product_router_loading_jump_to_settings_connected_wifi
                        )
                    )
                }
            }
            else -> {
                p1 as View
                // Ignored while a search load runs; otherwise the search page is requested, with a
                // back option unless the fragment is in normal mode.
                if (!fragment.loadStarted) {
                    if (fragment.isNormalMode) {
                        TaskExecutorHolder.executor.post(
                            ProductHomeSearchProductEvent(showSearchProductPage = true)
                        )
                    } else {
                        TaskExecutorHolder.executor.post(
                            ProductHomeSearchProductEvent(showSearchProductPageWithBack = true)
                        )
                    }
                }
            }
        }
    }
}
