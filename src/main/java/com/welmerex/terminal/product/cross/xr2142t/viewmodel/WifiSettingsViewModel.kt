/*
 * Loads and saves the router's Wi-Fi list through the current product service, showing a loading
 * dialog and reporting success or failure through a boolean callback. It also checks SSID and
 * password input on a Wi-Fi widget. The checks store their verdict on the widget's validity flags
 * and tip views; their return value does not carry it.
 */
package com.welmerex.terminal.product.cross.xr2142t.viewmodel

import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.dialog.RxUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.WifiResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.view.View
import app.router.util.RouterDisplay
import com.welmerex.terminal.product.lib.R as LibR
import com.welmerex.terminal.product.lib.widget.AbsMFWifiWidget
import java.nio.charset.Charset

class WifiSettingsViewModel : BaseProductViewModel() {

    /**
     * Builds a detached copy for editing: a new list holding each entry's copy(), so adding or
     * removing entries leaves the original list alone.
     */
    fun copyWifi(info: WifiResponse): WifiResponse {
        return WifiResponse().also { data ->
            data.doubleBand = info.doubleBand
            val list = mutableListOf<WifiResponse.Wifi>()
            // A null wifis list becomes an empty list rather than null.
            info.wifis?.forEach { wifi ->
                list.add(
                    wifi.copy(),
                )
            }
            data.wifis = list
        }
    }

    fun getData(
        result: (Boolean) -> Unit,
        wifi: (QuickInstallData) -> Unit,
        c: CompositeDisposable,
    ) {
        // The dialog opens before the request; the success path dismisses it and the error path
        // turns it into a failure message.
        val dialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading))
        // The wifi callback runs inside map, so it gets the data before result(true). Missing data
        // (the !! throws) or an exception from the callback ends in the error branch with
        // result(false).
        val disposable = ProductServiceCache.getCurrentService()
            .getWifInfoList(NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // hands the loaded data to the caller
                wifi.invoke(it.data!!)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dialog.dismissSafely()
                result.invoke(true)
            }, {
                dialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_fail))
                result.invoke(false)
            })
        c.add(disposable)
    }

    fun setData(
        wifi: WifiResponse,
        c: CompositeDisposable,
        result: (Boolean) -> Unit,
    ) {
        val dialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))
        val disposable = ProductServiceCache.getCurrentService()
            .setWifiInfoList(wifi, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_success))
                result.invoke(true)
            }, {
                // For an ApiException the server's message is shown, falling back to its code as
                // text; other errors get the generic set-up failure text.
                if (it is ApiException) {
                    dialog.showFailure(it.exceptionBean?.msg ?: (it.exceptionBean?.code).toString())
                } else {
                    dialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                }
                result.invoke(false)
            })
        c.add(disposable)
    }

    /** Checks a combined or 2.4G SSID (at most 28 bytes) and marks the widget; true once checked. */
    fun dealSsidLength28(ssid: String, view: AbsMFWifiWidget): Boolean = dealSsidLength(ssid, view, 28)

    /** Checks a 5G or game SSID (at most 31 bytes) and marks the widget; true once checked. */
    fun dealSsidLength31(ssid: String, view: AbsMFWifiWidget): Boolean = dealSsidLength(ssid, view, 31)

    /**
     * An SSID is valid with 1 to [maxBytes] bytes (default charset). The tip under the field
     * shows why an invalid one fails.
     */
    private fun dealSsidLength(ssid: String, view: AbsMFWifiWidget, maxBytes: Int): Boolean {
        // Counts bytes, not characters: with UTF-8, the Android default, "café" is 5 bytes, so
        // multibyte names reach the limit sooner.
        val length = ssid.toByteArray(Charset.defaultCharset()).size
        // For example, a 29-byte SSID fails the 28-byte check but passes the 31-byte one.
        view.ssidValidity = length in 1..maxBytes
        view.ssidFormatTips.visibility = if (view.ssidValidity) View.GONE else View.VISIBLE
        // The tip text is set even when the tip is hidden: the empty-input message for 0 bytes,
        // otherwise the length message.
        view.ssidFormatTips.text = com.bumptech.glide.CommonUtils.getString(
            if (length == 0) LibR.string.product_router_wifi_settings_ssid_input_empty
            else LibR.string.product_router_wifi_settings_check_tips_ssid_length
        )
        // Returns true whether or not the SSID is valid; callers read view.ssidValidity for the
        // verdict.
        return true
    }

    /**
     * A password is valid within the widget's byte bounds and matching its format rule; the
     * strength label follows every input. True once checked.
     */
    fun dealWifiPassword(password: String, view: AbsMFWifiWidget): Boolean {
        val length = password.toByteArray(Charset.defaultCharset()).size
        // Both the byte bounds and a full match of the widget's regex are needed; Regex.matches
        // rejects partial matches.
        view.passwordValidity = length in view.passwordMinByteLength..view.passwordMaxByteLength &&
            Regex(view.passwordFormatRule).matches(password)
        view.passwordFormatTips.visibility = if (view.passwordValidity) View.GONE else View.VISIBLE
        view.passwordFormatTips.text = com.bumptech.glide.CommonUtils.getString(
            if (length == 0) LibR.string.product_router_wifi_settings_password_input_empty
            else view.passwordFormatTip
        )
        // Strength is refreshed on every check, even when the password is invalid.
        RouterDisplay.updatePasswordStrength(view.passwordInput, view.passwordStrength)
        return true
    }
}
