/*
 * Dispatches home-screen callbacks for a Sr4201saProductHomeFragment by kind: kind 0 only checks
 * an optional Boolean, kind 1 opens the product detail screen for the view model's MAC, and every
 * other kind opens the product device list.
 */
package com.welmerex.terminal.product.chinese.sr4201sa

import android.content.Intent
import com.welmerex.terminal.product.chinese.sr4201sa.view.ProductDetailActivity
import com.welmerex.terminal.product.cross.view.ProductDevicesActivity
import com.welmerex.terminal.product.lib.business.ClientConnectState
import java.io.Serializable

class HomeClickHandler(
    val fragment: Sr4201saProductHomeFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val param1 = param as Boolean?
                // The flag must be present while connected locally
                if (fragment.viewModel.clientConnectState == ClientConnectState.LOCAL) {
                    // When the state is LOCAL a null flag throws NullPointerException here; in any
                    // other state a null passes silently.
                    param1!!
                }
            }

            1 -> {
                val intent = Intent(fragment.context, ProductDetailActivity::class.java)
                // The MAC goes under the key CurrentMac, the same key the router-click handlers
                // use for ProductDetailActivity.
                intent.putExtra("CurrentMac", fragment.viewModel.getProductMac() as Serializable?)
                fragment.startActivity(intent)
            }

            2 -> {
                fragment.startActivity(Intent(fragment.context, ProductDevicesActivity::class.java))
            }

            else -> {
                fragment.startActivity(Intent(fragment.context, ProductDevicesActivity::class.java))
            }
        }
    }
}
