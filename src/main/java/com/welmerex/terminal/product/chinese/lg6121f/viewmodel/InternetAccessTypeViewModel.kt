package com.welmerex.terminal.product.chinese.lg6121f.viewmodel

import M1.p_2
import N1.b_2
import android.annotation.SuppressLint
import com.bumptech.glide.c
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
import rx.RxTransformer
import app.device.TopologyStore
import app.device.WanInfoManager

class InternetAccessTypeViewModel : BaseProductViewModel() {

    /**
     * 自动选择，蜂窝时更新 WanInfo
     */
    private fun updateWanInfoWithAutoCellular(
            disposables: b_2,
            block: (status: Boolean) -> Unit = {},
    ) {
        val disposable = RxTransformer.applySchedulers(p_2.just(Any()).map {
            // The stored topology entity is updated and saved before the live WAN info. An
            // exception in these steps, including a failed cast, reaches the error lambda, so
            // block receives false.
            val topologyEntity = TopologyStore.current.get() as ProductTopologyEntity
            topologyEntity.main.wanIp = ProductServiceCache.getCurrentService().wanIp
            topologyEntity.main.networkConnectType = ProductNetworkType.AutoCellular.type
            TopologyStore.saveEntity(topologyEntity)
            WanInfoManager
        }.map {
            // When the live data has no value yet, nothing is posted, but the step still completes
            // and block receives true.
            WanInfoManager.wanInfoLiveData.value?.also {
                it.networkConnectType = ProductNetworkType.AutoCellular.type
                // The existing object is changed in place and posted again so observers see the
                // new connection type. postValue is used because this step may not run on the main
                // thread.
                WanInfoManager.wanInfoLiveData.postValue(it)
            }
            ""
        }).subscribe({
            block(true)
        }, {
            block(false)
        })
        RxUtils.addDisposable(disposable, disposables)
    }

    /**
     * 有线时更新 WanInfo
     */
    fun updateWanInfoWithWired(
            disposables: b_2,
            networkWorkModeMode: ProductNetworkWorkMode,
            ipAddressType: ProductAddressType,
            block: (status: Boolean) -> Unit = {},
    ) {
        val disposable = RxTransformer.applySchedulers(p_2.just(networkWorkModeMode.mode).map {
            // The link mode is written to the service cache first, then passed on unchanged so the
            // next step can store it in the topology entity as well.
            ProductServiceCache.getCurrentService().wanLinkMode = it
            it
        }.map {
            val topologyEntity = TopologyStore.current.get() as ProductTopologyEntity
            topologyEntity.main.wanIp = ProductServiceCache.getCurrentService().wanIp
            topologyEntity.main.wanLinkMode = it
            topologyEntity.main.addressType = ipAddressType.type
            topologyEntity.main.networkConnectType = ProductNetworkType.Wired.type
            TopologyStore.saveEntity(topologyEntity)
            WanInfoManager
        }.map {
            // Only addressType and networkConnectType are changed on the live WAN info;
            // wanLinkMode is stored in the topology entity and service cache only.
            WanInfoManager.wanInfoLiveData.value?.also {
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
        RxUtils.addDisposable(disposable, disposables)
    }

    private fun updateWanInfoWithWired(
            disposables: b_2,
            wanIp: String,
            networkWorkModeMode: ProductNetworkWorkMode,
            ipAddressType: ProductAddressType,
            block: (status: Boolean) -> Unit = {},
    ) {
        // Must run before the delegated call, because that call copies ProductServiceCache's
        // current wanIp into the topology entity. Reversing the two would store the previous
        // address.
        ProductServiceCache.getCurrentService().wanIp = wanIp
        updateWanInfoWithWired(disposables, networkWorkModeMode, ipAddressType, block)
    }

    /**
     * 自动选择，自动 DHCP 时更新 WanInfo
     */
    private fun updateWanInfoWithAutoDhcp(
            disposables: b_2,
            block: (status: Boolean) -> Unit = {},
    ) {
        val disposable = RxTransformer.applySchedulers(p_2.just(Any()).map {
            val topologyEntity = TopologyStore.current.get() as ProductTopologyEntity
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
        RxUtils.addDisposable(disposable, disposables)
    }

    /**
     * 蜂窝时更新 WanInfo
     */
    private fun updateWanInfoWithWiredByCellular(
            disposables: b_2,
            block: (status: Boolean) -> Unit = {},
    ) {
        val disposable = RxTransformer.applySchedulers(p_2.just(Any()).map {
            val topologyEntity = TopologyStore.current.get() as ProductTopologyEntity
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
        RxUtils.addDisposable(disposable, disposables)
    }

    /**
     * 设置，自动选择（蜂窝）
     */
    @SuppressLint("CheckResult")
    fun setAutoCellular(disposables: b_2) {
        // The loading dialog is shown before the request and is always finished by one of the
        // callbacks: success, failure text or a silent dismiss.
        val loading = RxUtils.showSettingUpLoading(c.H(R.string.product_router_loading_setting_up))

        val disposable = ProductServiceCache.getCurrentService()
                .setUpLinkNetworkMode(UpLinkNetworkMode("3"), NetConfig(46, false, false, true))
                .observeOn(L1.b_2.a()).subscribe({
                    updateWanInfoWithAutoCellular(disposables) {
                        loading.showSetupSuccess(c.H(R.string.product_router_loading_set_up_success))
                    }
                }) {
                    // For a remote invocation the dialog is closed without a failure message;
                    // otherwise the router's own message is preferred when the error is an
                    // ApiException and carries one.
                    if (!isRemoteInvoke()){
                        // Falls back to the generic failure text when exceptionBean or its msg is
                        // null.
                        if (it is ApiException){loading.showSetupFail(it.exceptionBean?.msg ?: c.H(R.string.product_router_loading_set_up_fail))}
                        else{loading.showSetupFail(c.H(R.string.product_router_loading_set_up_fail))}
                    }else{
                        loading.dismissSafely()
                    }
                }

        // Keeping the subscription in the caller's container ties the request's lifetime to that
        // container.
        disposables.b(disposable)
    }

    /**
     * 设置，自动选择（DHCP）
     */
    @SuppressLint("CheckResult")
    fun setAutoDHCP(disposables: b_2) {
        val loading = RxUtils.showSettingUpLoading(c.H(R.string.product_router_loading_setting_up))

        val disposable = ProductServiceCache.getCurrentService()
                .setUpLinkNetworkMode(UpLinkNetworkMode("4"), NetConfig(46, false, false, true))
                .observeOn(L1.b_2.a()).subscribe({
                    updateWanInfoWithAutoDhcp(disposables) {
                        loading.showSetupSuccess(c.H(R.string.product_router_loading_set_up_success))
                    }
                }) {
                    if (!isRemoteInvoke()){
                        if (it is ApiException){loading.showSetupFail(it.exceptionBean?.msg ?: c.H(R.string.product_router_loading_set_up_fail))}
                        else{loading.showSetupFail(c.H(R.string.product_router_loading_set_up_fail))}
                    }else{
                        loading.dismissSafely()
                    }
                }

        disposables.b(disposable)
    }

    /**
     * 设置，有线 + 自动 DHCP
     */
    @SuppressLint("CheckResult", "InflateParams")
    fun setDhcp(disposables: b_2) {
        val loading = RxUtils.showSettingUpLoading(c.H(R.string.product_router_loading_setting_up))

        val disposable = ProductServiceCache.getCurrentService().setDhcpInfo(NetConfig(46, false, false, true))
                .observeOn(L1.b_2.a()).subscribe({
                    // DHCP is always stored together with router work mode and the wired
                    // connection type.
                    updateWanInfoWithWired(
                            disposables,
                            ProductNetworkWorkMode.ROUTER,
                            ProductAddressType.DHCP
                    ) { loading.showSetupSuccess(c.H(R.string.product_router_loading_set_up_success)) }
                }) {
                    if (!isRemoteInvoke()){
                        if (it is ApiException){ loading.showSetupFail(it.exceptionBean?.msg ?: c.H(R.string.product_router_loading_set_up_fail))}
                        else{loading.showSetupFail(c.H(R.string.product_router_loading_set_up_fail))}
                    }else{loading.dismissSafely()}
                }

        disposables.b(disposable)
    }

    /**
     * 设置，双 WAN
     */
    @SuppressLint("CheckResult")
    fun setDoubleWan(percent: String?, disposables: b_2) {
        val loading = RxUtils.showSettingUpLoading(c.H(R.string.product_router_loading_setting_up))

        // percent may be null and is sent to the router unchanged; the same value is then stored
        // in the topology entity on success.
        val disposable = ProductServiceCache.getCurrentService()
                .setUpLinkNetworkMode(UpLinkNetworkMode("5"), NetConfig(46, false, false, true), percent)
                .observeOn(L1.b_2.a()).subscribe({
                    updateWanInfoWithDoubleWan(percent, disposables) {
                        loading.showSetupSuccess(c.H(R.string.product_router_loading_set_up_success))
                    }
                }) {
                    if (!isRemoteInvoke()){
                        if (it is ApiException){loading.showSetupFail(it.exceptionBean?.msg ?: c.H(R.string.product_router_loading_set_up_fail))}
                        else{loading.showSetupFail(c.H(R.string.product_router_loading_set_up_fail))}
                    }else{
                        loading.dismissSafely()
                    }
                }

        disposables.b(disposable)
    }

    private fun updateWanInfoWithDoubleWan(
            percent: String?,
            disposables: b_2,
            block: (status: Boolean) -> Unit = {},
    ) {
        val disposable = RxTransformer.applySchedulers(p_2.just(Any()).map {
            val topologyEntity = TopologyStore.current.get() as ProductTopologyEntity
            topologyEntity.main.wanIp = ProductServiceCache.getCurrentService().wanIp
            // Only the topology entity keeps percent; the live WAN info gets the new connection
            // type but not the percentage.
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
        RxUtils.addDisposable(disposable, disposables)
    }

    /**
     * 获取静态 IP
     */
    @SuppressLint("CheckResult")
    fun getStaticIp(
        disposable: b_2,
        callback: QuickInstallCallback,
    ) {
        // onStart is called before the request is built, so the caller can show progress even when
        // the request fails at once.
        callback.onStart()
        // A failure of the description request never reaches callback.onError; only a failure of
        // the following getWanInfo call does.
        val configDisposable =
            ProductServiceCache.getCurrentService().getWanNumDescription(NetConfig(46, false, false, false))
                // 忽略错误
                .onErrorResumeNext { _: Throwable -> p_2.just(QuickInstallResponse<WanNumDescriptionResponse>()) }
                .flatMap { it ->
                    if (it.data == null) {
                        // Reached both when the router reports no description and when the
                        // description request failed, because the error is replaced with an empty
                        // response whose data is null. Either way the WAN info is requested with
                        // an empty tag.
                        ProductServiceCache.getCurrentService().getWanInfo("", NetConfig(46, false, false, true))
                    } else {
                        // The tag is the text before the first "/" of the description, for example
                        // "WAN1/INTERNET" gives "WAN1". split always returns at least one element,
                        // so get(0) cannot go out of range; the fallback to "" only applies when
                        // description itself is null.
                        val tag = it.data?.description?.split("/")?.get(0)
                            ?: ""
                        ProductServiceCache.getCurrentService().getWanInfo(tag, NetConfig(46, false, false, true))
                    }
                }
            .observeOn(L1.b_2.a())
            .subscribe({
                        androidx.profileinstaller.a.p(
                    it, callback
                ) },
            { callback.onError(it) })
        disposable.b(configDisposable)
    }

    /**
     * 设置静态 IP
     */
    @SuppressLint("CheckResult")
    fun setStaticIp(
            disposable: b_2,
            wanConfigRequest: WanConfigRequest,
            callback: QuickInstallCallback,
    ) {
        callback.onStart()
        val configDisposable =
            ProductServiceCache.getCurrentService().setWanInfo(wanConfigRequest, NetConfig(46, false, false, true))
                .observeOn(L1.b_2.a()).subscribe(
                    { androidx.profileinstaller.a.p(it, callback) },
                    { callback.onError(it) }
                )
        disposable.b(configDisposable)
    }

    /**
     * 设置 PPPOE
     */
    @SuppressLint("CheckResult")
    fun setPppoe(
            disposable: b_2,
            pppoeRequest: PppoeRequest,
            callback: QuickInstallCallback,
    ) {
        callback.onStart()
        val configDisposable =
            ProductServiceCache.getCurrentService().setPppoeInfo(pppoeRequest, NetConfig(46, false, false, true))
                .observeOn(L1.b_2.a()).subscribe(
                    { androidx.profileinstaller.a.p(it, callback) },
                    { callback.onError(it) }
                )
        disposable.b(configDisposable)
    }

    /**
     * 设置，蜂窝
     */
    @SuppressLint("CheckResult")
    fun setCellular(disposables: b_2) {
        val loading = RxUtils.showSettingUpLoading(c.H(R.string.product_router_loading_setting_up))
        val disposable = ProductServiceCache.getCurrentService().getSimStatus(NetConfig(46, false, false, true))
                .observeOn(L1.b_2.a()).subscribe({
                    // The first three SIM states are treated as usable and lead to the mode
                    // change. "0" means no SIM is inserted, and any other value is reported as an
                    // invalid state, with no request sent.
                    val simState = it.data!!.simState
                    if (simState == "3" || simState == "2" || simState == "1") {
                        // The mode change is sent only after the SIM check succeeds, so a failed
                        // status query never changes the uplink mode.
                        val setDisposable =
                                ProductServiceCache.getCurrentService().setUpLinkNetworkMode(
                                        UpLinkNetworkMode("1"),
                                        NetConfig(46, false, false, true)
                                ).observeOn(L1.b_2.a()).subscribe({
                                    updateWanInfoWithWiredByCellular(disposables) {
                                        loading.showSetupSuccess(c.H(R.string.product_router_loading_set_up_success))
                                    }
                                }) {
                                    if (!isRemoteInvoke() ) {
                                        if (it is ApiException){ loading.showSetupFail(it.exceptionBean?.msg ?: c.H(R.string.product_router_loading_set_up_fail))}
                                        else{loading.showSetupFail(c.H(R.string.product_router_loading_set_up_fail))}

                                    }else{loading.dismissSafely()}
                                }
                        // The inner subscription is added to the same container as the outer one,
                        // so clearing the container cancels either request.
                        RxUtils.addDisposable(setDisposable, disposables)
                    } else if (simState == "0") {
                        loading.showSetupFail(c.H(R.string.product_router_sim_checking_empty_please_insert_sim))
                    } else {
                        loading.showSetupFail(c.H(R.string.product_router_sim_invalid_state_change))
                    }

                }) {
                    if (!isRemoteInvoke()) {
                        if (it is ApiException){ loading.showSetupFail(it.exceptionBean?.msg ?: c.H(R.string.product_router_loading_set_up_fail))}
                        else{loading.showSetupFail(c.H(R.string.product_router_loading_set_up_fail))}
                    }else{loading.dismissSafely()}
                }
        disposables.b(disposable)
    }

    /**
     * SIM 卡状态
     */
    @SuppressLint("CheckResult")
    fun getSimStatus(
        disposable: b_2,
        callback: QuickInstallCallback,
    ) {
        callback.onStart()
        val responseDisposable =
            ProductServiceCache.getCurrentService().getSimStatus(NetConfig(46, false, false, true)).observeOn(L1.b_2.a())
                .subscribe({ androidx.profileinstaller.a.p(it, callback) }, { callback.onError(it) })
        disposable.b(responseDisposable)
    }

    /**
     * 校验 PIN 码
     */
    @SuppressLint("CheckResult")
    fun checkSimPinCode(
        disposable: b_2,
        simPinNum: String,
        callback: QuickInstallCallback,
    ) {
        callback.onStart()
        val responseDisposable =
            ProductServiceCache.getCurrentService().checkSimPinCode(simPinNum, NetConfig(46, false, false, true))
                .observeOn(L1.b_2.a()).subscribe(
                    { callback.onSuccess(it.data) },
                    { callback.onError(it) }
                )
        disposable.b(responseDisposable)
    }

    /**
     * 校验 PUK 码
     */
    @SuppressLint("CheckResult")
    fun checkSimPukCode(
        disposable: b_2,
        simPukNum: String,
        simPinNum: String,
        callback: QuickInstallCallback,
    ) {
        callback.onStart()
        val responseDisposable =
            ProductServiceCache.getCurrentService().checkSimPukCode(simPukNum, simPinNum, NetConfig(46, false, false, true))
                .observeOn(L1.b_2.a()).subscribe({
                    callback.onSuccess(it.data)
                }) { callback.onError(it) }
        disposable.b(responseDisposable)
    }

    /**
     * 获取 PPOE
     */
    @SuppressLint("CheckResult")
    fun getPppoe(disposable: b_2, callback: QuickInstallCallback) {
        callback.onStart()
        val responseDisposable =
            ProductServiceCache.getCurrentService().getPppoeInfo(NetConfig(46, false, false, true)).observeOn(L1.b_2.a())
                .subscribe({ androidx.profileinstaller.a.p(it, callback) }, { callback.onError(it) })
        disposable.b(responseDisposable)
    }
}
