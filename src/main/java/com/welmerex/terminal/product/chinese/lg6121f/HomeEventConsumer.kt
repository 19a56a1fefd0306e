package com.welmerex.terminal.product.chinese.lg6121f

import android.content.Intent
import com.welmerex.terminal.product.chinese.lg6121f.view.DeviceDetailActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.ProductDetailActivity
import com.welmerex.terminal.product.lib.event.ProductDevicesClickEvent
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

/**
 * Bus events of the LG6121F home screen: kind 0 a router or device click (opens its detail page),
 * kind 1 the clear-data event (drops the unread SMS count). Skipped once the fragment is detached.
 */
class HomeEventConsumer(
    val fragment: Lg6121fProductHomeFragment,
    val hostFragment: Lg6121fProductHomeFragment,
    val kind: Int
) : Consumer<Any> {

    override fun accept(param: Any) {
        if (fragment.isDetached) {
            return
        }
        when (kind) {
            0 -> {
                val event = param as ProductDevicesClickEvent
                if (event.routerClick != null) {
                    val intent = Intent(hostFragment.context, ProductDetailActivity::class.java)
                    intent.putExtra("CurrentMac", (event.routerClick!!.mac ?: "") as Serializable)
                    hostFragment.startActivity(intent)
                }
                if (event.deviceClick != null) {
                    val intent = Intent(hostFragment.context, DeviceDetailActivity::class.java)
                    intent.putExtra("DeviceFormatMac", (event.deviceClick!!.mac ?: "") as Serializable)
                    hostFragment.startActivity(intent)
                }
            }

            else -> hostFragment.unreadSmsCount = 0
        }
    }
}
