/*
 * Turns bus events from the home fragment into screen launches. The fragment creates three
 * instances, one per event type, and kind picks the branch: 0 handles device-list clicks, 1
 * handles upgrade clicks, and any other value handles Wi-Fi setting clicks. No branch starts
 * anything while homeFragment is detached.
 */
package com.welmerex.terminal.product.chinese.sr120c

import android.content.Intent
import com.welmerex.terminal.product.chinese.sr120c.view.DeviceDetailActivity
import com.welmerex.terminal.product.chinese.sr120c.view.FirmwareUpgradeActivity
import com.welmerex.terminal.product.chinese.sr120c.view.ProductDetailActivity
import com.welmerex.terminal.product.chinese.sr120c.view.WifiSettingsActivity
import com.welmerex.terminal.product.lib.event.ProductDevicesClickEvent
import com.welmerex.terminal.product.lib.event.ProductExaminationClickUpgradeEvent
import com.welmerex.terminal.product.lib.event.ProductExaminationClickWifiSettingEvent
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

/**
 * homeFragment is checked for detachment, while fragment supplies the context and starts the
 * activities; the home fragment passes itself as both.
 */
class ProductEventHandler(private val homeFragment: Sr120cProductHomeFragment,private val fragment:Sr120cProductHomeFragment,private val kind:Int):Consumer<Any>{
    override fun accept(t: Any) {
        when(kind){
            0-> {
                if (!homeFragment.isDetached) {
                    // One event may carry both a router click and a device click; each one that is
                    // not null starts its own activity, and the router detail comes first.
                    t as ProductDevicesClickEvent
                    t.routerClick?.let {
                        var deviceMac = it.mac ?: ""
                        val intent = Intent(fragment.context, ProductDetailActivity::class.java)
                        intent.putExtra("CurrentMac", deviceMac as Serializable)
                        fragment.startActivity(intent)
                    }
                    t.deviceClick?.let {
                        var deviceMac = it!!.mac ?: ""
                        val intent = Intent(fragment.context, DeviceDetailActivity::class.java)
                        // Device detail reads the MAC under a different key from product detail; a
                        // null MAC is again sent as an empty string.
                        intent.putExtra("DeviceFormatMac", deviceMac as Serializable)
                        fragment.startActivity(intent)
                    }
                }
            }
            1->{
                if (!homeFragment.isDetached) {
                    t as ProductExaminationClickUpgradeEvent
                    //升级
                    fragment.startActivity(Intent(fragment.context,FirmwareUpgradeActivity::class.java))
                }
            }
            else->{
                if (!homeFragment.isDetached) {
                    t as ProductExaminationClickWifiSettingEvent
                    //wifi设置
                    fragment.startActivity(Intent(fragment.context,WifiSettingsActivity::class.java))

                }
            }
        }
    }
}
