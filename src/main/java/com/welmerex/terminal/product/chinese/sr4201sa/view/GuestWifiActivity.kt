/*
 * Adds or edits one guest Wi-Fi entry for the band named by the WIFI_TYPE extra. initData fills
 * the form either from fixed defaults or from the WIFI_INFO JSON. It then wires throttled taps to
 * GuestWifiClickConsumer and text changes to updateSaveButton. encryptMode and encryptAlgorithm
 * hold the form's selection apart from guestWifi, and refreshEncryptViews normalizes them and
 * shows or hides the password and algorithm rows. Saving copies the form into guestWifi and sends
 * it to the view model as a one-item list, while leaving compares the form with originalGuestWifi.
 * initData uses the lateinit views that initView assigns, so initView must run first.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.google.gson.Gson
import io.reactivex.rxjava3.kotlin.addTo
import contract.ActivityContract
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptMode
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiType
import com.welmerex.terminal.product.chinese.sr4201sa.model.toDescription
import com.welmerex.terminal.product.chinese.sr4201sa.model.toEncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.toEncryptMode
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.GuestWifiViewModel
import com.welmerex.terminal.product.chinese.sr4201sa.widget.R3GuestWifiWidget
import com.welmerex.terminal.product.lib.business.GuestListWifiResponse
import com.welmerex.terminal.widget.widget.SwitchView
import dialog.DialogFactory
import java.util.concurrent.TimeUnit

class GuestWifiActivity : SupportKeyboardActivity(), ActivityContract {

    private val viewModel: GuestWifiViewModel by viewModels()

    private lateinit var titleView: TextView
    /**
     * Reused across saves; each save replaces its wifis with a new single-entry list.
     */
    private val guestListResponse: GuestListWifiResponse = GuestListWifiResponse()
    /**
     * The entry being edited; it gets defaults or parsed JSON in initData, and the form is written
     * into it on save.
     */
    private var guestWifi: GuestListWifiResponse.GuestWifi = GuestListWifiResponse.GuestWifi()
    private lateinit var wifiType: String
    private lateinit var guestTitle: String
    /**
     * Stays null until initData sets it; on save a null value keeps guestWifi's existing encrypt.
     */
    var encryptMode: String? = null
    var encryptAlgorithm: String? = null

    lateinit var guestWifiView: R3GuestWifiWidget
    lateinit var guestSwitchView: SwitchView
    /**
     * Baseline for confirmExit. For a new entry it stays a default GuestWifi, so the form is
     * compared against default fields.
     */
    private var originalGuestWifi: GuestListWifiResponse.GuestWifi = GuestListWifiResponse.GuestWifi()


    override fun getLayoutId(): Int {
        return R.layout.sr4201sa_guest_wifi_activity
    }

    override fun initData() {
        guestWifiView.setWifiHideTitle(CommonUtils.getString(this, R.string.product_router_guest_wifi_isolation))

        guestWifiView.setSsidMaxSsidByteLengthNoLimit(32)

        guestWifiView.setCompositeDisposable(disposables)

        // A missing extra falls back to G2, and any value other than G2 is treated as 5G, both
        // here and in the new-entry defaults.
        wifiType = intent.getStringExtra("WIFI_TYPE") ?: WifiType.G2.value
        guestTitle = if (wifiType == WifiType.G2.value) {
            WifiType.G2.value + CommonUtils.getString(this, R.string.product_router_guest_wifi)
        } else {
            WifiType.G5.value + CommonUtils.getString(this, R.string.product_router_guest_wifi)
        }
        titleView.text = guestTitle
        findViewById<TextView>(R.id.tv_guest_title).text = guestTitle

        // Only an exact empty string picks new-entry defaults; any other value is parsed as
        // GuestWifi JSON.
        if (intent.getStringExtra("WIFI_INFO") == "") {
            // new add guest
            if (wifiType == WifiType.G2.value) {
                guestWifi.ssidIndex = "3"
                guestWifi.type = "0"
            } else {
                guestWifi.ssidIndex = "11"
                guestWifi.type = "1"
            }
            guestWifi.setEnable(false)
            guestWifi.setWifiIsolation(false)//默认关闭wifi隔离开关
            guestWifi.encrypt = "1"
            guestWifi.mode = "1"
            // The form starts from these defaults, so a save sends the mode that the form shows.
            encryptMode = guestWifi.encrypt
            encryptAlgorithm = guestWifi.mode
            refreshEncryptViews()
        } else {
            // edit
            guestWifi = Gson().fromJson(
                intent.getStringExtra("WIFI_INFO"),
                GuestListWifiResponse.GuestWifi::class.java
            )
            // A separate copy keeps the baseline unchanged when a save mutates guestWifi in place.
            originalGuestWifi = guestWifi.copy()
            guestSwitchView.setChecked(guestWifi.isEnable())
            // The settings widget is shown only while the entry is enabled.
            if (guestWifi.isEnable()) {
                guestWifiView.visibility = View.VISIBLE
            } else {
                guestWifiView.visibility = View.GONE
            }
            encryptMode = guestWifi.encrypt
            encryptAlgorithm = guestWifi.mode
            guestWifiView.wifiSsid = guestWifi.ssid
            guestWifiView.wifiPassword = guestWifi.password
            guestWifiView.wifiHide = guestWifi.isWifIsolation()
            guestWifiView.setSsidMaxSsidByteLength(32)
            refreshEncryptViews()
        }

        // throttleFirst drops repeat taps within 500 ms. The empty error handler ends the stream
        // quietly, and addTo ties the subscription to the activity's disposables.
        guestSwitchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            // The second argument tells the consumer which control was tapped: 0 for the switch, 1
            // for the mode row, 2 for the algorithm row.
            GuestWifiClickConsumer(this, 0).accept(Unit)
        }, { }).addTo(disposables)

        // Every edit re-checks the save button, because its state depends on SSID and password
        // validity.
        guestWifiView.setSsidTextChanges {
            updateSaveButton()
        }

        guestWifiView.setPasswordTextChanges {
            updateSaveButton()
        }

        // Each row opens its bottom picker; the pick is stored by EncryptionSelectCallback.
        guestWifiView.encryptModeView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            GuestWifiClickConsumer(this, 1).accept(Unit)
        }, { }).addTo(disposables)

        guestWifiView.getAlgorithmView().clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            GuestWifiClickConsumer(this, 2).accept(Unit)
        }, { }).addTo(disposables)
    }

    override fun initView() {
        super.initView()
        titleView = findViewById(R.id.title_bar_title)
        guestWifiView = findViewById(R.id.mf_guest_wifi)
        guestSwitchView = findViewById(R.id.guest_switch_view)
    }

    fun onNavigateBack() {
        confirmExit()
    }

    override fun onBackPressed() {
        confirmExit()
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        // A null encryptMode or encryptAlgorithm keeps the value already in guestWifi.
        guestWifi.apply {
            setEnable(guestSwitchView.isChecked)
            ssid = guestWifiView.wifiSsid
            password = guestWifiView.wifiPassword
            encrypt = encryptMode ?: encrypt
            mode = encryptAlgorithm ?: mode
            setWifiIsolation(guestWifiView.wifiHide)
        }
        // The request always carries exactly this one entry.
        val guestList = mutableListOf<GuestListWifiResponse.GuestWifi>()
        guestList.add(guestWifi)
        guestListResponse.wifis = guestList

        // The result of the request is handled by GuestWifiLambda with index 0.
        viewModel.setData(guestListResponse, disposables) { GuestWifiLambda(this, 0)(it) }
    }

    private fun confirmExit() {
        var bChange = false

        // A changed switch counts as a change on its own. If the switch is unchanged and off, the
        // hidden fields are not checked and the screen closes at once.
        if (originalGuestWifi.isEnable() != guestSwitchView.isChecked) {
            bChange = true
        } else {
            if (!guestSwitchView.isChecked) {
                finish()
                return
            }
        }

        // Each later check runs only while no change has been found yet. For example, originally
        // enabled and still on with a new SSID, the dialog is shown.
        if (!bChange && originalGuestWifi.ssid != guestWifiView.wifiSsid) {
            bChange = true
        }

        if (!bChange && originalGuestWifi.password != guestWifiView.wifiPassword) {
            bChange = true
        }
        if (!bChange && originalGuestWifi.encrypt != encryptMode) {
            bChange = true
        }
        // The algorithm counts only when the mode isn't Open, since refreshEncryptViews clears it
        // to "" for Open.
        if (!bChange && encryptMode != EncryptMode.Open.value && originalGuestWifi.mode != encryptAlgorithm) {
            bChange = true
        }
        if (!bChange && originalGuestWifi.isWifIsolation() != guestWifiView.wifiHide) {
            bChange = true
        }
        if (bChange) {
            val dialog = DialogFactory.createConfirmDialog(
                CommonUtils.getString(this, R.string.product_router_not_saved_and_leave_dlg_title),
                CommonUtils.getString(this, R.string.product_router_dlg_sure),
                CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            )
            // Only confirming closes the screen; the edits are dropped, not saved.
            dialog.confirmCallback = {
                finish()
            }
            dialog.showDialog()
        } else {
            finish()
        }
    }

    fun updateSaveButton() {
        // Open needs only a valid SSID; every other mode also needs a valid password.
        val enableSave = if (toEncryptMode(encryptMode) == EncryptMode.Open) {
            guestWifiView.ssidValidity
        } else {
            guestWifiView.ssidValidity && guestWifiView.passwordValidity
        }

        // The save action is the title bar's right view, so enabling it also changes its text
        // color.
        val saveButton = findViewById<TextView>(R.id.title_bar_right_view)

        if (enableSave) {
            saveButton.isEnabled = true
            saveButton.setTextColor(this.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            saveButton.isEnabled = false
            saveButton.setTextColor(this.resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }

    fun refreshEncryptViews() {
        // Open hides the password and algorithm rows and clears the algorithm to "".
        if (toEncryptMode(encryptMode) == EncryptMode.Open) {
            guestWifiView.setPasswordContainerVisible(false)
            guestWifiView.getAlgorithmView().visibility = View.GONE
            encryptAlgorithm = ""
        } else {
            guestWifiView.setPasswordContainerVisible(true)
            guestWifiView.getAlgorithmView().visibility = View.VISIBLE
            // Leaving Open brings back the empty algorithm, so it defaults to TkipAes. For
            // example, switching Open to another mode gives "" and then TkipAes.
            if (encryptAlgorithm == "") {
                encryptAlgorithm = EncryptAlgorithm.TkipAes.value
            }
        }

        // These two modes force AES and override the TkipAes default set just above.
        if (toEncryptMode(encryptMode) == EncryptMode.Wpa3Sae || toEncryptMode(encryptMode) == EncryptMode.Wpa2PskWpa3Psk) {
            encryptAlgorithm = EncryptAlgorithm.Aes.value
        }

        guestWifiView.setEncryptModeTitleDetail(
            toEncryptMode(encryptMode).toDescription(this)
        )
        guestWifiView.setEncryptAlgorithmTitleDetail(
            toEncryptAlgorithm(encryptAlgorithm).toDescription()
        )
        // Runs last because the password requirement depends on the mode just applied.
        updateSaveButton()
    }
}
