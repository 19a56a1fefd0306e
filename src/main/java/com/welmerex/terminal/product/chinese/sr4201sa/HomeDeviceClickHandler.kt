/*
 * Opens the device detail screen when a topology device is clicked on the home fragment, and does
 * nothing while meshLocked is set.
 */
package com.welmerex.terminal.product.chinese.sr4201sa

import android.content.Intent
import com.welmerex.terminal.product.chinese.sr4201sa.view.DeviceDetailActivity
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import java.io.Serializable

class HomeDeviceClickHandler(
    val fragment: Sr4201saProductHomeFragment
) : (ProductTopologyEntity.Device?) -> Unit {

    override fun invoke(device: ProductTopologyEntity.Device?) {
        if (fragment.meshLocked) {
            return
        }
        val intent = Intent(fragment.context, DeviceDetailActivity::class.java)
        intent.putExtra(
            "DeviceFormatMac", (device?.mac
                ?: "") as Serializable
        )
        fragment.startActivity(intent)
    }
}
