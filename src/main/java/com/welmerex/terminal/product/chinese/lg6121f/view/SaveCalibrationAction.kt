/*
 * Publishes the calibration through the shared CellularTrafficViewModel.calibrationLiveData and
 * then finishes the activity. Because it sets value, this must run on the main thread, and active
 * observers are notified before finish is called.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficCalibration
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.CellularTrafficViewModel
import kotlin.jvm.internal.Lambda

class SaveCalibrationAction(
    @JvmField val calibration: CellularTrafficCalibration,
    @JvmField val activity: CellularTrafficCalibrationActivity,
) : Function0<Unit>, Lambda<Unit>(0) {

    override fun invoke() {
        CellularTrafficViewModel.calibrationLiveData.value = calibration
        activity.finish()
    }

}
