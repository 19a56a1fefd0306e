/*
 * Dispatches each value the V2 Wi-Fi mode screen receives by the action code fixed at
 * construction: 0 is a loaded config, 1 a load error, 2 and 3 the outcome of saving, 4 a
 * sleep-mode request, and any other code a standard-mode request. Each branch casts the value to
 * the type it expects, so pairing an action with the wrong value throws ClassCastException.
 * Loading picks which mode item shows as enabled from the stored power. Mode requests set a new
 * power percent and submit it, possibly after a confirmation dialog.
 */
package wifimode.callbacks

import app.router.util.WifiConfigUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.bussiness.WifiModePowerLevel
import com.welmerex.terminal.product.overseas.view.wifimode.WifiModeActivityV2
import io.reactivex.rxjava3.functions.Consumer

internal class WifiModeResponseHandlerV2(
    private val activity: WifiModeActivityV2,
    private val action: Int
) : Consumer<Any>{

    override fun accept(t: Any) {
        activity.apply {
            when (action) {
                // load pass
                0 -> {
                    t as QuickInstallResponse<*>
                    loadingDialog?.dismissSafely()
                    // Null data is stored as null here, but the !! on the next line then throws
                    // before any item is updated.
                    wifiResponse = t.data as WifiResponse?
                    (t.data!! as WifiResponse).wifis?.forEach {
                        // Only entries whose ssidIndex is "1" update powerLevel and the mode
                        // items; "5" and all other indexes are ignored.
                        if ("1" == it.ssidIndex) {
                            // A missing or non-numeric power counts as 0, which the check below
                            // sends to through-wall, while powerLevel keeps the raw string or an
                            // empty one.
                            val power = it.powerLevel?.toIntOrNull() ?: 0
                            powerLevel = it.powerLevel ?: ""
                            // If the standard percent is 50 and through-wall is 100, power 60
                            // enables standard, 30 enables sleep, and 0 or anything from 100 up
                            // enables through-wall.
                            if (power < WifiConfigUtils.getPowerPercent(
                                    WifiModePowerLevel.THROUGH_WALL,
                                    AbsProductAbsViewModel.productType.deviceModelName,
                                    AbsProductAbsViewModel.productArea
                                ) && power != 0
                            ) {
                                if (power >= WifiConfigUtils.getPowerPercent(
                                        WifiModePowerLevel.STANDARD,
                                        AbsProductAbsViewModel.productType.deviceModelName,
                                        AbsProductAbsViewModel.productArea
                                    )
                                ) {
                                    mItemStandardView.setWifiModeEnable(true)
                                } else {
                                    mItemSleepView.setWifiModeEnable(true)
                                }
                            } else {
                                mItemThroughWallView.setWifiModeEnable(true)
                            }
                        } else if ("5" == it.ssidIndex) {
                            // no UI update for this SSID index
                        }
                    }
                }
                // load fail
                1 -> {
                    t as Throwable
                    loadingDialog?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_fail))
                    delayBy(500L)
                }
                // set success
                2 -> {
                    // The response body is not read; any QuickInstallResponse reaching this branch
                    // is reported as success.
                    t as QuickInstallResponse<*>
                    loadingDialog?.showSuccess(
                        CommonUtils.getString(
                            activity,
                            R.string.product_router_loading_set_up_success
                        )
                    )
                }
                // set failure
                3 -> {
                    t as Throwable
                    loadingDialog?.showFailure(
                        CommonUtils.getString(
                            activity,
                            R.string.product_router_loading_set_up_fail
                        )
                    )
                }
                // sleep mode
                4 -> {
                    t as Unit
                    // The change is wrapped in a lambda so it can run now or be handed to the
                    // through-wall change dialog.
                    val btCallback : () -> Unit = {
                        mItemSleepView.setWifiModeEnable(true)
                        mItemStandardView.setWifiModeEnable(false)
                        mItemThroughWallView.setWifiModeEnable(false)
                        powerLevel = WifiConfigUtils.getPowerPercent(
                            WifiModePowerLevel.SLEEP,
                            AbsProductAbsViewModel.productType.deviceModelName,
                            AbsProductAbsViewModel.productArea
                        ).toString()
                        WifiModeActivityV2.submitWifiMode(activity)
                    }
                    // When the dialog helper returns false, the change is applied at once; when it
                    // returns true, this handler does not run the callback itself.
                    if (!WifiModeActivityV2.showThroughWallChangeDialog(activity, btCallback)) {
                        btCallback.invoke()
                    }
                }
                // standard mode
                else -> {
                    // Every action outside 0 to 4 reaches this branch and is treated as a
                    // standard-mode request, with the same dialog flow as sleep mode.
                    t as Unit
                    val btCallback : () -> Unit = {
                        mItemSleepView.setWifiModeEnable(false)
                        mItemStandardView.setWifiModeEnable(true)
                        mItemThroughWallView.setWifiModeEnable(false)
                        powerLevel = WifiConfigUtils.getPowerPercent(
                            WifiModePowerLevel.STANDARD,
                            AbsProductAbsViewModel.productType.deviceModelName,
                            AbsProductAbsViewModel.productArea
                        ).toString()
                        WifiModeActivityV2.submitWifiMode(activity)
                    }
                    if (!WifiModeActivityV2.showThroughWallChangeDialog(activity, btCallback)) {
                        btCallback.invoke()
                    }
                }
            }
        }
    }
}
