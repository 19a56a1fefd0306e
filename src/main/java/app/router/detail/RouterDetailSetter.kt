/*
 * Acts as a one-argument callback whose action is picked by mode. Mode 0 takes a String and asks
 * the view model to rename the product, passing the result to DispatchLambda with code 5. Any
 * other mode takes a Boolean and syncs the speed-limit switch, the WAN limit object when present,
 * and the limit views' visibility.
 */
package app.router.detail

import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV3
import com.welmerex.terminal.user.view.DispatchLambda

class RouterDetailSetter(
    private val activity: RouterDetailActivityV3,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val name = p1 as String
                val host = activity
                host.viewModel.setProductName(host.disposables, name) { DispatchLambda(host, name, 5)(it) }
            }
            else -> {
                val on = p1 as Boolean
                val host = activity
                host.speedLimitItemView.setChecked(on)
                host.wanPortSpeedLimit?.let { it.setSpeedLimit(on) }
                RouterDetailActivityV3.setSpeedLimitViewsVisible(activity, on)
            }
        }
    }
}
