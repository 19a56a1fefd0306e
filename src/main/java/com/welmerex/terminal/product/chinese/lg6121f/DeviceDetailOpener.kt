package com.welmerex.terminal.product.chinese.lg6121f

import android.content.Intent
import com.welmerex.terminal.product.chinese.lg6121f.view.DeviceDetailActivity
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import java.io.Serializable

/**
 * Opens the detail page of a tapped station device; a null mac is sent as an empty string.
 */
class DeviceDetailOpener(
    val fragment: Lg6121fProductHomeFragment
) : (ProductTopologyEntity.Device?) -> Unit {

    override fun invoke(device: ProductTopologyEntity.Device?) {
        val intent = Intent(fragment.context, DeviceDetailActivity::class.java)
        intent.putExtra("DeviceFormatMac", (device?.mac ?: "") as Serializable)
        fragment.startActivity(intent)
    }
}
