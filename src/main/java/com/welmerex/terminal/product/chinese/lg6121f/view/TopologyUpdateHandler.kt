/*
 * Applies a fetched topology entity to the internet access type screen. Once the screen is ready,
 * it clears all checks and shows the cellular share and the wired remainder. It then picks the
 * option matching the entity's network connect type: it sets accessMode, checks that item and, for
 * some options, sets its label.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.lg6121f.model.InternetAccessMode
import com.welmerex.terminal.product.chinese.lg6121f.model.toDescription
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import app.common.util.AppUtils

/**
 * Implements Function1, so an instance can be passed wherever a (ProductTopologyEntity) -> Unit
 * callback is expected.
 */
class TopologyUpdateHandler(private val activity: InternetAccessType2Activity) :
    Function1<ProductTopologyEntity, Unit> {

    override fun invoke(entity: ProductTopologyEntity) {
        val main = entity.main
        // Until the screen reports ready, updates are dropped rather than queued.
        if (!activity.ready) {
            return
        }
        // Clearing first means only the option chosen below ends up checked. A type matching no
        // branch leaves nothing checked.
        activity.resetCheckedItems()

        // 1. 显示蜂窝占比，缺省为 "1"
        val percent = main.percent?.takeIf { it.toIntOrNull() != null } ?: "1"
        // A null, empty or non-numeric percent becomes "1", so toInt below always parses.
        activity.selectedType = percent
        // The wired text below is maxInputLength minus this value. With maxInputLength 10 and
        // percent "3", wired shows "7". A percent of "x" falls back to "1", so wired shows "9".
        activity.doubleWanCellularTextView.text = percent

        // 2.计算有线备份剩余
        activity.mDoubleWanWriedEditTextView.text =
            (activity.maxInputLength - activity.selectedType.toInt()).toString()

        // 3. 处理网络模式
        val networkType = AppUtils.parseNetworkType(main.networkConnectType)
        // A type outside the five listed leaves accessMode as it was.
        when (networkType) {
            // 有线
            ProductNetworkType.Wired -> {
                val networkWorkMode = AppUtils.parseNetworkWorkMode(main.wanLinkMode)
                when (networkWorkMode) {
                    // Wired is checked only in router work mode with a non-bridged IP connection
                    // type. Any other work mode leaves it unchecked.
                    ProductNetworkWorkMode.ROUTER-> {
                        // 非桥接模式时才勾选有线
                        if (!AppUtils.isBridgedWanMode(main.ipConnectionType)) {
                            val addressType = AppUtils.parseAddressType(main.addressType)
                            when (addressType) {
                                ProductAddressType.PPPOE -> {
                                    activity.accessMode =
                                        InternetAccessMode.PPPOE.mode
                                    activity.setWriedChecked(true)
                                    activity.mWriedTextView.text =
                                        InternetAccessMode.PPPOE.toDescription(activity)
                                }
                                ProductAddressType.DHCP -> {
                                    activity.accessMode =
                                        InternetAccessMode.DHCP.mode
                                    activity.setWriedChecked(true)
                                    activity.mWriedTextView.text =
                                        InternetAccessMode.DHCP.toDescription(activity)
                                }
                                ProductAddressType.STATIC -> {
                                    activity.accessMode =
                                        InternetAccessMode.STATIC.mode
                                    activity.setWriedChecked(true)
                                    activity.mWriedTextView.text =
                                        InternetAccessMode.STATIC.toDescription(activity)
                                }
                                else -> {
                                }
                            }
                            // Runs for every non-bridged router case. When the address type is
                            // none of the three, dhcpMode copies whatever accessMode held before
                            // this update.
                            activity.dhcpMode = activity.accessMode
                        }

                    }
                    else -> {

                    }
                }
            }
            // 蜂窝
            ProductNetworkType.Cellular -> {
                // 非桥接模式时才勾选蜂窝
                if (!AppUtils.isBridgedWanMode(main.ipConnectionType)) {
                    // Runs only outside bridged mode, and the cellular item gets no label text
                    // here.
                    activity.accessMode = InternetAccessMode.Cellular.mode
                    activity.itemCellularView.setChecked(true)
                }
            }
            // 自动切换蜂窝
            ProductNetworkType.AutoCellular -> {
                activity.accessMode = InternetAccessMode.AutoCellular.mode
                // Both auto-switch types also store the mode in autoCellularMode and share one
                // item, told apart only by its label.
                activity.autoCellularMode = activity.accessMode
                activity.setAutoSwitchChecked(true)
                activity.autoSwitchTextView.text =
                    InternetAccessMode.AutoCellular.toDescription(activity)
            }
            // 自动切换有线
            ProductNetworkType.AutoDhcp -> {
                activity.accessMode = InternetAccessMode.AutoDhcp.mode
                activity.autoCellularMode = activity.accessMode
                activity.setAutoSwitchChecked(true)
                activity.autoSwitchTextView.text = InternetAccessMode.AutoDhcp.toDescription(activity)
            }
            // 双WAN口备份
            ProductNetworkType.DoubleWan -> {
                // Double WAN is checked without a label change; its share texts were already set
                // above.
                activity.accessMode = InternetAccessMode.DoubleWan.mode
                activity.setDoubleWanChecked(true)
            }
            else -> {
            }
        }

    }

}
