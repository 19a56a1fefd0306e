package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.CellularTrafficViewModel
import kotlin.jvm.internal.Lambda

class MonthStartDaySetter(
    arity: Int
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    // Parses the day as a number and publishes it in normalized form.
    override fun invoke(data: Any?): Any? {
        // Going through Int turns input such as "05" into "5"; text that is not a number throws
        // NumberFormatException.
        CellularTrafficViewModel.monthStartDayLiveData.value =
                ((data as String).toInt()).toString()
        return Unit
    }

    companion object {
        @JvmField
        val MONTH_START_DAY_SETTER = MonthStartDaySetter(
            1
        )
    }
}
