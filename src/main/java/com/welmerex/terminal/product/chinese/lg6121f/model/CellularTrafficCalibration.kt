/*
 * Holds a traffic amount with its unit and converts it to the KB figure for the service and to the
 * MB figure for the month view.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model

data class CellularTrafficCalibration(
    val unit: CellularTrafficUnit,
    val value: Double,
    val resultOk:Boolean = false
){

    /**
     * Multiplies by 1024 for each step above KB and truncates to a whole number, e.g. 1.5 MB gives
     * "1536" and 2 GB gives "2097152".
     */
    fun getValueForService():String {
        return when(unit) {
            CellularTrafficUnit.KB -> value.toLong().toString()
            CellularTrafficUnit.MB -> (value * 1024L).toLong().toString()
            CellularTrafficUnit.GB -> (value * 1024L * 1024L).toLong().toString()
            CellularTrafficUnit.TB -> (value * 1024L * 1024L * 1024L).toLong().toString()
        }
    }

    /**
     * The when subject is KB, so the result is the service value divided by 1024, e.g. 1 GB gives
     * 1048576 / 1024 = 1024.0.
     */
    fun getValueForMonthView():Double {
       // The service value is always expressed in KB
       return when(CellularTrafficUnit.KB) {
            CellularTrafficUnit.KB -> getValueForService().toLong().times(1.0)/1024
            CellularTrafficUnit.MB -> getValueForService().toLong().times(1.0)
            CellularTrafficUnit.GB -> getValueForService().toLong().times(1.0)*1024.0
            CellularTrafficUnit.TB -> getValueForService().toLong().times(1.0)*1024.0*1024.0
        }
    }

}
