/*
 * Decides whether to apply a requested switch state, based on the outcome passed to invoke.
 * caseIndex picks both the type that owner is cast to and the type of p1: cases 0 and else expect
 * a Result, while cases 1 and 2 expect a Boolean. If the outcome indicates success, the enabled
 * value is written to a switch or a view-model data object; otherwise nothing changes.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.cross.xr2142t.view.GameAcceleratorActivity

// Applies the requested switch state once the matching setting request has completed.
class ToggleSettingCallback(private val caseIndex: Int, private val owner: Any, private val enabled: Boolean) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                if ((p1 as Result<*>).isSuccess) {
                    (owner as FirmwareUpgradeNotificationActivity).notificationSwitch.isChecked = enabled
                }
            }
            1 -> {
                if (p1 as Boolean) {
                    val frag = (owner as LockFrequencyBandFragment).viewModel
                    // A missing value or a failed Result yields null, so nothing is written.
                    val d = frag.lockFrequencyBandData.value?.getOrNull()
                    if (d != null) {
                        d.setLockFrequencyBand(enabled)
                        // The same object, now updated, is assigned back wrapped in
                        // Result.success.
                        frag.lockFrequencyBandData.value = Result.success(d)
                    }
                }
            }
            2 -> {
                if (p1 as Boolean) {
                    val frag = (owner as LockFrequencyCommunityFragment).viewModel
                    val d = frag.lockFrequencyCommunitiesData.value?.getOrNull()
                    if (d != null) {
                        d.setLockCommunity(enabled)
                        frag.lockFrequencyCommunitiesData.value = Result.success(d)
                    }
                }
            }
            else -> {
                // Covers every caseIndex other than 0, 1 and 2. !isFailure is equivalent to
                // isSuccess for a Result.
                if (!(p1 as Result<*>).isFailure) {
                    (owner as GameAcceleratorActivity).qosItemView.isChecked = enabled
                }
            }
        }
    }
}
