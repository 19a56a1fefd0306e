/*
 * Reacts to home-screen events by kind: 0 handles device-list clicks, 1 handles upgrade clicks,
 * and any other kind handles Wi-Fi setting clicks, each opening the matching activity. Every
 * branch first checks that fragment is not detached, then starts the activity from hostFragment's
 * context.
 */
package com.welmerex.terminal.product.chinese.sr4201sa

import android.content.Intent
import com.welmerex.terminal.product.chinese.sr4201sa.view.DeviceDetailActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.FirmwareUpgradeActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.ProductDetailActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.WifiSettingsActivity
import com.welmerex.terminal.product.lib.event.ProductDevicesClickEvent
import com.welmerex.terminal.product.lib.event.ProductExaminationClickUpgradeEvent
import com.welmerex.terminal.product.lib.event.ProductExaminationClickWifiSettingEvent
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

class HomeEventConsumer(
    val fragment: Sr4201saProductHomeFragment,
    val hostFragment: Sr4201saProductHomeFragment,
    val kind: Int
) : Consumer<Any> {

    override fun accept(param: Any) {
        when (kind) {
            0 -> {
                // A detached fragment drops the event, so no activity is launched after the
                // fragment leaves its host.
                if (!fragment.isDetached) {
                    val event = param as ProductDevicesClickEvent
                    // The router and device checks run independently: an event carrying both
                    // clicks opens product detail first, then device detail, with an empty string
                    // sent for a null MAC.
                    if (event.routerClick != null) {
                        val mac = event.routerClick!!.mac
                        val intent = Intent(hostFragment.context, ProductDetailActivity::class.java)
                        intent.putExtra("CurrentMac", (mac ?: "") as Serializable)
                        hostFragment.startActivity(intent)
                    }
                    if (event.deviceClick != null) {
                        val mac = event.deviceClick!!.mac
                        val intent = Intent(hostFragment.context, DeviceDetailActivity::class.java)
                        intent.putExtra("DeviceFormatMac", (mac ?: "") as Serializable)
                        hostFragment.startActivity(intent)
                    }
                }
            }

            1 -> {
                if (!fragment.isDetached) {
                    // The cast runs before navigation, so a payload of another type throws and no
                    // upgrade screen opens.
                    val event = param as ProductExaminationClickUpgradeEvent
                    hostFragment.startActivity(Intent(hostFragment.context, FirmwareUpgradeActivity::class.java))
                }
            }

            else -> {
                if (!fragment.isDetached) {
                    // Kind 2 and any unknown kind land here and expect a Wi-Fi setting event.
                    val event = param as ProductExaminationClickWifiSettingEvent
                    hostFragment.startActivity(Intent(hostFragment.context, WifiSettingsActivity::class.java))
                }
            }
        }
    }
}
