/*
 * Default methods for a view model that works on one selected device held in deviceEntity, plus
 * the device list cached in TopologyStore. Read methods filter that cache by its netState and
 * accessEnable codes and build new lists. Write methods follow one pattern: show a loading dialog,
 * change a field on a copy from getDeviceCopy, send it through the current service's
 * setDeviceInfo, handle the result on the main thread, and add the subscription to the caller's
 * CompositeDisposable. Speed limits come in two scales, 128 per option unit and 1024 in the V3
 * variants, with menu methods that hand the chosen option to the top-level action functions.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.text.TextUtils
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.business.TopologyResponse
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import app.dialog.RxUtils
import app.callbacks2.MacAddressUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import io.reactivex.rxjava3.disposables.CompositeDisposable
import product.state.PhoneFormatMacStore
import app.util.AppSupportUtils
import app.device.TopologyStore
import app.device.TopologyMapper

/**
 * Implementers supply deviceEntity and the product type and area that isLocalHandleOfflineStations
 * reads; most methods here read or copy deviceEntity.
 */
interface AbsProductFunctionDeviceViewModel : AbsProductAbsViewModel {
    var deviceEntity: ProductTopologyEntity.Device?
    fun deleteDevice(c: CompositeDisposable, block: () -> Unit) {
        val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_deleting))
        val mac = deviceEntity?.mac ?: ""
        // Two paths: a local store update, or a call to the service by MAC. Only the service path
        // registers a disposable with c.
        if (isLocalHandleOfflineStations()) {
            // deviceEntity must be non-null on this path, since the !! on the next line throws
            // otherwise.
            val device = deviceEntity?.let { TopologyMapper.toDeviceResponse(it) }
            TopologyStore.updateDevice(device!!, AbsProductFunctionDeviceViewModel_DefaultImpls_1<Boolean>(loadingDialog, block))
        } else {
            val service = ProductServiceCache.getCurrentService()
            // On this path a null deviceEntity is not caught first; an empty MAC string is sent
            // instead.
            val d = service.deleteDevice(mac, NetConfig(46, false, false, true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AbsProductFunctionDeviceViewModel_DefaultImpls_2<Boolean>(this, loadingDialog, block), AbsProductFunctionDeviceViewModelDefaultImpls3(loadingDialog))
            c.add(d)
        }
    }

    /**
     * Maps the entity to a response model and copies it, so the setters below edit a separate
     * object and not deviceEntity. Returns null when no device is set; every caller here uses !!,
     * so each write method needs a device.
     */
    fun getDeviceCopy(): TopologyResponse.Device? = deviceEntity?.let { TopologyMapper.toDeviceResponse(it) }?.copy()
    /**
     * Adds colons only when the MAC has none, inserting one every two characters counted from the
     * end.
     */
    fun getDeviceMac(): String {
        var mac = deviceEntity?.mac ?: ""
        if (!mac.contains(":")) {
            val sb = StringBuilder(mac)
            // Example: "AABBCCDDEEFF" has length 12, so colons go in at 10, 8, 6, 4 and 2, giving
            // "AA:BB:CC:DD:EE:FF". Working from the end keeps earlier indices valid after each
            // insert. An odd length such as "ABC" gives "A:BC", and a length of 2 or less is
            // returned unchanged.
            var i = mac.length - 2
            while (i > 0) {
                sb.insert(i, ":")
                i -= 2
            }
            mac = sb.toString()
        }
        return mac
    }

    fun getDeviceIp() = deviceEntity?.ip ?: ""
    fun getDeviceIpv6() = deviceEntity?.ipv6 ?: ""
    fun getDeviceAccessType() = com.bumptech.glide.CommonUtils.getAccessMethodText(deviceEntity?.accessType)
    /**
     * Offline means netState "0". With filterdBlackList true, devices with accessEnable "0" or "2"
     * are left out; these are the codes getBlacklistDevices collects. Each call builds a new list.
     */
    fun getOfflineDevices(filterdBlackList: Boolean = true): MutableList<ProductTopologyEntity.Device> {
        val offlineList = mutableListOf<ProductTopologyEntity.Device>()
        TopologyStore.cachedDevices.forEach {
            if (filterdBlackList) {
                if (it.netState == "0" && it.accessEnable != "0" && it.accessEnable != "2") {
                    offlineList.add(it)
                }
            } else {
                if (it.netState == "0") {
                    offlineList.add(it)
                }
            }
        }
        return offlineList
    }

    /**
     * Returns the cached list itself rather than a new list.
     */
    fun getAllDevices(): List<ProductTopologyEntity.Device> = TopologyStore.cachedDevices
    /**
     * Mirror of getOfflineDevices with netState "1", using the same blacklist exclusion.
     */
    fun getOnlineDevices(filterdBlackList: Boolean = true): MutableList<ProductTopologyEntity.Device> {
        val offlineList = mutableListOf<ProductTopologyEntity.Device>()
        TopologyStore.cachedDevices.forEach {
            if (filterdBlackList) {
                if (it.netState == "1" && it.accessEnable != "0" && it.accessEnable != "2") {
                    offlineList.add(it)
                }
            } else {
                if (it.netState == "1") {
                    offlineList.add(it)
                }
            }
        }
        return offlineList
    }

    /**
     * Collects devices whose accessEnable is "0" or "2", whatever their netState.
     */
    fun getBlacklistDevices(): MutableList<ProductTopologyEntity.Device> {
        val blacklist = mutableListOf<ProductTopologyEntity.Device>()
        TopologyStore.cachedDevices.forEach {
            if (it.accessEnable == "0" || it.accessEnable == "2") {
                blacklist.add(it)
            }
        }
        return blacklist
    }

    /**
     * Keeps online devices whose parentFormatMac matches productMac through macAddressEquals, so
     * the two MAC strings are not compared directly.
     */
    fun getOnlineDevicesOfCurrentProduct(productMac: String, filterdBlackList: Boolean = true): MutableList<ProductTopologyEntity.Device> {
        val onlineClients = getOnlineDevices(filterdBlackList)
        val devices = mutableListOf<ProductTopologyEntity.Device>()
        onlineClients.forEach {
            if (MacAddressUtils.macAddressEquals(it.parentFormatMac, productMac)) {
                devices.add(it)
            }
        }
        return devices
    }

    /**
     * When deviceEntity is null, the online, offline, blacklist and speed-limit checks all return
     * false.
     */
    fun isDeviceOnline() = deviceEntity?.netState == "1"
    fun isDeviceOffline() = deviceEntity?.netState == "0"
    fun isDeviceBlackList() = deviceEntity?.accessEnable == "0" || deviceEntity?.accessEnable == "2"
    fun isDeviceSpeedLimit() = deviceEntity?.speedLimit == "1"
    fun setBlacklist(c: CompositeDisposable, add: Boolean) {
        val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))
        // access type "3" uses "3"/"2" instead of "1"/"0"
        var accessEnable = "3"
        // When adding on access type "3", the default "3" stays in place.
        if (deviceEntity?.accessType == "3") {
            if (!add) accessEnable = "2"
        } else {
            accessEnable = if (add) "1" else "0"
        }
        // Sends only the copy. The current deviceEntity and the copy are passed to the success
        // handler.
        val dev = getDeviceCopy()!!
        dev.accessEnable = accessEnable
        val service = ProductServiceCache.getCurrentService()
        val d = service.setDeviceInfo(dev, NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AbsProductFunctionDeviceViewModelDefaultImpls4(loadingDialog, dev), AbsProductFunctionDeviceViewModelDefaultImpls5(loadingDialog))
        c.add(d)
    }

    fun setSpeedLimit(c: CompositeDisposable, block: (Any?) -> Unit) {
        // Toggles the limit: if the device is limited now, this turns it off with "0", otherwise
        // it turns it on with "1".
        val speedLimit = if (deviceEntity?.isSpeedLimit() == true) "0" else "1"
        val upLimit = deviceEntity?.upLimit ?: "0"
        val downLimit = deviceEntity?.downLimit ?: "0"
        val dev = getDeviceCopy()!!
        if (speedLimit == "1") {
            // When turning the limit on with both limits empty or "0", a nonzero download limit is
            // written. 1280 is 128 × 10, the value setSpeedLimitAction writes for the 10Mbps
            // option.
            if ((TextUtils.isEmpty(upLimit) || upLimit == "0") && (TextUtils.isEmpty(downLimit) || downLimit == "0")) {
                dev.downLimit = "1280"
            }
        }
        dev.speedLimit = speedLimit
        val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))
        val service = ProductServiceCache.getCurrentService()

        val d = service.setDeviceInfo(dev, NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        AbsProductFunctionDeviceViewModelDefaultImpls6(loadingDialog, dev, block),
                        AbsProductFunctionDeviceViewModelDefaultImpls7(loadingDialog, block, speedLimit != "1")
                )
        c.add(d)
    }

    /**
     * Same toggle as setSpeedLimit, but on the 1024 scale.
     */
    fun setSpeedLimitV3(c: CompositeDisposable, block: (Any?) -> Unit) {
        val speedLimit = if (deviceEntity?.isSpeedLimit() == true) "0" else "1"
        val upLimit = deviceEntity?.upLimit ?: "0"
        val downLimit = deviceEntity?.downLimit ?: "0"
        val dev = getDeviceCopy()!!
        if (speedLimit == "1") {
            if ((TextUtils.isEmpty(upLimit) || upLimit == "0") && (TextUtils.isEmpty(downLimit) || downLimit == "0")) {
                // 10240 is 1024 × 10, the value setSpeedLimitV3Action writes for the 10Mbps
                // option.
                dev.downLimit = "10240"
            }
        }
        dev.speedLimit = speedLimit
        val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))
        val service = ProductServiceCache.getCurrentService()

        val d = service.setDeviceInfo(dev, NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        AbsProductFunctionDeviceViewModel_DefaultImpls_16(loadingDialog, dev, block),
                        AbsProductFunctionDeviceViewModel_DefaultImpls_17(loadingDialog, block, speedLimit != "1")
                )
        c.add(d)
    }

    /**
     * Shows a menu for one direction, upload or download, with the current value converted back to
     * option units for the custom entry.
     */
    fun setSpeedLimit(c: CompositeDisposable, uploadSpeed: Boolean, maxSpeed: Int = 3000, result: (Boolean, Int) -> Unit) {
        val limit = if (uploadSpeed) {
            deviceEntity?.upLimit
        } else {
            deviceEntity?.downLimit
        }
        // Null and empty limits both become "0". A value that does not parse as an integer becomes
        // 0 through the catch.
        val limitStr = if (TextUtils.isEmpty(limit)) "0" else limit ?: "0"
        var limitValue = try {
            (limitStr).toInt()
        } catch (e: Exception) {
            0
        }
        // Integer division on the 128 scale: "1280" gives 10, and "200" gives 1 because the
        // remainder is dropped.
        limitValue = limitValue / 128
        val bottomDialog = MFCommonBottomDialog()
        // The custom entry gets the direction, the current value as a string, maxSpeed (3000
        // unless the caller passes another), this view model, c and result.
        bottomDialog.items.add(BottomActionItem(com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_user_define), actionStyle = MFCommonBottomActionStyle.Square, onClick = AbsProductFunctionDeviceViewModelDefaultImpls8(uploadSpeed, limitValue.toString(), maxSpeed, this, c, result)))
        bottomDialog.items.add(BottomActionItem("1Mbps", actionStyle = MFCommonBottomActionStyle.Square) { setSpeedLimitAction(this, uploadSpeed, c, result, 1) })
        bottomDialog.items.add(BottomActionItem("10Mbps", actionStyle = MFCommonBottomActionStyle.Square) { setSpeedLimitAction(this, uploadSpeed, c, result, 10) })
        bottomDialog.items.add(BottomActionItem("100Mbps", actionStyle = MFCommonBottomActionStyle.Square) { setSpeedLimitAction(this, uploadSpeed, c, result, 100) })
        bottomDialog.items.add(BottomActionItem("1000Mbps", actionStyle = MFCommonBottomActionStyle.Square) { setSpeedLimitAction(this, uploadSpeed, c, result, 1000) })
        // The option labelled as no limit passes 0, which writes a limit of "0" while still
        // setting speedLimit to "1".
        bottomDialog.items.add(BottomActionItem(com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_net_speed_not_limit), actionStyle = MFCommonBottomActionStyle.Square) { setSpeedLimitAction(this, uploadSpeed, c, result, 0) })
        bottomDialog.items.add(BottomActionItem(com.bumptech.glide.CommonUtils.getString(R.string.product_router_dlg_cancel), actionStyle = MFCommonBottomActionStyle.Cancel))
        bottomDialog.showDialog()
    }

    /**
     * Same menu as setSpeedLimit, with options handled by setSpeedLimitV3Action.
     */
    fun setSpeedLimitV3(c: CompositeDisposable, uploadSpeed: Boolean, maxSpeed: Int = 3000, result: (Boolean, Int) -> Unit) {
        val limit = if (uploadSpeed) {
            deviceEntity?.upLimit
        } else {
            deviceEntity?.downLimit
        }
        val limitStr = if (TextUtils.isEmpty(limit)) "0" else limit ?: "0"
        var limitValue = try {
            (limitStr).toInt()
        } catch (e: Exception) {
            0
        }
        // 1024 scale: "10240" gives 10, and anything below 1024 gives 0.
        limitValue = limitValue / 1024
        val bottomDialog = MFCommonBottomDialog()
        bottomDialog.items.add(BottomActionItem(com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_user_define), actionStyle = MFCommonBottomActionStyle.Square, onClick = AbsProductFunctionDeviceViewModel_DefaultImpls_18(uploadSpeed, limitValue.toString(), maxSpeed, this, c, result)))
        bottomDialog.items.add(BottomActionItem("1Mbps", actionStyle = MFCommonBottomActionStyle.Square) { setSpeedLimitV3Action(this, uploadSpeed, c, result, 1) })
        bottomDialog.items.add(BottomActionItem("10Mbps", actionStyle = MFCommonBottomActionStyle.Square) { setSpeedLimitV3Action(this, uploadSpeed, c, result, 10) })
        bottomDialog.items.add(BottomActionItem("100Mbps", actionStyle = MFCommonBottomActionStyle.Square) { setSpeedLimitV3Action(this, uploadSpeed, c, result, 100) })
        bottomDialog.items.add(BottomActionItem("1000Mbps", actionStyle = MFCommonBottomActionStyle.Square) { setSpeedLimitV3Action(this, uploadSpeed, c, result, 1000) })
        // As in setSpeedLimit, this option passes 0 to the action.
        bottomDialog.items.add(BottomActionItem(com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_net_speed_not_limit), actionStyle = MFCommonBottomActionStyle.Square) { setSpeedLimitV3Action(this, uploadSpeed, c, result, 0) })
        bottomDialog.items.add(BottomActionItem(com.bumptech.glide.CommonUtils.getString(R.string.product_router_dlg_cancel), actionStyle = MFCommonBottomActionStyle.Cancel))
        bottomDialog.showDialog()
    }

    /**
     * Writes useWanType as given, with no check, on a copy of the device and sends it.
     */
    fun setUseWhichWan(c: CompositeDisposable, useWanType: String) {
        val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))
        val dev = getDeviceCopy()!!
        dev.useWhichWan = useWanType
        val service = ProductServiceCache.getCurrentService()

        val d = service.setDeviceInfo(dev, NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AbsProductFunctionDeviceViewModelDefaultImpls26(loadingDialog, dev), AbsProductFunctionDeviceViewModelDefaultImpls27(loadingDialog))
        c.add(d)
    }


    /**
     * True when the main router reports any offlineDevSwitch value. False when there is no main
     * router or the field is null.
     */
    fun isHasOfflineDevSwitch(): Boolean {
        if (TopologyStore.mainRouter?.offlineDevSwitch != null) {
            return true
        }
        return false
    }

    /**
     * Defaults to true when there is no main router or no switch value. Otherwise the switch is on
     * only for "1".
     */
    fun getOfflineDevSwitch(): Boolean {
        var switch = true
        TopologyStore.mainRouter?.offlineDevSwitch?.also {
            switch = it == "1"
        }
        return switch
    }

    /**
     * 是否本地存储离线终端数据
     */
    fun isLocalHandleOfflineStations(): Boolean {
        return RxUtils.isLocalOfflineHandled(getProductType().deviceModelName, getProductArea())
    }

    /**
     * Checks the stored Wi-Fi module MAC first and asks AppSupportUtils for the MAC only when that
     * check fails.
     */
    fun isPhoneItself(mac: String?): Boolean {
        var phoneMac: String? = PhoneFormatMacStore.phoneWifiModuleMac
        var same = MacAddressUtils.macAddressEquals(phoneMac, mac)
        if (!same) {
            phoneMac = AppSupportUtils.getMacAddress()
            same = MacAddressUtils.macAddressEquals(phoneMac, mac)
        }
        return same
    }

    /**
     * mac是否是手机本身
     */
    fun isPhoneItself(): Boolean {
        // Same two-step check as isPhoneItself(mac), using the current device's MAC.
        val mac = deviceEntity?.mac
        var phoneMac: String? = PhoneFormatMacStore.phoneWifiModuleMac
        var same = MacAddressUtils.macAddressEquals(phoneMac, mac)
        if (!same) {
            phoneMac = AppSupportUtils.getMacAddress()
            same = MacAddressUtils.macAddressEquals(phoneMac, mac)
        }
        return same
    }

}

/**
 * Always sets speedLimit "1", then writes only the chosen direction as 128 × option. The other
 * direction keeps its copied value. Examples: 1000 gives "128000" and 0 gives "0".
 */
internal fun setSpeedLimitAction(
    viewModel: AbsProductFunctionDeviceViewModel,
    uploadSpeed: Boolean,
    c: CompositeDisposable,
    result: (Boolean, Int) -> Unit,
    speedLimit: Int
) {
            val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))
            val dev = viewModel.getDeviceCopy()!!
            dev.speedLimit = "1"
            if (uploadSpeed) dev.upLimit = (128 * speedLimit).toString()
            else dev.downLimit = (128 * speedLimit).toString()
            val service = ProductServiceCache.getCurrentService()
            val d = service.setDeviceInfo(dev, NetConfig(46, false, false, true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            AbsProductFunctionDeviceViewModelDefaultImpls24(loadingDialog, result, speedLimit, dev),
                            AbsProductFunctionDeviceViewModelDefaultImpls25(result, speedLimit, loadingDialog)
                    )
            c.add(d)
        }

/**
 * Same as setSpeedLimitAction on the 1024 scale. For example, 100 gives "102400".
 */
internal fun setSpeedLimitV3Action(
    viewModel: AbsProductFunctionDeviceViewModel,
    uploadSpeed: Boolean,
    c: CompositeDisposable,
    result: (Boolean, Int) -> Unit,
    speedLimit: Int
) {
            val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))
            val dev = viewModel.getDeviceCopy()!!
            dev.speedLimit = "1"
            // Upload writes upLimit, and download writes downLimit.
            if (uploadSpeed) dev.upLimit = (1024 * speedLimit).toString()
            else dev.downLimit = (1024 * speedLimit).toString()
            val service = ProductServiceCache.getCurrentService()
            val d = service.setDeviceInfo(dev, NetConfig(46, false, false, true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            AbsProductFunctionDeviceViewModel_DefaultImpls_14(loadingDialog, result, speedLimit, dev),
                            AbsProductFunctionDeviceViewModel_DefaultImpls_15(result, speedLimit, loadingDialog)
                    )
            c.add(d)
        }
