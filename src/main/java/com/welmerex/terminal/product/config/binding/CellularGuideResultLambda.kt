/*
 * Handles the results of the router checks on the cellular guide screen, with the branch picked by
 * kind. Kind 0 starts the router Wi-Fi check and passes CellularGuideLambda kind 1 as its
 * follow-up. The fallback kind reads an HgUplinkResponse and, when the router is uplinked, fetches
 * base info with this class at kind 2 as the callback, so the steps run as uplink result, then
 * base info, then unbind or navigation. Kind 1 only opens the administrator screen. Results arrive
 * as Kotlin Result values, and each failure shows the same toast asking the user to join the
 * router's Wi-Fi.
 */
package com.welmerex.terminal.product.config.binding

import com.welmerex.terminal.product.config.ConfigManagerViewModel
import android.content.Intent
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.welmerex.terminal.product.config.ConfigInternetAccessHelpEvent
import com.welmerex.terminal.product.config.ConfigNetworkType
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.config.common.ConfigAdministratorActivity
import com.welmerex.terminal.product.lib.business.HgBaseResponse
import com.welmerex.terminal.product.lib.business.HgUplinkResponse

class CellularGuideResultLambda(private val activity: ConfigCellularGuideActivity, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val activity = this.activity
                activity.viewModel.checkRouterWifiConnection(
                    activity.disposables,
                    CellularGuideLambda(this.activity, 1)
                )
            }

            1 -> {
                activity.startActivity(Intent(activity, ConfigAdministratorActivity::class.java))
            }

            2 -> {
                // The cast is unchecked: the generic type is not verified here, so a Result with a
                // different payload fails only when its value is used.
                val result = result as Result<HgBaseResponse>
                // The check indicator is hidden first, so it is gone on every path below.
                this.activity.setCheckVisible(false)
                if (result.isSuccess) {
                    val response = result.getOrNull()
                    // A null response makes this comparison false, so it takes the wired branch
                    // like any netState other than "1".
                    if("1" == response?.netState) {
                        val unbindObs = ConfigManagerViewModel.unbindDeviceWithRetry(1, 2L)
                        unbindObs.observeOn(AndroidSchedulers.mainThread()).subscribe(
                            ConfigCellularGuideCallback(this.activity, 7),
                            ConfigCellularGuideCallback(this.activity, 8)
                        ).also {
                            // Adding the subscription to the activity's disposables ties it to the
                            // activity's lifetime; observeOn delivers results on the main thread
                            // to ConfigCellularGuideCallback kinds 7 and 8.
                            this.activity.disposables.add(it)
                        }
                    }else{
                        TaskExecutorHolder.executor.postSticky(ConfigInternetAccessHelpEvent(ConfigNetworkType.WIRED))
                        this.activity.startActivity(Intent(this.activity, ConfigCellularInternetAccessActivity::class.java))
                    }
                } else {
                    com.bumptech.glide.CommonUtils.showToast(
                        com.bumptech.glide.CommonUtils.getString(this.activity, R.string.product_router_binding_needs_connect_current_router_wifi)
                    )
                }
            }

            else -> {
                val activity = this.activity
                result as Result<HgUplinkResponse>
                if (result.isSuccess) {
                    // The !! throws if a successful Result carries null.
                    result.getOrNull()!!.run {
                        if (isUplink()) {
                            this@CellularGuideResultLambda.activity.viewModel
                                .fetchHgBaseInfo(
                                    this@CellularGuideResultLambda.activity.disposables,
                                    CellularGuideResultLambda(this@CellularGuideResultLambda.activity, 2)
                                )
                        } else {
                            // When the router is not uplinked, the check is hidden and the wired
                            // screen opens instead of fetching base info.
                            activity.setCheckVisible(false)
                            this@CellularGuideResultLambda.activity.startActivity(
                                    Intent(this@CellularGuideResultLambda.activity, ConfigCellularWiredActivity::class.java)
                                )
                        }
                    }
                } else {
                    activity.setCheckVisible(false)
                    com.bumptech.glide.CommonUtils.showToast(
                        com.bumptech.glide.CommonUtils.getString(
                            this@CellularGuideResultLambda.activity,
                            R.string.product_router_binding_needs_connect_current_router_wifi
                        )
                    )
                }
            }
        }
    }
}
