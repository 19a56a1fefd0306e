/*
 * Edits a router's Wi-Fi settings: a combined form (mWifiView) used while double band is on,
 * separate 2.4G and 5G forms otherwise, plus MLO and double-band switches. initView binds the
 * lateinit views and initData then configures them, so initView must run first; initData wires
 * throttled clicks and text-change callbacks, then asks the view model for the data. The chosen
 * encryption mode and algorithm per band are kept in four string fields shared by the dialogs,
 * refreshEncryptionViews, the save path and the exit check. Saving writes the forms back into
 * mWifi and passes it to the view model; leaving compares the forms with mWifiBackup.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptMode
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiType
import com.welmerex.terminal.product.chinese.sr4201sa.model.toDescription
import com.welmerex.terminal.product.chinese.sr4201sa.model.toEncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.toEncryptMode
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.WifiSettingsViewModel
import com.welmerex.terminal.product.chinese.sr4201sa.widget.R3WifiCloseWidget
import com.welmerex.terminal.product.chinese.sr4201sa.widget.R3WifiOpenWidget
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialog
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import contract.ActivityContract
import dialog.DialogFactory
import java.util.concurrent.TimeUnit

/**
 * The helper objects built here (click handlers, callbacks, dialog providers and listeners)
 * receive this activity together with an integer code, and the members they are given access to
 * are public.
 */
class WifiSettingsActivity :ActivityContract,
    SupportKeyboardActivity() {
    /**
     * Obtained lazily through viewModels(), so it is scoped to this activity and created on first
     * access.
     */
    val viewModel: WifiSettingsViewModel by viewModels()
    /**
     * All lateinit views are assigned in initView; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMloSwitchView: SwitchView
    lateinit var mDoubleSwitchView: SwitchView
    lateinit var mloSwitchContainer: ViewGroup
    lateinit var mBandSteeringContainer: ViewGroup
    lateinit var mWifiView: R3WifiCloseWidget
    lateinit var m25gWifiContainer: ViewGroup
    lateinit var m2gWifiView: R3WifiOpenWidget
    lateinit var m5gWifiView: R3WifiOpenWidget
    lateinit var radioCloseWarningContainer: ViewGroup
    var spareKey: String? = null
    var spareValue: String? = null
    /**
     * Encryption modes are raw strings compared against EncryptMode values and converted with
     * toEncryptMode. They start null. While double band is on, the combined form reads and writes
     * the 2.4G pair.
     */
    var encryptMode2g: String? = null
    var encryptMode5g: String? = null
    /**
     * An empty string means no algorithm: refreshEncryptionViews sets it for an Open band and
     * replaces it with TkipAes once the band is no longer Open.
     */
    var encryptAlgorithm2g: String? = null
    var encryptAlgorithm5g: String? = null
    /**
     * mWifi is the working configuration that onTitleBarRightViewClick mutates and sends.
     * mWifiBackup is the baseline for handleExitRequest, which checks isInitialized so the screen
     * can still close before it is set.
     */
    lateinit var mWifi: WifiResponse
    lateinit var mWifiBackup: WifiResponse



    /**
     * Goes through the same unsaved-changes check as the back key instead of finishing directly.
     */
    fun onNavigateBack() {
        handleExitRequest()
    }

    override fun getLayoutId(): Int {
        return R.layout.sr4201sa_wifi_settings_activity
    }

    override fun initData() {
        // Both switches start unchecked and the hide rows of all three forms start hidden.
        mMloSwitchView.isChecked = false
        mDoubleSwitchView.isChecked = false
        m2gWifiView.setWifiHideVisible(false)
        m5gWifiView.setWifiHideVisible(false)
        mWifiView.setWifiHideVisible(false)
        // The SSID byte limit is 29 for the combined and 2.4G forms and 32 for the 5G form.
        mWifiView.setSsidMaxSsidByteLengthNoLimit(29)
        // Each form registers its own subscriptions into the activity's disposables container.
        mWifiView.setCompositeDisposable(disposables)
        mWifiView.setWifiTitle(CommonUtils.getString(this, R.string.product_router_wifi_settings_ssid))
        mWifiView.setWifiHideTitle(CommonUtils.getString(this, R.string.product_router_wifi_settings_hide))
        m2gWifiView.setSsidMaxSsidByteLengthNoLimit(29)
        m2gWifiView.setCompositeDisposable(disposables)
        // The 2.4G and 5G titles are literal text, while the combined form's titles come from
        // string resources.
        m2gWifiView.setWifiTitle("2.4G Wi-Fi")
        m2gWifiView.setWifiHideTitle(CommonUtils.getString(this, R.string.product_router_wifi_settings_24g_hide))
        // Both separate band forms start with Wi-Fi enabled.
        m2gWifiView.wifiEnable = true
        m5gWifiView.setSsidMaxSsidByteLengthNoLimit(32)
        m5gWifiView.setCompositeDisposable(disposables)
        m5gWifiView.setWifiTitle("5G Wi-Fi")
        m5gWifiView.setWifiHideTitle(CommonUtils.getString(this, R.string.product_router_wifi_settings_5g_hide))
        m5gWifiView.wifiEnable = true

        // throttleFirst passes only the first click in each 500 ms window, so a double tap runs
        // the handler once. An error is printed and, as with any RxJava stream, ends that
        // subscription.
        mMloSwitchView.clicks().throttleFirst(
            500,
            TimeUnit.MILLISECONDS
        ).subscribe(WifiSwitchClickHandler(this, 3), {
            it.printStackTrace()
        }).addTo(disposables)
        // The double-band switch uses handler code 4 and the MLO switch uses code 3.
        mDoubleSwitchView.clicks().throttleFirst(
            500,
            TimeUnit.MILLISECONDS
        ).subscribe(WifiSwitchClickHandler(this, 4), {
            it.printStackTrace()
        }).addTo(disposables)

        // Each of the six text fields gets its own callback code, 3 to 8, so one callback class
        // can tell the fields apart.
        mWifiView.setSsidTextChanges(WifiSettingsCallback(this, 3))
        mWifiView.setPasswordTextChanges(WifiSettingsCallback(this, 4))
        m2gWifiView.setSsidTextChanges(WifiSettingsCallback(this, 5))
        m2gWifiView.setPasswordTextChanges(WifiSettingsCallback(this, 6))
        m5gWifiView.setSsidTextChanges(WifiSettingsCallback(this, 7))
        m5gWifiView.setPasswordTextChanges(WifiSettingsCallback(this, 8))

        // The encryption-mode rows use handler codes 5, 6 and 7 for the combined, 2.4G and 5G
        // forms; the algorithm rows below use 0, 1 and 2.
        mWifiView.encryptModeView.clicks().throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            ).subscribe(WifiSwitchClickHandler(this, 5), {
                it.printStackTrace()
            }).addTo(disposables)

        m2gWifiView.encryptModeView.clicks().throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            ).subscribe(WifiSwitchClickHandler(this, 6), {
                it.printStackTrace()
            }).addTo(disposables)

        m5gWifiView.encryptModeView.clicks().throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            ).subscribe(WifiSwitchClickHandler(this, 7), {
                it.printStackTrace()
            }).addTo(disposables)


        mWifiView.getAlgorithmView().clicks().throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            ).subscribe(WifiSwitchClickHandler(this, 0), {
                it.printStackTrace()
            }).addTo(disposables)

        m2gWifiView.getAlgorithmView().clicks().throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            ).subscribe(WifiSwitchClickHandler(this, 1), {
                it.printStackTrace()
            }).addTo(disposables)

        m5gWifiView.getAlgorithmView().clicks().throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            ).subscribe(WifiSwitchClickHandler(this, 2), {
                it.printStackTrace()
            }).addTo(disposables)


        // The load starts only after every listener is attached, and its results arrive through
        // callback codes 0 and 1.
        viewModel.getData(
            WifiSettingsCallback(this, 0),
            WifiSettingsCallback(this, 1),
            disposables
        )

    }


    override fun initView() {
        // The base setup runs before any findViewById lookup.
        super.initView()
        mMloSwitchView = findViewById(R.id.switch_router_wifi_settings_mlo)
        mDoubleSwitchView = findViewById(R.id.switch_router_wifi_settings_double)
        mloSwitchContainer = findViewById(R.id.ll_wifi_mlo_switch)
        mBandSteeringContainer = findViewById(R.id.ll_wifi_band_steering)
        mWifiView = findViewById(R.id.ll_wifi_1)
        m25gWifiContainer = findViewById(R.id.ll_wifi_2)
        m2gWifiView = findViewById(R.id.mf_24g_wifi)
        m5gWifiView = findViewById(R.id.mf_5g_wifi)
        radioCloseWarningContainer = findViewById(R.id.ll_radio_close_warning_tips)
    }

    /**
     * The back key is routed to the unsaved-changes check as well.
     */
    override fun onBackPressed() {
        handleExitRequest()
    }


    /**
     * Only entries with ssidIndex "1" (2.4G) and "9" (5G) are kept, so wifis ["1","2","9"] becomes
     * ["1","9"]. The entries are the same objects as in mWifi.wifis, so they are changed in place
     * before the request is sent.
     */
    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        var newWifiList = mutableListOf<WifiResponse.Wifi>()
        mWifi.wifis?.forEach {
            when (it.ssidIndex) {
                "1" -> {
                    // With double band on, both entries take the combined form's SSID, password
                    // and hide state and are forced enabled. Each entry still keeps its own band's
                    // mode and algorithm, which setDoubleBandEnabled made equal.
                    if (mDoubleSwitchView.isChecked) {
                        it.setEnable(true)
                        it.ssid = mWifiView.wifiSsid
                        it.password = mWifiView.wifiPassword
                        it.encrypt = encryptMode2g
                        it.mode = encryptAlgorithm2g
                        // advertisementEnable is the inverse of hide: a hidden SSID is sent as "0"
                        // and a visible one as "1".
                        it.advertisementEnable =
                            if (mWifiView.wifiHide) "0" else "1"
                    } else {
                        it.setEnable(m2gWifiView.wifiEnable)
                        it.ssid = m2gWifiView.wifiSsid
                        it.password = m2gWifiView.wifiPassword
                        it.encrypt = encryptMode2g
                        it.mode = encryptAlgorithm2g
                        it.advertisementEnable =
                            if (m2gWifiView.wifiHide) "0" else "1"
                    }
                    // This runs after the assignments so that an Open band always sends an empty
                    // password and algorithm, whatever the form still holds.
                    if (toEncryptMode(encryptMode2g) == EncryptMode.Open) {
                        it.password = ""
                        it.mode = ""
                    }
                    newWifiList.add(it)
                }
                "9" -> {
                    if (mDoubleSwitchView.isChecked) {
                        it.setEnable(true)
                        it.ssid = mWifiView.wifiSsid
                        it.password = mWifiView.wifiPassword
                        it.encrypt = encryptMode5g
                        it.mode = encryptAlgorithm5g
                        it.advertisementEnable =
                            if (mWifiView.wifiHide) "0" else "1"
                    } else {
                        it.setEnable(m5gWifiView.wifiEnable)
                        it.ssid = m5gWifiView.wifiSsid
                        it.password = m5gWifiView.wifiPassword
                        it.encrypt = encryptMode5g
                        it.mode = encryptAlgorithm5g
                        it.advertisementEnable =
                            if (m5gWifiView.wifiHide) "0" else "1"

                    }
                    // Same Open override for the 5G entry, keyed on encryptMode5g.
                    if (toEncryptMode(encryptMode5g) == EncryptMode.Open) {
                        it.password = ""
                        it.mode = ""
                    }
                    newWifiList.add(it)
                }
            }
        }
        // The two top-level flags are taken from the switches, not from the band entries.
        mWifi.setDoubleBandEnable(mDoubleSwitchView.isChecked)
        mWifi.setMloCtrl(mMloSwitchView.isChecked)
        mWifi.wifis = newWifiList
        // The result of saving arrives through callback code 2.
        viewModel.setData(mWifi, disposables, WifiSettingsCallback(this, 2))
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Reads the current algorithm for the band, 2.4G for G2 and 5G for any other type. It
         * passes this value to WifiOptionsProvider with code 0, and a WifiEncryptSelectionListener
         * with the same code gets the dismissal.
         */
        fun showEncryptAlgorithmDialog(
            activity: WifiSettingsActivity,
            context: Context,
            wifiType: WifiType
        ) {
            val algorithm =
                if (wifiType == WifiType.G2) activity.encryptAlgorithm2g else activity.encryptAlgorithm5g
            val dialog = KeyValueSelectedDialog<String>()
            val bundle = Bundle()
            // The title and cancel label reach the dialog through its arguments, under the keys
            // "Title" and "CancelButton".
            bundle.putString(
                "Title",
                CommonUtils.getString(
                    context,
                    R.string.product_router_wifi_relay_config_encryption_algorithm
                )
            )
            bundle.putString(
                "CancelButton",
                CommonUtils.getString(context, R.string.product_router_dlg_cancel)
            )
            dialog.arguments = bundle
            val wifiOptionsProvider = WifiOptionsProvider<Collection<KeyValueSelectedDialogItemBean>>(
                activity,
                wifiType,
                algorithm,
                0
            )
            dialog.listProvider = wifiOptionsProvider
            val wifiEncryptSelectionListener = WifiEncryptSelectionListener(
                wifiType,
                activity,
                0
            )
            dialog.cancelable = true
            dialog.dismissCallback = wifiEncryptSelectionListener
            // Both dialog helpers show under the same fragment tag.
            dialog.show(activity.supportFragmentManager, "KeyValueSelectedDialog")
        }



        /**
         * Mirrors showEncryptAlgorithmDialog but uses the mode fields and code 1 for both the
         * provider and the listener.
         */
        fun showEncryptModeDialog(
            activity: WifiSettingsActivity,
            context: Context,
            wifiType: WifiType
        ) {
            val mode =
                if (wifiType == WifiType.G2) activity.encryptMode2g else activity.encryptMode5g
            val dialog = KeyValueSelectedDialog<String>()
            val bundle = Bundle()
            bundle.putString(
                "Title",
                CommonUtils.getString(
                    context,
                    R.string.product_router_wifi_relay_config_encryption_mode
                )
            )
            bundle.putString(
                "CancelButton",
                CommonUtils.getString(context, R.string.product_router_dlg_cancel)
            )
            dialog.arguments = bundle
            val wifiOptionsProvider = WifiOptionsProvider<Collection<KeyValueSelectedDialogItemBean>>(
                activity,
                wifiType,
                mode,
                1
            )
            dialog.listProvider = wifiOptionsProvider
            val wifiEncryptSelectionListener = WifiEncryptSelectionListener(
                wifiType,
                activity,
                1
            )
            dialog.cancelable = true
            dialog.dismissCallback = wifiEncryptSelectionListener
            dialog.show(activity.supportFragmentManager, "KeyValueSelectedDialog")
        }


    }


    /**
     * True for Wpa3Sae and for mixed Wpa2PskWpa3Psk. G2 checks the 2.4G mode and any other type
     * checks the 5G mode.
     */
    fun isWpa3Selected(wifiType: WifiType): Boolean {
        return if (wifiType == WifiType.G2) {
            toEncryptMode(encryptMode2g) == EncryptMode.Wpa3Sae || toEncryptMode(encryptMode2g) == EncryptMode.Wpa2PskWpa3Psk
        } else {
            toEncryptMode(encryptMode5g) == EncryptMode.Wpa3Sae || toEncryptMode(encryptMode5g) == EncryptMode.Wpa2PskWpa3Psk
        }
    }

    /**
     * Normalizes the four encryption fields and then redraws them. The steps run in order: Open
     * handling, MLO upgrade, WPA3 override, titles. So for 5G Wpa3Sae with algorithm "", step one
     * sets TkipAes, the WPA3 step changes it to Aes, and Aes is shown.
     */
    fun refreshEncryptionViews() {
        // The combined form always follows the 2.4G state, so it is shown or hidden together with
        // the 2.4G form.
        if (toEncryptMode(encryptMode2g) == EncryptMode.Open) {
            mWifiView.setPasswordContainerVisible(false)
            m2gWifiView.setPasswordContainerVisible(false)
            mWifiView.getAlgorithmView().visibility = View.GONE
            m2gWifiView.getAlgorithmView().visibility = View.GONE
            encryptAlgorithm2g = ""
        } else {
            mWifiView.setPasswordContainerVisible(true)
            m2gWifiView.setPasswordContainerVisible(true)
            mWifiView.getAlgorithmView().visibility = View.VISIBLE
            m2gWifiView.getAlgorithmView().visibility = View.VISIBLE
            if (encryptAlgorithm2g == "") {
                encryptAlgorithm2g = EncryptAlgorithm.TkipAes.value
            }
        }
        if (toEncryptMode(encryptMode5g) == EncryptMode.Open) {
            m5gWifiView.setPasswordContainerVisible(false)
            m5gWifiView.getAlgorithmView().visibility = View.GONE
            encryptAlgorithm5g = ""
        } else {
            m5gWifiView.setPasswordContainerVisible(true)
            m5gWifiView.getAlgorithmView().visibility = View.VISIBLE
            if (encryptAlgorithm5g == "") {
                encryptAlgorithm5g = EncryptAlgorithm.TkipAes.value
            }
        }
        // With MLO on, plain WpaPsk is upgraded to the mixed WpaPsk/Wpa2Psk mode. This comes after
        // the Open step, which WpaPsk never matches.
        if (mMloSwitchView.isChecked()) {
            if (encryptMode2g == EncryptMode.WpaPsk.value) {
                encryptMode2g = EncryptMode.WpaPskWpa2Psk.value
            }
            if (encryptMode5g == EncryptMode.WpaPsk.value) {
                encryptMode5g = EncryptMode.WpaPskWpa2Psk.value
            }
        }
        // WPA3 modes force Aes, overriding any TkipAes default set above.
        if (isWpa3Selected(WifiType.G2)) {
            encryptAlgorithm2g = EncryptAlgorithm.Aes.value
        }
        if (isWpa3Selected(WifiType.G5)) {
            encryptAlgorithm5g = EncryptAlgorithm.Aes.value
        }
        // The combined form's titles use the 2.4G fields, the same pair it saves.
        mWifiView.setEncryptModeTitleDetail(toEncryptMode(encryptMode2g).toDescription(this))
        m2gWifiView.setEncryptModeTitleDetail(toEncryptMode(encryptMode2g).toDescription(this))
        m5gWifiView.setEncryptModeTitleDetail(toEncryptMode(encryptMode5g).toDescription(this))
        mWifiView.setEncryptAlgorithmTitleDetail(toEncryptAlgorithm(encryptAlgorithm2g).toDescription())
        m2gWifiView.setEncryptAlgorithmTitleDetail(toEncryptAlgorithm(encryptAlgorithm2g).toDescription())
        m5gWifiView.setEncryptAlgorithmTitleDetail(toEncryptAlgorithm(encryptAlgorithm5g).toDescription())
        // Button validity depends on the modes, because passwords count only for bands that are
        // not Open.
        updateConfirmButtonState()
    }

    /**
     * Turning on copies the 2.4G SSID, password and hide state into the combined form and copies
     * the 2.4G encryption into the 5G fields, so both saved entries match. The false branch
     * changes only the alpha and enabled state; the checked state and the form visibility stay as
     * they are.
     */
    fun setDoubleBandEnabled(isDoubleBandEnabled: Boolean) {
        if (isDoubleBandEnabled) {
            mDoubleSwitchView.isChecked = true
            mWifiView.setVisibility(View.VISIBLE)
            m25gWifiContainer.setVisibility(View.GONE)
            mWifiView.wifiSsid = m2gWifiView.wifiSsid
            mWifiView.wifiPassword = m2gWifiView.wifiPassword
            mWifiView.wifiHide = m2gWifiView.wifiHide
            encryptMode5g = encryptMode2g
            encryptAlgorithm5g = encryptAlgorithm2g
            refreshEncryptionViews()
            mBandSteeringContainer.alpha = 0.3f
            // The switch cannot be clicked again once double band is on.
            mDoubleSwitchView.isEnabled = false
        } else {
            mBandSteeringContainer.alpha = 1.0f
            mDoubleSwitchView.isEnabled = true
        }
    }

    /**
     * Compares the current UI against mWifiBackup; while it is not assigned yet, the screen closes
     * directly. Every check is skipped once isModify is true, so the first
     * difference is enough. Only MLO, double band, SSID, password, mode and algorithm are
     * compared; the enable and hide states are not. Comparison is plain string equality, so a null
     * stored value against an empty field counts as a change.
     */
    fun handleExitRequest() {
        //退出判断是否有修改
        if (!::mWifiBackup.isInitialized) {
            finish()
            return
        }
        var isModify = false
        if (mWifiBackup.isMloCtrl() != mMloSwitchView.isChecked()) {
            isModify = true
        }
        // 2双频合一
        if (!isModify) {
            if (mWifiBackup.isDoubleBandEnable() != mDoubleSwitchView.isChecked) {
                isModify = true

            }
        }

        mWifiBackup.wifis?.forEach {
            // For 2.4G, the SSID and password come from the combined form in double-band mode and
            // from the 2.4G form otherwise.
            if ("1".equals(it.ssidIndex)) {
                // 2g
                if (!isModify) {
                    if (mDoubleSwitchView.isChecked) {
                        if (it.ssid != mWifiView.wifiSsid) {
                            isModify = true
                        }
                    } else {
                        if (it.ssid != m2gWifiView.wifiSsid) {
                            isModify = true
                        }
                    }
                }
                // 2g
                if (!isModify) {
                    if (mDoubleSwitchView.isChecked) {
                        if (it.password != mWifiView.wifiPassword) {
                            isModify = true
                        }
                    } else {
                        if (it.password != m2gWifiView.wifiPassword) {
                            isModify = true
                        }
                    }
                }
                // 加密模式
                if (!isModify) {
                    if (it.encrypt != encryptMode2g) {
                        isModify = true

                    }
                }
                // 加密算法
                if (!isModify && encryptMode2g != EncryptMode.Open.value) {
                    if (it.mode != encryptAlgorithm2g) {
                        isModify = true
                    }
                }
            }
            if ("9".equals(it.ssidIndex)) {
                // In double-band mode, no 5G difference counts, including the encryptMode5g that
                // setDoubleBandEnabled copied from 2.4G.
                if (!mDoubleSwitchView.isChecked) {//不是双频合一的时候，在判断 5g
                    if (!isModify) {
                        if (it.ssid != m5gWifiView.wifiSsid) {
                            isModify = true
                        }
                    }
                    // 5g
                    if (!isModify) {
                        if (it.password != m5gWifiView.wifiPassword) {
                            isModify = true
                        }
                    }
                    // 加密模式
                    if (!isModify) {
                        if (it.encrypt != encryptMode5g) {
                            isModify = true

                        }
                    }
                    // 加密算法
                    if (!isModify && encryptMode5g != EncryptMode.Open.value) {
                        if (it.mode != encryptAlgorithm5g) {
                            isModify = true
                        }
                    }
                }
            }
        }

        if (isModify) {
            val confirmDialog = DialogFactory.createConfirmDialog(
                CommonUtils.getString(
                    this,
                    R.string.product_router_not_saved_and_leave_dlg_title
                ),
                CommonUtils.getString(this, R.string.product_router_dlg_sure),
                CommonUtils.getString(this, R.string.product_router_dlg_cancel),
            )
            // Confirming is handled by WifiSettingsMloToggle with code 0; this method finishes
            // only when nothing differs.
            confirmDialog.confirmCallback = WifiSettingsMloToggle(this, 0)
            confirmDialog.showDialog()
        } else {
            this@WifiSettingsActivity.finish()
        }
    }

    /**
     * The double-band case checks only the combined form against the 2.4G mode. Otherwise each
     * band needs a valid SSID, plus a valid password unless its mode is Open. For example, 2.4G
     * Open with 5G WPA2 needs both SSIDs and the 5G password.
     */
    fun updateConfirmButtonState() {
        val isValid = if (mDoubleSwitchView.isChecked) {
            if (toEncryptMode(encryptMode2g) == EncryptMode.Open) {
                mWifiView.ssidValidity
            } else {
                mWifiView.ssidValidity && mWifiView.passwordValidity
            }
        } else {
            if (toEncryptMode(encryptMode2g) == EncryptMode.Open) {
                if (toEncryptMode(encryptMode5g) == EncryptMode.Open) {
                    m2gWifiView.ssidValidity && m5gWifiView.ssidValidity
                } else {
                    m2gWifiView.ssidValidity && m5gWifiView.ssidValidity && m5gWifiView.passwordValidity
                }
            } else {
                if (toEncryptMode(encryptMode5g) == EncryptMode.Open) {
                    m2gWifiView.ssidValidity && m2gWifiView.passwordValidity && m5gWifiView.ssidValidity
                } else {
                    m2gWifiView.ssidValidity && m2gWifiView.passwordValidity && m5gWifiView.ssidValidity && m5gWifiView.passwordValidity
                }
            }
        }
        // The title bar's right view is enabled and dimmed according to this validity.
        val backButton = findViewById<TextView>(R.id.title_bar_right_view)
        if (isValid) {
            backButton.isEnabled = true
            backButton.setTextColor(getResources().getColor(R.color.app_txt_color_FF_FFFFFF)) // 设置启用状态下的颜色
        } else {
            backButton.isEnabled = false
            backButton.setTextColor(getResources().getColor(R.color.app_txt_color_30_FFFFFF)) // 设置禁用状态下的颜色
        }
    }

    // The band views under the names WifiSwitchClickHandler uses.
    val wifi25gContainer: ViewGroup get() = m25gWifiContainer
    /**
     * Read-only aliases that return the lateinit views bound in initView.
     */
    val wifi2gView: R3WifiOpenWidget get() = m2gWifiView
    val wifi5gView: R3WifiOpenWidget get() = m5gWifiView
    val mWifiRadioWarning: ViewGroup get() = radioCloseWarningContainer
}
