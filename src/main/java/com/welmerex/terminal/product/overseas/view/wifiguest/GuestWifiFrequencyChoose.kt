/*
 * Shows a choice between two guest Wi-Fi band items and sends each throttled tap to a band
 * consumer. On every resume it fetches guest Wi-Fi data with "0" and hands the result to
 * GuestWifiFrequencyConsumer on the main thread. The companion helper greys out and disables an
 * item when the response reports permission off.
 */
package com.welmerex.terminal.product.overseas.view.wifiguest

import io.reactivex.rxjava3.kotlin.addTo
import app.dispatch2.BandOneConsumer
import app.dispatch2.BandZeroConsumer
import app.dispatch2.GuestWifiFrequencyConsumer
import android.view.View
import com.welmerex.terminal.product.lib.business.GuestWifiResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.GuestWifiViewModel
import com.welmerex.terminal.product.overseas.widget.DeviceItemView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class GuestWifiFrequencyChoose : GuestWifiActivityBase() {

    /**
     * Assigned only in initData; reading it before that throws.
     */
    lateinit var mViewModel: GuestWifiViewModel
    var wifi24gItem: DeviceItemView? = null
    var wifi5gItem: DeviceItemView? = null

    override fun getLayoutId(): Int {
        return R.layout.overseas_guest_wifi_frequency_choose
    }

    override fun initData() {
        mViewModel = GuestWifiViewModel()
    }

    override fun initView() {
        super.initView()
        wifi24gItem = findViewById(R.id.layout_wifi_freq_24g)
        wifi5gItem = findViewById(R.id.layout_wifi_freq_5g)

        // throttleFirst passes the first tap and drops the rest within 500 ms, so a double tap
        // reaches the consumer once.
        findViewById<View>(R.id.layout_wifi_freq_24g).clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(BandZeroConsumer).addTo(disposables)
        findViewById<View>(R.id.layout_wifi_freq_5g).clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(BandOneConsumer).addTo(disposables)
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so returning to the screen refetches the data. Errors go to
        // the empty handler and change nothing.
        mViewModel.getGuestWifiObservable("0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GuestWifiFrequencyConsumer(this, 0), { }).addTo(disposables)
    }

    companion object {
        /**
         * Only the off case is handled, so an item disabled once stays disabled even if a later
         * response turns permission on.
         */
        fun updateItemPermission(activity: GuestWifiFrequencyChoose, res: GuestWifiResponse, item: DeviceItemView) {
            if (!res.isPermissionEnable()) {
                item.setEnabled(false)
                item.setNameColor(activity.resources.getColor(R.color.app_txt_color_30_FFFFFF))
                item.setDescTextColor(activity.resources.getColor(R.color.app_txt_color_30_FFFFFF))
            }
        }
    }
}
