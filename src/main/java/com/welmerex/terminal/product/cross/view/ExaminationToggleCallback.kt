/*
 * Handles the result of a single-item optimization started by ExaminationResultConsumer type 1 or
 * 3. On success it moves the view to state 1 and records the new value in the view model. On
 * failure it moves the view to state 4. Either way it calls updateExaminationResult, because it
 * has no partner request to wait for.
 */
package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.lib.art.model.WifiPowerLevel

/**
 * Result of a single optimization (Wi-Fi signal for type 0, firewall otherwise); always refreshes the result.
 */
class ExaminationToggleCallback(
    private val fragment: ExaminationResultFragment,
    private val type: Int
) : (Boolean) -> kotlin.Unit {
    override fun invoke(success: Boolean) {
        val fragment = this.fragment
        when (type) {
            0 -> {
                if (success) {
                    fragment.mWifiSignalStrengthView.updateState(1)
                    // The Wi-Fi success path records only the power level, while the optimize-all
                    // path also sets congestion to "0".
                    val value = WifiPowerLevel.THROUGH_WALL.getValue()
                    fragment.viewModel.setPowerLevel(value.toString())
                    fragment.updateExaminationResult()
                } else {
                    fragment.mWifiSignalStrengthView.updateState(4)
                    fragment.updateExaminationResult()
                }
            }
            else -> {
                if (success) {
                    fragment.mFirewallView.updateState(1)
                    fragment.viewModel.setFirewallEnable("1")
                    fragment.updateExaminationResult()
                } else {
                    fragment.mFirewallView.updateState(4)
                    fragment.updateExaminationResult()
                }
            }
        }
    }
}
