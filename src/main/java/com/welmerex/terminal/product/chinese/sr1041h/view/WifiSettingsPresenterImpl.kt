/*
 * Drives a Wi-Fi settings screen whose dual-band switch chooses between one shared Wi-Fi form and
 * separate 2.4G and 5G forms. onRelease looks up the views and wires the listeners, so it must run
 * before any other method here touches the lateinit fields. onStart sets up the three forms and
 * asks the activity's view model for the current settings. bindView copies the form values into
 * the activity's wifiResponse and sends it through setData. onStop and onRefresh compare the forms
 * with savedWifiResponse, then either ask for confirmation or finish the activity.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.widget.MFWifiCloseWidget
import com.welmerex.terminal.product.lib.widget.MFWifiOpenWidget
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import dialog.DialogFactory
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

/**
 * Presenter implementation for Wi-Fi Settings.
 */
class AlternateSettingsStrategy(
    val activity: WifiSettingsActivity
) : ViewActionListener {

    /**
     * When checked, the shared form in closeWifiWidget supplies the values for both bands. This
     * and the other lateinit views throw if read before onRelease assigns them.
     */
    lateinit var doubleBandSwitch: SwitchView
    lateinit var closeWifiWidget: MFWifiCloseWidget
    lateinit var wifi24gWidget: MFWifiOpenWidget
    lateinit var wifi5gWidget: MFWifiOpenWidget
    lateinit var wifiContainer: ViewGroup
    // The names the merged lock-frequency handler (lg6121f LockFrequencyActionHandler 16) reads.
    val mDoubleSwitchView: SwitchView get() = doubleBandSwitch
    val mWifiView: MFWifiCloseWidget get() = closeWifiWidget
    val m2gWifiView: MFWifiOpenWidget get() = wifi24gWidget
    val m5gWifiView: MFWifiOpenWidget get() = wifi5gWidget
    val m25gWifiContainer: ViewGroup get() = wifiContainer

    override fun getLayoutId(): Int =
        R.layout.sr1041h_sr1041z_wifi_settings_activity

    /**
     * Does all view lookup and listener wiring for the screen; the other methods rely on the
     * fields it assigns.
     */
    override fun onRelease() {
        with(activity) {
            //双频开关
            doubleBandSwitch = findViewById(R.id.switch_router_wifi_settings_double)
            closeWifiWidget = findViewById(R.id.ll_wifi_1)
            wifiContainer = findViewById(R.id.ll_wifi_2)
            wifi24gWidget = findViewById(R.id.mf_24g_wifi)
            wifi5gWidget = findViewById(R.id.mf_5g_wifi)

            // Only the first click in each 500 ms window passes: clicks at 0, 200 and 600 ms
            // handle 0 and 600. The handler reads isChecked after the click, so the container is
            // hidden exactly when the switch ends up checked. The subscription joins
            // activity.disposables.
            doubleBandSwitch.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                wifiContainer.visibility =
                    if (doubleBandSwitch.isChecked) View.GONE else View.VISIBLE
            }, {
            }).addTo(disposables)
            //双频wifi
            closeWifiWidget.setSsidTextChanges(WifiSettingsTextChangedCallback(this@AlternateSettingsStrategy, 0))
            // The second argument tags each callback with its field: 0 and 1 for the shared form's
            // SSID and password, 2 and 3 for 2.4G, 4 and 5 for 5G.
            closeWifiWidget.setPasswordTextChanges(WifiSettingsTextChangedCallback(this@AlternateSettingsStrategy, 1))
            //24g wifi
            wifi24gWidget.setSsidTextChanges(WifiSettingsTextChangedCallback(this@AlternateSettingsStrategy, 2))
            wifi24gWidget.setPasswordTextChanges(WifiSettingsTextChangedCallback(this@AlternateSettingsStrategy, 3))
            //5g wifi
            wifi5gWidget.setSsidTextChanges(WifiSettingsTextChangedCallback(this@AlternateSettingsStrategy, 4))
            wifi5gWidget.setPasswordTextChanges(WifiSettingsTextChangedCallback(this@AlternateSettingsStrategy, 5))
        }

    }

    override fun onStart() {
        //基本信息
        doubleBandSwitch.isChecked = false
        //双频wifi
        closeWifiWidget.apply {
            applySsidFilter()
            // SSID byte limits differ by form: 28 for the shared and 2.4G forms, 32 for the 5G
            // form.
            setSsidMaxSsidByteLength(28)
            setCompositeDisposable(activity.disposables)
            setWifiTitle(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_settings_ssid))
            setWifiHideTitle(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_settings_hide))
        }
        //24g wifi
        wifi24gWidget.apply {
            applySsidFilter()
            setSsidMaxSsidByteLength(28)
            setCompositeDisposable(activity.disposables)
            setWifiTitle("2.4G Wi-Fi")
            setWifiHideTitle(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_settings_24g_hide))
            // Both band forms start enabled; bindView passes wifiEnable to each band only while
            // the switch is unchecked.
            wifiEnable = true
        }

        //5g wifi
        wifi5gWidget.apply {
            applySsidFilter()
            setSsidMaxSsidByteLength(32)
            setCompositeDisposable(activity.disposables)
            setWifiTitle("5G Wi-Fi")
            setWifiHideTitle(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_settings_5g_hide))
            wifiEnable = true
        }

        // Loads the current settings; the results go to the two callbacks, with their subscription
        // held in activity.disposables.
        activity.viewModel.getWifi(
            WifiSettingsDelayedFinishCallback(activity, 0),
            WifiSettingsUpdateCallback(activity, this),
            activity.disposables
        )
    }

    /**
     * Needs activity.wifiResponse to be non-null, since the !! throws otherwise. Only entries with
     * ssidIndex "5" or "1" are kept, so any other entry is dropped from what gets sent. A null
     * wifis list leaves an empty list.
     */
    override fun bindView(v: View) {
        val list = mutableListOf<WifiResponse.Wifi>()
        activity.wifiResponse!!.wifis?.forEach {
            when (it.ssidIndex) {
                "5" -> {
                    if (doubleBandSwitch.isChecked) {
                        it.apply {
                            // In dual-band mode both bands are forced on and take the shared
                            // form's values, whatever the band forms hold.
                            setEnable(true)
                            ssid = closeWifiWidget.getWifiSsid()
                            password = closeWifiWidget.getWifiPassword()
                            // An empty password gives "1". Otherwise the old value is kept unless
                            // it was "1", which becomes "5". So old "1" with password "abc" gives
                            // "5", and old "3" with a password stays "3".
                            encrypt =
                                if (closeWifiWidget.getWifiPassword().isEmpty()) "1" else if (encrypt != "1") encrypt else "5"
                            // A hidden network is sent as "0", a visible one as "1".
                            advertisementEnable = if (closeWifiWidget.getWifiHide()) "0" else "1"
                        }
                    } else {
                        it.apply {
                            setEnable(wifi5gWidget.wifiEnable)
                            ssid = wifi5gWidget.getWifiSsid()
                            password = wifi5gWidget.getWifiPassword()
                            encrypt =
                                if (wifi5gWidget.getWifiPassword().isEmpty()) "1" else if (encrypt != "1") encrypt else "5"
                            advertisementEnable = if (wifi5gWidget.getWifiHide()) "0" else "1"
                        }
                    }
                    list.add(it)
                }
                "1" -> {
                    // Mirrors the "5" branch, taking its values from the 2.4G form when the switch
                    // is unchecked.
                    if (doubleBandSwitch.isChecked) {
                        it.apply {
                            setEnable(true)
                            ssid = closeWifiWidget.getWifiSsid()
                            password = closeWifiWidget.getWifiPassword()
                            encrypt =
                                if (closeWifiWidget.getWifiPassword().isEmpty()) "1" else if (encrypt != "1") encrypt else "5"
                            advertisementEnable = if (closeWifiWidget.getWifiHide()) "0" else "1"
                        }
                    } else {
                        it.apply {
                            setEnable(wifi24gWidget.wifiEnable)
                            ssid = wifi24gWidget.getWifiSsid()
                            password = wifi24gWidget.getWifiPassword()
                            encrypt =
                                if (wifi24gWidget.getWifiPassword().isEmpty()) "1" else if (encrypt != "1") encrypt else "5"
                            advertisementEnable = if (wifi24gWidget.getWifiHide()) "0" else "1"
                        }
                    }
                    list.add(it)
                }
            }
        }
        activity.wifiResponse!!.apply {
            // The switch state and the filtered list replace the response's fields before the
            // whole object is sent.
            setDoubleBandEnable(doubleBandSwitch.isChecked)
            wifis = list
        }
        activity.viewModel.setData(activity.wifiResponse!!, activity.disposables, WifiSettingsUpdateCallback(this@AlternateSettingsStrategy, activity))
    }

    override fun onStop() {
        checkUnsavedChanges()
    }

    override fun onRefresh() {
        checkUnsavedChanges()
    }

    /**
     * Reports a change if the dual-band flag differs from the switch. Otherwise it compares the
     * SSID and password of each saved entry. Entry "1" is checked against the shared or 2.4G form;
     * entry "5" is checked against the 5G form only when the switch is unchecked. The hide and
     * enable states are not compared. A null savedWifiResponse counts as unchanged, so the
     * activity simply finishes.
     */
    fun checkUnsavedChanges() {
        var hasUnsavedChanges = activity.savedWifiResponse?.let { it.isDoubleBandEnable() != doubleBandSwitch.isChecked } ?: false
        if (!hasUnsavedChanges) {
            activity.savedWifiResponse?.wifis?.forEach {
                if ("1" == it.ssidIndex) {
                    // Each comparison runs only while no change has been found, so the first
                    // difference sticks. For example, saved SSID "A" against 2.4G form "B" gives
                    // true.
                    if (!hasUnsavedChanges) {
                        hasUnsavedChanges = if (doubleBandSwitch.isChecked) {
                            it.ssid != closeWifiWidget.getWifiSsid()
                        } else {
                            it.ssid != wifi24gWidget.getWifiSsid()
                        }
                    }
                    if (!hasUnsavedChanges) {
                        hasUnsavedChanges = if (doubleBandSwitch.isChecked) {
                            it.password != closeWifiWidget.getWifiPassword()
                        } else {
                            it.password != wifi24gWidget.getWifiPassword()
                        }
                    }
                }
                if ("5" == it.ssidIndex && !doubleBandSwitch.isChecked) {
                    if (!hasUnsavedChanges) {
                        hasUnsavedChanges = it.ssid != wifi5gWidget.getWifiSsid()
                    }
                    if (!hasUnsavedChanges) {
                        hasUnsavedChanges = it.password != wifi5gWidget.getWifiPassword()
                    }
                }
            }
        }

        if (hasUnsavedChanges) {
            // Leaving waits for the user: confirming runs WifiSettingsFinishAction, and no cancel
            // action is set here.
            DialogFactory.createConfirmDialog(
                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_not_saved_and_leave_dlg_title),
                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_sure),
                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel)
            )
                .apply { confirmCallback = WifiSettingsFinishAction(this@AlternateSettingsStrategy.activity, 0) }
                .also { it.showDialog() }
        } else {
            activity.finish()
        }
    }

    companion object {
        @JvmStatic
        fun updateSaveButtonState(presenter: AlternateSettingsStrategy) {
            // In dual-band mode only the shared form must be valid; otherwise both band forms must
            // be. For example, a valid 2.4G form with an invalid 5G password disables the button.
            val isEnable = if (presenter.doubleBandSwitch.isChecked) {
                with(presenter.closeWifiWidget) {
                    ssidValidity && passwordValidity
                }
            } else {
                with(presenter.wifi24gWidget) {
                    ssidValidity && passwordValidity
                } && with(presenter.wifi5gWidget) {
                    ssidValidity && passwordValidity
                }
            }
            with(presenter.activity.findViewById<TextView>(R.id.title_bar_right_view)) {
                if (isEnable) {
                    // The enabled state and the text colour change together, giving the two colour
                    // resources for enabled and disabled.
                    this.isEnabled = true
                    this.setTextColor(
                        presenter.activity.resources.getColor(
                            R.color.app_txt_color_FF_FFFFFF
                        )
                    )
                } else {
                    this.isEnabled = false
                    this.setTextColor(
                        presenter.activity.resources.getColor(
                            R.color.app_txt_color_30_FFFFFF
                        )
                    )
                }
            }
        }
    }

}
