/*
 * Turns traffic amounts given in MB into a display value and unit, and formats numbers with at
 * most two decimals. The day and month helpers compare against, and divide by, the unit sizes from
 * convertInto.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.pow

/**
 * GB is 1024 MB and TB is 1048576 MB; MB maps to 1, so dividing by it keeps the value.
 */
fun CellularTrafficUnit.convertInto(): Int = when (this) {
    CellularTrafficUnit.KB -> 0
    CellularTrafficUnit.MB -> 1
    CellularTrafficUnit.GB -> 2.0.pow(10).toInt()
    CellularTrafficUnit.TB -> 2.0.pow(20).toInt()
}

/**
 * Picks the largest of MB, GB or TB that the value reaches, e.g. 2048.0 gives (2.0, GB) and 500.0
 * gives (500.0, MB).
 */
internal fun Double.toCellularDayTrafficValueAndUnit(): Pair<Double, CellularTrafficUnit> {
    val trafficValueInMb = this
    return when {
        trafficValueInMb >= CellularTrafficUnit.TB.convertInto() -> {
            val value = trafficValueInMb / CellularTrafficUnit.TB.convertInto()
            Pair(value, CellularTrafficUnit.TB)
        }
        trafficValueInMb >= CellularTrafficUnit.GB.convertInto() -> {
            val value = trafficValueInMb / CellularTrafficUnit.GB.convertInto()
            Pair(value, CellularTrafficUnit.GB)
        }
        else -> {
            val value = trafficValueInMb / CellularTrafficUnit.MB.convertInto()
            Pair(value, CellularTrafficUnit.MB)
        }
    }
}

/**
 * Never returns MB: below 1048576 the value is shown in GB, e.g. 512.0 gives (0.5, GB).
 */
internal fun Double.toCellularMonthTrafficValueAndUnit(): Pair<Double, CellularTrafficUnit> {
    val trafficValueInMb = this
    return if (trafficValueInMb >= CellularTrafficUnit.TB.convertInto()) {
        val value = trafficValueInMb / CellularTrafficUnit.TB.convertInto()
        Pair(value, CellularTrafficUnit.TB)
    } else {
        val value = trafficValueInMb / CellularTrafficUnit.GB.convertInto()
        Pair(value, CellularTrafficUnit.GB)
    }
}

/**
 * English symbols keep the decimal point a dot in every locale; 3.14159 gives "3.14" and 2.0 gives
 * "2".
 */
fun Double.twoDecimal(): String = DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
    .format(this)
