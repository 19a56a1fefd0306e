/*
 * Handles home fragment callbacks, choosing by the kind given at construction: kind 1 opens
 * product detail for the fragment's own product MAC, and kinds 2 and above open the product device
 * list.
 */
package com.welmerex.terminal.product.cross.xr2142t

import android.content.Intent
import android.view.View
import com.welmerex.terminal.product.cross.view.ProductDevicesActivity
import com.welmerex.terminal.product.cross.xr2142t.view.ProductDetailActivity
import com.welmerex.terminal.product.lib.business.ClientConnectState
import java.io.Serializable

internal class HomeClickHandler(
    private val homeFragment: Xr2142tProductHomeFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit {
        when (kind) {
            // Kind 0 casts the argument to Boolean? and opens no screen.
            0 -> {
                val isVisible = p1 as Boolean?
                if (homeFragment.productViewModel.getClientConnectStateData().value == ClientConnectState.LOCAL) {
                    isVisible!!
                }
                return
            }
            1 -> {
                val v = p1 as View
                // Unlike the topology lambdas, the MAC comes from the view model, and the cast to
                // Serializable? lets a null MAC through as a null extra.
                val pair = ("CurrentMac" to homeFragment.productViewModel.getProductMac())
                val intent = Intent(homeFragment.context, ProductDetailActivity::class.java)
                intent.putExtra(pair.first, pair.second as Serializable?)
                homeFragment.startActivity(intent)
                return
            }
            // Kind 2 and every higher kind open the same device list screen.
            2 -> {
                val v = p1 as View
                homeFragment.startActivity(Intent(homeFragment.context, ProductDevicesActivity::class.java))
                return
            }
            else -> {
                val v = p1 as View
                homeFragment.startActivity(Intent(homeFragment.context, ProductDevicesActivity::class.java))
                return
            }
        }
    }
}
