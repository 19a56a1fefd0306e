/*
 * Formats router upload and download speeds for display. Raw strings are scaled by a
 * model-dependent factor, and values and units are derived separately using the same thresholds.
 * showSpeedTexts writes label, value and unit into two TextViews, and the download side shows the
 * larger of the main speed and the summed device speeds.
 */
package app.firmware

import android.widget.TextView
import app.dialog.RxUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import java.math.BigDecimal

internal object SpeedTextFormatter {
    /**
     * Null or empty input counts as "0", and a non-numeric string throws NumberFormatException.
     * The listed models scale by 8 and all others by 1000.
     */
    fun convertSpeed(modelName: String?, speedValue: String?): Double {
        val safeSpeed = speedValue ?: "0"
        val template = if (safeSpeed.isEmpty()) "0" else safeSpeed
        val factor = if (RxUtils.isModelIn(
                modelName,
                ProductType.ROUTER_SR1021D,
                ProductType.ROUTER_SR120C,
                ProductType.ROUTER_SR120CC,
                ProductType.ROUTER_SR1041Y
            )
        ) 8.0 else 1000.0
        return template.toDouble() * factor
    }

    /**
     * A value over 1000 after dividing by 1000 means Mbps, which matches the second division in
     * formatSpeedValue.
     */
    fun getSpeedUnit(modelName: String?, speedValue: String?): String {
        val converted = convertSpeed(modelName, speedValue) / 1000.0
        return if (converted > 1000.0) "Mbps" else "Kbps"
    }

    /**
     * For an unlisted model, raw "100" gives 800000 while devices summing to 500 give 500000, so
     * the text comes from 800000 and reads "800.0".
     */
    fun getMaxDownloadText(
        modelName: String?,
        rawValue: String?,
        devices: List<ProductTopologyEntity.Device>?
    ): String {
        val centralSpeed = getRawDownloadSpeed(modelName, rawValue)
        var deviceTotal = 0.0
        devices?.forEach { device ->
            val downSpeed = device.downSpeed
            deviceTotal += if (downSpeed != null) downSpeed.toDouble() else 0.0
        }
        val converted = convertSpeed(modelName, "" + deviceTotal)
        return formatSpeedValue(if (converted > centralSpeed) converted else centralSpeed)
    }

    /**
     * The unit follows whichever side wins, and on a tie the device side supplies it.
     */
    fun getMaxDownloadUnit(
        modelName: String?,
        rawValue: String?,
        devices: List<ProductTopologyEntity.Device>?
    ): String {
        val centralSpeed = getRawDownloadSpeed(modelName, rawValue)
        var deviceTotal = 0.0
        devices?.forEach { device ->
            val downSpeed = device.downSpeed
            deviceTotal += if (downSpeed != null) downSpeed.toDouble() else 0.0
        }
        val convertedDevice = convertSpeed(modelName, "" + deviceTotal)
        return if (centralSpeed > convertedDevice) {
            getRawDownloadUnit(modelName, rawValue)
        } else {
            getSpeedUnit(modelName, "" + deviceTotal)
        }
    }

    fun getRawDownloadSpeed(modelName: String?, rawValue: String?): Double {
        val safeValue = rawValue ?: "0"
        val template = if (safeValue.isEmpty()) "0" else safeValue
        // This model list lacks ROUTER_SR1041Y, which convertSpeed scales by 8; here unlisted
        // models scale by 8000.
        val factor = if (RxUtils.isModelIn(
                modelName,
                ProductType.ROUTER_SR1021D,
                ProductType.ROUTER_SR120C,
                ProductType.ROUTER_SR120CC
            )
        ) 8.0 else 8000.0
        return template.toDouble() * factor
    }

    fun getRawDownloadUnit(modelName: String?, rawValue: String?): String {
        val converted = getRawDownloadSpeed(modelName, rawValue) / 1000.0
        return if (converted > 1000.0) "Mbps" else "Kbps"
    }

    /**
     * Divides by 1000, and again if the result exceeds 1000, so 2,500,000 gives 2500 and then 2.5,
     * rounded half up to one decimal.
     */
    fun formatSpeedValue(value: Double): String {
        val converted = value / 1000.0
        return if (converted > 1000.0) {
            val scaled = BigDecimal(converted / 1000).setScale(1, 4).toDouble()
            // values beyond the displayable range are shown as 0
            "${if (scaled > 1000.0) 0 else scaled}"
        } else {
            "" + BigDecimal(converted).setScale(1, 4).toDouble()
        }
    }

    fun getSpeedUnitOf(speedValue: String?): String {
        if (speedValue == null) {
            return "Kbps"
        }
        // Uses >= 1000 after × 8 / 1000, whereas the other unit methods use a strict > on their
        // own factors.
        return if (speedValue.toDouble() * 8 / 1000 >= 1000.0) "Mbps" else "Kbps"
    }

    fun showSpeedTexts(
        uploadView: TextView,
        downloadView: TextView,
        overseasTopology: ProductTopologyEntity
    ) {
        val centralCategory = overseasTopology.main.deviceType
        val downSpeedText = overseasTopology.main.downSpeed
        val devices = overseasTopology.devices
        val downloadText = String.format("%s%s",
            getMaxDownloadText(centralCategory, downSpeedText, devices),
            getMaxDownloadUnit(centralCategory, downSpeedText, devices)
        )
        // Upload uses only the main device's upSpeed, with no comparison against attached devices.
        val uploadText = String.format("%s%s",
            formatSpeedValue(getRawDownloadSpeed(centralCategory, overseasTopology.main.upSpeed)),
            getRawDownloadUnit(centralCategory, overseasTopology.main.upSpeed)
        )
        uploadView.text = com.bumptech.glide.CommonUtils.getString(R.string.product_router_fi_link_upload) + "\n" + uploadText
        downloadView.text = com.bumptech.glide.CommonUtils.getString(R.string.product_router_fi_link_download) + "\n" + downloadText
    }
}
