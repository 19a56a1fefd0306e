/*
 * Reacts to view-model updates for the traffic manager screen, and actionType decides what the
 * value means. Type 0 takes a calibration result and, when it succeeded, rewrites the second list
 * row if that row shows monthly usage. Any other type stores the value as the activity's date
 * string.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import androidx.lifecycle.Observer
import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficCalibration
import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficConsumeType
import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficViewBean

class CellularTrafficObserver(
    private val activity: CellularTrafficManagerActivity,
    private val actionType: Int
) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        when (actionType) {
            0 -> {
                val trafficCalibration: CellularTrafficCalibration? =
                    obj as CellularTrafficCalibration?
                if (trafficCalibration?.resultOk == true) {
                    // Guards index 1, the only row this observer edits; with a shorter list the
                    // calibration is dropped.
                    if (activity.adapter.data.size >= 2) {
                        (activity.adapter.data[1] as CellularTrafficViewBean).apply {
                            if (consumeType == CellularTrafficConsumeType.MONTH) {
                                // Upload is zeroed, so the calibrated month total is carried by
                                // downloadValue alone.
                                uploadValue = "0.0"
                                downloadValue = trafficCalibration.getValueForMonthView().toString()
                                activity.adapter.notifyItemChanged(1)
                            }
                        }
                    }
                }
            }
            else -> {
                val date: String = obj as String
                activity.mDate = date
            }
        }
    }
}
