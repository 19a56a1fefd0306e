/*
 * Applies the fetched WAN list to WanSettingMain. On success it stores copies of the WANs serving
 * Iptv and Vobb, and enables each entry only if a copy exists. On failure it passes the screen to
 * BaseWelmeRexActivity.delayByDefault.
 */
package com.welmerex.terminal.product.overseas.view.wan

import com.welmerex.terminal.product.lib.business.WanBusinessDto
import com.welmerex.terminal.base.base.BaseWelmeRexActivity

class WanBusinessResultHandler(private val main: WanSettingMain) : (Result<WanBusinessDto>) -> Unit {
    override fun invoke(result: Result<WanBusinessDto>) {
        if (result.isSuccess) {
            // One WAN may fill both fields. If several WANs match, the last one wins, and a null
            // list keeps the earlier values.
            result.getOrNull()!!.wans?.forEach {
                if (it.containsServiceName(VlanType.Iptv.type))
                    main.iptvWan = WanBusinessDto.WanInfo.duplicate(it)

                if (it.containsServiceName(VlanType.Vobb.type))
                    main.vobbWan = WanBusinessDto.WanInfo.duplicate(it)
            }

            main.iptvView.setItemEnable(main.iptvWan != null)
            main.vobbView.setItemEnable(main.vobbWan != null)
        } else {
            BaseWelmeRexActivity.delayByDefault(main)
        }
    }
}
