/*
 * Callback for the overseas home fragment whose behaviour is chosen by the action id given at
 * construction. Ids other than 0 ignore the argument and open the product devices list from the
 * fragment. Id 0 reads the argument as a nullable Boolean and checks the client connection state
 * in the fragment's view model.
 */
package com.welmerex.terminal.product.overseas

import android.content.Intent
import com.welmerex.terminal.product.cross.view.ProductDevicesActivity
import com.welmerex.terminal.product.lib.business.ClientConnectState
import kotlin.jvm.internal.Lambda

class HomeNavigationLambda(private val fragment: OverseasProductHomeFragment, private val actionId: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (this.actionId) {
            0 -> {
                val needDelay = argument as Boolean?
                if (fragment.viewModel.getClientConnectStateData().value == ClientConnectState.LOCAL) {
                    needDelay!!
                }
            }
            1 -> {
                fragment.startActivity(Intent(fragment.context, ProductDevicesActivity::class.java))
            }
            else -> {
                fragment.startActivity(Intent(fragment.context, ProductDevicesActivity::class.java))
            }
        }
    }
}
