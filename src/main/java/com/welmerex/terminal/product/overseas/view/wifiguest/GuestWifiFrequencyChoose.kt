package com.welmerex.terminal.product.overseas.view.wifiguest

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import com.welmerex.terminal.product.lib.business.GuestWifiResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.GuestWifiViewModel
import com.welmerex.terminal.product.overseas.widget.DeviceItemView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Shows the 2.4G and 5G guest Wi-Fi items. Their state is reloaded from the view model on every
 * resume.
 */
class GuestWifiFrequencyChoose : GuestWifiActivityBase() {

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

        // Only the first click in each 500 ms window is passed on. Adding the subscription to
        // disposables ties it to that container's lifetime.
        findViewById<View>(R.id.layout_wifi_freq_24g).clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe { }.addTo(disposables)
        findViewById<View>(R.id.layout_wifi_freq_5g).clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe { }.addTo(disposables)
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getGuestWifiObservable("0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val wifis = it.getWifis()
                    // If the response has no wifi list, neither item is changed and both keep
                    // their layout visibility.
                    if (null != wifis) {
                        wifi24gItem?.visibility = View.VISIBLE
                        wifi5gItem?.visibility = View.VISIBLE

                        var guest24g: GuestWifiResponse? = null
                        var guest5g: GuestWifiResponse? = null
                        // Any entry not reported as 2.4G counts as 5G. When several entries match
                        // the same band, the last one in the list wins.
                        for (i in wifis) {
                            if (i.isWifi24g()) {
                                guest24g = i
                            } else {
                                guest5g = i
                            }
                        }
                        // If a band is missing from the list, its item keeps whatever text, switch
                        // and colours it already had.
                        guest24g?.let { res ->
                            wifi24gItem?.let { item ->
                                item.setOnOffText(res.getOnOffStr2(this))
                                // A null visibility flag shows the switch as off.
                                item.setOnOffIsOpen(res.isClientVisibilityEnable == true)
                                updateItemPermission(this, res, item)
                            }
                        }
                        guest5g?.let { res ->
                            wifi5gItem?.let { item ->
                                item.setOnOffText(res.getOnOffStr2(this))
                                item.setOnOffIsOpen(res.isClientVisibilityEnable == true)
                                updateItemPermission(this, res, item)
                            }
                        }
                    }
                }, { }).addTo(disposables)
    }

    companion object {
        /**
         * This only ever disables and dims an item. An entry with permission enabled does not
         * re-enable an item dimmed on an earlier resume.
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
