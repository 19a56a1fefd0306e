/*
 * Supplies default methods that turn raw network-rate strings into value and unit pairs, and turn
 * a topology device's speed limits into display text. Rate formatting is passed to
 * NetworkRateFormatter. The overload that takes a bean first maps its online flag to a NetState
 * value. The limit methods read upLimit or downLimit and show the not-limited string resource for
 * an empty or "0" value. Otherwise they integer-divide the value by 128 for V1/V2 devices or by
 * 1024 for V3 and append " Mbps". No state is held, so calls can come in any order.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import android.text.TextUtils
import app.firmware.NetworkRateFormatter
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.model.NetState
import com.welmerex.terminal.product.lib.art.model.ProductHomeViewBean
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

interface AbsProductFunctionNetworkRateViewModel : AbsProductAbsViewModel {

    /**
     * 设备网速默认值
     *
     * return String 网速数值
     * return String 网速单位
     */
    fun getDeviceDefaultSpeed(): Pair<String, String> {
        return Pair("0", "Kbps")
    }

    /**
     * 产品网速默认值
     *
     * return String 网速数值
     * return String 网速单位
     */
    fun getProductSpeedDefault(): Pair<String, String> {
        return Pair("0", "Kbps")
    }



    /**
     * 产品获取设备网速
     *
     * @param speed 网速
     * @param netState 设备网络状态
     * @param category 产品种类
     */
    fun getProductSpeed(
        speed: String?,
        netState: String?,
        category: ProductCategory
    ): Pair<String, String> {
        // The pair comes entirely from NetworkRateFormatter.formatDeviceRate, and this overload
        // adds nothing to the arguments.
        return NetworkRateFormatter.formatDeviceRate(speed, netState, category)
    }

    /**
     * 设备网速
     *
     * @param category 产品种类
     */
    fun getDeviceSpeed(
        upSpeed: String?,
        downSpeed: String?,
        netState: String?,
        category: ProductCategory,
        mayBlank: Boolean,
        valueWhenBlank: String?
    ): Pair<String, String> {
        // Both directions are formatted together, and mayBlank and valueWhenBlank are passed
        // through unchanged so the formatter decides what a blank rate shows.
        return NetworkRateFormatter.formatRate(upSpeed, downSpeed, netState, category, mayBlank, valueWhenBlank)
    }

    /**
     * 产品获取设备网速
     *
     * @param speed 网速
     * @param bean 产品信息，用于取得网络状态和产品种类
     */
    fun getProductSpeed(
        speed: String?,
        bean: ProductHomeViewBean,
    ): Pair<String, String> {
        // A bean with isOnline true becomes NetState.ONLINE.value, otherwise
        // NetState.OFFLINE.value, so callers holding a bean need no net-state string of their own.
        return NetworkRateFormatter.formatDeviceRate(
            speed,
            if (bean.isOnline) { NetState.ONLINE.value } else { NetState.OFFLINE.value },
            bean.category
        )
    }

    /**
     * V1V2版本设备的限制上传网速在显示时要除128，
     * V3方法在显示时除1024
     * @param deviceBean
     * @return 限速字符串显示
     */
    fun getSpeedLimitUploadValue(deviceBean: ProductTopologyEntity.Device?): String {
        var up = "0"
        // A null device, a null upLimit and an empty upLimit all leave up as "0" and so show as
        // not limited.
        if (!TextUtils.isEmpty(deviceBean?.upLimit)) {
            up = deviceBean?.upLimit ?: "0"
        }
        // Only the exact string "0" counts as unlimited; "00" reaches the numeric branch and shows
        // "0 Mbps".
        return if (up == "0") {
            CommonUtils.getString(R.string.product_router_devices_net_speed_not_limit)
        } else {
            var upKb = 0
            try {
                // Integer division truncates, so "12800" gives 100 but "100" gives 0. A
                // non-integer value throws, is caught and leaves 0, so either case shows "0 Mbps".
                upKb = up.toInt() / 128
            } catch (e: Exception) {
            }
            return "${upKb} Mbps"
        }
    }

    /**
     * Same rules as the V1/V2 upload method, with a divisor of 1024: "10240" gives "10 Mbps".
     */
    fun getSpeedLimitUploadValueV3(deviceBean: ProductTopologyEntity.Device?): String {
        var up = "0"
        if (!TextUtils.isEmpty(deviceBean?.upLimit)) {
            up = deviceBean?.upLimit ?: "0"
        }
        return if (up == "0") {
            CommonUtils.getString(R.string.product_router_devices_net_speed_not_limit)
        } else {
            var upKb = 0
            try {
                // Truncating here too, so "1500" gives 1 and anything below 1024 gives 0.
                upKb = up.toInt() / 1024
            } catch (e: Exception) {
            }
            return "${upKb} Mbps"
        }
    }

    /**
     * 同上
     *
     * @param deviceBean
     * @return 限速字符串显示
     */
    fun getSpeedLimitDownloadValue(deviceBean: ProductTopologyEntity.Device?): String {
        var down = "0"
        // Null device, null or empty downLimit fall back to "0", the same way as the upload case.
        if (!TextUtils.isEmpty(deviceBean?.downLimit)) {
            down = deviceBean?.downLimit ?: "0"
        }
        return if (down == "0") {
            CommonUtils.getString(R.string.product_router_devices_net_speed_not_limit)
        } else {
            var downMb = 0
            try {
                // "25600" gives 200 Mbps, and an unparsable value is caught and shows "0 Mbps".
                downMb = down.toInt() / 128
            } catch (e: Exception) {
            }
            return "${downMb} Mbps"
        }
    }

    /**
     * Download counterpart of the V3 upload method: "2048" gives "2 Mbps".
     */
    fun getSpeedLimitDownloadValueV3(deviceBean: ProductTopologyEntity.Device?): String {
        var down = "0"
        if (!TextUtils.isEmpty(deviceBean?.downLimit)) {
            down = deviceBean?.downLimit ?: "0"
        }
        return if (down == "0") {
            CommonUtils.getString(R.string.product_router_devices_net_speed_not_limit)
        } else {
            var downKb = 0
            try {
                downKb = down.toInt() / 1024
            } catch (e: Exception) {
            }
            return "${downKb} Mbps"
        }
    }

}
