/*
 * Clears cellular traffic figures by index. Any non-zero index asks the view model to clear
 * traffic and passes an index-0 instance as the callback. Index 0 zeroes every row that is shown.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficViewBean

class CellularTrafficClearAction(private val activity: CellularTrafficManagerActivity, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                val data = activity.adapter.data
                // Every item is cast, so the adapter must hold only CellularTrafficViewBean rows.
                // Both values are set as the string "0", not as a number.
                data.forEach {
                    (it as CellularTrafficViewBean).uploadValue = "0"
                    it.downloadValue = "0"
                }
                activity.adapter.setList(data)
            }

            else -> {
                activity.viewModel.cleanCellularTraffic(
                    activity.disposables,
                    CellularTrafficClearAction(activity,0)
                )
            }
        }

    }

}
