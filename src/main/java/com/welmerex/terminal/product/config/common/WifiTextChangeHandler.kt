/*
 * Reacts to text changes in the Wi-Fi settings fields through the companion helpers of
 * ConfigWifiSettingsActivity. Case 0 (SSID) and case 1 (password) behave the same way. While the
 * screen is loading they only refresh the next-step state; otherwise they first refresh the SSID
 * labels and saved passwords. Any other case, used for the administrator password, only refreshes
 * the next-step state.
 */
package com.welmerex.terminal.product.config.common

import com.welmerex.terminal.product.config.common.ConfigWifiSettingsActivity.Companion.savePasswords
import com.welmerex.terminal.product.config.common.ConfigWifiSettingsActivity.Companion.updateNextStepState
import com.welmerex.terminal.product.config.common.ConfigWifiSettingsActivity.Companion.updateSsidLabels

class WifiTextChangeHandler(private val activity: ConfigWifiSettingsActivity, private val case: Int) :
    (CharSequence) -> Unit {
    override fun invoke(it: CharSequence) {
        when (case) {
            0 -> {
                if (!activity.isLoading) {
                    activity.updateSsidLabels()
                    // updateNextStepState runs last, so it sees the labels and passwords saved
                    // just before it.
                    activity.savePasswords()
                    activity.updateNextStepState()
                } else {
                    activity.updateNextStepState()
                }
            }

            1 -> {
                if (!activity.isLoading) {
                    activity.updateSsidLabels()
                    activity.savePasswords()
                    activity.updateNextStepState()
                } else {
                    activity.updateNextStepState()
                }
            }

            else -> {
                activity.updateNextStepState()
            }
        }
    }
}
