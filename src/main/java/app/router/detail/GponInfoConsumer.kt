/*
 * Fills the two detail lists of a DetailGpon screen from an optical-info response. It casts the
 * payload to QuickInstallResponse and reads its data as OpticalInfoResponse, then takes IP, MAC
 * and join time from the screen's view model. It rebuilds the activity's deviceInfoItems and
 * opticalInfoItems lists and installs new adapters over them. The optical section's visibility is
 * chosen from the main router's uplink type. Both lists are cleared first, so each call replaces
 * the earlier content instead of appending to it.
 */
package app.router.detail

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.TerminalUtils
import com.welmerex.terminal.product.lib.business.OpticalInfoResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.view.detail.DetailGpon
import com.welmerex.terminal.product.overseas.view.detail.GponItemAdapter
import com.welmerex.terminal.product.overseas.view.detail.UpLinkType
import io.reactivex.rxjava3.functions.Consumer

class GponInfoConsumer(private val activity: DetailGpon) : Consumer<Any> {
    override fun accept(t: Any) {
        // A payload that is not a QuickInstallResponse throws ClassCastException here; a null data
        // field is allowed and only skips the optical and state rows below.
        val data = (t as QuickInstallResponse<*>).data as OpticalInfoResponse?
        val viewModel = activity.mViewModel
        val productIp = viewModel.productIp
        val productFormatMac = viewModel.productFormatMac
        val productJoinUpTime = viewModel.productJoinUpTime
        val mainProduct = viewModel.mainRouter
        val deviceInfoItems = activity.deviceInfoItems
        deviceInfoItems.clear()
        val opticalInfoItems = activity.opticalInfoItems
        opticalInfoItems.clear()
        // Only an ETHERNET uplink hides the optical section; PON, any other type, or a null main
        // router all leave it visible.
        if (mainProduct?.uplinkType == UpLinkType.PON.upLinkType) {
            activity.opticalInfoLayout.visibility = View.VISIBLE
        } else if (mainProduct?.uplinkType == UpLinkType.ETHERNET.upLinkType) {
            activity.opticalInfoLayout.visibility = View.GONE
        } else {
            activity.opticalInfoLayout.visibility = View.VISIBLE
        }
        if (data != null) {
            val accessTimeItem = DetailGpon.createTitleItem(activity.accessTimeLabel)
            accessTimeItem.setValue(
                TerminalUtils.run {
                    (
                        productJoinUpTime
                    ).formatSecondsPair().mapToString()
                }
            )
            deviceInfoItems.add(accessTimeItem)
            val productGponStateItem = DetailGpon.createTitleItem(activity.onuStateLabel)
            // Same three-way choice as the visibility above: an ETHERNET uplink shows the literal
            // LAN, and otherwise the register status is described, with a null status passed as an
            // empty string.
            productGponStateItem.setValue(
                if (mainProduct?.uplinkType == UpLinkType.PON.upLinkType) DetailGpon.stateDescription(
                    data.registerStatus ?: ""
                )
                else if (mainProduct?.uplinkType == UpLinkType.ETHERNET.upLinkType) "LAN"
                else DetailGpon.stateDescription(
                    data.registerStatus ?: ""
                )
            )
            deviceInfoItems.add(productGponStateItem)
            val txPouwerItem = DetailGpon.createTitleItem(activity.txPowerLabel)
            txPouwerItem.setValue(data.txPower + " dBm")
            opticalInfoItems.add(txPouwerItem)
            val rxPowerItem = DetailGpon.createTitleItem(activity.rxPowerLabel)
            rxPowerItem.setValue(data.rxPower + " dBm")
            opticalInfoItems.add(rxPowerItem)
            val temperauteItem = DetailGpon.createTitleItem(activity.temperatureLabel)
            temperauteItem.setValue(data.temperature + " ℃")
            opticalInfoItems.add(temperauteItem)
            val voltageItem = DetailGpon.createTitleItem(activity.voltageLabel)
            voltageItem.setValue(data.voltage + " V")
            opticalInfoItems.add(voltageItem)
            val biasCurrentItem = DetailGpon.createTitleItem(activity.biasCurrentLabel)
            biasCurrentItem.setValue(data.currentElectric + " mA")
            opticalInfoItems.add(biasCurrentItem)
        }
        // IP and MAC rows are added whatever the response holds, so with null data the device list
        // has only these two rows and the optical list stays empty.
        val ipItem = DetailGpon.createTitleItem(activity.ipLabel!!)
        ipItem.setValue(productIp)
        deviceInfoItems.add(ipItem)
        val macItme = DetailGpon.createTitleItem(activity.macLabel)
        macItme.setValue(productFormatMac)
        deviceInfoItems.add(macItme)
        // Each call sets new layout managers and new adapters that wrap the same two lists owned
        // by the activity.
        activity.opticalInfoList.setLayoutManager(LinearLayoutManager(activity))
        activity.opticalInfoList.setAdapter(GponItemAdapter(opticalInfoItems))
        activity.deviceInfoList.setLayoutManager(LinearLayoutManager(activity))
        activity.deviceInfoList.setAdapter(GponItemAdapter(deviceInfoItems))
    }
}
