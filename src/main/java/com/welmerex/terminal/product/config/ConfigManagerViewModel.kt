/*
 * Runs the network requests of the product configuration flow and turns their results into
 * callbacks or LiveData. Router calls go through a ProductService that is resolved lazily from
 * ProductServiceCache. Each one uses the same NetConfig arguments and is observed on the main
 * thread. Cloud calls go through SpeedTestServiceProvider. Companion helpers read the shared
 * ConfigAppState to build a home bean, pick a type code, decide whether the network is set up and
 * build a retrying unbind request. Most instance methods put their subscription into the
 * CompositeDisposable the caller passes, so the caller decides when it stops. Only the pairing
 * check is held here, and it is cleared with the ViewModel.
 */
package com.welmerex.terminal.product.config

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.about.Helpers
import app.dialog.RxUtils
import app.dialog.TerminalUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.product.action.QuickInstallCallback
import app.speedtest.result.ResponseErrorMapper
import app.speedtest.result.RetryWithDelayFunction
import app.speedtest.result.SpeedTestServiceProvider
import app.ui.callback.DispatchingCallback
import com.welmerex.terminal.base.business.ProductMainAreaCode
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.base.provider.ProductHomeBean
import com.welmerex.terminal.product.config.binding.ConfigCellularGuideActivity
import com.welmerex.terminal.product.lib.business.FiLinkResponse
import com.welmerex.terminal.product.lib.business.ProductService
import com.welmerex.terminal.product.lib.business.SecurityConfigResponse
import com.welmerex.terminal.product.lib.business.UpLinkNetworkMode
import com.welmerex.terminal.product.lib.repository.net.QueryUserWithDeviceMacRequest
import com.welmerex.terminal.product.lib.repository.net.UnbindingDeviceRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ConfigManagerViewModel : ViewModel() {

    companion object {
        /**
         * Returns "9" when the current ConfigAppState category type is one of the five listed
         * routers, and "5" for every other type.
         */
        fun productTypeCode(): String {
            return when (ConfigAppState.productCategory.type) {
                ProductType.ROUTER_XR2142T,
                ProductType.ROUTER_XR2242T,
                ProductType.ROUTER_HG6144F,
                ProductType.ROUTER_HG6145F3,
                ProductType.ROUTER_SR4201SA -> {
                    "9"
                }
                else -> {
                    "5"
                }
            }
        }

        /**
         * 生成首页的model
         */
        fun buildHomeBean(): ProductHomeBean {
            // Uses whatever hgBaseResponse ConfigAppState holds at call time, so the result is
            // only as current as that stored response.
            val routerInfo = ConfigAppState.hgBaseResponse

            // Null fields become empty strings, and status is always true. The MAC loses its
            // colons, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF". Visitor mode is true only for a
            // Visitor binding.
            return ProductHomeBean(
                productMac = (routerInfo.mac ?: "").replace(":", ""),
                productPlatformName = (routerInfo.name ?: ""),
                productType = (routerInfo.deviceType ?: ""),
                productArea = routerInfo.areaCode ?: "",
                productOnline = true,
                productWanIp = (routerInfo.ip ?: ""),
                productWanLinkMode = (routerInfo.wanLinkMode ?: ""),
                productVisitorMode = ConfigAppState.bindingType == ConfigProductBindingType.Visitor
            )

        }

        /**
         * 网络是否配置过
         */
        fun isNetworkConfigured(upLinkStatus: FiLinkResponse?, pldtStatus: SecurityConfigResponse?): Boolean {
            // For a PLDT area, a successful pldtStatus decides the answer. A null or failed one
            // falls back to the uplink flag. For example, pldtStatus null with
            // upLinkStatus.isConfigured true gives true. Outside PLDT, pldtStatus is ignored
            // entirely. A null upLinkStatus gives false.
            return if (RxUtils.isAreaCode(ConfigAppState.productCategory.areaCode, ProductMainAreaCode.PLDT)) {
                if ((pldtStatus != null) && pldtStatus.isSuccess()) {
                    pldtStatus.isConfigured()
                } else {
                    upLinkStatus?.isConfigured ?: false
                }
            } else {
                upLinkStatus?.isConfigured ?: false
            }
        }

        /**
         * 带获取接口的解绑
         */
        @Suppress("MagicNumber")
        fun unbindDeviceWithRetry(retryCount: Int, retryDelay: Long) =
            Helpers.composeWithZero(
                SpeedTestServiceProvider.getSpeedTestService()
                    .unbindingDevice(UnbindingDeviceRequest("test", "test"))
                    .delay(retryDelay, TimeUnit.SECONDS)
            )
                .retryWhen(RetryWithDelayFunction(retryCount, retryDelay))
                .onErrorResumeNext(ResponseErrorMapper as Function<Throwable, Observable<BaseWelmeRexResponse>>)
                .subscribeOn(Schedulers.io())
    }

    /**
     * productService reads through this lazy, so ProductServiceCache is consulted only when
     * productService is first used.
     */
    private val productServiceLazy = TerminalUtils.synchronizedLazy { ProductServiceCache.sharedService }
    val productService: ProductService by productServiceLazy

    /**
     * Result of the last pairing check (the router's uplink status); the guide screen observes it.
     */
    val pairingResult = MutableLiveData<Result<Any>>()

    /**
     * Only detectPairingDevice adds to this set. The other methods use the set their caller
     * passes.
     */
    private val requests = CompositeDisposable()

    /**
     * Asks the router for its uplink status and posts the outcome to [pairingResult].
     */
    fun detectPairingDevice() {
        // Same NetConfig arguments as every other router request in this class.
        productService.getHgUpLinkStatus(NetConfig(47, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null data field still counts as success, so observers must not treat a success
                // value as non-null.
                @Suppress("UNCHECKED_CAST")
                pairingResult.value = Result.success(it.data) as Result<Any>
            }, {
                // Observers receive the throwable itself, which can be a network or parsing error.
                pairingResult.value = Result.failure(it)
            }).run {
                requests.add(this)
            }
    }

    /**
     * Reads the router's base info (its network state) and hands the outcome to [callback].
     */
    fun fetchWiFiReadyStatus(disposables: CompositeDisposable, callback: (Result<Any>) -> Unit) {
        // The subscription lives in the caller's set, so clearing that set stops the callback from
        // firing.
        productService.getHgBaseInfo(NetConfig(47, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                @Suppress("UNCHECKED_CAST")
                callback.invoke(Result.success(it.data) as Result<Any>)
            }, {
                callback.invoke(Result.failure(it))
            }).run {
                disposables.add(this)
            }
    }

    override fun onCleared() {
        // clear() disposes the pending pairing check but leaves requests in callers' sets
        // untouched.
        requests.clear()
    }

    /**
     * 默认重试两次的解绑
     */
    @Suppress("MagicNumber")
    fun unbindDevice(retryDelay: Long = 10) = unbindDeviceWithRetry(2, retryDelay)

    /**
     * 弹出路由器 wi-fi未连接提示
     */
    fun checkRouterWifiConnection(disposables: CompositeDisposable, doNext: () -> Any?) {

        // The dialog is shown before the request. Success dismisses it here, and an error hands it
        // to DispatchingCallback.
        val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.app_loading_dot))

        productService.getHgBaseInfo(
            NetConfig(
                47,
                false,
                false,
                true
            )
        ).flatMap { info ->
            if (info.data?.mac == ConfigAppState.hgBaseResponse.mac) {
                // Passes only when the router that answers reports the same MAC string as the one
                // stored in ConfigAppState. The comparison is exact, so case and colon format must
                // match. If both MACs are null they compare equal and the check passes.
                Observable.just(info)
            } else {
                // A mismatched router goes down the same error path as a failed request.
                Observable.error(IllegalStateException())
            }
        }
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({
                loadingDialog.dismiss()
                // doNext runs only after the dialog is gone, and only when the MACs matched.
                doNext.invoke()
            }, DispatchingCallback(
                loadingDialog,
                this,
                15,
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_binding_needs_connect_current_router_wifi)
            )).run {
                disposables.add(this)
            }
    }

    /**
     * 弹出cellular无法配置提示
     */
    fun queryUserByMac(
        activity: ConfigCellularGuideActivity,
        disposables: CompositeDisposable,
        mac: String,
        next: (isConfigured: Boolean) -> Unit
    ) {

        // The MAC is sent without colons, so "AA:BB:CC:DD:EE:FF" is queried as "AABBCCDDEEFF".
        val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.app_loading_dot))

        Helpers.composeWithOne(
            Helpers.composeWithZero(
                SpeedTestServiceProvider.getSpeedTestService()
                    .queryUserWithDeviceMac(QueryUserWithDeviceMacRequest(mac.replace(":", "")))
            )
        )
            .subscribe({
                // A null or blank loginName leads to next(true).
                if (it.loginName.isNullOrBlank()) {
                    loadingDialog.dismiss()
                    next.invoke(true)
                } else {
                    loadingDialog.dismiss()
                    // This branch never calls next. The activity's dialog is the only outcome.
                    activity.showUnableConfigDialog()
                }
            }, {
                loadingDialog.dismiss()
                // A failed query calls next(false), which callers can tell apart from the dialog
                // branch.
                next.invoke(false)
            })
            .run {
                disposables.add(this)
            }
    }

    /**
     * The base info itself is ignored. doNext(false) reports success and doNext(true) reports an
     * error, so the flag tells the caller whether to try again.
     */
    fun fetchHgBaseInfo(disposables: CompositeDisposable, doNext: (isRetry: Boolean) -> Unit) {

        productService.getHgBaseInfo(
            NetConfig(
                47,
                false,
                false,
                true
            )
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            doNext.invoke(false)
        }, {
            doNext.invoke(true)
        }).run {
            disposables.add(this)
        }
    }

    /**
     * Same pattern as fetchHgBaseInfo, but with the uplink status request.
     */
    fun fetchUpLinkStatus(disposables: CompositeDisposable, doNext: (isRetry: Boolean) -> Unit) {

        productService.getHgUpLinkStatus(
            NetConfig(
                47,
                false,
                false,
                true
            )
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            doNext.invoke(false)
        }, {
            doNext.invoke(true)
        }).run {
            disposables.add(this)
        }
    }

    /**
     * Binds the router being configured to the signed-in user's family
     * (BindingActionConsumer.subscribeLoginState); [callback] gets true once it is bound. The
     * request holds its own subscription, so [disposables] only matches the other requests' form.
     */
    fun requestBinding(disposables: CompositeDisposable, callback: (Any?) -> Any?) {
        // The fragment manager comes from CommonUtils.currentFragmentActivity() at call time, not
        // from a parameter.
        com.welmerex.terminal.product.config.binding.BindingActionConsumer.subscribeLoginState(
            com.bumptech.glide.CommonUtils.currentFragmentActivity().supportFragmentManager, this, callback
        )
    }

    /**
     * Whatever data setDhcpInfo returns is passed to onSuccess unchanged, null included.
     */
    fun applyDhcpInfo(
        disposables: CompositeDisposable,
        callback: QuickInstallCallback
    ) {
        // onStart runs before the request. Success calls onSuccess. Any error goes to onError.
        callback.onStart()
        productService.setDhcpInfo(
            NetConfig(
                47,
                false,
                false,
                true
            )
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            callback.onSuccess(it.data)
        }, {
            callback.onError(it)
        }).run {
            disposables.add(this)
        }
    }

    /**
     * The mode is forwarded to the router unchanged, and the response data goes to onSuccess as it
     * is.
     */
    fun applyUpLinkNetworkMode(
        disposables: CompositeDisposable,
        mode: UpLinkNetworkMode,
        callback: QuickInstallCallback
    ) {
        // onStart runs before the request. Success calls onSuccess. Any error goes to onError.
        callback.onStart()

        productService.setUpLinkNetworkMode(
            mode,
            NetConfig(
                47,
                false,
                false,
                true
            )
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            callback.onSuccess(it.data)
        }, {
            callback.onError(it)
        }).run {
            disposables.add(this)
        }
    }

}
