/*
 * Turns raw rate strings into a pair of value and unit text. It first scales the number to Kbps
 * with a per-product-type factor, then picks Kbps, Mbps or Gbps by steps of a thousand. Products
 * without a rate unit are handed to SpeedTextFormatter in formatDeviceRate.
 */
package app.firmware

import app.callbacks.ProductSwitchMap
import app.dialog.RxUtils
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.business.ProductNetworkRateUnit
import java.math.BigDecimal

object NetworkRateFormatter {

    fun formatRate(
        rateValue: String?,
        mode: String?,
        reportMode: String?,
        category: ProductCategory,
        limit: Boolean,
        baseRate: String?
    ): Pair<String, String> {
        // A null rate, mode "0", or report mode "0" or "2" each return ("0", "Kbps"), with "0"
        // rather than "0.0".
        if (rateValue == null) {
            return Pair("0", "Kbps")
        }
        if ("0" == mode) {
            return Pair("0", "Kbps")
        }
        if ("0" == reportMode || "2" == reportMode) {
            return Pair("0", "Kbps")
        }
        // The switch map turns the product type's ordinal into a case number. Cases 1, 2, 16, 21
        // and 22 report in bytes per second, and all others already report in Kbps.
        val rateUnit = when (ProductSwitchMap.`$SwitchMap$com$welmerex$terminal$base$business$ProductType`[category.type.ordinal]) {
            1, 2, 16, 21, 22 -> ProductNetworkRateUnit.Bps
            else -> ProductNetworkRateUnit.Kbps
        }
        val factor = unitFactor(rateUnit)
        var rate = 0.0
        try {
            rate = rateValue.toDouble() * factor
        } catch (throwable: Throwable) {
            // an unparsable value counts as 0
        }
        // Rounding to whole Kbps comes before the cap and the thresholds. For example, "250000"
        // Bps × 0.008 = 2000, shown as 2.0 Mbps.
        val scaledRate: Long = Math.round(rate)
        // When limit is set and baseRate is positive, a higher rate is capped to it, so 5000
        // against "3000" becomes 3.0 Mbps.
        val normalized: Long = if (limit && baseRate != null && baseRate.isNotEmpty() && baseRate.toDouble() > 0.0 && scaledRate > baseRate.toDouble()) {
            Math.round(baseRate.toDouble())
        } else {
            scaledRate
        }
        return when {
            normalized >= 1000000L -> {
                // setScale(1, 4) rounds half up to one decimal, so 1,234,567 gives 1.2 Gbps.
                val value = BigDecimal(normalized / 1000000.0).setScale(1, 4).toFloat()
                Pair("" + value, "Gbps")
            }

            normalized >= 1000L -> {
                val value = BigDecimal(normalized / 1000.0).setScale(1, 4).toFloat()
                Pair("" + value, "Mbps")
            }

            else -> {
                val value = BigDecimal(normalized).setScale(1, 4).toFloat()
                Pair("" + value, "Kbps")
            }
        }
    }

    fun formatDeviceRate(
        rateValue: String?,
        connectionStatus: String?,
        category: ProductCategory
    ): Pair<String, String> {
        if (rateValue == null) {
            return Pair("0", "Kbps")
        }
        // Only connection status "1" shows a real rate; any other status, including null, gives
        // ("0", "Kbps").
        if ("1" != connectionStatus) {
            return Pair("0", "Kbps")
        }
        val hasProductRateUnit = RxUtils.hasProductRateUnit(category)
        val productType = category.type
        if (!hasProductRateUnit) {
            val value = SpeedTextFormatter.formatSpeedValue(
                SpeedTextFormatter.getRawDownloadSpeed(productType.deviceModelName, rateValue)
            )
            val unit = SpeedTextFormatter.getRawDownloadUnit(productType.deviceModelName, rateValue)
            return Pair(value, unit)
        }
        // This list omits case 22, and the remaining types count as KBps. For example, "200" × 8 =
        // 1600, shown as 1.6 Mbps.
        val rateUnit = when (ProductSwitchMap.`$SwitchMap$com$welmerex$terminal$base$business$ProductType`[productType.ordinal]) {
            1, 2, 16, 21 -> ProductNetworkRateUnit.Bps
            else -> ProductNetworkRateUnit.KBps
        }
        val factor = unitFactor(rateUnit)
        var rate = 0.0
        try {
            rate = rateValue.toDouble() * factor
        } catch (throwable: Throwable) {
            // an unparsable value counts as 0
        }
        val scaledRate: Long = Math.round(rate)
        return when {
            scaledRate >= 1000000L -> {
                val value = BigDecimal(scaledRate / 1000000.0).setScale(1, 4).toFloat()
                Pair("" + value, "Gbps")
            }

            scaledRate >= 1000L -> {
                val value = BigDecimal(scaledRate / 1000.0).setScale(1, 4).toFloat()
                Pair("" + value, "Mbps")
            }

            else -> {
                val value = BigDecimal(scaledRate).setScale(1, 4).toFloat()
                Pair("" + value, "Kbps")
            }
        }
    }

    /**
     * Returns the multiplier to Kbps: one byte per second is 0.008 Kbps, and one KBps is 8 Kbps.
     */
    fun unitFactor(unit: ProductNetworkRateUnit): Double {
        return when (unit) {
            ProductNetworkRateUnit.Bps -> 0.008
            ProductNetworkRateUnit.Kbps -> 1.0
            ProductNetworkRateUnit.KBps -> 8.0
        }
    }
}
