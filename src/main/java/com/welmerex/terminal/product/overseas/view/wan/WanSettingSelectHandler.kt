/*
 * Applies the entry picked at an index to a WanSettingInet screen. Kind 0 reads an IpVersion,
 * stores its value as the protocol and applies it. Any other kind reads a ProductAddressType,
 * stores its type, applies it, then updates the MTU range and VLAN visibility. Both paths finish
 * with refreshView.
 */
package com.welmerex.terminal.product.overseas.view.wan

import com.welmerex.terminal.product.lib.art.model.IpVersion
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import app.ui.callback2.ContentListValue

internal class WanSettingSelectHandler(
    private val items: ArrayList<out Any>,
    private val inet: WanSettingInet,
    private val kind: Int
) : (Int) -> Unit {
    override fun invoke(index: Int) = when (kind) {
        0 -> {
            val obj = (items[index] as ContentListValue).obj as IpVersion
            inet.wanResponse.protocol = obj.value
            inet.applyIpVersion(ipVersion = obj)
            inet.refreshView()
        }

        else -> {
            val obj = (items[index] as ContentListValue).obj as ProductAddressType
            inet.wanResponse.addressType = obj.type
            inet.applyAddressType(addressType = obj)
            WanSettingInet.updateMtuRange(inet, obj)
            WanSettingInet.updateVlanVisibility(inet)
            inet.refreshView()
        }
    }
}
