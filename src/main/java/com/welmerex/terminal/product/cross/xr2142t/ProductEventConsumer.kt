/*
 * Reacts to click events on the Xr2142t home fragment by starting the matching screen: device-list
 * clicks open router or device detail, upgrade clicks open firmware upgrade, and Wi-Fi setting
 * clicks open Wi-Fi settings. The kind fixed at construction selects which event type the consumer
 * expects, so each instance must receive only that event's type or the cast throws
 * ClassCastException. Every branch first returns when the fragment is detached, then casts and
 * navigates.
 */
package com.welmerex.terminal.product.cross.xr2142t

import android.content.Intent
import com.welmerex.terminal.product.cross.xr2142t.view.FirmwareUpgradeActivity
import com.welmerex.terminal.product.cross.xr2142t.view.ProductDetailActivity
import com.welmerex.terminal.product.cross.xr2142t.view.WifiSettingsActivity
import com.welmerex.terminal.product.lib.event.ProductDevicesClickEvent
import com.welmerex.terminal.product.lib.event.ProductExaminationClickUpgradeEvent
import com.welmerex.terminal.product.lib.event.ProductExaminationClickWifiSettingEvent
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

/**
 * Consumer for click events in Xr2142tProductHomeFragment.
 */
internal class ProductEventConsumer(
    private val homeFragment: Xr2142tProductHomeFragment,
    private val fragment: Xr2142tProductHomeFragment,
    private val kind: Int
) : Consumer<Any> {

    override fun accept(t: Any) {
        when (kind) {
            0 -> { // ProductDevicesClickEvent
                // The detached check reads homeFragment, while the intents are built and started
                // from fragment.
                if (homeFragment.isDetached) return
                // After this cast t is smart-cast to ProductDevicesClickEvent, so the following
                // lines read its fields directly.
                val productDevicesClickEvent = t as ProductDevicesClickEvent
                if (productDevicesClickEvent.routerClick != null) {
                    // A null router MAC is sent as an empty string.
                    val currentMac = t.routerClick!!.mac ?: ""
                    val pair = ("CurrentMac" to currentMac)
                    val intent = Intent(fragment.context, ProductDetailActivity::class.java)
                    intent.putExtra(pair.first, pair.second as Serializable)
                    fragment.startActivity(intent)
                }
                // The two checks are independent: an event carrying both a router and a device
                // click starts both activities, router detail first.
                if (t.deviceClick != null) {
                    val pair = "DeviceFormatMac" to (t.deviceClick!!.mac ?: "")
                    val intent = Intent(fragment.context, com.welmerex.terminal.product.cross.xr2142t.view.DeviceDetailActivity::class.java)
                    intent.putExtra(pair.first, pair.second as Serializable)
                    fragment.startActivity(intent)
                }
                return
            }
            1 -> { // ProductExaminationClickUpgradeEvent
                if (homeFragment.isDetached) return
                val productExaminationClickUpgradeEvent = t as ProductExaminationClickUpgradeEvent
                val intent = Intent(fragment.context, FirmwareUpgradeActivity::class.java)
                fragment.startActivity(intent)
                return
            }
            else -> { // ProductExaminationClickWifiSettingEvent
                if (homeFragment.isDetached) return
                val productExaminationClickWifiSettingEvent = t as ProductExaminationClickWifiSettingEvent
                val intent = Intent(fragment.context, WifiSettingsActivity::class.java)
                fragment.startActivity(intent)
                return
            }
        }
    }
}
