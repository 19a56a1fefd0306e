/*
 * Combines the shared topology cache, WAN state and the current product's detail bean into a
 * view-model mixin for router screens, and sends device actions through the service returned by
 * ProductServiceCache.getCurrentService(). Most reads delegate to TopologyStore or WanInfoManager,
 * so every implementer sees the same LiveData and cached child routers. Actions such as reboot,
 * factory reset, WAN speed limits and child-router removal show a confirmation, loading or bottom
 * dialog, observe on the main thread and report through callbacks. Most disposables go into the
 * caller's CompositeDisposable, so clearing it cancels pending requests. When
 * productDetailViewBean is null, the getters fall back to empty strings and the product is treated
 * as the main router.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import dialog.DialogFactory
import android.text.InputFilter
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.callbacks.ProductSwitchMap
import com.welmerex.terminal.base.business.ProductMainAreaCode
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.model.ProductDetailViewBean
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.business.ClientConnectState
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.TopologyResponse
import com.welmerex.terminal.product.lib.business.WanPortSpeedLimitResponse
import com.welmerex.terminal.product.lib.business.WanResponse
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.lib.repository.net.DeviceUpdateInfo
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import app.device.ChildRouterRemover
import app.device.TopologyStore
import app.device.WanInfoManager
import app.dialog.RxUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import app.callbacks2.MacAddressUtils

/**
 * Implementers must provide productDetailViewBean; getProductMac, isOnline, isOffline and
 * getProductCategory come from AbsProductAbsViewModel.
 */
interface AbsProductFunctionProductViewModel : AbsProductAbsViewModel {


    /**
     * The getter reads TopologyStore's cache on every access, so two accesses can see different
     * snapshots; each method below reads it once per call.
     */
    val childRouters: List<ProductTopologyEntity.ChildRouter> get() = TopologyStore.getCachedChilds()


    /**
     * MACs are compared with MacAddressUtils.macAddressEquals rather than ==, so formatting
     * differences between the two strings are left to that helper.
     */
    fun findChildRouter(mac: String): ProductTopologyEntity.ChildRouter?{
        // Returns the first child in cache order whose MAC matches, or null when the cache is
        // empty or nothing matches.
        return childRouters.find { MacAddressUtils.macAddressEquals(mac, it.mac) }
    }

    fun getCachedChildRouters(): List<ProductTopologyEntity.ChildRouter> {
        // Builds a new mutable list on each call, so callers can add or remove entries without
        // changing the list held by TopologyStore; the router objects themselves are shared.
        return mutableListOf<ProductTopologyEntity.ChildRouter>().apply {
            addAll(childRouters)
        }
    }

    fun getOnlineChildRouters(): List<ProductTopologyEntity.ChildRouter> {
        return mutableListOf<ProductTopologyEntity.ChildRouter>().apply {
            // Keeps cache order. Online and offline lists come from two separate checks on
            // netState, so together they need not cover every child router exactly once.
            childRouters.forEach { if(isOnline(it.netState)) add(it) }
        }
    }

    fun getOfflineChildRouters(): List<ProductTopologyEntity.ChildRouter> {
        return mutableListOf<ProductTopologyEntity.ChildRouter>().apply {
            childRouters.forEach { if(isOffline(it.netState)) add(it) }
        }
    }

    /**
     * Listens to TopologyStore.syncLock for as long as c holds the subscription, not just once.
     */
    fun getTopology(c: CompositeDisposable, callback: (ProductTopologyEntity)->Unit) {
        c.add(
            TopologyStore.syncLock.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Topology for any other main router is dropped, so callback only sees data
                    // for the product this view model shows. The empty error handler swallows
                    // failures, and after an error the stream ends with no further callbacks.
                    if (MacAddressUtils.macAddressEquals(it.mainRouterMac, getProductMac())){
                        callback.invoke(it)
                    }
                }, {})
        )

    }

    fun getSingleTopology(c: CompositeDisposable, callback: (Result<QuickInstallData?>)->Unit){
        // One-shot request with a 15000 ms timeout. Both outcomes are delivered on the main thread
        // as a Result, and adding the disposable to c lets the caller cancel it.
        val disposable = ProductServiceCache.getCurrentService()
            .getTopologyWithTimeout(15 * 1000, NetConfig(30, false, false, false))
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                callback.invoke(Result.success(it.data!!))
            }, {
                it.message
                callback(Result.failure(it))
            })
        c.add(disposable)
    }

    fun saveTopology(response: TopologyResponse?){
        // A null response leaves the stored topology unchanged.
        if (response == null) return
        TopologyStore.saveTopology(response)
    }

    fun updateTopology(entity: ProductTopologyEntity){
        TopologyStore.saveEntity(entity)
    }

    /**
     * Returns TopologyStore's shared LiveData itself, so a value set through it is seen by every
     * other holder.
     */
    fun getClientConnectStateData(): MutableLiveData<ClientConnectState> = TopologyStore.connectState


    fun getProductFormatMac(): String {
        val mac = productDetailViewBean?.mac ?: return ""
        // A MAC that already holds a colon is returned as it is, without checking its grouping.
        if (mac.contains(":")) return mac
        val sb = StringBuilder(mac)
        // Inserts from the right end toward the start, so earlier indexes are not shifted by the
        // colons already added. Example: "AABBCCDDEEFF" (length 12) gets colons at 10, 8, 6, 4, 2,
        // giving "AA:BB:CC:DD:EE:FF". An odd length such as "ABCDE" gives "A:BC:DE". The loop
        // stops at i == 0, so no leading colon is added.
        var i = mac.length - 2
        while (i > 0) {
            sb.insert(i, ":")
            i -= 2
        }
        return sb.toString()
    }

    fun getMainRouter(): ProductTopologyEntity.MainRouter? {
        return TopologyStore.mainRouter
    }

    fun getProductUnbindingData(): MutableLiveData<Boolean> {
        return TopologyStore.loading
    }

    fun getProductIp(): String {
        return productDetailViewBean?.routerIp ?: ""
    }

    /**
     * The main router's text is built from wanLinkMode and accessType; a child router uses only
     * childRouterAccessType. A null bean counts as the main product.
     */
    fun getProductAccessType(): String = if (isMainProduct()) {
        com.bumptech.glide.CommonUtils.getNetworkWorkModeText(productDetailViewBean?.wanLinkMode, productDetailViewBean?.accessType)
    } else {
        com.bumptech.glide.CommonUtils.getSimpleAccessMethodText(productDetailViewBean?.childRouterAccessType)
    }

    fun getProductOnlineStateData(): MutableLiveData<Boolean> = TopologyStore.routerOnline

    fun getProductRestoreStateData(): MutableLiveData<Boolean> = TopologyStore.fiLinkState

    fun getUpgradeData(): MutableLiveData<List<DeviceUpdateInfo>> = TopologyStore.refreshState

    fun getWanData(): MutableLiveData<WanResponse> {
        return WanInfoManager.wanInfoLiveData
    }

    fun getProductJoinUpTime(): String {
        return productDetailViewBean?.joinUpTime ?: ""
    }
    fun getSubRouterAccessType(): String {
        return com.bumptech.glide.CommonUtils.getSimpleAccessMethodText(productDetailViewBean?.childRouterAccessType)
    }

    fun getProductSpeedLimitDownloadValue(wanPortSpeedLimitResponse: WanPortSpeedLimitResponse): String {
        // A null or empty downLimit becomes "0", which selects the "not limited" text.
        val downLimit = if (TextUtils.isEmpty(wanPortSpeedLimitResponse.downLimit)) "0" else wanPortSpeedLimitResponse.downLimit?:"0"
        var downloadSpeedLimit = 0
        var speedValue = com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_net_speed_not_limit)
        if (downLimit != "0") {
            try {
                // The value is taken as Kbps and divided by 1024 with integer division: "10240"
                // shows "10 Mbps", "1500" shows "1 Mbps" and "512" shows "0 Mbps". A value that
                // does not parse leaves 0, which also shows "0 Mbps".
                downloadSpeedLimit = Integer.parseInt(downLimit)
            } catch (ex: Exception) {
            }
            speedValue = "${(downloadSpeedLimit / 1024)} Mbps"
        }
        return speedValue
    }

    fun getProductSpeedLimitUploadValue(wanPortSpeedLimitResponse: WanPortSpeedLimitResponse): String {
        // Same rules as the download value, applied to upLimit.
        val upLimit = if (TextUtils.isEmpty(wanPortSpeedLimitResponse.upLimit)) "0" else wanPortSpeedLimitResponse.upLimit?:"0"
        var uploadSpeedLimit = 0
        var speedValue = com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_net_speed_not_limit)
        if (upLimit != "0") {
            try {
                uploadSpeedLimit = Integer.parseInt(upLimit)
            } catch (ex: Exception) {
            }
            speedValue = "${(uploadSpeedLimit / 1024)} Mbps"
        }
        return speedValue
    }

    /**
     * The only abstract property here; most product-specific getters and the main/child choice
     * read it.
     */
    var productDetailViewBean: ProductDetailViewBean?

    fun isRemoteInvoke(): Boolean{
        // A LiveData with no value yet is not REMOTE, so the action then runs without a prompt.
        return getClientConnectStateData().value == ClientConnectState.REMOTE
    }

    fun showDialogIfRemoteInvoke(action: () -> Unit) {
        // Only a remote connection needs a confirmation. Otherwise action runs at once, on the
        // calling thread, before this method returns.
        if (isRemoteInvoke()) {
            val dialog = DialogFactory.createConfirmDialog(
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_dlg_prompt),
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_dlg_go_on),
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_dlg_cancel),
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_networking_method_remote_change_dlg_title)
            )
            dialog.confirmCallback = { action.invoke() }
            dialog.showDialog()
        } else {
            action.invoke()
        }
    }

    fun showRebootProductDialog(action: () -> Unit) {
        // The body text differs between the main router and a mesh child; the title and confirm
        // label use the same string.
        val content = if (isMainProduct()) {
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_reboot_tip_3)
        } else {
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_reboot_on_mesh_tip)
        }
        val dialog = DialogFactory.createConfirmDialog(
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_advanced_settings_reboot),
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_advanced_settings_reboot),
            com.bumptech.glide.CommonUtils.getString(R.string.user_settings_logout_cancel),
            content
        )
        // action runs only when the user confirms; cancelling does nothing.
        dialog.confirmCallback = { action.invoke() }
        dialog.showDialog()
    }

    /**
     * The default MAC is read from the bean when the call is made; a null bean gives "".
     */
    fun deleteChildRouter(childRouterMac: String = productDetailViewBean?.mac ?: "", result: (Boolean) -> Unit = {}) {
        // ChildRouterRemover maps the topology stream, and its output is cast to Boolean. Any
        // error reports false.
        val disposable =
            TopologyStore.observeTopology().map(ChildRouterRemover(childRouterMac)).observeOn(AndroidSchedulers.mainThread()).subscribe({
                result.invoke(it as Boolean)
            }){
                result.invoke(false)
            }
        // Held in TopologyStore.disposables rather than a caller-owned composite, so the removal
        // is not cancelled when the calling screen clears its own disposables.
        TopologyStore.disposables.add(disposable)
    }

    fun setProductReboot(c: CompositeDisposable, callback: (Result<Boolean>) -> Unit) {
        // The loading dialog is shown before the request starts, and the success and failure paths
        // below update it.
        val loadingDialog: LoadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_device_rebooting))
        val disposable: Disposable =
            (if (isMainProduct()) ProductServiceCache.getCurrentService().setRouterReboot(NetConfig(30, false, false, false))
            else ProductServiceCache.getCurrentService().setChildRouterReboot(productDetailViewBean?.childRouterDeviceId ?: "", NetConfig(30, false, false, false))
                    )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    com.bumptech.glide.CommonUtils.postDelayedAction(3000L) {
                        // This runs 3000 ms after the response arrives. Success is the only case
                        // where callback gets a success Result.
                        loadingDialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_device_had_reboot))
                        callback.invoke(Result.success(true))
                    }
                }) { it->
                    com.bumptech.glide.ProjectHelpers.showRequestFailure(it, loadingDialog, com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_device_reboot_fail))
                    // The failure text is shown at once; callback gets the error 500 ms later.
                    com.bumptech.glide.CommonUtils.postDelayedAction(500L) {  callback.invoke(Result.failure(it)) }
                }
        c.add(disposable)
    }

    /**
     * fastCallback fires as soon as the request completes or fails. callback is invoked only from
     * the blocks passed to CommonUtils.postDelayedAction, after fastCallback.
     */
    fun setProductRestoreFactorySettings(c: CompositeDisposable, fastCallback: (Result<Boolean>) -> Unit = {}, callback: (Result<Boolean>) -> Unit) {
        // The flow matches setProductRestoreFactorySettings' reboot counterpart: loading dialog
        // first, then the main-router or child-router request chosen by isMainProduct().
        val loadingDialog: LoadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_device_recovering))
        val disposable: Disposable = (if (isMainProduct()) ProductServiceCache.getCurrentService().setRouterRestoreFactory(NetConfig(30, false, false, false))
        else ProductServiceCache.getCurrentService().setChildRouterRestoreFactory(productDetailViewBean?.childRouterDeviceId ?: "", NetConfig(30, false, false, false))
                ).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    fastCallback.invoke(Result.success(true))
                    com.bumptech.glide.CommonUtils.postDelayedAction(3000L) {
                        // The success text and callback wait 3000 ms, while fastCallback has
                        // already fired.
                        loadingDialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_device_recover_success))
                        callback.invoke(Result.success(true))
                    }
                }) { it: Throwable ->
                    fastCallback.invoke(Result.failure(it))
                    // On failure, fastCallback gets the error at once, then the dialog shows the
                    // failure, and callback follows after 500 ms.
                    com.bumptech.glide.ProjectHelpers.showRequestFailure(it, loadingDialog, com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_device_recover_fail))
                    com.bumptech.glide.CommonUtils.postDelayedAction(500L) {  callback.invoke(Result.failure(it)) }
                }
        c.add(disposable)
    }

    fun showRestoreProductDialog(action: () -> Unit) {
        val dialog = DialogFactory.createConfirmDialog(
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_advanced_settings_recovery_settings),
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_advanced_settings_recovery_settings),
            com.bumptech.glide.CommonUtils.getString(R.string.user_settings_logout_cancel),
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_recovery_tip_3)
        )
        // The reset action runs only when the user confirms.
        dialog.confirmCallback = { action.invoke() }
        dialog.showDialog()
    }


    /**
     * A null bean or a null flag both count as the main product.
     */
    fun isMainProduct() = productDetailViewBean?.isMainProduct ?: true


    fun setProductSpeedLimit(wanPortSpeedLimitResponse: WanPortSpeedLimitResponse, c: CompositeDisposable, block: (Boolean) -> Unit) {
        val previousSpeedLimit = wanPortSpeedLimitResponse.speedLimit
        val previousDownLimit = wanPortSpeedLimitResponse.downLimit
        // Toggles the current state: "0" is sent when a limit is active, "1" when it is not. For
        // example, enabling with upLimit "0" and downLimit "" hits the branch below and sends
        // downLimit "10240", shown as 10 Mbps by getProductSpeedLimitDownloadValue.
        val enableLimit = if (wanPortSpeedLimitResponse.isSpeedLimit()) "0" else "1"
        val upLimit = wanPortSpeedLimitResponse.upLimit?:"0"
        var downLimit = wanPortSpeedLimitResponse.downLimit?:"0"
        if(enableLimit == "1"
            && (TextUtils.isEmpty(upLimit) || upLimit == "0")
            && (TextUtils.isEmpty(downLimit) || downLimit == "0")){
            // enabling with no limits set: apply a default download limit, upload stays unset
            downLimit = "10240"
            wanPortSpeedLimitResponse.downLimit = downLimit
        }
        // The response object is changed before the request, so its holders see the new state at
        // once. Only the failure path below reverts it.
        wanPortSpeedLimitResponse.speedLimit = enableLimit
        val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))
        val disposable =
            ProductServiceCache.getCurrentService().setWanPortSpeedLimit(enableLimit, downLimit, upLimit, NetConfig(30, false, false, false))
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                loadingDialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_success))
                // isSpeedLimit is read after speedLimit has been reassigned above. The failure
                // branch restores the previous values before reading it.
                block.invoke(wanPortSpeedLimitResponse.isSpeedLimit())
            }){
                // An ApiException's server message is shown when there is one; otherwise the
                // generic failure text is used.
                if(it is ApiException) loadingDialog.showFailure(it.exceptionBean?.msg?:com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                else loadingDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                // Restores both fields this method may have changed; upLimit is never written
                // here.
                wanPortSpeedLimitResponse.speedLimit = previousSpeedLimit
                wanPortSpeedLimitResponse.downLimit = previousDownLimit
                block.invoke(wanPortSpeedLimitResponse.isSpeedLimit())
            }
        c.add(disposable)
    }

    /**
     * Shows a bottom sheet with a custom value, four presets, a no-limit item and cancel. isUpload
     * picks which limit is written, and maxSpeed (Mbps) caps the custom value. result receives
     * success plus the chosen Mbps.
     */
    fun setProductSpeedLimit(wanPortSpeedLimitResponse: WanPortSpeedLimitResponse, c: CompositeDisposable, isUpload: Boolean, maxSpeed: Int = 3000, result: (Boolean, Int) -> Unit){
        fun action(speedLimitTimes: Int) {
            val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))
            // speedLimit is set to "1" for every choice, including 0 from the no-limit item, which
            // writes "0" to the chosen limit.
            wanPortSpeedLimitResponse.speedLimit = "1"
            if(isUpload){
                // Mbps are stored as Kbps: 100 becomes "102400". The other direction's limit is
                // sent unchanged.
                wanPortSpeedLimitResponse.upLimit = (speedLimitTimes * 1024).toString()
            }else{
                wanPortSpeedLimitResponse.downLimit = (speedLimitTimes * 1024).toString()
            }
            val disposable =
                ProductServiceCache.getCurrentService().setWanPortSpeedLimit(wanPortSpeedLimitResponse.speedLimit?:"1", wanPortSpeedLimitResponse.downLimit?:"0", wanPortSpeedLimitResponse.upLimit?:"0", NetConfig(30, false, false, false))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    loadingDialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_success))
                    result.invoke(true, speedLimitTimes)
                }){
                        // The fields set above stay as set after a failure; result gets false
                        // together with the value that was tried.
                        result.invoke(false, speedLimitTimes)
                        if(it is ApiException) loadingDialog.showFailure(it.exceptionBean?.msg?:com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                        else loadingDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))

                    }
            c.add(disposable)
        }

        // Computed once when the sheet is built, it prefills the custom input in Mbps: "20480"
        // gives "20", and null, empty or unparseable values give "0".
        val speedValue = (if (isUpload) {
            wanPortSpeedLimitResponse.upLimit
        } else {
            wanPortSpeedLimitResponse.downLimit
        }?.takeUnless{ TextUtils.isEmpty(it) } ?:"0").let {
            (try {
                Integer.parseInt(it)
            } catch (ex: Exception) {
                0
            }) / 1024
        }.toString()
        val bottomDialog = MFCommonBottomDialog()
        bottomDialog.items.add(
            BottomActionItem(
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_user_define),
                actionStyle = MFCommonBottomActionStyle.Square,
                onClick = {
                    val dialog =
                        DialogFactory.createBottomInputDialog(
                            if(isUpload) com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_net_speed_upload_limit)
                            else com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_net_speed_download_limit),
                            com.bumptech.glide.CommonUtils.getString(R.string.product_router_dlg_sure), com.bumptech.glide.CommonUtils.getString(R.string.product_router_dlg_cancel),
                            speedValue,
                            com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_net_speed_limit_dlg_hint_3, maxSpeed),
                            "Mbps")
                    dialog.isCancelable = false
                    dialog.inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                    dialog.onSure = { content ->
                        var speedLimitTimes = 0
                        try {
                            // An entry that fails to parse becomes 0, although the sure button is
                            // disabled for such input by onInputChanged.
                            speedLimitTimes = Integer.parseInt(content)
                        } catch (ex: Exception) {
                        }
                        action(speedLimitTimes)
                    }
                    dialog.inputType = 2
                    dialog.onInputChanged = { content, dlg ->
                        var speedLimitTimes = 0
                        try {
                            speedLimitTimes = Integer.parseInt(content)
                        } catch (ex: Exception) {
                        }
                        if (speedLimitTimes in 1..maxSpeed) {
                            dlg.setSureEnabled(true)
                        } else {
                            dlg.setSureEnabled(false)
                        }
                    }
                    dialog.showDialog()
                }
            ))

        // Each preset calls action right away with its Mbps value, with no confirmation.
        bottomDialog.items.add(
                BottomActionItem(
                        "1Mbps",
                        actionStyle = MFCommonBottomActionStyle.Square,
                        onClick = {
                            action(1)
                        }
                    ))
        bottomDialog.items.add(BottomActionItem(
                "10Mbps",
                actionStyle = MFCommonBottomActionStyle.Square,
                onClick = {
                    action(10)
                }
            ))
        bottomDialog.items.add(BottomActionItem(
                "100Mbps",
                actionStyle = MFCommonBottomActionStyle.Square,
                onClick = {
                    action(100)
                }
            ))
        bottomDialog.items.add(BottomActionItem(
                "1000Mbps",
                actionStyle = MFCommonBottomActionStyle.Square,
                onClick = {
                    action(1000)
                }
            ))
        // "Not limited" sends 0 Mbps through the same action path, keeping speedLimit at "1".
        bottomDialog.items.add(BottomActionItem(
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_net_speed_not_limit),
            actionStyle = MFCommonBottomActionStyle.Square,
            onClick = {
                action(0)
            }
        ))
        // The cancel item has no onClick, so choosing it triggers no request.
        bottomDialog.items.add(BottomActionItem(
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_dlg_cancel),
            actionStyle = MFCommonBottomActionStyle.Cancel
        ))
        bottomDialog.showDialog()
    }


    fun startMeshOnWps(c: CompositeDisposable, success: () -> Unit = {}, failure: () -> Unit = {}) {
        // The WPS check runs only when the model is one of the four listed types and the area
        // check passes; every other product goes straight to success.
        if (RxUtils.isModelIn(AbsProductAbsViewModel.getProductType().deviceModelName,
                        ProductType.ROUTER_SR1021E,
                        ProductType.ROUTER_SR1041E,
                        ProductType.ROUTER_SR1021F,
                        ProductType.ROUTER_SR1041F
                ) && RxUtils.isAreaCode(AbsProductAbsViewModel.getProductArea(), ProductMainAreaCode.BZ)) {
            val disposable =
                    ProductServiceCache.getCurrentService().getWpsButtonEnable(NetConfig(30, false, false, false))
                            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        // A missing data object, or a disabled button, calls failure.
                        if (it.data?.isEnable() == true) {
                            success.invoke()
                        } else {
                            failure.invoke()
                        }
                    }) {
                        // A failed request is reported as success, so WPS mesh is not blocked by a
                        // query error.
                        success.invoke()
                    }
            c.add(disposable)
        } else {
            success.invoke()
        }
    }

    fun isSupportMesh(isMainProduct: Boolean = true): Boolean {
        // The numbers below are indexes from ProductSwitchMap looked up by the ProductType
        // ordinal, not the ordinals themselves.
        val category = getProductCategory()
        // case numbers are indexes of the generated ProductType switch mapping
        val typeIndex = ProductSwitchMap.`$SwitchMap$com$welmerex$terminal$base$business$ProductType`[category.type.ordinal]
        return when {
            // Mesh categories support mesh only for the listed indexes.
            RxUtils.isMeshCategory(category) -> when (typeIndex) {
                1, 2, 7, 8, 9, 15 -> true
                else -> false
            }

            else -> when (typeIndex) {
                // For other categories, types outside the list return the isMainProduct parameter
                // (default true), not the isMainProduct() of this interface.
                7, 8, 9, 15 -> true
                else -> isMainProduct
            }
        }
    }

    fun isRouterWorkMode(): Boolean {
        // wanLinkMode "0", "1" and "2" map to router, bridge and relay. Any other value, including
        // null, counts as router. The three mode checks use the same mapping, so exactly one of
        // them is true for a given value.
        val mode = when (ProductServiceCache.getCurrentService().wanLinkMode) {
            "0" -> ProductNetworkWorkMode.ROUTER
            "1" -> ProductNetworkWorkMode.BRIDGE
            "2" -> ProductNetworkWorkMode.RELAY
            else -> ProductNetworkWorkMode.ROUTER
        }
        return when(mode){
            ProductNetworkWorkMode.ROUTER-> true
            ProductNetworkWorkMode.BRIDGE -> false
            ProductNetworkWorkMode.RELAY -> false
        }
    }

    fun isBridgeWorkMode(): Boolean {
        // Same mapping as isRouterWorkMode; only "1" gives true here.
        val mode = when (ProductServiceCache.getCurrentService().wanLinkMode) {
            "0" -> ProductNetworkWorkMode.ROUTER
            "1" -> ProductNetworkWorkMode.BRIDGE
            "2" -> ProductNetworkWorkMode.RELAY
            else -> ProductNetworkWorkMode.ROUTER
        }
        return when(mode){
            ProductNetworkWorkMode.ROUTER-> false
            ProductNetworkWorkMode.BRIDGE -> true
            ProductNetworkWorkMode.RELAY -> false
        }
    }

    fun isWifiRelayWorkMode(): Boolean {
        // Same mapping again; only "2" gives true here.
        val mode = when (ProductServiceCache.getCurrentService().wanLinkMode) {
            "0" -> ProductNetworkWorkMode.ROUTER
            "1" -> ProductNetworkWorkMode.BRIDGE
            "2" -> ProductNetworkWorkMode.RELAY
            else -> ProductNetworkWorkMode.ROUTER
        }
        return when(mode){
            ProductNetworkWorkMode.ROUTER-> false
            ProductNetworkWorkMode.BRIDGE -> false
            ProductNetworkWorkMode.RELAY -> true
        }
    }
}
