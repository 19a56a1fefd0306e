/*
 * Handles the outcome of a mobile network switch change for one of four switches on
 * MobileNetWorkSettingsActivity, chosen by type: 0 flight mode, 1 data roaming, 2 data network,
 * any other value carrier aggregation.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

// Handles the result of a switch change; [type] selects which switch.
class MobileNetSwitchCallback(
    val activity: MobileNetWorkSettingsActivity,
    val enable: Boolean,
    val type: Int
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (type == 0) {
            if (result.isSuccess) {
                // On success the switch is set to the opposite of enable, so enable true gives
                // unchecked. On failure, enable is passed to the matching mobileNetwork2 setter
                // instead.
                activity.mFlightModeView.setChecked(!enable)
                // Only flight mode also refreshes view visibility, reading the switch's checked
                // state after it has been set.
                activity.updateViewVisibility(activity.mFlightModeView.switchView.isChecked())
            } else {
                activity.mobileNetwork2.setFlightMode(enable)
            }
        } else if (type == 1) {
            if (result.isSuccess) {
                activity.mDataRoamingView.setChecked(!enable)
            } else {
                activity.mobileNetwork2.setDataRoaming(enable)
            }
        } else if (type == 2) {
            if (result.isSuccess) {
                activity.mDataNetworkEnable.setChecked(!enable)
            } else {
                activity.mobileNetwork2.setDataNetEnable(enable)
            }
        } else {
            if (result.isSuccess) {
                activity.mCarrierAggregationView.setChecked(!enable)
            } else {
                activity.mobileNetwork2.setCarrierAggregation(enable)
            }
        }
    }
}
