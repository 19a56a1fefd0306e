/*
 * Fills the device-info and optical-info lists of a DetailPon screen. With any kind other than 0
 * it takes a topology entity and looks up the product. It then updates the speed and join-time
 * container and subscribes a new kind-0 instance of itself to the view model's optical info. That
 * kind-0 instance turns each optical response into label and text rows. The state, IP and MAC rows
 * go to the device list, and the power, temperature, voltage and bias-current rows go to the
 * optical list.
 */
package app.router.detail

import io.reactivex.rxjava3.kotlin.addTo
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmerex.terminal.product.lib.business.OpticalInfoResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.view.detail.DetailPon
import com.welmerex.terminal.product.overseas.view.detail.ItemAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

class PonDetailConsumer(private val pon: DetailPon, private val kind: Int) : Consumer<Any> {
    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                val response = o as QuickInstallResponse<*>
                // The response data is cast to OpticalInfoResponse and may be null. Then no
                // optical rows and no state row are added, and the device list holds only IP and
                // MAC.
                val opticalInfoResponse = response.data as OpticalInfoResponse?
                val productIp = pon.viewModel.productIp
                val productFormatMac = pon.viewModel.productFormatMac
                pon.deviceInfoItems.clear()
                pon.opticalInfoItems.clear()

                if (opticalInfoResponse != null) {
                    // A null or unrecognised registerStatus gives empty text, but the row is
                    // still added.
                    DetailPon.createTitleItem(pon.onuStateLabel).apply {
                        // Registration state code, accepted in either letter case
                        text = when (opticalInfoResponse.registerStatus) {
                            "O1", "o1" -> {
                                "O1(Intial)"
                            }

                            "O2", "o2" -> {
                                "O2(Standby)"
                            }

                            "O3", "o3" -> {
                                "O3(Serial-Number)"
                            }

                            "O4", "o4" -> {
                                "O4(Ranging)"
                            }

                            "O5", "o5" -> {
                                "O5(Operation)"
                            }

                            "O6", "o6" -> {
                                "O6(POPUP)"
                            }

                            "O7", "o7" -> {
                                "O7(Emergency-Stopq)"
                            }

                            else -> ""
                        }
                        // Added to deviceInfoItems, so the state row comes before the IP and MAC
                        // rows in the device list.
                        pon.deviceInfoItems.add(this)
                    }

                    DetailPon.createTitleItem(pon.txPowerLabel).apply {
                        // Each value is printed as it stands, followed by its unit. For example,
                        // txPower -2.5 gives "-2.5 dBm", and a null field would show as "null
                        // dBm".
                        text = "${opticalInfoResponse.txPower} dBm"
                        pon.opticalInfoItems.add(this)
                    }

                    DetailPon.createTitleItem(pon.rxPowerLabel).apply {
                        text = "${opticalInfoResponse.rxPower} dBm"
                        pon.opticalInfoItems.add(this)
                    }

                    DetailPon.createTitleItem(pon.temperatureLabel).apply {
                        text = "${opticalInfoResponse.temperature} ℃"
                        pon.opticalInfoItems.add(this)
                    }

                    DetailPon.createTitleItem(pon.voltageLabel).apply {
                        text = "${opticalInfoResponse.voltage} V"
                        pon.opticalInfoItems.add(this)
                    }

                    DetailPon.createTitleItem(pon.biasCurrentLabel).apply {
                        text = "${opticalInfoResponse.currentElectric} mA"
                        pon.opticalInfoItems.add(this)
                    }
                }

                // ipLabel is asserted non-null and throws here if it is null. The IP and MAC rows
                // are added whether or not optical data arrived.
                DetailPon.createTitleItem(pon.ipLabel!!).apply {
                    text = productIp
                    pon.deviceInfoItems.add(this)
                }

                DetailPon.createTitleItem(pon.macLabel).apply {
                    text = productFormatMac
                    pon.deviceInfoItems.add(this)
                }

                // A new layout manager and ItemAdapter are set on every emission. Each list then
                // shows exactly the items built in this pass.
                pon.opticalInfoList.layoutManager =
                    LinearLayoutManager(pon)
                pon.opticalInfoList.adapter =
                    ItemAdapter(pon.opticalInfoItems)

                pon.deviceInfoList.layoutManager =
                    LinearLayoutManager(pon)
                pon.deviceInfoList.adapter = ItemAdapter(pon.deviceInfoItems)
            }

            else -> {
                val entity = o as ProductTopologyEntity
                // Any kind other than 0 expects a ProductTopologyEntity. The product is looked up
                // by the current router MAC before the speed and join-time views are filled from
                // the entity.
                pon.viewModel.findProduct(pon.mCurrentRouterMac)
                pon.viewModel.handleSpeedAndJoinUpTime(
                    pon.speedContainer,
                    entity
                )
                // The subscriber is a kind-0 PonDetailConsumer, so optical responses come back
                // into the branch above on the main thread. Errors go to errorHandler3.
                val opticalDisposable = pon.viewModel
                    .opticalInfo
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PonDetailConsumer(pon, 0), ErrorLogConsumer2.errorHandler3)
                // The subscription is kept in pon.disposables. Each entity emission adds a further
                // optical subscription.
                opticalDisposable.addTo(pon.disposables)
            }
        }
    }
}
