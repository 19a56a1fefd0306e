/*
 * Turns raw string fields of a device, mostly from ProductTopologyEntity, into display text, icons
 * and a page state for a product detail screen. Network-type, work-mode and address strings are
 * parsed by AppUtils into enums, and exhaustive when blocks map each enum to a string resource or
 * a ProductDetailPageViewState. Null text fields become empty strings, and unknown cellular codes
 * fall back to fixed text or a middle icon. startWork is the only method that touches shared
 * state: it gives WanInfoManager a fresh LiveData and starts loading WAN info under the caller's
 * disposables.
 */
package com.welmerex.terminal.product.chinese.lg6121f.viewmodel

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R.drawable
import com.welmerex.terminal.product.chinese.lg6121f.model.ProductDetailPageViewState
import com.welmerex.terminal.product.lib.R.string
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductAutoNetworkType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import app.dialog.TerminalUtils
import app.device.WanInfoManager
import app.common.util.AppUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Declares no fields, so every getter is a pure mapping of its arguments apart from the resource
 * lookup.
 */
class ProductDetailViewModel : BaseProductViewModel() {

    /**
     * 返回接入方式
     *
     * @param connectType       网络连接类型
     *
     * @param networkWorkMode   网络工作模式
     *
     * @param ipv4AddressType   地址类型
     *
     */
    fun getAccessType(
        connectType: String?,
        networkWorkMode: String?,
        ipv4AddressType: String?
    ): String {
        // The branches nest: the connect type comes first, then the work mode only for Wired, then
        // the address type only for ROUTER. For example, Wired with ROUTER and PPPOE gives the
        // PPPoE text, while Cellular ignores networkWorkMode and ipv4AddressType entirely.
        return when (AppUtils.parseNetworkType(connectType)) {
            ProductNetworkType.Wired -> {
                when (AppUtils.parseNetworkWorkMode(networkWorkMode)) {
                    ProductNetworkWorkMode.ROUTER -> {
                        when (AppUtils.parseAddressType(ipv4AddressType)) {
                            ProductAddressType.STATIC -> CommonUtils.getString(string.product_router_details_access_method_static_ip)
                            ProductAddressType.DHCP -> CommonUtils.getString(string.product_router_details_access_method_dhcp)
                            ProductAddressType.PPPOE -> CommonUtils.getString(string.product_router_details_access_method_pppoe)
                        }
                    }
                    ProductNetworkWorkMode.BRIDGE -> CommonUtils.getString(string.product_router_details_access_method_bridging)
                    ProductNetworkWorkMode.RELAY -> CommonUtils.getString(string.product_router_details_access_method_wifi_relay)
                }
            }
            ProductNetworkType.Cellular -> {
                CommonUtils.getString(string.product_router_config_router_method_cellular_network_button)
            }
            ProductNetworkType.AutoDhcp -> {
                CommonUtils.getString(string.product_router_networking_method_auto_dhcp_switch)
            }
            ProductNetworkType.AutoCellular -> {
                CommonUtils.getString(string.product_router_networking_method_auto_cellular_switch)
            }
            ProductNetworkType.DoubleWan -> {
                CommonUtils.getString(string.product_router_networking_method_double_wan_switch)
            }
        }
    }

    /**
     * 返回 lanIp
     *
     * @param lanIp
     */
    fun getLanIp(lanIp: String?): String {
        return lanIp ?: ""
    }

    /**
     * 返回 mac
     *
     * @param macAddr
     */
    fun getMac(macAddr: String?): String = if (null == macAddr) {
        ""
    } else {
        // A value that already has any colon is returned unchanged, with no check of its grouping.
        if (macAddr.contains(":")) {
            macAddr
        } else {
            val sb = StringBuilder(macAddr)
            // Colons are inserted from the end backwards so earlier insert positions are not
            // shifted. For "AABBCCDDEEFF" (length 12), i runs 10, 8, 6, 4, 2 and gives
            // "AA:BB:CC:DD:EE:FF". For odd length 11, i runs 9 down to 1, leaving a single leading
            // character. An empty or one-character string makes the range empty and is returned as
            // is.
            for (i in (macAddr.length - 2) downTo 1 step 2) {
                sb.insert(i, ":")
            }
            sb.toString()
        }
    }

    /**
     * 根据 网络接入模式 返回 产品详情页UI状态
     *
     * @param productTopologyEntity
     */
    fun getProductDetailPageViewState(productTopologyEntity: ProductTopologyEntity): ProductDetailPageViewState {
        // The online check comes first, so an offline device gets Offline whatever its network
        // fields say.
        if (!isOnline(productTopologyEntity.main.netState)) {
            return ProductDetailPageViewState.Offline
        }
        // The connect type comes from networkConnectType and the work mode from wanLinkMode,
        // unlike getAccessType, which takes them as arguments.
        return when (AppUtils.parseNetworkType(productTopologyEntity.main.networkConnectType)) {
            ProductNetworkType.Wired -> {
                when (AppUtils.parseNetworkWorkMode(productTopologyEntity.main.wanLinkMode)) {
                    ProductNetworkWorkMode.ROUTER -> ProductDetailPageViewState.Wired
                    ProductNetworkWorkMode.BRIDGE -> ProductDetailPageViewState.Bridge
                    ProductNetworkWorkMode.RELAY -> ProductDetailPageViewState.WifiRelay
                }
            }
            ProductNetworkType.Cellular -> {
                ProductDetailPageViewState.Cellular
            }
            ProductNetworkType.AutoDhcp, ProductNetworkType.AutoCellular -> {
                // For the two auto modes the state follows the WAN currently in use
                // (currentUseWan) rather than the configured type. A wired WAN still branches on
                // wanLinkMode.
                when (AppUtils.parseAutoNetworkType(productTopologyEntity.main.currentUseWan)) {
                    ProductAutoNetworkType.Wired -> {
                        when (AppUtils.parseNetworkWorkMode(productTopologyEntity.main.wanLinkMode)) {
                            ProductNetworkWorkMode.ROUTER -> ProductDetailPageViewState.Wired
                            ProductNetworkWorkMode.BRIDGE -> ProductDetailPageViewState.Bridge
                            ProductNetworkWorkMode.RELAY -> ProductDetailPageViewState.WifiRelay
                        }
                    }
                    ProductAutoNetworkType.Cellular -> {
                        ProductDetailPageViewState.Cellular
                    }
                    ProductAutoNetworkType.DoubleWan -> {
                        // When both WANs are in use under an auto mode, the page shows the Wired
                        // state.
                        ProductDetailPageViewState.Wired
                    }
                }
            }
            ProductNetworkType.DoubleWan -> {
                ProductDetailPageViewState.Cellular
            }
        }
    }

    /**
     * 返回 productType
     *
     * @param productType
     */
    fun getProductType(productType: String?): String = productType ?: ""

    /**
     * 返回运行时长
     *
     * @param runUpTime
     */
    fun getRunUpTime(runUpTime: String?): String =
        with(TerminalUtils) { runUpTime.formatDurationText() }

    /**
     * 返回 子网掩码
     *
     * @param subnetMask
     */
    fun getSubnetMask(subnetMask: String?): String = subnetMask ?: ""

    /**
     * 返回 网关
     *
     * @param defaultGateway
     */
    fun getDefaultGateway(defaultGateway: String?): String = defaultGateway ?: ""

    /**
     * 返回 WAN IP
     *
     * @param wanIp
     */
    fun getWanIp(wanIp: String?): String = wanIp ?: ""

    /**
     * 返回 WAN 侧 上线时长
     *
     * @param wantUpTime
     */
    fun getWanUpTime(wantUpTime: String?): String =
        with(TerminalUtils) { wantUpTime.formatDurationText() }

    /**
     * 返回 蜂窝type
     *
     * @param cellularType
     * 0 - 4G Only
     * 1 - 4G Pref
     * 2 - 5G Only
     * 3 - 5G Pref
     *
     */
    fun getCellularType(cellularType: String?): String = when (cellularType) {
        "0" -> "4G Only"
        "1" -> "4G Pref"
        "2" -> "5G Only"
        "3" -> "5G Pref"
        else -> "Unknown"
    }

    /**
     * 返回 蜂窝网络模式
     */
    fun getCellularNetworkMode(networkMode: String?): String = when (networkMode) {
        "1" -> "3G"
        "2" -> "4G"
        "3" -> "5G"
        "4" -> "4G+"
        "5" -> "5G+"
        "6" -> "5GA"
        else -> networkMode ?: ""
    }

    /**
     * 返回 蜂窝信号强度图标
     *
     * @param signalLevel
     *
     */
    @DrawableRes
    fun getCellularSignalLevel(networkMode: String?, signalLevel: String?): Int = when (signalLevel) {
        "0" -> {
            // Level "0" gives the level_0 icon whatever the network mode.
            drawable.lg6121f_product_detail_access_type_cellular_level_0
        }
        "1" -> {
            // For modes "3", "5" and "6" (5G, 5G+ and 5GA in getCellularNetworkMode), the icon is
            // one step above the reported level. For example, level "2" in mode "3" gives level_3,
            // while in mode "2" it gives level_2. This lets levels 0 to 4 fill icons up to
            // level_5.
            when (networkMode) {
                "3", "5", "6" -> {
                    drawable.lg6121f_product_detail_access_type_cellular_level_2
                }
                else -> {
                    drawable.lg6121f_product_detail_access_type_cellular_level_1
                }
            }
        }
        "2" -> {
            when (networkMode) {
                "3", "5", "6" -> {
                    drawable.lg6121f_product_detail_access_type_cellular_level_3
                }
                else -> {
                    drawable.lg6121f_product_detail_access_type_cellular_level_2
                }
            }
        }
        "3" -> {
            when (networkMode) {
                "3", "5", "6" -> {
                    drawable.lg6121f_product_detail_access_type_cellular_level_4
                }
                else -> {
                    drawable.lg6121f_product_detail_access_type_cellular_level_3
                }
            }
        }
        "4" -> {
            when (networkMode) {
                "3", "5", "6" -> {
                    drawable.lg6121f_product_detail_access_type_cellular_level_5
                }
                else -> {
                    drawable.lg6121f_product_detail_access_type_cellular_level_4
                }
            }
        }
        else -> {
            // A null or unrecognised level shows the level_3 icon in every mode.
            drawable.lg6121f_product_detail_access_type_cellular_level_3
        }
    }

    fun startWork(disposables: CompositeDisposable) {
        // A new MutableLiveData replaces the previous instance before loading. Observers must read
        // wanInfoLiveData after this call, because anything still holding the old instance will
        // not see the new values.
        WanInfoManager.wanInfoLiveData = MutableLiveData()
        // The load is tied to the caller's CompositeDisposable, so clearing it cancels the WAN
        // info request.
        WanInfoManager.loadWanInfo(disposables)
    }
}
