/*
 * Edits one guest Wi-Fi record for the band named by the WIFI_TYPE extra, and sends it to
 * GuestWifiViewModel on Save. initData uses the views that initView binds, so those views must be
 * bound before initData runs. The record is either parsed from JSON in the WIFI_INFO extra, with a
 * copy kept in savedGuestWifi as the unsaved-changes baseline, or built from defaults that depend
 * on the band. Save copies the switch and widget values into guestWifi and submits it as a
 * one-item list. Both back paths go through confirmExit, which compares the current widget values
 * with savedGuestWifi.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiType
import com.google.gson.Gson
import io.reactivex.rxjava3.kotlin.addTo
import dialog.DialogFactory
import contract.ActivityContract
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.GuestWifiViewModel
import com.welmerex.terminal.product.chinese.lg6121f.widget.GuestWifiWidget
import com.welmerex.terminal.product.lib.business.GuestListWifiResponse
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.welmerex.terminal.widget.widget.SwitchView
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class GuestWifiActivity : SupportKeyboardActivity(), ActivityContract {

    lateinit var titleBarWidget: MFCommonTitleBarWidget
    lateinit var titleView: TextView
    lateinit var guestWifiWidget: GuestWifiWidget
    lateinit var guestSwitchView: SwitchView
    lateinit var wifiType: String
    lateinit var guestTitle: String
    /**
     * Created lazily by the androidx viewModels delegate and scoped to this activity.
     */
    private val viewModelDelegate by viewModels<GuestWifiViewModel>()
    /**
     * Reused on every Save; only its wifis list is replaced each time.
     */
    private val guestListResponse = GuestListWifiResponse()
    private var guestWifi = GuestListWifiResponse.GuestWifi()
    /**
     * Baseline for confirmExit. When no WIFI_INFO is given, it stays a freshly constructed
     * GuestWifi.
     */
    private var savedGuestWifi = GuestListWifiResponse.GuestWifi()

    companion object {
        // Enables saving unless the guest Wi-Fi is on with an invalid SSID or password.
        fun updateSaveButtonState(owner: GuestWifiActivity) {
            if (!owner.guestSwitchView.isChecked) {
                // Guest WiFi is off — Save is always enabled.
                owner.titleBarWidget.setRightTitleEnabled(true)
            } else {
                // Guest WiFi is on — gate Save on SSID/password validity.
                val ssidOk = owner.guestWifiWidget.ssidValidity == true
                // Password validity counts only when the SSID is valid. For example, ssidValidity
                // true with passwordValidity null gives false, because null == true is false.
                val pwdOk = ssidOk && owner.guestWifiWidget.passwordValidity == true
                owner.titleBarWidget.setRightTitleEnabled(pwdOk)
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.lg6121f_guest_wifi_activity

    fun onNavigateBack() {
        confirmExit()
    }

    override fun initData() {
        guestWifiWidget.setWifiHideTitle(
            CommonUtils.getString(this, R.string.product_router_guest_wifi_isolation))
        guestWifiWidget.setSsidMaxSsidByteLengthNoLimit(32)
        guestWifiWidget.setCompositeDisposable(disposables)
        //  密码规则：密码可以包括以下字符 a-z, A-Z, 0-9 和 !#$%&?'()*+,-./:;@[]^_{|}~
        guestWifiWidget.passwordFormatRule = "[a-zA-Z0-9!#\$%&?'()*+,\\-./:;@\\[\\]^_{|}~]+"
        guestWifiWidget.setPasswordFormatTipOfRule(
            R.string.product_router_wifi_settings_password_input_5gcpe)

        // A missing extra falls back to the G2 band.
        wifiType = intent.getStringExtra("WIFI_TYPE") ?: WifiType.G2.value

        // Any type other than the G2 value gets the G5 prefix in the title.
        guestTitle =
            if (wifiType == WifiType.G2.value) {
                WifiType.G2.value + CommonUtils.getString(this, R.string.product_router_guest_wifi)
            } else {
                WifiType.G5.value + CommonUtils.getString(this, R.string.product_router_guest_wifi)
            }

        titleView.text = guestTitle
        findViewById<TextView>(R.id.tv_guest_title).text = guestTitle
        // Save starts disabled.
        titleBarWidget.setRightTitleEnabled(false)
        val wifiInfo = intent.getStringExtra("WIFI_INFO")

        // An empty extra builds a new record: band-specific ssidIndex and type, disabled,
        // isolation off, and encrypt and mode set to "1". The switch and widget keep their layout
        // state in this case.
        if ((wifiInfo == "")) {
            if (wifiType == WifiType.G2.value) {
                guestWifi.ssidIndex = "3"
                guestWifi.type = "0"
            } else {
                guestWifi.ssidIndex = "11"
                guestWifi.type = "1"
            }
            guestWifi.setEnable(false)
            guestWifi.setWifiIsolation(false)
            guestWifi.encrypt = "1"
            guestWifi.mode = "1"
        } else {
            guestWifi =
                Gson().fromJson(
                    intent.getStringExtra("WIFI_INFO"),
                    GuestListWifiResponse.GuestWifi::class.java
                ) as GuestListWifiResponse.GuestWifi
            // A separate copy is kept because onTitleBarRightTitleClick mutates guestWifi, and the
            // baseline must stay as loaded.
            savedGuestWifi = guestWifi.copy()
            guestSwitchView.isChecked = guestWifi.isEnable()
            if (guestWifi.isEnable()) {
                guestWifiWidget.visibility = View.VISIBLE
            } else {
                guestWifiWidget.visibility = View.GONE
            }
            guestWifiWidget.wifiSsid = guestWifi.ssid
            // For an open-password record, the password field is shown empty instead of showing
            // the stored password.
            if (guestWifi.isPasswordOpen()) {
                guestWifiWidget.wifiPassword = ""
            } else {
                guestWifiWidget.wifiPassword = guestWifi.password
            }
            guestWifiWidget.wifiHide = guestWifi.isWifIsolation()
            guestWifiWidget.setSsidMaxSsidByteLength(32)
        }
        // Only the first switch click in each 500 ms window reaches the handler; errors go to the
        // logger. The subscription is disposed with the activity's disposables.
        guestSwitchView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                    LockFrequencyActionHandler(this, 4),
                    RxErrorLogger.LOG_ERROR_20
                ).addTo(disposables)

        // SSID and password edits use GuestWifiDialogCallback cases 1 and 2; Save uses case 0.
        guestWifiWidget.setSsidTextChanges(GuestWifiDialogCallback(this, 1))
        guestWifiWidget.setPasswordTextChanges(GuestWifiDialogCallback(this, 2))
    }

    override fun initView() {
        super.initView()
        titleBarWidget = findViewById(R.id.title_bar)
        titleView = findViewById(R.id.title_bar_title)
        guestWifiWidget = findViewById(R.id.mf_guest_wifi)
        guestSwitchView = findViewById(R.id.guest_switch_view)
    }

    override fun onBackPressed() {
        confirmExit()
    }

    /**
     * Writes the switch and widget values into guestWifi. Fields such as ssidIndex, type, encrypt
     * and mode keep their loaded or default values. savedGuestWifi is not updated here.
     */
    override fun onTitleBarRightTitleClick(v: View) {
        super.onTitleBarRightTitleClick(v)
        guestWifi.setEnable(guestSwitchView.isChecked)
        guestWifi.ssid = guestWifiWidget.wifiSsid
        guestWifi.password = guestWifiWidget.wifiPassword
        guestWifi.setWifiIsolation(guestWifiWidget.wifiHide)

        // Each Save replaces the list with a new one holding only the current record.
        val guestWifis: MutableList<GuestListWifiResponse.GuestWifi> = ArrayList()
        guestWifis.add(guestWifi)
        guestListResponse.wifis = guestWifis
        viewModelDelegate.setData(
            guestListResponse,
            disposables,
            GuestWifiDialogCallback(this, 0)
        )
    }

    private fun confirmExit() {
        // The checks short-circuit: each later field is compared only while nothing has differed
        // yet.
        var changed = (savedGuestWifi.isEnable() != guestSwitchView.isChecked)
        // With nothing changed and the switch off, the field values are never compared. For
        // example, if the saved record is disabled and the switch is still off, an edited SSID
        // does not stop the screen from closing.
        if (!changed && !guestSwitchView.isChecked) {
            finish()
            return
        }
        if (!changed) {
            changed = (savedGuestWifi.ssid != guestWifiWidget.wifiSsid)
        }
        if (!changed) {
            changed = (savedGuestWifi.password != guestWifiWidget.wifiPassword)
        }
        if (!changed) {
            changed = (savedGuestWifi.isWifIsolation() != guestWifiWidget.wifiHide)
        }
        // For example, a saved record that is enabled, with the same SSID but a different
        // password, reaches the password check and opens the confirm dialog.
        if (changed) {
            val dialogBuilder =
                DialogFactory.createConfirmDialog(
                    CommonUtils.getString(this, R.string.product_router_not_saved_and_leave_dlg_title),
                    CommonUtils.getString(this, R.string.product_router_dlg_sure),
                    CommonUtils.getString(this, R.string.product_router_dlg_cancel),
                )
            dialogBuilder.confirmCallback = GuestWifiFinishAction(this, 0)
            dialogBuilder.showDialog()
        } else {
            finish()
        }
    }

    // The switch and the settings panel under the names LockFrequencyActionHandler (case 4) uses.
    val mGuestSwitchView: SwitchView get() = guestSwitchView
    val mGuestWifiView: GuestWifiWidget get() = guestWifiWidget

    /**
     * Instance shortcut so callers holding the activity need not pass it to the companion
     * function.
     */
    fun updateSaveButtonState() = updateSaveButtonState(this)
}
