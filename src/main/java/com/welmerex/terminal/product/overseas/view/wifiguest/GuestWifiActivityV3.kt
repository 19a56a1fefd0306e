/*
 * Drives a guest Wi-Fi settings screen. initView binds the views, then initData reads the band and
 * firmware version from the intent, applies SSID and password input filters, sets up the duration
 * views and loads the current settings through GuestWifiViewModel behind a loading dialog. Loaded
 * and saved results go to GuestWifiV3Consumer instances, which are told apart by integer codes,
 * and each of the four subscriptions is added to disposables. response is the baseline that
 * isDataChanged compares with the form, and that comparison gates both the save button and the
 * leave-without-saving dialog. Saving validates the form, copies it into pendingResponse and sends
 * that object through the view model.
 */
package com.welmerex.terminal.product.overseas.view.wifiguest

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import app.dialog.RxUtils
import app.dispatch2.ActionDispatcher
import app.dispatch2.GuestWifiV3Consumer
import app.router.util.WifiConfigUtils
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
import com.welmerex.terminal.widget.widget.MFConfirmDialog
import dialog.DialogFactory
import contract.ActivityContract
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class GuestWifiActivityV3 : GuestWifiActivityBase(), ActivityContract {

    /**
     * All lateinit view fields are bound in initView, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var enableSwitchView: DeviceItemView
    lateinit var hideSwitchView: DeviceItemView
    lateinit var ssidTitleView: DeviceItemView
    lateinit var ssidEdit: ClearEditText
    lateinit var pwdTitleView: TextView
    lateinit var pwdEdit: InputPasswordView
    lateinit var pwdLayout: View
    lateinit var pwdStrengthView: TextView
    lateinit var durationItem: DeviceItemView
    lateinit var authTitleView: TextView
    lateinit var authSpinner: Spinner
    lateinit var durationWheelGroup: ViewGroup
    lateinit var durationPickerDay: NumberPickerView
    lateinit var durationPickerHour: NumberPickerView
    /**
     * isDataChanged compares this label with durationItem.descText. It starts empty, so any
     * non-empty description counts as a change until this field is assigned.
     */
    var durationText: String = ""
    lateinit var viewModel: GuestWifiViewModel
    /**
     * Settings as last loaded, used as the baseline for isDataChanged. While it is null, every
     * response?.x == ... comparison yields false, so the form reports as changed.
     */
    var response: GuestWifiResponse? = null
    /**
     * The save path fills this object from the form and passes it to setGuestWifiObservable, so it
     * must be non-null by the time the save button is handled.
     */
    var pendingResponse: GuestWifiResponse? = null
    /**
     * Band key passed to the spinner helpers and to both view model calls. initData replaces it
     * from the intent and falls back to "0" when the extra is missing or empty.
     */
    var band = "0"
    lateinit var loadingDialog: LoadingDialog
    var fwVersion: String? = ""

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Returns true when enable, hide, SSID, password, encryption or duration differs from
     * response. For example, if response.ssid is "Guest" and the field holds "Guest2", isSsidEqual
     * is false and the negated conjunction returns true.
     */
    fun isDataChanged(): Boolean {
        val isEnableEqual = response?.isEnable() == enableSwitchView.switchView.isChecked()
        val isHideEqual = response?.isHide() == hideSwitchView.switchView.isChecked()
        val isSsidEqual = response?.ssid == ssidEdit.text.toString()
        // isPwdEqual is true only when the chosen authentication is not open and the typed
        // password differs from the stored one. The return uses !isPwdEqual, so under open
        // authentication the password never counts as a change.
        val isPwdEqual =
            !(WifiConfigUtils.isOpenAuthentication(authSpinner.selectedItemPosition) || response?.password == pwdEdit.inputText)
        // The spinner position is first mapped through getSpinnerAuthValue with the current band,
        // and only then compared with response.encrypt.
        val isEncryptionEqual =
            response?.encrypt == getSpinnerAuthValue(
                authSpinner,
                band
            )
        val isDurationEqual = durationItem.descText == durationText
        return !(isEnableEqual && isHideEqual && isSsidEqual && !isPwdEqual && isEncryptionEqual && isDurationEqual)
    }

    /**
     * Both back paths call this. With unsaved changes it shows a confirm dialog whose confirm
     * action invokes ActionDispatcher with code 2 rather than finishing here. With no changes it
     * finishes at once.
     */
    fun confirmExit() {
        if (isDataChanged()) {
            val confirmDialog: MFConfirmDialog = DialogFactory.createConfirmDialog(
                CommonUtils.getString(this, R.string.product_router_not_saved_and_leave_dlg_title),
                CommonUtils.getString(this, R.string.product_router_dlg_sure),
                CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            )
            confirmDialog.confirmCallback =
                { ActionDispatcher(
                    this,
                    2
                ).invoke() }
            confirmDialog.showDialog()
        } else {
            finish()
        }
    }

    /**
     * Hides the password block for open authentication and shows it otherwise. The !! makes a null
     * position throw NullPointerException, so callers must pass a real spinner position.
     */
    fun updatePwdLayoutVisibility(selectedItemPosition: Int?) {
        when {
            WifiConfigUtils.isOpenAuthentication(selectedItemPosition!!) ->
                pwdLayout.visibility = View.GONE
            else -> pwdLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Mirrors the enable switch onto the form. When the switch is on, labels use full white and
     * the controls accept input. When it is off, they use the 30 color, the hide switch stops
     * taking clicks and its image alpha drops from 255 to 126.
     */
    fun updateEnabledState() {
        if (enableSwitchView.switchView.isChecked()) {
            authSpinner.isEnabled = true
            hideSwitchView.apply {
                setNameColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                switchView.isClickable = true
                switchView.imageAlpha = 255
            }
            ssidTitleView.apply {
                setNameColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            }
            ssidEdit.apply {
                setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                isEnabled = true
            }
            // The follow-up step runs 200 ms later on the scheduler from AndroidSchedulers.mainThread(). It is registered
            // in disposables so it is dropped along with the activity's other subscriptions. Codes
            // 2 and 3 distinguish the enabled and disabled branches.
            Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    GuestWifiV3Consumer(
                        this, 2
                    )
                ).run {
                    this.addTo(disposables)
                }
            pwdEdit.inputView.apply {
                setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                isEnabled = true
            }
            durationItem.apply {
                setNameColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                // The duration value text uses the 60 color rather than full white, so it stays
                // dimmer than its label even when enabled.
                setDescTextColor(resources.getColor(R.color.app_txt_color_60_FFFFFF))
                isEnabled = true
            }
            pwdTitleView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            authTitleView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            authSpinner.isEnabled = false
            hideSwitchView.apply {
                setNameColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
                switchView.isClickable = false
                switchView.imageAlpha = 126
            }
            ssidTitleView.apply {
                setNameColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            }
            ssidEdit.apply {
                setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
                isEnabled = false
            }
            Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    GuestWifiV3Consumer(this, 3)
                ).run {
                    this.addTo(disposables)
                }
            pwdEdit.inputView.apply {
                setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
                isEnabled = false
            }
            durationItem.apply {
                setNameColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
                setDescTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
                isEnabled = false
            }
            // Only the disabled branch touches the wheel, so enabling the network does not make it
            // visible again.
            durationWheelGroup.visibility = View.GONE
            pwdTitleView.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            authTitleView.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }

    /**
     * Keeps the save button in step with isDataChanged, so the button can be pressed only while
     * the form differs from response.
     */
    fun updateRightViewState() {
        if (isDataChanged()) {
            setRightViewEnabled(true)
        } else {
            setRightViewEnabled(false)
        }
    }

    /**
     * Styles the title bar's right view, whose click handler onTitleBarRightViewClick runs the
     * save. When disabled, its text uses the dimmed 30 color.
     */
    fun setRightViewEnabled(enabled: Boolean) {
        findViewById<TextView>(R.id.title_bar_right_view).apply {
            if (enabled) {
                isEnabled = true
                setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            } else {
                setEnabled(false)
                setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.overseas_guest_wifi_activity_v3

    /**
     * initView must have bound the views first, because authSpinner, pwdEdit, ssidEdit and both
     * duration views are used here.
     */
    override fun initData() {
        band = if (intent.getStringExtra("KEY_BAND")
                .isNullOrEmpty()
        ) "0" else intent.getStringExtra("KEY_BAND")!!
        // The spinner options depend on band, so band has to be resolved before this call and
        // before any later getSpinnerAuthValue call.
        setSpinnerOptions(authSpinner, band)
        viewModel = GuestWifiViewModel()
        fwVersion = intent.getStringExtra("KEY_FW_VERSION")
        WifiConfigUtils.addPasswordFilters(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea, pwdEdit
        )
        WifiConfigUtils.addSsidFilters(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea,
            ssidEdit
        )
        // durationItem and durationWheelGroup get the same model, area and firmware-version
        // arguments. The version is an empty string when the intent extra is absent.
        WifiConfigUtils.showView(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea, durationItem,
            Pair("KEY_FW_VERSION", fwVersion ?: "")
        )
        WifiConfigUtils.showView(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea, durationWheelGroup,
            Pair("KEY_FW_VERSION", fwVersion ?: "")
        )
        // The loading dialog is stored in loadingDialog before the request starts. In the
        // two-argument subscribe, consumer code 0 is the onNext handler for the loaded settings
        // and code 1 is the onError handler, and both run on the main thread.
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))
        viewModel.getGuestWifiObservable(band)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GuestWifiV3Consumer(
                    this, 0
                ), GuestWifiV3Consumer(
                    this, 1
                )
            ).run {
                disposables.add(this)
            }
    }

    override fun initView() {
        super.initView()
        enableSwitchView = findViewById<DeviceItemView>(R.id.device_item_guest_wifi_switch)
        hideSwitchView = findViewById<DeviceItemView>(R.id.device_item_guest_wifi_hide)
        ssidTitleView = findViewById<DeviceItemView>(R.id.device_item_guest_wifi_name)
        ssidEdit = findViewById<ClearEditText>(R.id.et_guest_wifi)
        var ssidTipsView = findViewById<TextView>(R.id.ssid_tips)
        pwdTitleView = findViewById<TextView>(R.id.tv_router_wifi_settings_pwd_title)
        pwdEdit = findViewById<InputPasswordView>(R.id.et_router_wifi_settings_pwd)
        pwdLayout = findViewById<View>(R.id.wifi_setting_pwd_layout)
        pwdStrengthView = findViewById<TextView>(R.id.tv_router_wifi_settings_pwd_strength)
        authTitleView = findViewById<TextView>(R.id.wifi_setting_auth_title)
        authSpinner = findViewById<Spinner>(R.id.wifi_setting_auth_spinner)
        durationItem = findViewById<DeviceItemView>(R.id.device_item_guest_wifi_duration)
        durationWheelGroup = findViewById<ViewGroup>(R.id.vg_wheel_guest_wifi_duration)
        durationPickerDay = findViewById<NumberPickerView>(R.id.picker_day)
        durationPickerHour = findViewById<NumberPickerView>(R.id.picker_hour)
        pwdEdit.setHint(R.string.product_router_wifi_settings_pwd_input_hint)

        // The pickers are configured once here, and the save path later reads their picked
        // indices.
        setupDurationPickers(durationPickerDay, durationPickerHour)
        // The save button starts disabled and stays that way until updateRightViewState finds a
        // difference.
        setRightViewEnabled(false)
    }

    fun onBackClick() {
        confirmExit()
    }

    /**
     * The system back key takes the same confirmExit path as onBackClick, so unsaved edits bring
     * up the dialog either way.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    override fun onTitleBarRightViewClick(view: View) {
        super.onTitleBarRightViewClick(view)
        // with brings productType and productArea into scope. Inside the block, this refers to
        // AbsProductAbsViewModel, so the activity is named as this@GuestWifiActivityV3 wherever a
        // Context is needed.
        with(
            AbsProductAbsViewModel
        ) {
            // Validation runs only while the network is being enabled, so turning it off skips
            // every check. The checks run in order, and the first failure shows a toast and
            // returns without saving.
            if (enableSwitchView.switchView.isChecked()) {
                if (ssidEdit.text.isNullOrEmpty()) {
                    CommonUtils.showNormalToast(
                        CommonUtils.getString(this@GuestWifiActivityV3, R.string.overseas_guest_wifi_save_ssid_tip)
                    )
                    return
                }

                if (!WifiConfigUtils.isValidSsid(
                        productType.deviceModelName,
                        productArea, ssidEdit.text.toString()
                    )
                ) {
                    CommonUtils.showNormalToast(
                        WifiConfigUtils.getSsidErrorMessage(
                            productType.deviceModelName, productArea
                        )
                    )
                    return
                }
                // Password length and format are checked only for non-open authentication, and
                // both failures show the same product-name toast.
                if (!WifiConfigUtils.isOpenAuthentication(authSpinner.selectedItemPosition)) {
                    if (!isPasswordLengthValid(pwdEdit)) {
                        CommonUtils.showFailToast(
                            WifiConfigUtils.getProductDisplayName(
                                productType.deviceModelName, productArea
                            )
                        )
                        return
                    }
                    if (!WifiConfigUtils.validatePassword(
                            productType.deviceModelName,
                            productArea,
                            pwdEdit
                        )
                    ) {
                        CommonUtils.showFailToast(
                            WifiConfigUtils.getProductDisplayName(
                                productType.deviceModelName, productArea
                            )
                        )
                        return
                    }
                }
                // A duration is required only when durationItem is visible, and that visibility
                // was set through showView in initData.
                if (durationItem.visibility == View.VISIBLE) {
                    if (!hasDuration(durationPickerDay, durationPickerHour)) {
                        CommonUtils.showFailToast(getString(R.string.overseas_guest_wifi_save_duration_tip))
                        return
                    }
                }
            }

            // Values are read from the form even when the switch is off, so the contents of the
            // disabled fields are still sent.
            val enable = if (enableSwitchView.switchView.isChecked()) "1" else "0"
            // the network is advertised only while the hide switch is off
            val hide = if (hideSwitchView.switchView.isChecked()) "0" else "1"
            val ssid = ssidEdit.text
            // The password is copied whatever authentication type is chosen.
            val password = pwdEdit.inputText
            val encrypt = getSpinnerAuthValue(authSpinner, band)
            // Day and hour are derived from the pickers' picked indices rather than their display
            // strings, and are stored below as strings.
            val day = getDurationDayValue(
                durationPickerDay.pickedIndexRelativeToRaw
            )
            val hour = parseHourValue(
                durationPickerHour.pickedIndexRelativeToRaw
            )

            // pendingResponse is updated in place. If it is null, this block is skipped and the !!
            // on the save call throws NullPointerException.
            pendingResponse?.run {
                this.enable = enable
                this.advertisementEnable = hide
                this.ssid = ssid.toString()
                this.duration = "$day"
                this.hourtime = "$hour"
                this.password = password
                this.encrypt = encrypt
            }
            // The loading dialog is replaced with a saving message. For the save request, consumer
            // code 4 is the onNext handler and code 5 is the onError handler.
            loadingDialog = RxUtils.showLoading(
                CommonUtils.getString(this@GuestWifiActivityV3, R.string.product_router_loading_saving)
            )

            viewModel.setGuestWifiObservable(band, pendingResponse!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    GuestWifiV3Consumer(
                        this@GuestWifiActivityV3, 4
                    ), GuestWifiV3Consumer(
                        this@GuestWifiActivityV3, 5
                    )
                ).run {
                    disposables.add(this)
                }
        }
    }
}
