/*
 * Reacts to DetailSubGpon events by kind. Kind 0 takes a name and puts it in both the screen title
 * and the device-name view. Any other kind ignores its input and shows the reboot dialog, whose
 * callback invokes ParentalRuleViewAction with gpon and 7.
 */
package app.router.detail

import app.parentalcontrol.ParentalRuleViewAction
import com.welmerex.terminal.product.overseas.view.detail.DetailSubGpon
import io.reactivex.rxjava3.functions.Consumer

class SubGponActionConsumer(private val gpon: DetailSubGpon, private val kind: Int) : Consumer<Any> {
    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                val name = o as String
                gpon.updateTitle(name)
                gpon.deviceNameView.setDescText(name)
            }

            else -> {
                gpon.mViewModel.showRebootProductDialog(
                    { ParentalRuleViewAction(gpon, 7)() }
                )
            }
        }
    }
}
