/*
 * Runs a guest Wi-Fi settings screen. It reads a band and a firmware version from the intent,
 * fills the authentication and encryption spinners for the product model and area, and asks
 * GuestWifiViewModel for the current guest Wi-Fi configuration. Load and save results arrive on
 * the main thread at GuestWifiEventHandler, tagged with a numeric code, and every subscription is
 * added to disposables. The loaded configuration held in response is the baseline that isModified
 * compares the form against, and that comparison gates both the save button and the discard prompt
 * on exit. Saving validates the form, copies its values into pendingResponse and sends that object
 * through the view model.
 */
package com.welmerex.terminal.product.overseas.view.wifiguest

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import dialog.DialogFactory
import contract.ActivityContract
import app.dialog.RxUtils
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import app.dispatch2.ActionDispatcher
import app.dispatch2.GuestWifiEventHandler
import app.router.util.RouterDisplay
import app.router.util.WifiConfigUtils
import io.reactivex.rxjava3.core.Observable
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.GuestWifiResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.GuestWifiViewModel
import com.welmerex.terminal.product.overseas.widget.DeviceItemView
import com.welmerex.terminal.widget.widget.ClearEditText
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.welmerex.terminal.widget.widget.LoadingDialog
import java.util.concurrent.TimeUnit

/**
 * Guest Wi-Fi settings screen using the V2 layout.
 */
class GuestWifiActivityV2 : GuestWifiActivityBase(), ActivityContract {

    // ── View references ───────────────────────────────────────────────────────

    lateinit var mViewEnableSwitch        : DeviceItemView
    lateinit var mViewHideSwitch          : DeviceItemView
    lateinit var mViewSsidTitle           : DeviceItemView
    lateinit var mViewSsidEdit            : ClearEditText
    lateinit var mViewPwdTitle            : TextView
    lateinit var mViewPwdEdit             : InputPasswordView
    lateinit var mViewPwdEditTip          : TextView
    lateinit var mViewPwdLayout           : View
    lateinit var pwdStrength              : TextView
    lateinit var mViewDurationItem        : DeviceItemView
    lateinit var mViewAuthTitle           : TextView
    lateinit var mViewAuthSpinner         : Spinner
    lateinit var mViewEncryptLayout       : View
    lateinit var mViewEncryptTitle        : TextView
    lateinit var mViewEncryptSpinner      : Spinner
    /**
     * Wheel group holding the day and hour pickers. updateEnableState hides it when the guest
     * network is switched off but does not show it again when switched back on.
     */
    lateinit var mViewGroupDurationWheel  : ViewGroup
    lateinit var mViewDurationPickerDay   : NumberPickerView
    lateinit var mViewDurationPickerHour  : NumberPickerView

    // ── State ──────────────────────────────────────────────────────────────

    lateinit var mViewModel              : GuestWifiViewModel
    /**
     * Configuration as loaded, used by isModified as the unchanged baseline. While it is null,
     * isModified reports a change because the enable and hide checks require a non-null value.
     */
    var response                         : GuestWifiResponse? = null
    /**
     * Object that onTitleBarRightViewClick fills with the form values and passes to
     * setGuestWifiObservable.
     */
    var pendingResponse                  : GuestWifiResponse? = null
    lateinit var loadingDialog           : LoadingDialog
    /**
     * Label compared against mViewDurationItem's description text in isModified; it starts empty.
     */
    var durationDesc                     = ""
    /**
     * Band identifier passed to the spinner setup and to both view model calls. It stays "0"
     * unless the intent supplies a non-empty KEY_BAND.
     */
    var band                             = "0"
    /**
     * Firmware version from the intent, which may be null, so each use substitutes "" before
     * passing it as the KEY_FW_VERSION pair.
     */
    var fwVersion: String?               = ""

    // ── Navigation ──────────────────────────────────────────────────────────

    fun onNavigateBack() { confirmExit() }

    // ── Lifecycle ────────────────────────────────────────────────────────────

    override fun getLayoutId(): Int = R.layout.overseas_guest_wifi_activity_v2

    /**
     * Reads views that initView assigns, so initView must have run first or the lateinit fields
     * throw. The method ends by showing the loading dialog and subscribing to the load, with
     * values going to handler code 0 and errors to code 1.
     */
    override fun initData() {
        val bandExtra = intent.getStringExtra("KEY_BAND")
        fwVersion = intent.getStringExtra("KEY_FW_VERSION")
        // Both null and "" fall back to "0", so the !! only ever sees a non-empty value.
        band      = if (TextUtils.isEmpty(bandExtra)) "0" else bandExtra!!

        setSpinnerOptions(mViewAuthSpinner, band)
        mViewEncryptSpinner.adapter = ArrayAdapter(
            this, android.R.layout.simple_list_item_1,
            WifiConfigUtils.getEncryptionModeNames(
                AbsProductAbsViewModel.productType.deviceModelName,
                arrayOf(band),
                AbsProductAbsViewModel.productArea),
        )

        // Save starts disabled, and refreshSaveButton turns it on once isModified reports a
        // difference.
        setTitleBarRightEnabled(false)

        val odm = AbsProductAbsViewModel.productType.deviceModelName
        val pa  = AbsProductAbsViewModel.productArea
        // Input filters and the password tip text depend on the model name and area. Visibility of
        // the duration row and wheel also depends on the firmware version.
        WifiConfigUtils.addPasswordFilters(odm, pa, mViewPwdEdit)
        WifiConfigUtils.addSsidFilters(odm, pa, mViewSsidEdit)
        WifiConfigUtils.showView(odm, pa, mViewDurationItem, "KEY_FW_VERSION" to (fwVersion ?: ""))
        WifiConfigUtils.showView(odm, pa, mViewGroupDurationWheel, "KEY_FW_VERSION" to (fwVersion ?: ""))
        mViewPwdEditTip.text = WifiConfigUtils.getProductDisplayName(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea)

        mViewModel    = GuestWifiViewModel()
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))

        disposables.add(
            mViewModel.getGuestWifiObservable(band)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GuestWifiEventHandler(this, 0), GuestWifiEventHandler(this, 1)),
        )
    }

    override fun initView() {
        super.initView()

        mViewEnableSwitch       = findViewById(R.id.device_item_guest_wifi_switch)
        mViewHideSwitch         = findViewById(R.id.device_item_guest_wifi_switch_hide)
        mViewSsidTitle          = findViewById(R.id.device_item_guest_wifi_name)
        mViewSsidEdit           = findViewById(R.id.et_guest_wifi)
        val ssidTips: TextView  = findViewById(R.id.ssid_tips)
        mViewPwdTitle           = findViewById(R.id.tv_router_wifi_settings_pwd_title)
        mViewPwdEdit            = findViewById(R.id.et_router_wifi_settings_pwd)
        mViewPwdEditTip         = findViewById(R.id.tv_router_wifi_settings_pwd_format_tips)
        mViewPwdLayout          = findViewById(R.id.wifi_setting_pwd_layout)
        pwdStrength             = findViewById(R.id.tv_router_wifi_settings_pwd_strength)
        mViewAuthTitle          = findViewById(R.id.wifi_setting_auth_title)
        mViewAuthSpinner        = findViewById(R.id.wifi_setting_auth_spinner)
        mViewEncryptLayout      = findViewById(R.id.wifi_setting_encrypt_layout)
        mViewEncryptTitle       = findViewById(R.id.wifi_setting_encrypt_title)
        mViewEncryptSpinner     = findViewById(R.id.wifi_setting_encrypt_spinner)
        mViewDurationItem       = findViewById(R.id.device_item_guest_wifi_duration)
        mViewGroupDurationWheel = findViewById(R.id.vg_wheel_guest_wifi_duration)
        mViewDurationPickerDay  = findViewById(R.id.picker_day)
        mViewDurationPickerHour = findViewById(R.id.picker_hour)

        mViewPwdEdit.setHint(R.string.product_router_wifi_settings_pwd_input_hint)
        GuestWifiActivityBase.setupDurationPickers(mViewDurationPickerDay, mViewDurationPickerHour)
    }

    /**
     * The back press goes through the same unsaved-change check as onNavigateBack.
     */
    override fun onBackPressed() { confirmExit() }

    /**
     * Validates in order and stops at the first failure with a toast. The order is: empty SSID;
     * then, for non-open authentication, password length and the product's password rules; then,
     * when the duration row is visible, the hasDuration check on the pickers.
     */
    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        if (mViewSsidEdit.text.isNullOrEmpty()) {
            CommonUtils.showNormalToast(CommonUtils.getString(this, R.string.product_router_guest_wifi_check_tips_ssid_empty))
            return
        }

        if (!WifiConfigUtils.isOpenAuthentication(mViewAuthSpinner.selectedItemPosition)) {
            if (!GuestWifiActivityBase.isPasswordLengthValid(mViewPwdEdit)) {
                CommonUtils.showFailToast(WifiConfigUtils.getProductDisplayName(
                    AbsProductAbsViewModel.productType.deviceModelName,
                    AbsProductAbsViewModel.productArea))
                return
            }
            if (!WifiConfigUtils.validatePassword(
                    AbsProductAbsViewModel.productType.deviceModelName,
                    AbsProductAbsViewModel.productArea, mViewPwdEdit)) {
                CommonUtils.showFailToast(WifiConfigUtils.getProductDisplayName(
                    AbsProductAbsViewModel.productType.deviceModelName,
                    AbsProductAbsViewModel.productArea))
                return
            }
        }

        if (mViewDurationItem.visibility == View.VISIBLE &&
            !GuestWifiActivityBase.hasDuration(mViewDurationPickerDay, mViewDurationPickerHour)) {
            CommonUtils.showFailToast(getString(R.string.overseas_guest_wifi_save_duration_tip))
            return
        }

        val enable     = if (mViewEnableSwitch.switchView.isChecked()) "1" else "0"
        // Inverted mapping: with the hide switch checked the value is "0", and that value is
        // stored as advertisementEnable.
        val hidden     = if (mViewHideSwitch.switchView.isChecked())   "0" else "1"
        val ssid       = mViewSsidEdit.text
        val password   = mViewPwdEdit.inputText
        val encryption = GuestWifiActivityBase.getSpinnerAuthValue(mViewAuthSpinner, band)
        val mode       = modeFromSpinner(mViewEncryptSpinner)
        // Raw picker indexes are turned into day and hour values by the base-class helpers, then
        // stored as strings.
        val duration   = GuestWifiActivityBase.getDurationDayValue(mViewDurationPickerDay.getPickedIndexRelativeToRaw())
        val hours      = GuestWifiActivityBase.parseHourValue(mViewDurationPickerHour.getPickedIndexRelativeToRaw())

        // Writes into pendingResponse in place, so the object sent below keeps every field not
        // assigned here.
        pendingResponse?.apply {
            this.enable = enable
            advertisementEnable = hidden
            this.ssid = ssid.toString()
            this.duration = "$duration"
            hourtime = "$hours"
            this.password = password
            encrypt = encryption
            this.mode = mode
        }

        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading_saving))

        // The save result goes to handler code 4 and errors go to code 5. From this point
        // loadingDialog refers to the saving dialog.
        disposables.add(
            mViewModel.setGuestWifiObservable(band, pendingResponse!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GuestWifiEventHandler(this, 4), GuestWifiEventHandler(this, 5)),
        )
    }

    // ── Business logic ────────────────────────────────────────────────────────

    /** Hides password/encryption rows when an open authentication mode is selected. */
    fun updateEncryptVisibility(authPosition: Int?) {
        // authPosition must be non-null. An open authentication mode hides both the password and
        // encryption rows, and any other mode shows both.
        if (WifiConfigUtils.isOpenAuthentication(authPosition!!)) {
            mViewPwdLayout.visibility     = View.GONE
            mViewEncryptLayout.visibility = View.GONE
        } else {
            mViewPwdLayout.visibility = View.VISIBLE
            mViewEncryptLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Returns true when any compared field differs from response. For example, a response ssid of
     * "Guest" with "Guest2" in the field makes ssidUnchanged false and the result true. With no
     * response loaded the result is always true.
     */
    fun isModified(): Boolean {
        val r = response
        val enableUnchanged  = r != null && r.isEnable() == mViewEnableSwitch.switchView.isChecked()
        val hideUnchanged    = r != null && r.isHide() == mViewHideSwitch.switchView.isChecked()
        val ssidUnchanged    = r?.ssid == mViewSsidEdit.text.toString()
        var passwordChanged  = r?.password != mViewPwdEdit.inputText
        val encryptUnchanged = r?.encrypt == GuestWifiActivityBase.getSpinnerAuthValue(mViewAuthSpinner, band)
        var modeChanged      = r?.mode != modeFromSpinner(mViewEncryptSpinner)
        WifiConfigUtils.checkDeviceModel(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea,
            mViewGroupDurationWheel, "KEY_FW_VERSION" to (fwVersion ?: ""),
        )
        // Duration is compared through the row's description text, not through the picker indexes.
        val durationUnchanged = mViewDurationItem.getDescText() == durationDesc

        // Password and encryption mode are ignored for open authentication.
        if (WifiConfigUtils.isOpenAuthentication(mViewAuthSpinner.selectedItemPosition)) {
            // With open authentication selected, edits to the password or encryption mode do not
            // count as changes.
            passwordChanged = false
            modeChanged     = false
        }
        return !(
            enableUnchanged &&
            hideUnchanged &&
            ssidUnchanged &&
            !passwordChanged &&
            encryptUnchanged &&
            !modeChanged &&
            durationUnchanged
        )
    }

    /**
     * Finishes at once when nothing has changed. Otherwise it shows a confirm dialog whose confirm
     * callback runs ActionDispatcher with code 1.
     */
    fun confirmExit() {
        if (!isModified()) { finish(); return }
        val dialog = DialogFactory.createConfirmDialog(
            CommonUtils.getString(this, R.string.product_router_not_saved_and_leave_dlg_title),
            CommonUtils.getString(this, R.string.product_router_dlg_sure),
            CommonUtils.getString(this, R.string.product_router_dlg_cancel),
        )
        dialog.confirmCallback = { ActionDispatcher(this, 1).invoke() }
        dialog.showDialog()
    }

    /**
     * Enable/disable all guest-WiFi fields based on the master enable switch.
     */
    fun updateEnableState() {
        // The master switch state decides every branch below. The enabled branch applies
        // full-white text and enables input, and the disabled branch applies the dimmed colour and
        // disables input.
        val on = mViewEnableSwitch.switchView.isChecked()

        mViewHideSwitch.setItemEnable(on)
        mViewAuthSpinner.isEnabled    = on
        mViewEncryptSpinner.isEnabled = on

        if (on) {
            mViewSsidTitle.setNameColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            mViewSsidEdit.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            mViewSsidEdit.isEnabled = true
            // After a 200 ms delay, handler code 2 runs on the main thread; the disabled branch
            // uses code 3 the same way. Both timers go into disposables together with the other
            // subscriptions.
            disposables.add(
                Observable.timer(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GuestWifiEventHandler(this, 2)),
            )

            mViewPwdEdit.inputView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            mViewPwdEdit.inputView.isEnabled = true
            mViewPwdEditTip.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            // Runs after the tip was set to white, so RouterDisplay can replace that colour.
            RouterDisplay.applyPasswordTipColor(mViewPwdEdit, mViewPwdEditTip)

            mViewDurationItem.setNameColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            mViewDurationItem.setDescTextColor(resources.getColor(R.color.app_txt_color_60_FFFFFF))
            mViewDurationItem.isEnabled = true

            mViewPwdTitle.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            mViewAuthTitle.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            mViewEncryptTitle.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            val dim = resources.getColor(R.color.app_txt_color_30_FFFFFF)

            mViewSsidTitle.setNameColor(dim)
            mViewSsidEdit.setTextColor(dim)
            mViewSsidEdit.isEnabled = false
            disposables.add(
                Observable.timer(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GuestWifiEventHandler(this, 3)),
            )

            mViewPwdEdit.inputView.setTextColor(dim)
            mViewPwdEdit.inputView.isEnabled = false
            mViewPwdEditTip.setTextColor(dim)

            mViewDurationItem.setNameColor(dim)
            mViewDurationItem.setDescTextColor(dim)
            mViewDurationItem.isEnabled = false
            // Only this disabled branch changes the wheel's visibility.
            mViewGroupDurationWheel.visibility = View.GONE

            mViewPwdTitle.setTextColor(dim)
            mViewAuthTitle.setTextColor(dim)
            mViewEncryptTitle.setTextColor(dim)
        }
    }

    fun refreshSaveButton() {
        // Keeps the save button in step with isModified, so it is enabled exactly when the form
        // differs from response.
        if (isModified()) setTitleBarRightEnabled(true) else setTitleBarRightEnabled(false)
    }

    fun setTitleBarRightEnabled(enabled: Boolean) {
        // Looks up the title bar button on each call. The disabled state also switches its text to
        // the dimmed colour.
        val btn = findViewById<TextView>(R.id.title_bar_right_view)
        if (enabled) {
            btn.isEnabled = true
            btn.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            btn.isEnabled = false
            btn.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }

    // ── Companion ────────────────────────────────────────────────────────────

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Maps the selected position of the encryption spinner to the device's mode value.
         */
        @JvmStatic
        fun modeFromSpinner(spinner: Spinner?): String {
            // A null spinner gives a null position and the !! below throws, so callers must pass a
            // non-null spinner. The position index is mapped through WifiConfigUtils for the
            // current model and area.
            val position = spinner?.selectedItemPosition
            return WifiConfigUtils.getEncryptionModeValue(
                AbsProductAbsViewModel.productType.deviceModelName,
                AbsProductAbsViewModel.productArea,
                position!!,
            )
        }
    }
}
