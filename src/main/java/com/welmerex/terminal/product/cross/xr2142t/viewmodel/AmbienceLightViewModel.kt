/*
 * Queries and sets a router's ambience light settings through the current product service, showing
 * a loading dialog for each call. Both calls follow one path: show a loading message, subscribe
 * with results observed on the main thread, add the subscription to the caller's
 * CompositeDisposable, mark the dialog success or failure, then hand a Result to the callback. The
 * query needs the main router's WAN IP, captured once at construction. A separate helper maps a
 * colour string to a colour resource.
 */
package com.welmerex.terminal.product.cross.xr2142t.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.AmbienceLightInfo
import com.welmerex.terminal.product.lib.business.QuickInstallData

class AmbienceLightViewModel : BaseProductViewModel() {
    companion object {
        /**
         * Shared by all instances through the companion object; it starts as a default
         * AmbienceLightInfo, and nothing in this class writes to it.
         */
        var ambienceLight = AmbienceLightInfo()
    }

    /**
     * Read once at construction. With no main router it is null, and getAmbienceLightInfo then
     * reports a failure through its loading dialog and callback.
     */
    private val ip = getMainRouter()?.wanIp

    /**
     * The callback always gets a non-null Result: a failure when there is no router IP or the
     * request errors, and otherwise a success carrying the response data.
     */
    fun getAmbienceLightInfo(disposables: CompositeDisposable, callback: (Result<QuickInstallData>?) -> Unit) {
        val loadingDialog = RxUtils.showLoading(
            CommonUtils.getString(
                R.string.product_router_loading_querying
            )
        )
        // The value is copied to a local so the null check below smart-casts it for the request.
        val routerIp = ip
        if (routerIp == null) {
            loadingDialog.showFailure(
                CommonUtils.getString(
                    R.string.product_router_loading_query_fail
                )
            )
            callback(Result.failure(IllegalStateException("No main router")))
            // Returning before subscribing means nothing is added to disposables in this case.
            return
        }
        // These NetConfig arguments are the same ones setAmbienceLightInfo passes.
        disposables.add(ProductServiceCache.getCurrentService().getAmbienceLightInfo(
            routerIp, NetConfig(46, false, false, true)
        )
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                loadingDialog.showSuccess(
                    CommonUtils.getString(
                        R.string.product_router_loading_query_success
                    )
                )
                callback(Result.success(it.data!!))
            }) {
                // For an ApiException, the server's message is shown when it has one, falling back
                // to the generic query-failure string. Any other error shows that string directly.
                if (it is ApiException) {
                    loadingDialog.showFailure(
                        it.exceptionBean?.msg
                            ?: CommonUtils.getString(R.string.product_router_loading_query_fail)
                    )
                } else {
                    loadingDialog.showFailure(
                        CommonUtils.getString(
                            R.string.product_router_loading_query_fail
                        )
                    )
                }
                // The callback gets the original Throwable either way, so callers can check for
                // ApiException themselves.
                callback(Result.failure(it))
            })
    }

    fun getCoverBackgroundRes(ledColor: String): Int {
        // Matching is exact string equality against each AmbienceLightColor's color. For example,
        // Blue's string gives R.color.app_color_FF_44A2F9, and any unmatched string gives
        // R.color.app_color_FF_1D1D20.
        return when (ledColor) {
            AmbienceLightColor.Green.color -> {
                R.color.app_color_FF_32FF00
            }
            AmbienceLightColor.Yellow.color -> {
                R.color.app_color_FF_A8E703
            }
            AmbienceLightColor.Purple.color -> {
                R.color.app_color_FF_DA63F0
            }
            AmbienceLightColor.Blue.color -> {
                R.color.app_color_FF_44A2F9
            }
            else -> {
                R.color.app_color_FF_1D1D20
            }
        }
    }

    /**
     * Unlike the query, this needs no router IP: the bean is sent as is, and success is always
     * reported as Result.success(true).
     */
    fun setAmbienceLightInfo(disposables: CompositeDisposable, bean: AmbienceLightInfo, callback: (Result<Boolean>) -> Unit) {
        val loadingDialog = RxUtils.showLoading(
            CommonUtils.getString(
                R.string.product_router_loading_setting_up
            )
        )
        disposables.add(ProductServiceCache.getCurrentService().setAmbienceLightInfo(
            bean, NetConfig(46, false, false, true)
        )
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                loadingDialog.showSuccess(
                    CommonUtils.getString(
                        R.string.product_router_loading_set_up_success
                    )
                )
                callback(Result.success(true))
            }) {
                // Errors are handled as in the query, with the set-up failure string as the
                // fallback message.
                if (it is ApiException) {
                    loadingDialog.showFailure(
                        it.exceptionBean?.msg
                            ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail)
                    )
                } else {
                    loadingDialog.showFailure(
                        CommonUtils.getString(
                            R.string.product_router_loading_set_up_fail
                        )
                    )
                }
                callback(Result.failure(it))
            })
    }
}
