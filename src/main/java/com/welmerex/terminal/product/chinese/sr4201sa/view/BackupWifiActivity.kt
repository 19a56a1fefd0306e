/*
 * Edits the router's two backup Wi-Fi networks: a 2.4G one (the entry with ssidIndex "4") and a 5G
 * one (ssidIndex "12"). On start the activity sets up both band widgets and sends their text
 * changes and throttled row taps to the BackupWifi* handler classes. The view model then loads the
 * Wi-Fi list behind a loading dialog, and the loaded data is stored through the m-prefixed
 * properties. Each band's encryption mode and algorithm live in four string fields, which the
 * pickers, refreshEncryptViews, refreshSaveButton, the save and the exit check all read and write.
 * Saving writes the widget values into wifiInfo, while leaving compares them against wifiInit and
 * asks before discarding edits.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.ErrorIgnoreConsumer
import dialog.DialogFactory
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import app.dialog.RxUtils
import app.dispatch.SwitchLambda
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.MixedActionLambda
import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptMode
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiType
import com.welmerex.terminal.product.chinese.sr4201sa.model.toDescription
import com.welmerex.terminal.product.chinese.sr4201sa.model.toEncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.toEncryptMode
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.BackupWifiViewModel
import com.welmerex.terminal.product.chinese.sr4201sa.widget.R3WifiOpenWidget
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialog
import com.jakewharton.rxbinding4.view.clicks
import contract.ActivityContract
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class BackupWifiActivity : SupportKeyboardActivity(), ActivityContract {

    /**
     * Members here take the activity as a parameter and read and write its public band fields and
     * widgets directly.
     */
    companion object {

        const val DEFAULT_INDEX = 0
        /**
         * Drops the last code point and recurses until the string fits in 25 bytes of the default
         * charset (UTF-8 on Android). offsetByCodePoints keeps surrogate pairs whole. For example,
         * 30 ASCII letters come back as the first 25, and ten 3-byte Chinese characters (30 bytes)
         * come back as eight (24 bytes). A string already within 25 bytes is returned unchanged,
         * and there is one recursive call per removed code point.
         */
        fun trimToMaxBytes(value: String): String {
            return if (value.toByteArray(Charset.defaultCharset()).size > 25)
                trimToMaxBytes(value.substring(0, value.offsetByCodePoints(value.length, -1))) else value

        }

        /**
         * The start of a backup SSID built from the primary SSID: the primary SSID cut to 25
         * bytes, so the "-Wi-Fi5" suffix still fits in an SSID.
         */
        fun backupSsidPrefix(ssid: String): String = trimToMaxBytes(ssid)

        /**
         * Runs once the Wi-Fi list has been applied (or failed to load): the encryption rows and
         * the save button follow the loaded values.
         */
        fun onWifiInfoLoaded(activity: BackupWifiActivity) {
            refreshEncryptViews(activity)
            activity.refreshSaveButton()
        }

        /**
         * Opens a picker of encryption modes for one band, seeded with that band's current mode;
         * any type other than G2 uses the 5G field. The provider and the dismiss handler both get
         * flag 1, while the algorithm picker passes 0 to both, so the two values must stay matched
         * within each picker.
         */
        fun showEncryptModeDialog(
            activity: BackupWifiActivity,
            context: Context,
            wifiType: WifiType
        ) {
            val encryptMode =
                if (wifiType == WifiType.G2) activity.encryptMode24g else activity.encryptMode5g
            val dialog = KeyValueSelectedDialog<String>()
            val bundle = Bundle()
            bundle.putString(
                "Title",
                com.bumptech.glide.CommonUtils.getString(
                    context, R.string.product_router_wifi_relay_config_encryption_mode
                )
            )
            bundle.putString(
                "CancelButton",
                com.bumptech.glide.CommonUtils.getString(context, R.string.product_router_dlg_cancel)
            )
            dialog.arguments = bundle
            dialog.listProvider = BackupWifiItemsProvider(activity, wifiType, encryptMode, 1)
            dialog.cancelable = true
            dialog.dismissCallback = BackupWifiSelectionHandler(wifiType, activity, 1)
            dialog.show(activity.supportFragmentManager, "KeyValueSelectedDialog")
        }

        /**
         * Builds the same picker for the encryption algorithm, seeded from the band's algorithm
         * field, with flag 0 given to both the provider and the dismiss handler.
         */
        fun showEncryptAlgorithmDialog(
            activity: BackupWifiActivity,
            context: Context,
            wifiType: WifiType
        ) {
            val encryptAlgorithm =
                if (wifiType == WifiType.G2) activity.encryptAlgorithm24g else activity.encryptAlgorithm5g
            val dialog = KeyValueSelectedDialog<String>()
            val bundle = Bundle()
            bundle.putString(
                "Title",
                com.bumptech.glide.CommonUtils.getString(
                    context, R.string.product_router_wifi_relay_config_encryption_algorithm
                )
            )
            bundle.putString(
                "CancelButton",
                com.bumptech.glide.CommonUtils.getString(context, R.string.product_router_dlg_cancel)
            )
            dialog.arguments = bundle
            dialog.listProvider = BackupWifiItemsProvider(activity, wifiType, encryptAlgorithm, 0)
            dialog.cancelable = true
            dialog.dismissCallback = BackupWifiSelectionHandler(wifiType, activity, 0)
            dialog.show(activity.supportFragmentManager, "KeyValueSelectedDialog")
        }

        /**
         * The steps run in a fixed order. First the open/closed check sets visibility and blanks
         * or defaults the algorithm, then WPA3 modes force Aes over that default, and only then
         * are the row details and the save button drawn from the final values. For example,
         * switching 2.4G from Open to Wpa3Sae first defaults the empty algorithm to TkipAes, then
         * overwrites it with Aes.
         */
        fun refreshEncryptViews(activity: BackupWifiActivity) {
            //refresh password/algorithm show and hide and current value
            if (toEncryptMode(activity.encryptMode24g) == EncryptMode.Open) {
                activity.backupWifi24gView.setPasswordContainerVisible(false)
                activity.backupWifi24gView.algorithmView.visibility = View.GONE
                // An open band carries no algorithm; the save also sends a blank mode for open
                // bands, and the exit check skips the algorithm for them.
                activity.encryptAlgorithm24g = ""
            } else {
                activity.backupWifi24gView.setPasswordContainerVisible(true)
                activity.backupWifi24gView.algorithmView.visibility = View.VISIBLE
                // Only an empty string is defaulted; a null algorithm is left as it is.
                if (activity.encryptAlgorithm24g == "")
                    activity.encryptAlgorithm24g = EncryptAlgorithm.TkipAes.value
            }
            if (toEncryptMode(activity.encryptMode5g) == EncryptMode.Open) {
                activity.backupWifi5gView.setPasswordContainerVisible(false)
                activity.backupWifi5gView.algorithmView.visibility = View.GONE
                activity.encryptAlgorithm5g = ""
            } else {
                activity.backupWifi5gView.setPasswordContainerVisible(true)
                activity.backupWifi5gView.algorithmView.visibility = View.VISIBLE
                if (activity.encryptAlgorithm5g == "")
                    activity.encryptAlgorithm5g = EncryptAlgorithm.TkipAes.value
            }

            // This runs after the defaulting above, so a WPA3 mode always ends with Aes whatever
            // algorithm was set before.
            if (activity.isWpa3Mode(WifiType.G2)) {
                activity.encryptAlgorithm24g = EncryptAlgorithm.Aes.value
            }
            if (activity.isWpa3Mode(WifiType.G5)) {
                activity.encryptAlgorithm5g = EncryptAlgorithm.Aes.value
            }
            activity.backupWifi24gView.encryptModeTitleDetail =
                toEncryptMode(activity.encryptMode24g).toDescription(activity)
            activity.backupWifi5gView.encryptModeTitleDetail =
                toEncryptMode(activity.encryptMode5g).toDescription(activity)
            activity.backupWifi24gView.encryptAlgorithmTitleDetail =
                toEncryptAlgorithm(activity.encryptAlgorithm24g).toDescription()
            activity.backupWifi5gView.encryptAlgorithmTitleDetail =
                toEncryptAlgorithm(activity.encryptAlgorithm5g).toDescription()
            activity.refreshSaveButton()
        }
    }

    /**
     * Returns true for Wpa3Sae and for the mixed Wpa2PskWpa3Psk mode; any type other than G2 reads
     * the 5G field.
     */
    fun isWpa3Mode(type: WifiType): Boolean {
        return if (type == WifiType.G2) {
            return toEncryptMode(encryptMode24g) == EncryptMode.Wpa3Sae || toEncryptMode(
                encryptMode24g
            ) == EncryptMode.Wpa2PskWpa3Psk
        } else {
            return toEncryptMode(encryptMode5g) == EncryptMode.Wpa3Sae || toEncryptMode(
                encryptMode5g
            ) == EncryptMode.Wpa2PskWpa3Psk
        }
    }


    val viewModel by viewModels<BackupWifiViewModel>()
    /**
     * Stored through mWifi5gInfo, whose getter throws while this is still null; wifi24g works the
     * same way through mWifi24gInfo.
     */
    var wifi5g: WifiResponse.Wifi? = null
    var wifi24g: WifiResponse.Wifi? = null
    lateinit var backupWifi24gView: R3WifiOpenWidget
    lateinit var backupWifi5gView: R3WifiOpenWidget
    lateinit var radioCloseWarningTips: ViewGroup

    //当前wifi信息
    lateinit var wifiInfo: WifiResponse

    //初始化wifi信息
    lateinit var wifiInit: WifiResponse


    //备份 Wi-Fi的加密模式
    var encryptMode24g: String? = null // 2.4G 加密模式
    var encryptMode5g: String? = null // 5G 加密模式

    //备份 Wi-Fi的加密方式
    var encryptAlgorithm24g: String? = null // 2.4G 加密方式
    var encryptAlgorithm5g: String? = null // 5G 加密方式

    /**
     * Per-band saved passwords, null until assigned.
     */
    private var savedPassword24g: String? = null
    private var savedPassword5g: String? = null


    override fun getLayoutId(): Int {
        return R.layout.sr4201sa_wifi_backup_activity
    }

    override fun initView() {
        super.initView()
        backupWifi24gView = findViewById(R.id.mf_wifi_backup_24g)
        backupWifi5gView = findViewById(R.id.mf_wifi_backup_5g)
        radioCloseWarningTips = findViewById(R.id.ll_radio_close_warning_tips)
    }

    override fun initData() {
        // Both widgets get the same setup and are forced enabled, and each is handed the
        // activity's disposables.
        backupWifi24gView.apply {
            setWifiHideVisible(false)
            setSsidMaxSsidByteLengthNoLimit(32)
            setCompositeDisposable(disposables)
            setWifiTitle("2.4G Wi-Fi")
            wifiEnable = true
        }
        backupWifi5gView.apply {
            setWifiHideVisible(false)
            setSsidMaxSsidByteLengthNoLimit(32)
            setCompositeDisposable(disposables)
            setWifiTitle("5G Wi-Fi")
            wifiEnable = true
        }

        // All text-change handlers share one class and are told apart by code: 1 and 2 for the
        // 2.4G SSID and password, 3 and 4 for the 5G ones. Code 0 is used for the save result.
        backupWifi24gView.setSsidTextChanges(BackupWifiResultHandler(this, 1))
        backupWifi24gView.setPasswordTextChanges(BackupWifiResultHandler(this, 2))
        backupWifi5gView.setSsidTextChanges(BackupWifiResultHandler(this, 3))
        backupWifi5gView.setPasswordTextChanges(BackupWifiResultHandler(this, 4))

        // throttleFirst passes the first tap and drops any others within 500 ms, so a quick double
        // tap opens one dialog. Action codes 0 to 3 stand for 2.4G mode, 5G mode, 2.4G algorithm
        // and 5G algorithm, each with its own error consumer, and each subscription is added to
        // disposables.
        val encryptionMode24gDisposable = backupWifi24gView.encryptModeView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(BackupWifiActionConsumer(this, 0), ErrorIgnoreConsumer.ERROR_HANDLER_3)
        disposables.add(encryptionMode24gDisposable)

        val encryptionMode5gDisposable = backupWifi5gView.encryptModeView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(BackupWifiActionConsumer(this, 1), ErrorIgnoreConsumer.ERROR_HANDLER_4)
        disposables.add(encryptionMode5gDisposable)

        val encryptionAlgorithm24gDisposable = backupWifi24gView.algorithmView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(BackupWifiActionConsumer(this, 2), ErrorIgnoreConsumer.ERROR_HANDLER_5)
        disposables.add(encryptionAlgorithm24gDisposable)

        val encryptionAlgorithm5gDisposable = backupWifi5gView.algorithmView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(BackupWifiActionConsumer(this, 3), ErrorIgnoreConsumer.ERROR_HANDLER_6)
        disposables.add(encryptionAlgorithm5gDisposable)


        // Ref.IntRef gives a mutable int that MixedActionLambda holds by reference along with the
        // loading dialog.
        val canDismiss = Ref.IntRef()
        val progressDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(
                this, R.string.product_router_loading
            )
        )
        // Both callbacks receive the loading dialog, and the request is added to the activity's
        // disposables.
        viewModel.getData(
            { SwitchLambda(progressDialog, this, 15)(it) },
            MixedActionLambda(
                this, canDismiss, 1, progressDialog
            ),
            disposables
        )

    }

    /**
     * The toolbar back and the system back share one exit check, so neither leaves with unsaved
     * edits without asking.
     */
    fun onBackClicked() {
        confirmExitIfUnsaved()
    }

    override fun onBackPressed() {
        confirmExitIfUnsaved()
    }

    /**
     * This reads wifiInit, so it depends on the loaded data having been stored through
     * mOriginWifiData; reading a lateinit field before that throws. Only entries with ssidIndex
     * "4" (2.4G) and "12" (5G) are compared, and once a difference is found the remaining checks
     * are skipped.
     */
    private fun confirmExitIfUnsaved() {
        var isEdit = false
        val infoInit = wifiInit
        infoInit.wifis?.forEach { wifi ->
            if ("4" == wifi.ssidIndex) {
                if (!isEdit) {
                    isEdit = wifi.ssid != backupWifi24gView.wifiSsid
                }
                if (!isEdit) {
                    isEdit = wifi.password != backupWifi24gView.wifiPassword
                }
                if (!isEdit) {
                    isEdit = wifi.encrypt != encryptMode24g
                }
                // The algorithm is compared only for non-open modes, because refreshEncryptViews
                // blanks it for Open and a stored mode value would otherwise count as an edit.
                if (!isEdit && encryptMode24g != EncryptMode.Open.value) {
                    isEdit = wifi.mode != encryptAlgorithm24g
                }
            }
            if ("12" == wifi.ssidIndex) {
                if (!isEdit) {
                    isEdit = wifi.ssid != backupWifi5gView.wifiSsid
                }
                if (!isEdit) {
                    isEdit = wifi.password != backupWifi5gView.wifiPassword
                }
                if (!isEdit) {
                    isEdit = wifi.encrypt != encryptMode5g
                }
                if (!isEdit && encryptMode5g != EncryptMode.Open.value) {
                    isEdit = wifi.mode != encryptAlgorithm5g
                }
            }
        }
        // Example: if only the 5G password changed, isEdit is true and the confirm dialog shows,
        // and confirming runs BackupWifiFinishAction with case 0. With nothing changed, the
        // activity finishes at once.
        if (isEdit) {
            val confirmDialog = DialogFactory.createConfirmDialog(
                com.bumptech.glide.CommonUtils.getString(
                    this, R.string.product_router_not_saved_and_leave_dlg_title
                ), com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_sure),
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_cancel),
            ).apply {
                confirmCallback = BackupWifiFinishAction(this@BackupWifiActivity, 0)
            }
            confirmDialog.showDialog()
        } else {
            finish()
        }

    }


    /**
     * Both bands need a valid SSID in every case, while a band's password validity counts only
     * when its mode is not Open. For example, 2.4G Open with 5G WPA2 needs both SSIDs valid plus
     * the 5G password.
     */
    fun refreshSaveButton() {
        val saveEnable: Boolean
        if (toEncryptMode(encryptMode24g) == EncryptMode.Open) {
            if (toEncryptMode(encryptMode5g) == EncryptMode.Open) {
                saveEnable = backupWifi24gView.ssidValidity && backupWifi5gView.ssidValidity

            } else {
                saveEnable =
                    backupWifi24gView.ssidValidity && backupWifi5gView.ssidValidity && backupWifi5gView.passwordValidity
            }

        } else {
            if (toEncryptMode(encryptMode5g) == EncryptMode.Open) {
                saveEnable =
                    backupWifi24gView.ssidValidity && backupWifi24gView.passwordValidity && backupWifi5gView.ssidValidity

            } else {
                saveEnable =
                    backupWifi24gView.ssidValidity && backupWifi24gView.passwordValidity && backupWifi5gView.ssidValidity && backupWifi5gView.passwordValidity
            }

        }
        // The title bar's right view is the save button: when enabled it is drawn in the full
        // white color, when disabled in the 30 color.
        val titleBarRightView = findViewById<TextView>(R.id.title_bar_right_view)
        if (saveEnable) {
            titleBarRightView.isEnabled = true
            titleBarRightView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            titleBarRightView.isEnabled = false
            titleBarRightView.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }

    /**
     * Rebuilds the Wi-Fi list from only the two backup entries, "4" and "12", writing the widget
     * values into them. All other entries are dropped from wifiInfo before it is sent.
     */
    override fun onTitleBarRightViewClick(view: View) {
        super.onTitleBarRightViewClick(view)
        val realWifis = mutableListOf<WifiResponse.Wifi>()
        wifiInfo.wifis?.forEach {
            if (it.ssidIndex == "4") {
                it.setEnable(backupWifi24gView.wifiEnable)
                it.ssid = backupWifi24gView.wifiSsid
                it.password = backupWifi24gView.wifiPassword
                it.encrypt = encryptMode24g
                it.mode = encryptAlgorithm24g

                // An open 2.4G network is sent with a blank password and algorithm, whatever the
                // widgets still hold.
                if (toEncryptMode(encryptMode24g) == EncryptMode.Open) {
                    it.password = ""
                    it.mode = ""
                }
                realWifis.add(it)
            } else if (it.ssidIndex == "12") {
                it.setEnable(backupWifi5gView.wifiEnable)
                it.ssid = backupWifi5gView.wifiSsid
                it.password = backupWifi5gView.wifiPassword
                it.encrypt = encryptMode5g
                it.mode = encryptAlgorithm5g
                // Only the 5G entry sets advertisementEnable: a hidden network sends "0", and
                // anything else, including null, sends "1".
                it.advertisementEnable = if (backupWifi5gView.wifiHide == true) "0" else "1"
                if (toEncryptMode(encryptMode5g) == EncryptMode.Open) {
                    it.password = ""
                    it.mode = ""
                }
                realWifis.add(it)
            }
        }
        wifiInfo.wifis = realWifis
        // The result goes to BackupWifiResultHandler with code 0, apart from the text-change codes
        // 1 to 4.
        viewModel.setData(
            wifiInfo, disposables, BackupWifiResultHandler(this, 0)
        )
    }


    // The loaded state under the names MixedActionLambda (case 1) fills from the Wi-Fi list.
    var mWifiData: WifiResponse
        get() = wifiInfo
        set(value) {
            wifiInfo = value
        }
    var mOriginWifiData: WifiResponse
        get() = wifiInit
        set(value) {
            wifiInit = value
        }
    /**
     * The !! throws if wifi24g has not been stored yet, so read this only after loading;
     * mWifi5gInfo behaves the same way.
     */
    var mWifi24gInfo: WifiResponse.Wifi
        get() = wifi24g!!
        set(value) {
            wifi24g = value
        }
    var mWifi5gInfo: WifiResponse.Wifi
        get() = wifi5g!!
        set(value) {
            wifi5g = value
        }
    /**
     * These four delegate to the per-band mode and algorithm fields, so a value stored here is
     * what the pickers, the save and the exit check read.
     */
    var m24gEncrypt: String?
        get() = encryptMode24g
        set(value) {
            encryptMode24g = value
        }
    var m5gEncrypt: String?
        get() = encryptMode5g
        set(value) {
            encryptMode5g = value
        }
    var m24gMode: String?
        get() = encryptAlgorithm24g
        set(value) {
            encryptAlgorithm24g = value
        }
    var m5gMode: String?
        get() = encryptAlgorithm5g
        set(value) {
            encryptAlgorithm5g = value
        }

    /** Radio switches of the 2.4G and 5G bands as the router reports them ("0" = off). */
    var mRadioEnable2: String? = null
    var mRadioEnable5: String? = null

    /**
     * Read-only aliases of the two band widgets and the radio-closed warning view.
     */
    val m24gBackupWifiView: R3WifiOpenWidget get() = backupWifi24gView
    val m5gBackupWifiView: R3WifiOpenWidget get() = backupWifi5gView
    val mWifiRadioWarning: ViewGroup get() = radioCloseWarningTips
}
