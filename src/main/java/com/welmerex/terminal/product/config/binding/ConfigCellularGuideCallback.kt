/*
 * Turns the cellular setup guide's clicks and network results into navigation, with the integer
 * code given to each instance choosing the branch in both accept and onSuccess. Codes 10, 11 and
 * other unlisted values in accept check login, then either start network setup or query the
 * router. onSuccess chains further requests, and each request is subscribed with new instances of
 * this class that carry the next code. For example, code 3 asks for SIM status and passes a code-2
 * instance along, and a SIM state of "1" starts an unbind whose success and failure come back as
 * codes 0 and 1. Every subscription is added to the activity's disposables.
 */
package com.welmerex.terminal.product.config.binding

import com.welmerex.terminal.product.config.ConfigManagerViewModel
import android.content.Intent
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.config.ConfigInternetAccessHelpEvent
import com.welmerex.terminal.product.config.ConfigNetworkType
import com.welmerex.terminal.product.config.ConfigSimStateEvent
import com.welmerex.terminal.product.config.ConfigCallbackConsumer
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.config.common.ConfigAdministratorActivity
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.SimStatusResponse
import app.event.TaskExecutorHolder
import app.product.action.QuickInstallCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import app.product.action.NetConfig

/**
 * One class serves as both consumer and quick-install callback. `action` picks the branch, so each
 * code must match where instances are built below: 2 for the SIM status result, 0/1 for unbind
 * with retry, 4/5 for force unbind, 10 and 12 (the default branch) for the guide's cellular and
 * experience buttons.
 */
class ConfigCellularGuideCallback(
    private val activity: ConfigCellularGuideActivity,
    private val action: Int
) : Consumer<Any>, QuickInstallCallback {

    /**
     * Codes 0/1 and 4/5 are the success and error consumers of the two unbind calls in onSuccess,
     * so for codes 1 and 5 t is the Throwable, and these branches ignore it.
     */
    override fun accept(t: Any) {
        with(activity) {
            when (action) {
                // The unbind started for SIM state "1" succeeded, so the guide re-queries the
                // cellular status.
                0 -> {
                    setCheckVisible(false)
                    refreshCellularStatus()
                }
                // The unbind failed, so this posts a CELLULAR help event before opening the access
                // screen, whose callback code 0 reads that event's type to pick its tips.
                1 -> {
                    setCheckVisible(false)
                    TaskExecutorHolder.executor.postSticky(ConfigInternetAccessHelpEvent(ConfigNetworkType.CELLULAR))
                    startActivity(
                        Intent(this,
                            ConfigCellularInternetAccessActivity::class.java))
                }
                // The force unbind from code 6 succeeded: in experience-only mode this opens the
                // administrator screen instead of re-checking the status.
                4 -> {
                    setCheckVisible(false)

                    if (experienceOnly) {
                        startActivity(
                            Intent(this,
                                ConfigAdministratorActivity::class.java))
                    } else {
                        refreshCellularStatus()
                    }
                }
                // Same as code 1, but the help event carries DHCP, so the access screen shows the
                // wired tips.
                5 -> {
                    setCheckVisible(false)
                    TaskExecutorHolder.executor.postSticky(ConfigInternetAccessHelpEvent(ConfigNetworkType.DHCP))
                    startActivity(
                        Intent(this,
                            ConfigCellularInternetAccessActivity::class.java))
                }
                // Codes 7 and 8 mirror 0 and 1 with a WIRED event. No instance with these codes is
                // built in this class.
                7 -> {
                    setCheckVisible(false)
                    refreshCellularStatus()
                }
                8 -> {
                    setCheckVisible(false)
                    TaskExecutorHolder.executor.postSticky(ConfigInternetAccessHelpEvent(ConfigNetworkType.WIRED))
                    startActivity(
                        Intent(this,
                            ConfigCellularInternetAccessActivity::class.java))
                }
                // Codes 10 and 11 differ only in the network type stored on the activity before
                // startNetworkSetup runs. A logged-out user is sent to login, and nothing else
                // happens.
                10 -> {
                    val isLogin = userProvider.isLogin()
                    if (!isLogin) {
                        userProvider.pushToLogin()
                    } else {
                        networkType = ConfigNetworkType.CELLULAR
                        ConfigCellularGuideActivity.startNetworkSetup(activity)
                    }
                }
                11 -> {
                    val isLogin = userProvider.isLogin()
                    if (!isLogin) {
                        userProvider.pushToLogin()
                    } else {
                        networkType = ConfigNetworkType.WIRED
                        ConfigCellularGuideActivity.startNetworkSetup(activity)
                    }
                }
                else -> {
                    // This branch handles every other code. After the login check, LG6121D skips
                    // the status query unless experienceOnly is set and goes straight to cellular
                    // setup, while all other products query the cellular status. return@with
                    // leaves only the with block, which also ends accept.
                    val isLogin = userProvider.isLogin()
                    if (!isLogin) {
                        userProvider.pushToLogin()
                        return@with
                    }

                    if (productCategory.type == ProductType.ROUTER_LG6121D) {

                        if (experienceOnly) {
                            ConfigCellularGuideActivity.queryCellularStatus(this)
                        } else {
                            networkType = ConfigNetworkType.CELLULAR
                            ConfigCellularGuideActivity.startNetworkSetup(this)

                        }
                        return@with
                    }
                    ConfigCellularGuideActivity.queryCellularStatus(this)
                }
            }
        }


    }

    /**
     * For every code, a failure shows the connect-to-router-Wi-Fi string as a toast and calls
     * setCheckVisible(false).
     */
    override fun onError(t: Throwable) {
        with(activity) {
            val message = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_binding_needs_connect_current_router_wifi)
            com.bumptech.glide.CommonUtils.showToast(message)
            setCheckVisible(false)
        }
    }

    override fun onStart() {
    }

    override fun onSuccess(action: QuickInstallData) {
        with(activity) {
            when (this@ConfigCellularGuideCallback.action) {
                2 -> {
                    // Code 2 must only be used with the SIM status request, because any other
                    // response type throws ClassCastException here.
                    val simStatusResponse = action as SimStatusResponse
                    val simState = simStatusResponse.simState
                    when {
                        // Null, "4" and any unlisted state all end with the same invalid-state
                        // toast.
                        simState == null -> {
                            setCheckVisible(false)
                            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_sim_invalid_state_change))
                        }
                        // State "0" opens the cellular setup screen, or its cellular-only variant
                        // for LG6121D.
                        simState == "0" -> {
                            setCheckVisible(false)

                            if (productCategory.type == ProductType.ROUTER_LG6121D) {
                                startActivity(Intent(this, ConfigOnlyCellularActivity::class.java))
                            } else {
                                startActivity(Intent(this,
                                    ConfigCellularCellularActivity::class.java))
                            }
                        }
                        // This branch does not call setCheckVisible(false) itself. Codes 0 and 1
                        // do that once the unbind result arrives.
                        simState == "1" -> {

                            val disposable = ConfigManagerViewModel.unbindDeviceWithRetry(
                                1, 2L
                            ).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ConfigCellularGuideCallback(this,
                                    0),
                                    ConfigCellularGuideCallback(this,
                                        1))
                            disposables.add(disposable)

                        }
                        simState == "2" || simState == "3" -> {
                            setCheckVisible(false)
                            // The event carries the whole response (the parameter, not the code)
                            // and is posted before the SIM lock screen opens.
                            val eventData = ConfigSimStateEvent(action)
                            TaskExecutorHolder.executor.postSticky(eventData)
                            startActivity(Intent(this,
                                ConfigCellularSimLockActivity::class.java))
                        }
                        simState == "4" -> {
                            setCheckVisible(false)
                            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_sim_invalid_state_change))
                        }
                        else -> {
                            setCheckVisible(false)
                            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_sim_invalid_state_change))
                        }
                    }

                }
                // The same code-2 instance is handed to both ConfigCallbackConsumer wrappers, with
                // 0 and 1 as their second argument.
                3 -> {
                    val simStatusCallback = ConfigCellularGuideCallback(this, 2)
                    val disposable = viewModel.productService
                        .getSimStatus(NetConfig(47, false, false, true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ConfigCallbackConsumer<Any>(simStatusCallback, 0),
                            ConfigCallbackConsumer<Any>(simStatusCallback, 1))
                    disposables.add(disposable)
                }
                // Code 6 runs the same unbind as SIM state "1" but sends its results to codes 4
                // and 5.
                6 -> {
                    val disposable = ConfigManagerViewModel.unbindDeviceWithRetry(1, 2L)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ConfigCellularGuideCallback(this, 4),
                            ConfigCellularGuideCallback(this, 5))
                    disposables.add(disposable)
                }
                else -> {
                    // Any other code asks for the uplink status and passes a Result to
                    // CellularGuideResultLambda: it.data on success, or the Throwable on failure.
                    val status = CellularGuideResultLambda(this, 3)
                    viewModel.productService.getHgUpLinkStatus(NetConfig(47, false, false, true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ status(Result.success(it.data)) }, { status(Result.failure<Any>(it)) })
                        .let { disposables.add(it) }
                }
            }
        }
    }


}
