/*
 * Handles the result of one of the two requests started together by the optimize-all click: kind 0
 * handles the Wi-Fi power step and any other kind handles the firewall step. The pair of callbacks
 * shares two Ref.BooleanRef flags, and each callback gets its own flag as stepDone and its
 * partner's flag as otherStepDone. Both flags start as true, and only a step that is actually
 * started clears its flag. The callback that finishes second sees both flags set and calls
 * updateExaminationResult. If only one step ran, its callback refreshes the result as soon as it
 * finishes.
 */
package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.lib.art.model.WifiPowerLevel
import kotlin.jvm.internal.Ref

/**
 * Result of one step of "optimize all": sets [stepDone], then refreshes once [otherStepDone] is set too.
 */
class ExaminationOptimizeCallback(
    private val fragment: ExaminationResultFragment,
    private val stepDone: Ref.BooleanRef,
    private val otherStepDone: Ref.BooleanRef,
    private val kind: Int
) : (Boolean) -> Unit {
    /**
     * The view and view-model updates run first, and then the completion flags decide whether the
     * page is refreshed.
     */
    override fun invoke(success: Boolean) {
        val fragment = this.fragment
        when (this.kind) {
            0 -> {
                val wifiSignalStrengthView = fragment.mWifiSignalStrengthView
                if (success) {
                    // The Wi-Fi view changes only while it still reports an error state: it goes
                    // to state 1 on success and to state 4 on failure.
                    if (wifiSignalStrengthView.isErrorState) {
                        fragment.mWifiSignalStrengthView.updateState(1)
                    }
                    // On success the view model records congestion "0" and the THROUGH_WALL power
                    // level, both as strings.
                    val value = WifiPowerLevel.THROUGH_WALL.getValue()
                    fragment.viewModel.setWifiCongestion("0")
                    fragment.viewModel.setPowerLevel(value.toString())
                } else if (wifiSignalStrengthView.isErrorState) {
                    fragment.mWifiSignalStrengthView.updateState(4)
                }
                // The callback sets its own flag before it reads the partner's flag, so whichever
                // callback finishes last sees both flags true.
                this.stepDone.element = true
                if (this.otherStepDone.element) {
                    fragment.updateExaminationResult()
                }
            }
            else -> {
                // Unlike the Wi-Fi branch, the firewall view is updated without checking its error
                // state.
                if (success) {
                    fragment.mFirewallView.updateState(1)
                    fragment.viewModel.setFirewallEnable("1")
                } else {
                    fragment.mFirewallView.updateState(4)
                }
                this.stepDone.element = true
                if (this.otherStepDone.element) {
                    fragment.updateExaminationResult()
                }
            }
        }
    }
}
