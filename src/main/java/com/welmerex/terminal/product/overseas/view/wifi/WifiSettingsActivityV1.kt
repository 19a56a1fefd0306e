/*
 * Loads the router's Wi-Fi settings through WifiSettingsViewModel, shows the main network's SSID
 * and password with a dual-band switch, and writes edits back. initData subscribes to the load
 * observable and fills the views from the entry whose ssidIndex is "1". It keeps two records:
 * wifiInfo holds the settings as loaded and is used to detect changes on leave, and editedWifiInfo
 * is the copy that saveWifiSettings rewrites and sends. The title bar's right action starts the
 * save, and it stays disabled from initView until the load result or error arrives. Back presses
 * go through confirmLeave, which asks before discarding edits.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import app.dialog.RxUtils
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.WifiSettingsViewModel
import com.welmerex.terminal.product.overseas.widget.SsidItemView
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.welmerex.terminal.widget.widget.SwitchView
import dialog.DialogFactory
import app.firmware.Utf8ByteLengthFilter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.nio.charset.Charset

class WifiSettingsActivityV1 : WifiSettingsActivityBase() {


    /**
     * Created lazily on first access and scoped to this activity by the androidx viewModels
     * delegate.
     */
    private val viewModel by viewModels<WifiSettingsViewModel>()

    private lateinit var titleBarView: MFCommonTitleBarWidget

    /**
     * double switch view
     */
    private lateinit var doubleSwitchView: SwitchView

    private lateinit var ssidItemView: SsidItemView

    private lateinit var fiveGNameLayout: ViewGroup

    /**
     * When dual band is off, setFiveGNameVisible fills this with the SSID plus a "-5G" suffix.
     */
    private lateinit var fiveGNameView: TextView

    private lateinit var pwdStrengthView: TextView

    /**
     * password edit
     */
    private lateinit var wifiPwdEditView: InputPasswordView

    private lateinit var pwdFormatTipsView: TextView

    /**
     * 原始 wifi 设置
     */
    private var wifiInfo: WifiResponse? = null

    /**
     * 正在编辑的设置
     */
    private var editedWifiInfo: WifiResponse? = null

    /**
     * Reassigned on each load and save; the callbacks either dismiss it or switch it to a failure
     * message.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.overseas_wifi_settings_activity_v1
    }

    override fun initView() {
        super.initView()
        titleBarView = findViewById(R.id.title_bar)
        doubleSwitchView = findViewById(R.id.switch_router_wifi_settings_double)
        ssidItemView = findViewById(R.id.et_router_wifi_settings_ssid)
        fiveGNameLayout = findViewById(R.id.ll_router_wifi_settings_58g_name)
        fiveGNameView = findViewById(R.id.tv_router_wifi_settings_58g_name)
        pwdStrengthView = findViewById(R.id.tv_router_wifi_settings_pwd_strength)
        wifiPwdEditView = findViewById(R.id.et_router_wifi_settings_pwd)
        pwdFormatTipsView = findViewById(R.id.tv_router_wifi_settings_pwd_format_tips)
        wifiPwdEditView.setHint(R.string.product_router_wifi_settings_pwd_input_hint)

        // Keeps save disabled until the load callback has set editedWifiInfo; both callbacks in
        // initData enable it again.
        setTitleBarEnabled(false)
        titleBarView.setTitleBarRightTitleClick { saveWifiSettings() }
    }

    override fun initData() {

        ssidItemView.let { view ->
            val filters =
                view.ssidView.filters.let { mutableListOf<InputFilter>().apply { addAll(it) } }
            // Appended after the view's existing filters rather than replacing them, so those stay
            // active; 29 is the same byte limit that saveWifiSettings checks again.
            filters.add(Utf8ByteLengthFilter(29))
            view.ssidView.filters = filters.toTypedArray()
        }

        wifiPwdEditView.let { edt ->
            val filters =
                edt.inputView.filters.let { mutableListOf<InputFilter>().apply { addAll(it) } }
            // The password field gets the same treatment with a 63-byte limit.
            filters.add(Utf8ByteLengthFilter(63))
            edt.inputView.filters = filters.toTypedArray()
        }

        ssidItemView.let {
            // Lets the SSID view register its subscriptions with this activity's disposables.
            it.setCompositeDisposable(disposables)
            it.emptyText = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_guest_wifi_check_tips_ssid_empty)
            it.filledText = ""
        }

        loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading))

        // Both callbacks dismiss the loading dialog. An error closes the screen, since there are
        // no settings to edit.
        disposables.add(
            viewModel.routerWifiInfoListObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadingDialog?.dismiss()
                    it.let { wr ->
                        setTitleBarEnabled(true)
                        wifiInfo = wr

                        wr.isDoubleBandEnable().let { doubleSwitchView.setChecked(it) }

                        wr.wifis?.forEach {
                            // Only the entry with ssidIndex "1" feeds the visible fields, and a
                            // null password leaves the field as it was.
                            if ("1" == it.ssidIndex) {
                                it.ssid.let { ssidItemView.ssidView.setText(it) }
                                it.password?.let { wifiPwdEditView.setInputText(it) }
                            }
                        }
                        // Runs after the SSID is set, so that the -5G label can be built from it.
                        setFiveGNameVisible(doubleSwitchView.isChecked())

                        editedWifiInfo = wr.copy()
                    }
                }, {
                    loadingDialog?.dismiss()
                    setTitleBarEnabled(true)
                    finish()
                })
        )
    }

    /**
     * Picks the empty-password tip or the format-rule tip; the password text itself is not checked
     * against any rule here.
     */
    fun updatePwdFormatTips() {
        val text = wifiPwdEditView.inputText
        if (text.isNullOrEmpty()) {
            pwdFormatTipsView.text = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_settings_password_input_empty)
        } else {
            pwdFormatTipsView.text = com.bumptech.glide.CommonUtils.getString(this, R.string.overseas_wifi_settings_password_input_ruler_1)
        }
    }

    /**
     * Compares the views with wifiInfo, not with editedWifiInfo. A change is reported if nothing
     * was loaded, if the switch differs from the loaded band flag, or if the SSID or password of
     * the ssidIndex "1" entry differs from its field. For example, a loaded ssid "Home" with the
     * field reading "Home2" gives true.
     */
    fun isWifiInfoChanged(): Boolean {
        val info = wifiInfo
        // If info is null the inner condition is false, so changed starts as true.
        var changed = (info != null && info.isDoubleBandEnable() == doubleSwitchView.isChecked()).not()
        if (changed.not()) {
            wifiInfo?.wifis?.forEach {
                if ("1" == it.ssidIndex) {
                    if (!changed) {
                        changed = it.ssid != ssidItemView.ssidView.text.toString()
                    }
                    if (!changed) {
                        changed = it.password != wifiPwdEditView.inputText
                    }
                }
            }
        }
        return changed
    }

    override fun onBackPressed() {
        confirmLeave()
    }

    fun confirmLeave() {
        // Unchanged settings close the screen at once; otherwise the screen closes only if the
        // dialog is confirmed.
        if (isWifiInfoChanged()) {
            val dialog = DialogFactory.createConfirmDialog(
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_not_saved_and_leave_dlg_title),
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_sure),
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            )
            dialog.confirmCallback = {
                finish()
            }
            dialog.showDialog()
        } else {
            finish()
        }
    }

    /**
     * With dual band on, the row is hidden but keeps its space (INVISIBLE). With it off, the row
     * shows "<ssid>-5G", so "Home" gives "Home-5G". An empty SSID leaves the label's previous text
     * in place.
     */
    fun setFiveGNameVisible(isDoubleBand: Boolean) {
        if (isDoubleBand) {
            fiveGNameLayout.visibility = View.INVISIBLE
        } else {
            fiveGNameLayout.visibility = View.VISIBLE
            val ssid = ssidItemView.ssidView.text?.toString()
            if (ssid.isNullOrEmpty()) return
            fiveGNameView.text = "$ssid-5G"
        }
    }

    fun saveWifiSettings() {
        // Shown before validation, so that a length error can be reported through the same
        // dialog's failure state.
        loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_setting_up))

        val ssid = ssidItemView.ssidView.text?.toString() ?: ""
        val pwd = wifiPwdEditView.inputText ?: ""
        // Counted in the platform default charset, which is UTF-8 on Android. A 10-character SSID
        // made of 3-byte characters is 30 bytes and is rejected.
        val ssidByteCnt = ssid.toByteArray(charset = Charset.defaultCharset()).size
        if (ssidByteCnt > 29) {
            loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_settings_check_tips_ssid_length))
            return
        }

        editedWifiInfo?.let { editedInfo ->
            val newWifis = mutableListOf<WifiResponse.Wifi>()
            editedInfo.wifis?.forEach {
                if ("1" == it.ssidIndex) {
                    it.setEnable(true)
                    it.ssid = ssid
                    it.password = pwd
                    val encrypt = it.encrypt
                    // A non-empty password turns encrypt "1" into "5" and keeps any other value,
                    // while an empty password forces "1". For example, "1" with password
                    // "abc12345" becomes "5", and "3" stays "3".
                    it.encrypt = (
                        if (pwd.isNotEmpty()) {
                            if (encrypt == "1") "5" else encrypt
                        } else "1"
                    )
                    newWifis.add(it)
                } else if ("5" == it.ssidIndex) {
                    // With dual band merged the 5G network shares the main SSID, otherwise it gets a "-5G" suffix
                    it.setEnable(true)
                    if (doubleSwitchView.isChecked()) {
                        it.ssid = ssid
                    } else {
                        it.ssid = "$ssid-5G"
                    }
                    // The 5G entry always takes the same password and encryption rule as the main
                    // entry.
                    it.password = pwd
                    val encrypt = it.encrypt
                    it.encrypt = (
                        if (pwd.isNotEmpty()) {
                            if (encrypt == "1") "5" else encrypt
                        } else "1"
                    )
                    newWifis.add(it)
                }
            }
            // The band flag is taken from the switch at save time, not from the loaded value.
            editedInfo.setDoubleBandEnable(doubleSwitchView.isChecked())
            editedInfo.wifis = newWifis

            disposables.add(
                viewModel.setRouterWifiInfoListObservable(editedInfo).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Only a successful result closes the screen. Otherwise the dialog shows
                        // the failure and the user stays on the screen to try again.
                        if (it.data?.isSuccess() == true) {
                            loadingDialog?.dismiss()
                            finish()
                        } else {
                            loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_set_failure))
                        }
                    }, {
                        loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_set_failure))
                    })
            )
        }
    }

    /**
     * Toggles only the right-hand save action; the rest of the title bar is left unchanged.
     */
    fun setTitleBarEnabled(isEnabled: Boolean) {
        titleBarView.run {
            setRightTitleEnabled(isEnabled)
        }
    }

    companion object {
        const val ZERO = 0
    }

}
