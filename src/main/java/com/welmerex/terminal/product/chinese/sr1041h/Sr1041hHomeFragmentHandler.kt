/*
 * Runs one of three fragment callbacks, selected by a fixed case index. Case 0 checks a connection
 * flag, case 1 opens the product detail screen, and any other index opens the product devices
 * list.
 */
package com.welmerex.terminal.product.chinese.sr1041h

import android.content.Intent
import com.welmerex.terminal.product.chinese.sr1041h.view.ProductDetailActivity
import com.welmerex.terminal.product.cross.view.ProductDevicesActivity
import com.welmerex.terminal.product.lib.business.ClientConnectState
import java.io.Serializable

class Sr1041hHomeFragmentHandler(val homeFragment: Sr1041hProductHomeFragment, caseIndex: Int) : (Any?) -> Unit {
    val caseIndex: Int = caseIndex

    override fun invoke(param: Any?) {
		when (this.caseIndex) {
			0 -> {
				// The parameter may be null. A null value only throws under a LOCAL client
				// connection state.
				val connected = param as Boolean?
                if (this.homeFragment.repositoryViewModel.clientConnectState == ClientConnectState.LOCAL) {
                    // A local connection requires the value to be present.
                    connected!!
                }
			}
			1 -> {
				// The MAC is read when the callback runs, not when the handler is built.
				val productMac = homeFragment.repositoryViewModel.getProductMac()
				homeFragment.startActivity(Intent(homeFragment.context, ProductDetailActivity::class.java) .apply {
					putExtra("CurrentMac", productMac as Serializable?)
				})
			}
			else -> {
				val intent = Intent(homeFragment.context, ProductDevicesActivity::class.java)
				homeFragment.startActivity(intent)
			}
		}
    }
}
