/*
 * Applies a result to DeviceDetailActivityV4. Mode 0 treats the argument as a new name and sends
 * it to setDeviceName; any other mode casts it to Boolean and sets the speed-limit toggle. Both
 * paths return Unit.
 */
package app.router.detail

import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivityV4
import app.callbacks.DispatchLambda

class DeviceDetailSetter(
    private val activity: DeviceDetailActivityV4,
    private val mode: Int
) : Function1<Any?, Any> {

    override fun invoke(t: Any?): Any {
        return when (mode) {
            0 -> {
                val name = t as String
                activity.viewModel.setDeviceName(name, activity.disposables, { DispatchLambda(activity, name, 24)() })
                Unit
            }

            else -> {
                activity.speedLimitView.isChecked = t as Boolean
                Unit
            }
        }
    }
}
