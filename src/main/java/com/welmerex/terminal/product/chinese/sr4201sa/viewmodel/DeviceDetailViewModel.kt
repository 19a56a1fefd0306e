/*
 * Gives display values for one device, identified by a MAC passed at construction; findDevice runs
 * for that MAC in init. Each getter reads deviceEntity at call time and falls back to an empty
 * string or false when it is null. The title gets a prefix when isPhoneItself accepts the device's
 * MAC.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import app.about.Helpers
import app.dialog.TerminalUtils
import app.device.TopologyStore
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel

class DeviceDetailViewModel(private var deviceFormatMac: String) : BaseProductViewModel() {
    init {
        findDevice(deviceFormatMac)
    }


    fun getTitle(): String {
        if (isPhoneSelf()) {
            return "${com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_yourself)}${deviceName}"
        }
        return deviceName
    }

    fun getMac(): String {
        return deviceEntity?.mac?.let {
            if (it.contains(":")) {
                it
            } else {
                // Insert a colon between every two hex digits
                val sb = StringBuilder(it)
                // Inserting from the end keeps the earlier indices valid: "AABBCCDDEEFF" gets
                // colons at 10, 8, 6, 4 and 2, giving "AA:BB:CC:DD:EE:FF".
                var index = it.length - 2
                while (index > 0) {
                    sb.insert(index, ":")
                    index -= 2
                }
                sb.toString()
            }
        } ?: ""
    }

    fun isPhoneSelf() = isPhoneItself(deviceEntity?.mac)

    fun isOnline(): Boolean {
        val deviceEntity = this.deviceEntity
        return isOnline(deviceEntity?.netState)
    }

    fun isOffline(): Boolean {
        val deviceEntity = this.deviceEntity
        return isOffline(deviceEntity?.netState)
    }

    fun accessTimeWithUnit(): String {
        val deviceEntity = this.deviceEntity
        val accessPair =
            TerminalUtils.formatUptimeWithCategory(deviceEntity?.accessTime, getProductCategory())
        return Helpers.concat2(accessPair.first, accessPair.second)
    }

    fun getIp(): String {
        return deviceEntity?.ip ?: ""
    }

    fun getTopologyObservable(): BehaviorSubject<ProductTopologyEntity> {
        // This returns the shared TopologyStore subject itself rather than a per-device stream, so
        // as a BehaviorSubject it first gives new subscribers its latest entity.
        return TopologyStore.syncLock
    }

    fun isBlackList(): Boolean {
        val dev = deviceEntity ?: return false
        // An accessEnable of "0" or "2" counts as blocked; any other value, null included, does
        // not.
        return "0".equals(dev.accessEnable) || "2".equals(dev.accessEnable)
    }

}
