/*
 * Configures how the current product reaches the internet and records the chosen mode locally.
 * Each set method sends one request through ProductServiceCache.getCurrentService(). On success, a
 * private update helper writes the connection type into the topology entity saved by TopologyStore
 * and into WanInfoManager.wanInfoLiveData. The set methods that show a loading dialog share one
 * error rule: a remote invocation only dismisses the dialog, and otherwise an ApiException message
 * or a generic failure string is shown. The query methods report to a QuickInstallCallback,
 * calling onStart first, then onSuccess or onError on the main thread, and every subscription goes
 * into the CompositeDisposable the caller passes in.
 */
package com.welmerex.terminal.product.chinese.lg6121f.viewmodel

import io.reactivex.rxjava3.kotlin.addTo
import app.about.Helpers
import android.annotation.SuppressLint
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.PppoeRequest
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.UpLinkNetworkMode
import com.welmerex.terminal.product.lib.business.WanConfigRequest
import com.welmerex.terminal.product.lib.business.WanNumDescriptionResponse
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.product.action.QuickInstallCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.device.TopologyStore
import app.device.WanInfoManager

/**
 * Declares no fields of its own; all state lives in TopologyStore, WanInfoManager and the current
 * service, so every caller of these methods reads and writes the same shared data.
 */
class InternetAccessTypeViewModel : BaseProductViewModel() {

    /**
     * 自动选择，蜂窝时更新 WanInfo
     */
    private fun updateWanInfoWithAutoCellular(
            disposables: CompositeDisposable,
            block: (status: Boolean) -> Unit = {},
    ) {
        // Observable.just(Any()) only starts the chain. The first map edits and saves the topology
        // entity, the second updates the live WanInfo, and the empty string is just a value to
        // emit. Any exception thrown inside either map, such as a failed cast, goes to the error
        // branch and calls block(false).
        val disposable = Helpers.composeWithOne(Observable.just(Any()).map {
            // The as cast throws when the stored value is null or of another type; the throw
            // happens inside map, so it becomes an error of the chain rather than a crash on the
            // caller's stack.
            val topologyEntity = TopologyStore.syncLock.value as ProductTopologyEntity
            // wanIp is read from the service cache at this moment, so whatever address the service
            // holds after the device request is what gets saved.
            topologyEntity.main.wanIp = ProductServiceCache.getCurrentService().wanIp
            topologyEntity.main.networkConnectType = ProductNetworkType.AutoCellular.type
            TopologyStore.saveEntity(topologyEntity)
            WanInfoManager
        }.map {
            // When the LiveData has no value yet, nothing is posted, but the chain still emits and
            // block(true) runs. The same object is mutated and then re-posted so observers are
            // notified; postValue is used because LiveData allows it from any thread.
            WanInfoManager.wanInfoLiveData.value?.also {
                it.networkConnectType = ProductNetworkType.AutoCellular.type
                WanInfoManager.wanInfoLiveData.postValue(it)
            }
            ""
        }).subscribe({
            block(true)
        }, {
            block(false)
        })
        // Adding the subscription to the caller's container lets that container cancel the update
        // if it is disposed before the update finishes.
        disposable.addTo(disposables)
    }

    /**
     * 有线时更新 WanInfo
     */
    fun updateWanInfoWithWired(
            disposables: CompositeDisposable,
            networkWorkModeMode: ProductNetworkWorkMode,
            ipAddressType: ProductAddressType,
            block: (status: Boolean) -> Unit = {},
    ) {
        // The mode string is stored on the current service first and then passed down the chain,
        // so the same value reaches both the service and the saved entity's wanLinkMode.
        val disposable = Helpers.composeWithOne(Observable.just(networkWorkModeMode.mode).map {
            ProductServiceCache.getCurrentService().setWanLinkMode(it)
            it
        }.map {
            val topologyEntity = TopologyStore.syncLock.value as ProductTopologyEntity
            topologyEntity.main.wanIp = ProductServiceCache.getCurrentService().wanIp
            topologyEntity.main.wanLinkMode = it
            // Only the wired case records addressType and wanLinkMode; the other helpers change
            // just wanIp and networkConnectType (plus percent for double WAN).
            topologyEntity.main.addressType = ipAddressType.type
            topologyEntity.main.networkConnectType = ProductNetworkType.Wired.type
            TopologyStore.saveEntity(topologyEntity)
            WanInfoManager
        }.map {
            WanInfoManager.wanInfoLiveData.value?.also {
                // Only addressType and networkConnectType are copied to the live WanInfo;
                // wanLinkMode goes only into the saved entity.
                it.addressType = ipAddressType.type
                it.networkConnectType = ProductNetworkType.Wired.type
                WanInfoManager.wanInfoLiveData.postValue(it)
            }
            ""
        }).subscribe({
            block(true)
        }, {
            block(false)
        })
        disposable.addTo(disposables)
    }

    /**
     * Stores wanIp on the current service and then delegates to the shared overload, which reads
     * wanIp back from the service when it builds the entity.
     */
    private fun updateWanInfoWithWired(
            disposables: CompositeDisposable,
            wanIp: String,
            networkWorkModeMode: ProductNetworkWorkMode,
            ipAddressType: ProductAddressType,
            block: (status: Boolean) -> Unit = {},
    ) {
        // Must run before delegating; otherwise the delegate would save the address the service
        // held before this call.
        ProductServiceCache.getCurrentService().setWanIp(wanIp)
        updateWanInfoWithWired(disposables, networkWorkModeMode, ipAddressType, block)
    }

    /**
     * 自动选择，自动 DHCP 时更新 WanInfo
     */
    private fun updateWanInfoWithAutoDhcp(
            disposables: CompositeDisposable,
            block: (status: Boolean) -> Unit = {},
    ) {
        // Same pipeline as the auto-cellular helper; only the connection type written differs
        // (AutoDhcp).
        val disposable = Helpers.composeWithOne(Observable.just(Any()).map {
            val topologyEntity = TopologyStore.syncLock.value as ProductTopologyEntity
            topologyEntity.main.wanIp = ProductServiceCache.getCurrentService().wanIp
            topologyEntity.main.networkConnectType = ProductNetworkType.AutoDhcp.type
            TopologyStore.saveEntity(topologyEntity)
            WanInfoManager
        }.map {
            WanInfoManager.wanInfoLiveData.value?.also {
                it.networkConnectType = ProductNetworkType.AutoDhcp.type
                WanInfoManager.wanInfoLiveData.postValue(it)
            }
            ""
        }).subscribe({
            block(true)
        }, {
            block(false)
        })
        disposable.addTo(disposables)
    }

    /**
     * 蜂窝时更新 WanInfo
     */
    private fun updateWanInfoWithWiredByCellular(
            disposables: CompositeDisposable,
            block: (status: Boolean) -> Unit = {},
    ) {
        // Same pipeline again, writing the Cellular connection type; setCellular uses it after the
        // SIM check passes.
        val disposable = Helpers.composeWithOne(Observable.just(Any()).map {
            val topologyEntity = TopologyStore.syncLock.value as ProductTopologyEntity
            topologyEntity.main.wanIp = ProductServiceCache.getCurrentService().wanIp
            topologyEntity.main.networkConnectType = ProductNetworkType.Cellular.type
            TopologyStore.saveEntity(topologyEntity)
            WanInfoManager
        }.map {
            WanInfoManager.wanInfoLiveData.value?.also {
                it.networkConnectType = ProductNetworkType.Cellular.type
                WanInfoManager.wanInfoLiveData.postValue(it)
            }
            ""
        }).subscribe({
            block(true)
        }, {
            block(false)
        })
        disposable.addTo(disposables)
    }

    /**
     * 设置，自动选择（蜂窝）
     */
    @SuppressLint("CheckResult")
    fun setAutoCellular(disposables: CompositeDisposable) {
        // One loading dialog is closed by whichever branch finishes: success text after the local
        // update, failure text, or a silent dismiss.
        val loading = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))

        // Mode code "3" and the NetConfig arguments are sent as given. The local topology is only
        // changed after the device call succeeds, so a failed request leaves the stored state as
        // it was.
        val disposable = ProductServiceCache.getCurrentService()
                .setUpLinkNetworkMode(UpLinkNetworkMode("3"), NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // The lambda ignores its status argument, so the success text is shown whether
                    // the local update reports true or false.
                    updateWanInfoWithAutoCellular(disposables) {
                        loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
                    }
                }) {
                    // When isRemoteInvoke() is true, the dialog is dismissed without any text.
                    // Otherwise, an ApiException's exceptionBean msg is preferred, falling back to
                    // the generic failure string when the bean or its msg is null.
                    if (!isRemoteInvoke()){
                        if (it is ApiException){loading.showFailure(it.exceptionBean?.msg ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))}
                        else{loading.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))}
                    }else{
                        loading.dismissSafely()
                    }
                }

        // Only the device request is added here; the follow-up update adds its own disposable to
        // the same container later.
        disposables.add(disposable)
    }

    /**
     * 设置，自动选择（DHCP）
     */
    @SuppressLint("CheckResult")
    fun setAutoDHCP(disposables: CompositeDisposable) {
        val loading = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))

        // Identical to setAutoCellular apart from mode code "4" and the AutoDhcp update helper.
        val disposable = ProductServiceCache.getCurrentService()
                .setUpLinkNetworkMode(UpLinkNetworkMode("4"), NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    updateWanInfoWithAutoDhcp(disposables) {
                        loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
                    }
                }) {
                    if (!isRemoteInvoke()){
                        if (it is ApiException){loading.showFailure(it.exceptionBean?.msg ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))}
                        else{loading.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))}
                    }else{
                        loading.dismissSafely()
                    }
                }

        disposables.add(disposable)
    }

    /**
     * 设置，有线 + 自动 DHCP
     */
    @SuppressLint("CheckResult", "InflateParams")
    fun setDhcp(disposables: CompositeDisposable) {
        val loading = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))

        // Uses setDhcpInfo rather than an up-link mode code. After success, it records a wired,
        // ROUTER-mode, DHCP-address entry through the public updateWanInfoWithWired.
        val disposable = ProductServiceCache.getCurrentService().setDhcpInfo(NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    updateWanInfoWithWired(
                            disposables,
                            ProductNetworkWorkMode.ROUTER,
                            ProductAddressType.DHCP
                    ) { loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success)) }
                }) {
                    if (!isRemoteInvoke()){
                        if (it is ApiException){ loading.showFailure(it.exceptionBean?.msg ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))}
                        else{loading.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))}
                    }else{loading.dismissSafely()}
                }

        disposables.add(disposable)
    }

    /**
     * 设置，双 WAN
     */
    @SuppressLint("CheckResult")
    fun setDoubleWan(percent: String?, disposables: CompositeDisposable) {
        val loading = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))

        // percent goes to the device and, after success, into topologyEntity.main.percent; a null
        // percent is passed on and stored as null.
        val disposable = ProductServiceCache.getCurrentService()
                .setUpLinkNetworkMode(UpLinkNetworkMode("5"), NetConfig(46, false, false, true), percent)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    updateWanInfoWithDoubleWan(percent, disposables) {
                        loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
                    }
                }) {
                    if (!isRemoteInvoke()){
                        if (it is ApiException){loading.showFailure(it.exceptionBean?.msg ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))}
                        else{loading.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))}
                    }else{
                        loading.dismissSafely()
                    }
                }

        disposables.add(disposable)
    }

    private fun updateWanInfoWithDoubleWan(
            percent: String?,
            disposables: CompositeDisposable,
            block: (status: Boolean) -> Unit = {},
    ) {
        val disposable = Helpers.composeWithOne(Observable.just(Any()).map {
            val topologyEntity = TopologyStore.syncLock.value as ProductTopologyEntity
            topologyEntity.main.wanIp = ProductServiceCache.getCurrentService().wanIp
            // Only the double-WAN helper saves percent, and it is not copied to the live WanInfo.
            topologyEntity.main.percent = percent
            topologyEntity.main.networkConnectType = ProductNetworkType.DoubleWan.type
            TopologyStore.saveEntity(topologyEntity)
            WanInfoManager
        }.map {
            WanInfoManager.wanInfoLiveData.value?.also {
                it.networkConnectType = ProductNetworkType.DoubleWan.type
                WanInfoManager.wanInfoLiveData.postValue(it)
            }
            ""
        }).subscribe({
            block(true)
        }, {
            block(false)
        })
        disposable.addTo(disposables)
    }

    /**
     * 获取静态 IP
     */
    @SuppressLint("CheckResult")
    fun getStaticIp(
        disposable: CompositeDisposable,
        callback: QuickInstallCallback,
    ) {
        callback.onStart()
        // Two requests are chained. Errors from the WAN number description request are replaced by
        // an empty QuickInstallResponse, so that step never fails the chain, and getWanInfo then
        // runs with a tag taken from the result.
        val configDisposable =
            ProductServiceCache.getCurrentService().getWanNumDescription(NetConfig(46, false, false, false))
                // 忽略错误
                .onErrorResumeNext { _: Throwable -> Observable.just(QuickInstallResponse<WanNumDescriptionResponse>()) }
                .flatMap { it ->
                    if (it.data == null) {
                        // An empty tag is used when the description request gave no data,
                        // including the case where its error was swallowed above.
                        ProductServiceCache.getCurrentService().getWanInfo("", NetConfig(46, false, false, true))
                    } else {
                        // The tag is the text before the first slash, so "wan1/wan2" gives "wan1",
                        // and a description with no slash is used whole. split always returns at
                        // least one element, so get(0) does not throw; a null description yields
                        // an empty tag.
                        val tag = it.data?.description?.split("/")?.get(0)
                            ?: ""
                        ProductServiceCache.getCurrentService().getWanInfo(tag, NetConfig(46, false, false, true))
                    }
                }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                        // Errors from getWanInfo are not swallowed and reach onError; only the
                        // first request's errors are ignored.
                        callback.onSuccess(it.data!!) },
            { callback.onError(it) })
        // One disposable covers both requests, because flatMap subscribes to the second request
        // inside the first.
        disposable.add(configDisposable)
    }

    /**
     * 设置静态 IP
     */
    @SuppressLint("CheckResult")
    fun setStaticIp(
            disposable: CompositeDisposable,
            wanConfigRequest: WanConfigRequest,
            callback: QuickInstallCallback,
    ) {
        callback.onStart()
        // Only the request is sent; no topology or WanInfo update follows, and the caller learns
        // the outcome through the callback alone.
        val configDisposable =
            ProductServiceCache.getCurrentService().setWanInfo(wanConfigRequest, NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { callback.onSuccess(it.data!!) },
                    { callback.onError(it) }
                )
        disposable.add(configDisposable)
    }

    /**
     * 设置 PPPOE
     */
    @SuppressLint("CheckResult")
    fun setPppoe(
            disposable: CompositeDisposable,
            pppoeRequest: PppoeRequest,
            callback: QuickInstallCallback,
    ) {
        callback.onStart()
        // Same pattern as setStaticIp, sending the PPPoE request with the same NetConfig
        // arguments.
        val configDisposable =
            ProductServiceCache.getCurrentService().setPppoeInfo(pppoeRequest, NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { callback.onSuccess(it.data!!) },
                    { callback.onError(it) }
                )
        disposable.add(configDisposable)
    }

    /**
     * 设置，蜂窝
     */
    @SuppressLint("CheckResult")
    fun setCellular(disposables: CompositeDisposable) {
        val loading = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        // The SIM state is read first, and the up-link mode is switched only for states "1", "2"
        // or "3".
        val disposable = ProductServiceCache.getCurrentService().getSimStatus(NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    val simState = it.data!!.simState
                    if (simState == "3" || simState == "2" || simState == "1") {
                        // The switch request starts inside the first subscriber, so it is only
                        // sent after the status reply has arrived on the main thread.
                        val setDisposable =
                                ProductServiceCache.getCurrentService().setUpLinkNetworkMode(
                                        UpLinkNetworkMode("1"),
                                        NetConfig(46, false, false, true)
                                ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                                    // On success, the Cellular connection type is recorded and the
                                    // shared loading dialog shows success.
                                    updateWanInfoWithWiredByCellular(disposables) {
                                        loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
                                    }
                                }) {
                                    // Failures of the switch request follow the same remote-invoke
                                    // rule as the outer request and close the same dialog.
                                    if (!isRemoteInvoke() ) {
                                        if (it is ApiException){ loading.showFailure(it.exceptionBean?.msg ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))}
                                        else{loading.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))}

                                    }else{loading.dismissSafely()}
                                }
                        // The inner subscription gets its own entry in the same container, so
                        // disposing the container also cancels a switch still in flight.
                        setDisposable.addTo(disposables)
                    } else if (simState == "0") {
                        // State "0" gets its own message resource. Any other value, including
                        // null, falls through to the generic invalid-state message.
                        loading.showFailure(CommonUtils.getString(R.string.product_router_sim_checking_empty_please_insert_sim))
                    } else {
                        loading.showFailure(CommonUtils.getString(R.string.product_router_sim_invalid_state_change))
                    }

                }) {
                    // Errors from the status request land here and close the dialog under the same
                    // remote-invoke rule.
                    if (!isRemoteInvoke()) {
                        if (it is ApiException){ loading.showFailure(it.exceptionBean?.msg ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))}
                        else{loading.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))}
                    }else{loading.dismissSafely()}
                }
        disposables.add(disposable)
    }

    /**
     * SIM 卡状态
     */
    @SuppressLint("CheckResult")
    fun getSimStatus(
        disposable: CompositeDisposable,
        callback: QuickInstallCallback,
    ) {
        // Sends the same status request as setCellular, but hands the response data to the caller
        // instead of acting on it.
        callback.onStart()
        val responseDisposable =
            ProductServiceCache.getCurrentService().getSimStatus(NetConfig(46, false, false, true)).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(it.data!!) }, { callback.onError(it) })
        disposable.add(responseDisposable)
    }

    /**
     * 校验 PIN 码
     */
    @SuppressLint("CheckResult")
    fun checkSimPinCode(
        disposable: CompositeDisposable,
        simPinNum: String,
        callback: QuickInstallCallback,
    ) {
        callback.onStart()
        // Unlike most methods here, data is passed without !!, so the callback can receive null.
        val responseDisposable =
            ProductServiceCache.getCurrentService().checkSimPinCode(simPinNum, NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { callback.onSuccess(it.data) },
                    { callback.onError(it) }
                )
        disposable.add(responseDisposable)
    }

    /**
     * 校验 PUK 码
     */
    @SuppressLint("CheckResult")
    fun checkSimPukCode(
        disposable: CompositeDisposable,
        simPukNum: String,
        simPinNum: String,
        callback: QuickInstallCallback,
    ) {
        callback.onStart()
        // The PUK and a PIN are sent together in one request, and data is passed on without !! as
        // in checkSimPinCode.
        val responseDisposable =
            ProductServiceCache.getCurrentService().checkSimPukCode(simPukNum, simPinNum, NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    callback.onSuccess(it.data)
                }) { callback.onError(it) }
        disposable.add(responseDisposable)
    }

    /**
     * 获取 PPOE
     */
    @SuppressLint("CheckResult")
    fun getPppoe(disposable: CompositeDisposable, callback: QuickInstallCallback) {
        callback.onStart()
        // Reads the stored PPPoE settings and delivers the data to onSuccess on the main thread.
        val responseDisposable =
            ProductServiceCache.getCurrentService().getPppoeInfo(NetConfig(46, false, false, true)).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(it.data!!) }, { callback.onError(it) })
        disposable.add(responseDisposable)
    }
}
