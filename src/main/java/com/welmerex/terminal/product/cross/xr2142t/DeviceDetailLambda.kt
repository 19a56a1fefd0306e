/*
 * Opens the device detail screen for a client device tapped on the home fragment, passing its MAC
 * under the DeviceFormatMac key.
 */
package com.welmerex.terminal.product.cross.xr2142t

import android.content.Intent
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import java.io.Serializable

internal class DeviceDetailLambda(
    private val homeFragment: Xr2142tProductHomeFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit {
        // The argument must be a topology device; anything else throws ClassCastException.
        val deviceModel = p1 as ProductTopologyEntity.Device
        val pair = ("DeviceFormatMac" to (deviceModel.mac ?: ""))
        val intent = Intent(homeFragment.context, com.welmerex.terminal.product.cross.xr2142t.view.DeviceDetailActivity::class.java)
        intent.putExtra(pair.first, pair.second as Serializable)
        homeFragment.startActivity(intent)
        return Unit
    }
}
