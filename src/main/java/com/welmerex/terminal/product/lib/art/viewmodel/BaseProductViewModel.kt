/*
 * Combines a set of product view-model interfaces into one abstract base that screens showing a
 * router or a client device can extend. Most members are overrides that forward to one named
 * supertype with super<...>, which fixes whose implementation runs. The rest of the state is
 * filled from the cached topology in TopologyStore: findDevice picks the selected client, and
 * findProduct builds the detail bean for the main router or a child router. The later methods turn
 * a ProductTopologyEntity, the WAN settings and the connection state into the home-page bean, the
 * page layout state and the banner state. clearProductData posts an event and removes the stored
 * records for the current product.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.callbacks.SchedulerTransformer
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.provider.ProductHomeBean
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.model.DeviceUseWanType
import com.welmerex.terminal.product.lib.art.model.ProductAutoNetworkType
import com.welmerex.terminal.product.lib.art.model.ProductDetailViewBean
import com.welmerex.terminal.product.lib.art.model.ProductHomeBannerViewState
import com.welmerex.terminal.product.lib.art.model.ProductHomePageViewState
import com.welmerex.terminal.product.lib.art.model.ProductHomeViewBean
import com.welmerex.terminal.product.lib.art.model.ProductNetworkType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.art.model.toDescription
import com.welmerex.terminal.product.lib.business.ClientConnectState
import com.welmerex.terminal.product.lib.business.TopologyResponse
import com.welmerex.terminal.product.lib.business.WanPortSpeedLimitResponse
import com.welmerex.terminal.product.lib.business.WanResponse
import com.welmerex.terminal.product.lib.event.ProductClearDataEvent
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity.ChildRouter
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity.Device
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity.MainRouter
import com.welmerex.terminal.product.lib.repository.net.DeviceUpdateInfo
import app.device.TopologyStore
import app.dialog.RxUtils
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.HashMap
import app.callbacks2.MacAddressUtils
import app.common.util.AppUtils

/**
 * Kotlin requires an explicit override when more than one supertype supplies a body for the same
 * member. In each forwarding override below, the super<X> qualifier decides which supertype's code
 * runs, so changing the qualifier changes behaviour even though the signature stays the same.
 */
abstract class BaseProductViewModel :
    AbsProductVisitorViewModel(),
    AbsProductAbsViewModel,
    AbsProductBindingViewModel,
    AbsProductUpgradeViewModel,
    AbsProductCompatibilityViewModel,
    AbsProductFunctionNameViewModel,
    AbsProductFunctionDeviceViewModel,
    AbsProductFunctionProductViewModel,
    AbsProductFunctionNetworkRateViewModel {

    /**
     * Starts as LOCAL. getHomeBannerViewState reads it, and only LOCAL can produce the
     * LocalOffline banner, so callers must update it before asking for a banner.
     */
    var clientConnectState: ClientConnectState = ClientConnectState.LOCAL

    /**
     * Holds the selected client device. The deviceEntity getter reads this field, and findDevice
     * writes it directly without going through the setter.
     */
    private var deviceEntityField: Device? = null

    /**
     * The setter writes both the property's own backing field and deviceEntityField, but the
     * getter returns only deviceEntityField. As a result, a value set by findDevice is still
     * visible through deviceEntity.
     */
    override var deviceEntity: Device? = null
    set(deviceEntity_) {
        field = deviceEntity_
        deviceEntityField = field
    }

    get() {
        return deviceEntityField
    }

    /**
     * The getter reads the companion-object field rather than this instance's backing field. A
     * bean set through any instance, or by findProduct, is therefore what every instance of every
     * subclass reads.
     */
    override var productDetailViewBean: ProductDetailViewBean? = null
    set(productDetailViewBean_) {
        field = productDetailViewBean_
        productDetailViewBeanField = field
    }

    get() {
        return productDetailViewBeanField
    }

    companion object {

        /**
         * Lives in the companion object, so there is one value for the whole process. It is not
         * reset when a view model is cleared.
         */
        private var productDetailViewBeanField: ProductDetailViewBean? = null
    }

    /**
     * Topology-related queries from here on are routed to AbsProductFunctionNameViewModel's
     * implementations.
     */
    override fun getMainRouter(): MainRouter? {
        return super<AbsProductFunctionNameViewModel>.getMainRouter()
    }

    override fun getDeviceAccessType(): String {
        return super<AbsProductFunctionNameViewModel>.getDeviceAccessType()
    }

    override fun getOfflineDevSwitch(): Boolean {
        return super<AbsProductFunctionNameViewModel>.getOfflineDevSwitch()
    }

    override fun getProductAccessType(): String {
        return super<AbsProductFunctionNameViewModel>.getProductAccessType()
    }

    override fun getSubRouterAccessType(): String {
        return super<AbsProductFunctionNameViewModel>.getSubRouterAccessType()
    }

    override fun getProductJoinUpTime(): String {
        return super<AbsProductFunctionNameViewModel>.getProductJoinUpTime()
    }

    override fun getProductIp(): String {
        return super<AbsProductFunctionNameViewModel>.getProductIp()
    }

    override fun getDeviceMac(): String {
        return super<AbsProductFunctionNameViewModel>.getDeviceMac()
    }

    override fun isHasOfflineDevSwitch(): Boolean {
        return super<AbsProductFunctionNameViewModel>.isHasOfflineDevSwitch()
    }

    override fun isMainProduct(): Boolean {
        return super<AbsProductFunctionNameViewModel>.isMainProduct()
    }

    /**
     * Scans every cached device without stopping early, so when several MACs compare equal the
     * last one wins. If nothing matches, the previous selection is left in place. The stored value
     * is the result of device.copy(), not the cached object itself.
     */
    fun findDevice(deviceFormatMac: String) {
        for (device in TopologyStore.cachedDevices) {
            if (MacAddressUtils.macAddressEquals(deviceFormatMac, device.mac)) {
                deviceEntityField = device.copy()
            }
        }
    }

    /**
     * The main router is checked first, then every child router. A matching child overwrites a
     * main-router match, and when nothing matches the earlier bean stays. The fourth constructor
     * argument is true only for the main router.
     */
    open fun findProduct(productMac: String) {
        val main = TopologyStore.mainRouter
        if (main != null && MacAddressUtils.macAddressEquals(productMac, main.mac)) {
            val bean = ProductDetailViewBean(
                MacAddressUtils.formatMac(main.mac),
                RxUtils.getProductCategory(main.deviceType, main.areaCode),
                main.name,
                true,
                isOnline(main.netState)
            )
            // Only the main-router branch copies wanLinkMode, and it uses addressType as the
            // access type.
            bean.routerIp = main.wanIp
            bean.uploadSpeed = main.upSpeed
            bean.downloadSpeed = main.downSpeed
            bean.joinUpTime = main.upTime
            bean.wanLinkMode = main.wanLinkMode
            bean.accessType = main.addressType
            // Writes the shared companion field directly, so the new bean is visible to all
            // instances at once.
            productDetailViewBeanField = bean
        }
        for (router in TopologyStore.getCachedChilds()) {
            if (MacAddressUtils.macAddressEquals(productMac, router.mac)) {
                val bean = ProductDetailViewBean(
                    MacAddressUtils.formatMac(router.mac),
                    RxUtils.getProductCategory(router.deviceType, router.areaCode),
                    router.name,
                    false,
                    isOnline(router.netState)
                )
                // Child routers have no wanLinkMode here. childRouterAccessType is used for both
                // accessType and childRouterAccessType, and the child's device ID is kept as well.
                bean.routerIp = router.wanIp
                bean.uploadSpeed = router.upSpeed
                bean.downloadSpeed = router.downSpeed
                bean.joinUpTime = router.upTime
                bean.accessType = router.childRouterAccessType
                bean.childRouterDeviceId = router.routerDeviceID
                bean.childRouterAccessType = router.childRouterAccessType
                productDetailViewBeanField = bean
            }
        }
    }

    override fun findChildRouter(productMac: String): ChildRouter? {
        return super<AbsProductFunctionNameViewModel>.findChildRouter(productMac)
    }

    override fun isSupportMesh(flag: Boolean): Boolean {
        return super<AbsProductFunctionNameViewModel>.isSupportMesh(flag)
    }

    override fun isPhoneItself(mac: String?): Boolean {
        return super<AbsProductFunctionNameViewModel>.isPhoneItself(mac)
    }

    override fun isPhoneItself(): Boolean {
        return super<AbsProductFunctionNameViewModel>.isPhoneItself()
    }

    /**
     * The speed-limit display strings come from AbsProductFunctionNetworkRateViewModel, unlike the
     * device queries around them.
     */
    override fun getSpeedLimitUploadValue(device: Device?): String {
        return super<AbsProductFunctionNetworkRateViewModel>.getSpeedLimitUploadValue(device)
    }

    override fun getSpeedLimitDownloadValue(device: Device?): String {
        return super<AbsProductFunctionNetworkRateViewModel>.getSpeedLimitDownloadValue(device)
    }

    override fun getSpeedLimitUploadValueV3(device: Device?): String {
        return super<AbsProductFunctionNetworkRateViewModel>.getSpeedLimitUploadValueV3(device)
    }

    override fun getSpeedLimitDownloadValueV3(device: Device?): String {
        return super<AbsProductFunctionNetworkRateViewModel>.getSpeedLimitDownloadValueV3(device)
    }

    override fun getBlacklistDevices(): MutableList<Device> {
        return super<AbsProductFunctionNameViewModel>.getBlacklistDevices()
    }

    override fun getOnlineDevices(flag: Boolean): MutableList<Device> {
        return super<AbsProductFunctionNameViewModel>.getOnlineDevices(flag)
    }

    override fun getOfflineDevices(flag: Boolean): MutableList<Device> {
        return super<AbsProductFunctionNameViewModel>.getOfflineDevices(flag)
    }

    override fun getAllDevices(): List<Device> {
        return super<AbsProductFunctionNameViewModel>.getAllDevices()
    }
    override fun getOnlineDevicesOfCurrentProduct(mac: String, flag: Boolean): MutableList<Device> {
        return super<AbsProductFunctionNameViewModel>.getOnlineDevicesOfCurrentProduct(mac, flag)
    }

    override val childRouters: List<ChildRouter> get() {
        return super<AbsProductFunctionNameViewModel>.childRouters
    }

    override fun getCachedChildRouters(): List<ChildRouter> {
        return super<AbsProductFunctionNameViewModel>.getCachedChildRouters()
    }

    override fun getOnlineChildRouters(): List<ChildRouter> {
        return super<AbsProductFunctionNameViewModel>.getOnlineChildRouters()
    }

    override fun getOfflineChildRouters(): List<ChildRouter> {
        return super<AbsProductFunctionNameViewModel>.getOfflineChildRouters()
    }

    override fun getProductSpeedLimitDownloadValue(response: WanPortSpeedLimitResponse): String {
        return super<AbsProductFunctionNameViewModel>.getProductSpeedLimitDownloadValue(response)
    }

    override fun getProductSpeedLimitUploadValue(response: WanPortSpeedLimitResponse): String {
        return super<AbsProductFunctionNameViewModel>.getProductSpeedLimitUploadValue(response)
    }

    override val deviceName: String get() {
        return super<AbsProductFunctionNameViewModel>.deviceName
    }

    override fun getDeviceIp(): String {
        return super<AbsProductFunctionNameViewModel>.getDeviceIp()
    }

    override fun getDeviceIpv6(): String {
        return super<AbsProductFunctionNameViewModel>.getDeviceIpv6()
    }

    override val devicePageTitle: String get() {
        return super<AbsProductFunctionNameViewModel>.devicePageTitle
    }

    override fun getProductFormatMac(): String {
        return super<AbsProductFunctionNameViewModel>.getProductFormatMac()
    }

    /**
     * These LiveData getters forward to the name view model. getHomeBannerViewState reads the
     * value of getProductOnlineStateData.
     */
    override fun getProductOnlineStateData(): MutableLiveData<Boolean>
        = super<AbsProductFunctionNameViewModel>.getProductOnlineStateData()
    override fun getClientConnectStateData(): MutableLiveData<ClientConnectState>
        = super<AbsProductFunctionNameViewModel>.getClientConnectStateData()
    override fun getProductRestoreStateData(): MutableLiveData<Boolean>
        = super<AbsProductFunctionNameViewModel>.getProductRestoreStateData()
    override fun getProductUnbindingData(): MutableLiveData<Boolean>
        = super<AbsProductFunctionNameViewModel>.getProductUnbindingData()
    override fun getUpgradeData(): MutableLiveData<List<DeviceUpdateInfo>>
        = super<AbsProductFunctionNameViewModel>.getUpgradeData()
    override fun getWanData(): MutableLiveData<WanResponse>
        = super<AbsProductFunctionNameViewModel>.getWanData()

    override fun getProductName(): Observable<String>
        = super<AbsProductFunctionNameViewModel>.getProductName()
    override fun isRemoteInvoke(): Boolean
        = super<AbsProductFunctionNameViewModel>.isRemoteInvoke()

    override fun isDeviceOnline(): Boolean
        = super<AbsProductFunctionNameViewModel>.isDeviceOnline()
    override fun isDeviceOffline(): Boolean
        = super<AbsProductFunctionNameViewModel>.isDeviceOffline()

    override fun isBridgeWorkMode(): Boolean
        = super<AbsProductFunctionNameViewModel>.isBridgeWorkMode()
    override fun isRouterWorkMode(): Boolean
        = super<AbsProductFunctionNameViewModel>.isRouterWorkMode()

    override fun isWifiRelayWorkMode(): Boolean
        = super<AbsProductFunctionNameViewModel>.isWifiRelayWorkMode()

    override fun isDeviceBlackList(): Boolean {
        return super<AbsProductFunctionNameViewModel>.isDeviceBlackList()
    }

    override fun isDeviceSpeedLimit(): Boolean {
        return super<AbsProductFunctionNameViewModel>.isDeviceSpeedLimit()
    }

    /**
     * Binding and home-bean members forward to AbsProductBindingViewModel.
     */
    override fun setFiLinkStatus(fiLinkStatus: String) {
        super<AbsProductBindingViewModel>.setFiLinkStatus(fiLinkStatus)
    }

    override fun getProductHomeBean(mesh: Boolean, stateColor: String): ProductHomeBean {
        return super<AbsProductBindingViewModel>.getProductHomeBean(mesh, stateColor)
    }

    override fun bindingProduct(
        disposables: CompositeDisposable,
        multiRouterViewModel: FragmentManager,
        isDismissStatusSwitchCallback: Function1<Boolean, Unit>
    ) {
        super<AbsProductBindingViewModel>.bindingProduct(
            disposables,
            multiRouterViewModel,
            isDismissStatusSwitchCallback
        )
    }

    override fun unbindingProduct(callback: Function1<Result<Any?>, Unit>) {
        super<AbsProductBindingViewModel>.unbindingProduct(callback)
    }

    override fun unbindingProduct(
        disposables: CompositeDisposable,
        delay: Function0<Unit>,
        failMsg: Function1<Result<Any?>, Unit>
    ) {
        super<AbsProductBindingViewModel>.unbindingProduct(disposables, delay, failMsg)
    }

    override fun queryBindingStateFromSever(
        disposables: CompositeDisposable,
        queryPreferenceFlow: Function1<Result<Any?>, Unit>
    ) {
        super<AbsProductBindingViewModel>.queryBindingStateFromSever(
            disposables,
            queryPreferenceFlow
        )
    }

    override fun queryBindingStateFromLocal(
        disposables: CompositeDisposable,
        callback: Function1<Boolean, Unit>
    ) {
        super<AbsProductBindingViewModel>.queryBindingStateFromLocal(disposables, callback)
    }

    override fun startMeshOnWps(
        disposables: CompositeDisposable,
        netErrorHandle: Function0<Unit>,
        success: Function0<Unit>
    ) {
        super<AbsProductFunctionNameViewModel>.startMeshOnWps(disposables, netErrorHandle, success)
    }

    override fun showDialogIfRemoteInvoke(onEAction: Function0<Unit>) {
        super<AbsProductFunctionNameViewModel>.showDialogIfRemoteInvoke(onEAction)
    }

    /**
     * Only the compatibility check forwards to AbsProductCompatibilityViewModel.
     */
    override fun checkFirmwareVersionCompatibility(
        t: Throwable,
        decrypt: Function1<Boolean, Unit>
    ) {
        super<AbsProductCompatibilityViewModel>.checkFirmwareVersionCompatibility(t, decrypt)
    }

    override fun deleteChildRouter(mac: String, callback: Function1<Boolean, Unit>) {
        super<AbsProductFunctionNameViewModel>.deleteChildRouter(mac, callback)
    }

    override fun deleteDevice(disposables: CompositeDisposable, callback: Function0<Unit>) {
        super<AbsProductFunctionNameViewModel>.deleteDevice(disposables, callback)
    }

    override fun getDeviceCopy(): TopologyResponse.Device? {
        return super<AbsProductFunctionNameViewModel>.getDeviceCopy()
    }

    override fun getSingleTopology(
        disposables: CompositeDisposable,
        callback: Function1<Result<QuickInstallData?>, Unit>
    ) {
        super<AbsProductFunctionNameViewModel>.getSingleTopology(disposables, callback)
    }

    override fun getTopology(
        disposables: CompositeDisposable,
        callback: Function1<ProductTopologyEntity, Unit>
    ) {
        super<AbsProductFunctionNameViewModel>.getTopology(disposables, callback)
    }

    override fun saveTopology(result: TopologyResponse?) {
        super<AbsProductFunctionNameViewModel>.saveTopology(result)
    }

    override fun setBlacklist(disposables: CompositeDisposable, open: Boolean) {
        super<AbsProductFunctionNameViewModel>.setBlacklist(disposables, open)
    }

    override fun setDeviceName(
        disposables: CompositeDisposable,
        deviceName: String,
        callback: Function1<Result<Boolean>, Unit>
    ) {
        super<AbsProductFunctionNameViewModel>.setDeviceName(disposables, deviceName, callback)
    }

    override fun setProductName(disposables: CompositeDisposable, name: String, errorBack: Function1<Result<Boolean>, Unit>) {
        super<AbsProductFunctionNameViewModel>.setProductName(disposables, name, errorBack)
    }

    override fun setProductReboot(disposables: CompositeDisposable, callback: Function1<Result<Boolean>, Unit>) {
        super<AbsProductFunctionNameViewModel>.setProductReboot(disposables, callback)
    }

    override fun setProductRestoreFactorySettings(
        disposables: CompositeDisposable,
        callback: Function1<Result<Boolean>, Unit>,
        callback2: Function1<Result<Boolean>, Unit>
    ) {
        super<AbsProductFunctionNameViewModel>.setProductRestoreFactorySettings(
            disposables,
            callback,
            callback2
        )
    }

    /**
     * This overload has a single Boolean callback. The five-argument overload further down adds
     * enable and value and reports back through a two-argument callback.
     */
    override fun setProductSpeedLimit(
        response: WanPortSpeedLimitResponse,
        disposables: CompositeDisposable,
        callback: Function1<Boolean, Unit>
    ) {
        super<AbsProductFunctionNameViewModel>.setProductSpeedLimit(response, disposables, callback)
    }

    override fun setSpeedLimit(disposables: CompositeDisposable, callback: Function1<Any?, Unit>) {
        super<AbsProductFunctionNameViewModel>.setSpeedLimit(disposables, callback)
    }

    override fun setSpeedLimitV3(disposables: CompositeDisposable, callback: Function1<Any?, Unit>) {
        super<AbsProductFunctionNameViewModel>.setSpeedLimitV3(disposables, callback)
    }

    override fun setUseWhichWan(disposables: CompositeDisposable, value: String) {
        super<AbsProductFunctionNameViewModel>.setUseWhichWan(disposables, value)
    }

    override fun showRebootProductDialog(callback: Function0<Unit>) {
        super<AbsProductFunctionNameViewModel>.showRebootProductDialog(callback)
    }

    override fun showRestoreProductDialog(callback: Function0<Unit>) {
        super<AbsProductFunctionNameViewModel>.showRestoreProductDialog(callback)
    }

    override fun updateTopology(entity: ProductTopologyEntity) {
        super<AbsProductFunctionNameViewModel>.updateTopology(entity)
    }

    /**
     * The work runs inside the subscriber after SchedulerTransformer(1) has applied its
     * schedulers, not on the calling thread. If the stream errors, nothing is cleared.
     */
    fun clearProductData() {
        var disposable: Disposable? = null
        // The subscription disposes itself on completion or on error
        disposable = Observable.just(Any()).compose(SchedulerTransformer(1)).subscribe({
            disposable?.dispose()
            // The clear event is posted before the stored data is removed, so listeners may still
            // see the old rows for a moment.
            TaskExecutorHolder.executor.post(ProductClearDataEvent())
            // The preference rows are keyed by username, family ID and the MAC with colons
            // removed, for example "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
            DeviceDatabase.instance.productPreferenceDao.clearAdapter(
                TopologyStore.getUserProvider().getUsername(),
                TopologyStore.getUserProvider().getFamilyId(),
                TopologyStore.productMac.replace(":", "")
            )
            // The adapter rows are removed by username and the same colon-free MAC only, without
            // the family ID.
            TopologyStore.getDatabase().deleteAdapter(
                TopologyStore.getUserProvider().getUsername(),
                TopologyStore.productMac.replace(":", "")
            )
        }, {
            disposable?.dispose()
        })
    }

    /**
     * Firmware-version members forward to AbsProductUpgradeViewModel.
     */
    override fun ignoreProductNewFirmwareVersion(
        disposables: CompositeDisposable,
        currentNewVersionMac: String,
        mOptimizedUpgradeDeviceTypeArray: MutableSet<String>
    ) {
        super<AbsProductUpgradeViewModel>.ignoreProductNewFirmwareVersion(
            disposables,
            currentNewVersionMac,
            mOptimizedUpgradeDeviceTypeArray
        )
    }

    override fun isCheckSubProductVersion(): Boolean
        = super<AbsProductUpgradeViewModel>.isCheckSubProductVersion()

    override fun queryProductNewFirmwareVersion(
        mOptimizedUpgradeDeviceTypeArray: MutableSet<String>,
        callback: Function1<String, Unit>
    ) {
        super<AbsProductUpgradeViewModel>.queryProductNewFirmwareVersion(
            mOptimizedUpgradeDeviceTypeArray,
            callback
        )
    }

    /**
     * Speed formatting forwards to the network-rate view model. getDeviceSpeed and the two
     * getProductSpeed overloads each return an upload/download Pair.
     */
    override fun getDeviceDefaultSpeed(): Pair<String, String> {
        return super<AbsProductFunctionNetworkRateViewModel>.getDeviceDefaultSpeed()
    }

    override fun getDeviceSpeed(
        upSpeed: String?,
        downSpeed: String?,
        accessType: String?,
        category: ProductCategory,
        mIsClientModel: Boolean,
        productMac: String?
    ): Pair<String, String> {
        return super<AbsProductFunctionNetworkRateViewModel>.getDeviceSpeed(
            upSpeed,
            downSpeed,
            accessType,
            category,
            mIsClientModel,
            productMac
        )
    }

    override fun getProductName(callback: Function1<Result<String>, Unit>) {
        super<AbsProductFunctionNameViewModel>.getProductName(callback)
    }

    override fun getProductSpeed(
        upSpeed: String?,
        downSpeed: String?,
        productCategory: ProductCategory
    ): Pair<String, String> {
        return super<AbsProductFunctionNetworkRateViewModel>.getProductSpeed(
            upSpeed,
            downSpeed,
            productCategory
        )
    }

    override fun getProductSpeedDefault(): Pair<String, String> {
        return super<AbsProductFunctionNetworkRateViewModel>.getProductSpeedDefault()
    }

    override fun getProductSpeed(
        upSpeed: String?,
        bean: ProductHomeViewBean
    ): Pair<String, String> {
        return super<AbsProductFunctionNetworkRateViewModel>.getProductSpeed(upSpeed, bean)
    }

    override fun setProductSpeedLimit(
        response: WanPortSpeedLimitResponse,
        disposables: CompositeDisposable,
        enable: Boolean,
        value: Int,
        callback: Function2<Boolean, Int, Unit>
    ) {
        super<AbsProductFunctionNameViewModel>.setProductSpeedLimit(
            response,
            disposables,
            enable,
            value,
            callback
        )
    }

    override fun setSpeedLimit(
        disposables: CompositeDisposable,
        enable: Boolean,
        value: Int,
        callback: Function2<Boolean, Int, Unit>
    ) {
        super<AbsProductFunctionNameViewModel>.setSpeedLimit(disposables, enable, value, callback)
    }

    override fun setSpeedLimitV3(
        disposables: CompositeDisposable,
        enable: Boolean,
        value: Int,
        callback: Function2<Boolean, Int, Unit>
    ) {
        super<AbsProductFunctionNameViewModel>.setSpeedLimitV3(disposables, enable, value, callback)
    }

    override fun isLocalHandleOfflineStations(): Boolean
        = super<AbsProductFunctionNameViewModel>.isLocalHandleOfflineStations()

    /**
     * Starts null. The supertype that declares it decides when the map is created and filled.
     */
    override var mOptimizedUniformNameDisposableMap: HashMap<String, Disposable?>? = null

    /**
     * Most fields come from po.main with empty-string defaults, and missing speeds become "0".
     * isOnline is true only when netState is exactly "1", so null or any other value means
     * offline. onlineDevices ignores po and copies getOnlineDevices(false) into a new ArrayList.
     */
    fun getHomeViewData(po: ProductTopologyEntity): ProductHomeViewBean {
        return ProductHomeViewBean(
            mac = po.main.mac?.replace(":", "") ?: "",
            category = RxUtils.getProductCategory(po.main.deviceType, po.main.areaCode),
            name = po.main.name ?: "",
            isOnline = ("1" == po.main.netState),
            uploadSpeed = po.main.upSpeed ?: "0",
            downloadSpeed = po.main.downSpeed ?: "0",
            wifi2gName = po.main.wifi24Ssid ?: "",
            wifi5gName = po.main.wifi58Ssid ?: "",
            mainRouter = po.main,
            subRouters = po.childs,
            onlineDevices = arrayListOf<ProductTopologyEntity.Device>().apply {
                addAll(this@BaseProductViewModel.getOnlineDevices(false))
            }
        )
    }

    /**
     * Both the outer when and the inner whens are expressions over enums, so they must cover every
     * constant. Adding a constant to any of these enums will not compile until a branch is added
     * here. Example: Wired, then ROUTER, with a bridged ipConnectionType, gives BridgeWired.
     */
    fun getHomePageViewState(entity: ProductTopologyEntity): ProductHomePageViewState {
        return when (AppUtils.parseNetworkType(entity.main.networkConnectType)) {
            ProductNetworkType.Wired -> {
                when (AppUtils.parseNetworkWorkMode(entity.main.wanLinkMode)) {
                    ProductNetworkWorkMode.ROUTER -> {
                        if (AppUtils.isBridgedWanMode(entity.main.ipConnectionType)) ProductHomePageViewState.BridgeWired else ProductHomePageViewState.Wired
                    }
                    ProductNetworkWorkMode.BRIDGE -> {
                        ProductHomePageViewState.Bridge
                    }
                    ProductNetworkWorkMode.RELAY -> {
                        ProductHomePageViewState.WifiRelay
                    }
                }
            }
            ProductNetworkType.Cellular -> {
                if (AppUtils.isBridgedWanMode(entity.main.ipConnectionType)) ProductHomePageViewState.BridgeCellular else ProductHomePageViewState.Cellular
            }
            // A plain DoubleWan connection type shows the Cellular page without checking the
            // bridged mode.
            ProductNetworkType.DoubleWan -> {
                ProductHomePageViewState.Cellular
            }
            // For both automatic types, the WAN actually in use (currentUseWan) decides the page.
            // Wired falls back to the same work-mode table used for a plain wired connection.
            ProductNetworkType.AutoCellular, ProductNetworkType.AutoDhcp -> {
                when (AppUtils.parseAutoNetworkType(entity.main.currentUseWan)) {
                    ProductAutoNetworkType.Cellular -> {
                        if (AppUtils.isBridgedWanMode(entity.main.ipConnectionType)) ProductHomePageViewState.BridgeCellular else ProductHomePageViewState.Cellular
                    }
                    ProductAutoNetworkType.Wired -> {
                        when (AppUtils.parseNetworkWorkMode(entity.main.wanLinkMode)) {
                            ProductNetworkWorkMode.ROUTER -> if (AppUtils.isBridgedWanMode(entity.main.ipConnectionType)) ProductHomePageViewState.BridgeWired else ProductHomePageViewState.Wired
                            ProductNetworkWorkMode.BRIDGE -> ProductHomePageViewState.Bridge
                            ProductNetworkWorkMode.RELAY -> ProductHomePageViewState.WifiRelay
                        }
                    }
                    // When the automatic mode reports DoubleWan as the WAN in use, the page is
                    // WifiRelay.
                    ProductAutoNetworkType.DoubleWan -> {
                        ProductHomePageViewState.WifiRelay
                    }
                }
            }
        }
    }

    /**
     * Maps the selected device's useWhichWan: "0" is DoubleWan, "1" is Cellular, and "2", any
     * other value or a null deviceEntity all become Wired. Only DoubleWan is shown through a
     * string resource; the others use toDescription().
     */
    fun getUseWhichWan(): String {
        val type = when (deviceEntity?.useWhichWan) {
            "0" -> DeviceUseWanType.DoubleWan
            "1" -> DeviceUseWanType.Cellular
            "2" -> DeviceUseWanType.Wired
            else -> DeviceUseWanType.Wired
        }
        if (type == DeviceUseWanType.DoubleWan) {
            return com.bumptech.glide.CommonUtils.getString(R.string.product_router_internet_method_double_wan)
        }
        return type.toDescription()
    }

    /**
     * Reads the cached main router, not a passed-in entity. It returns true only for
     * networkConnectType "5"; a null router or any other code maps to another type and returns
     * false.
     */
    fun isOpenDoubleWan(): Boolean {
        val networkType = when (TopologyStore.mainRouter?.networkConnectType) {
            "1" -> ProductNetworkType.Cellular
            "2" -> ProductNetworkType.Wired
            "3" -> ProductNetworkType.AutoCellular
            "4" -> ProductNetworkType.AutoDhcp
            "5" -> ProductNetworkType.DoubleWan
            else -> ProductNetworkType.Wired
        }
        return when (networkType) {
            ProductNetworkType.DoubleWan -> true
            else -> {
                false
            }
        }
    }

    /**
     * Because && binds tighter than ||, the test is Cellular || ((AutoCellular || AutoDhcp) &&
     * currentUseWan is Cellular). A plain Cellular type always reaches the SIM checks, while the
     * automatic types reach them only while cellular is the WAN in use. Example: AutoDhcp with a
     * wired WAN in use skips straight to the connection-state check.
     */
    fun getHomeBannerViewState(entity: ProductTopologyEntity): ProductHomeBannerViewState {
        if (AppUtils.parseNetworkType(entity.main.networkConnectType) == ProductNetworkType.Cellular || (AppUtils.parseNetworkType(
                entity.main.networkConnectType
            ) == ProductNetworkType.AutoCellular || AppUtils.parseNetworkType(
                entity.main.networkConnectType
            ) == ProductNetworkType.AutoDhcp) && AppUtils.parseAutoNetworkType(
                entity.main.currentUseWan
            ) == ProductAutoNetworkType.Cellular
        ) {
            // The first match wins, so SIM problems take priority over traffic limits, and the
            // monthly limit takes priority over the daily one. If no case matches, the code falls
            // through to the connection-state check below.
            when {
                entity.main.simState == "0"//sim卡拔出
                -> return ProductHomeBannerViewState.SimEmpty
                entity.main.simState == "4"//sim卡失效
                -> return ProductHomeBannerViewState.SimLoseEffective
                entity.main.simState == "2"//pin码锁定状态
                        || entity.main.simState == "3"//puk码锁定状态
                -> return ProductHomeBannerViewState.SimLocked
                entity.main.monthTrafficLimit == "1"//月流量限制
                -> return ProductHomeBannerViewState.MonthTrafficLimit
                entity.main.dayTrafficLimit == "1"//日流量限制
                -> return ProductHomeBannerViewState.DayTrafficLimit
            }
        }
        // Only a LOCAL connection with an online value of exactly false shows LocalOffline. A null
        // value, meaning it has not been posted yet, or any other connection state leads to
        // Normal.
        when (clientConnectState) {
            ClientConnectState.LOCAL -> {
                if (getProductOnlineStateData().value == false)
                    return ProductHomeBannerViewState.LocalOffline
            }
            else -> {
            }
        }
        return ProductHomeBannerViewState.Normal
    }
}
