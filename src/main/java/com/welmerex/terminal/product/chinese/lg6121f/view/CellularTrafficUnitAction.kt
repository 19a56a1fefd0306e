/*
 * Sets the calibration activity's unit label and its unit together from a fixed actionType. 0 is
 * KB, 1 is MB, 2 is GB, and any other value falls through to TB. Because each branch sets both,
 * the shown text and the stored unit match.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficUnit

internal class CellularTrafficUnitAction(
    private val activity: CellularTrafficCalibrationActivity,
    private val actionType: Int
) : Function0<Unit> {
    override operator fun invoke(){
        when (actionType) {
            0 -> {
                activity.unitView.text = "KB"
                activity.unit = CellularTrafficUnit.KB
            }
            1 -> {
                activity.unitView.text = "MB"
                activity.unit = CellularTrafficUnit.MB
            }
            2 -> {
                activity.unitView.text = "GB"
                activity.unit = CellularTrafficUnit.GB
            }
            else -> {
                activity.unitView.text = "TB"
                activity.unit = CellularTrafficUnit.TB
            }
        }
    }
}
