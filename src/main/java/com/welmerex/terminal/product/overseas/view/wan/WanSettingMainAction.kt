/*
 * Handles a click on the WAN settings main screen by opening a screen chosen by type: 0 opens
 * WanSettingInet, 1 opens WanSettingVlan with KEY_VLAN_TYPE set to the Iptv name, and any other
 * value opens it with the Vobb name.
 */
package com.welmerex.terminal.product.overseas.view.wan

import android.content.Intent
import com.welmerex.terminal.product.overseas.viewmodel.WanSettingViewModel
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

class WanSettingMainAction(val main: WanSettingMain, val type: Int) : Consumer<Unit> {

    override fun accept(t: Unit) {
        when (type) {
            0 -> {
                main.startActivity(Intent(main, WanSettingInet::class.java))
            }
            1 -> {
                main.startActivity(Intent(main, WanSettingVlan::class.java).apply {
                    putExtra("KEY_VLAN_TYPE", VlanType.Iptv.toString() as Serializable)
                })
                // Only a non-null iptvWan is posted to the shared live data, after the screen is
                // started; when it is null, setValue is skipped and the live data keeps its
                // previous value.
                if (main.iptvWan != null) {
                    WanSettingViewModel.wanBusinessLiveData.setValue(main.iptvWan!!)
                }
            }
            else -> {
                main.startActivity(Intent(main, WanSettingVlan::class.java).apply {
                    putExtra("KEY_VLAN_TYPE", VlanType.Vobb.toString() as Serializable)
                })
                if (main.vobbWan != null) {
                    WanSettingViewModel.wanBusinessLiveData.setValue(main.vobbWan!!)
                }
            }
        }
    }
}
