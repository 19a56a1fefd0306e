/*
 * Opens one of the mobile network sub-screens whenever a click stream emits, choosing the target
 * activity by type.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.content.Intent
import io.reactivex.rxjava3.functions.Consumer

class MobileNetworkNavigator(
    val activity: MobileNetworkActivity,
    val type: Int,
) : Consumer<Unit> {

    /**
     * The emitted Unit carries no data, so type alone decides which activity starts.
     */
    override fun accept(t: Unit) {
        when (type) {
            CLICK_TO_SIM_CARD_INFO -> {
                activity.startActivity(Intent(activity, SimCardInfoActivity::class.java))
            }

            CLICK_TO_MOBILE_SETTINGS -> {
                activity.startActivity(Intent(activity, MobileNetWorkSettingsActivity::class.java))
            }

            CLICK_TO_CARRIER_AGGREGATION -> {
                activity.startActivity(Intent(activity, CarrierAggregationActivity::class.java))
            }

            else -> {
                // Any type other than 0, 1 or 2 opens RadioFrequencyActivity, and no constant
                // names that case.
                activity.startActivity(Intent(activity, RadioFrequencyActivity::class.java))
            }
        }
    }

    companion object {
        const val CLICK_TO_SIM_CARD_INFO = 0
        const val CLICK_TO_MOBILE_SETTINGS = 1
        const val CLICK_TO_CARRIER_AGGREGATION = 2
    }
}
