/*
 * Chains the two guest Wi-Fi config loads of the frequency chooser. The case 0 instance handles
 * the 2.4G response, then subscribes a case 1 instance to the band "1" request, observed on the
 * main thread. Any non-zero index applies its response to the 5G item instead. The new
 * subscription is added to the chooser's disposables, and its errors go to
 * ErrorConsumer.altInstance.
 */
package app.dispatch2

import com.welmerex.terminal.product.lib.business.GuestWifiResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityBase
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiFrequencyChoose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

class GuestWifiFrequencyConsumer(val frequencyChoose: GuestWifiFrequencyChoose, val caseIndex: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (caseIndex) {
            0 -> {
                // 2.4G result arrived: show it, then load the 5G config
                value as QuickInstallResponse<*>
                // Both wifi24gItem and wifi5gItem must already be set, since !! throws on null;
                // response.data is cast to GuestWifiResponse for each call.
                GuestWifiActivityBase.updateDurationDesc(value.data as GuestWifiResponse, frequencyChoose.wifi24gItem!!)
                GuestWifiFrequencyChoose.updateItemPermission(frequencyChoose, value.data as GuestWifiResponse, frequencyChoose.wifi24gItem!!)

                frequencyChoose.disposables.add(
                    frequencyChoose.mViewModel.getGuestWifiObservable("1")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(GuestWifiFrequencyConsumer(frequencyChoose, 1), ErrorConsumer.altInstance))
            }
            else -> {
                value as QuickInstallResponse<*>
                GuestWifiActivityBase.updateDurationDesc(value.data as GuestWifiResponse, frequencyChoose.wifi5gItem!!)
                GuestWifiFrequencyChoose.updateItemPermission(frequencyChoose, value.data as GuestWifiResponse, frequencyChoose.wifi5gItem!!)
            }
        }
    }
}
