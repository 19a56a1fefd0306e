/*
 * Applies a limit picked in the traffic-limit dialog: the bean converts the picked text and unit,
 * and the result goes to the day or month maximum on the activity's view model. It is then copied
 * into the bean, and the matching list row is redrawn.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficConsumeType
import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficUnit
import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficViewBean

internal class CellularTrafficLimitAction(
    private val bean: CellularTrafficViewBean,
    private val activity: CellularTrafficManagerActivity,
    private val unit: CellularTrafficUnit,
    private val position: Int
) : Function1<String, Unit> {
    override fun invoke(t: String) {
        // Any consume type other than DAY writes to the month maximum instead.
        if (bean.consumeType == CellularTrafficConsumeType.DAY) {
            activity.viewModel.dayMaxTrafficLiveData.value =
                bean.getModifyTrafficLimitDialogSelectValue(t, unit)
        } else {
            activity.viewModel.monthMaxTrafficLiveData.value =
                bean.getModifyTrafficLimitDialogSelectValue(t, unit)
        }

        bean.maxValue = bean.getModifyTrafficLimitDialogSelectValue(t, unit)
        activity.adapter.notifyItemChanged(position)
    }
}
