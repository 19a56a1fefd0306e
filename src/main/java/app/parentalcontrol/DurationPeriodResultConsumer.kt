package app.parentalcontrol

import android.content.Intent
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationEffectiveDayActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationPeriodActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Action handler for ParentalControlsRuleDurationPeriodActivity: every action resets
 * the pickers; any action other than 0 then opens the effective-day activity.
 */
class DurationPeriodResultConsumer(
    val activity: ParentalControlsRuleDurationPeriodActivity,
    val action: Int,
) : Consumer<Any> {
    override fun accept(t: Any) {
        // Pickers reset on every action, including 0. Only a non-zero action opens the
        // effective-day screen.
        activity.resetPickers()
        if (action != 0) {
            activity.startActivity(Intent(activity, ParentalControlsRuleDurationEffectiveDayActivity::class.java))
        }
    }
}
