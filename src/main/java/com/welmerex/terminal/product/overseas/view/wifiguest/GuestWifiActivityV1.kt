/*
 * Activity screen for viewing and editing guest Wi-Fi settings for one band. initView binds the
 * widgets, and initData uses them, so initView has to run first. initData reads the band and
 * firmware extras, applies input filters and visibility rules, then loads the current settings
 * through GuestWifiViewModel; success and error go to GuestWifiV1Consumer instances built with
 * this activity. hasUnsavedChanges compares the controls with originalResponse and durationDesc,
 * and its result decides both the save button state and whether leaving asks for confirmation.
 * Saving validates the input, writes it into pendingResponse and sends it, and every Rx
 * subscription is kept in disposables.
 */
package com.welmerex.terminal.product.overseas.view.wifiguest

import io.reactivex.rxjava3.kotlin.addTo
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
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
import dialog.DialogFactory
import app.dispatch2.ActionDispatcher
import app.dispatch2.GuestWifiV1Consumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import proxy.IActivityProxy
import app.dialog.RxUtils
import app.router.util.WifiConfigUtils
import java.util.concurrent.TimeUnit

class GuestWifiActivityV1 : GuestWifiActivityBase(), IActivityProxy {

    companion object {
        const val DEFAULT_INDEX2 = 0
    }

    lateinit var mViewEnableSwitch: DeviceItemView
    lateinit var mViewSsidTitle: DeviceItemView
    lateinit var mViewSsidEdit: ClearEditText
    lateinit var mViewPwdTitle: TextView
    lateinit var mViewPwdEdit: InputPasswordView
    lateinit var mViewPwdLayout: View
    lateinit var pwdStrength: TextView
    lateinit var mViewDurationItem: DeviceItemView
    lateinit var mViewAuthTitle: TextView
    lateinit var mViewAuthSpinner: Spinner
    lateinit var mViewGroupDurationWheel: ViewGroup
    lateinit var mViewDurationPickerDay: NumberPickerView
    lateinit var mViewDurationPickerHour: NumberPickerView

    lateinit var mViewModel: GuestWifiViewModel
    /**
     * Baseline that hasUnsavedChanges compares against. While it is null, each safe-call
     * comparison yields null, so the enable, SSID, password and encryption checks all count as
     * changed.
     */
    var originalResponse: GuestWifiResponse? = null
    /**
     * Object that receives the edited values when saving and is then passed to
     * setGuestWifiObservable.
     */
    var pendingResponse: GuestWifiResponse? = null
    lateinit var loadingDialog: LoadingDialog
    /**
     * Duration text that hasUnsavedChanges compares with the duration item's description. The
     * duration counts as changed whenever the two strings differ.
     */
    var durationDesc: String = ""
    /**
     * Band key passed to the view model and the spinner helpers. It stays "0" unless initData
     * reads a non-empty "KEY_BAND" extra.
     */
    var band: String = "0"
    /**
     * Becomes null when the "KEY_FW_VERSION" extra is missing; initData then passes "" in its
     * place to showView.
     */
    var fwVersion: String? = ""

    override fun onBackClick() {
        confirmExit()
    }

    /**
     * Binds the lateinit views that every other method here reads. ssidTips is looked up but stays
     * local.
     */
    override fun initView() {
        super.initView()

        mViewEnableSwitch = findViewById(R.id.device_item_guest_wifi_switch)
        mViewSsidTitle = findViewById(R.id.device_item_guest_wifi_name)
        mViewSsidEdit = findViewById(R.id.et_guest_wifi)
        val ssidTips: TextView = findViewById(R.id.ssid_tips)
        mViewPwdTitle = findViewById(R.id.tv_router_wifi_settings_pwd_title)
        mViewPwdEdit = findViewById(R.id.et_router_wifi_settings_pwd)
        mViewPwdLayout = findViewById(R.id.wifi_setting_pwd_layout)
        pwdStrength = findViewById(R.id.tv_router_wifi_settings_pwd_strength)
        mViewAuthTitle = findViewById(R.id.wifi_setting_auth_title)
        mViewAuthSpinner = findViewById(R.id.wifi_setting_auth_spinner)
        mViewDurationItem = findViewById(R.id.device_item_guest_wifi_duration)
        mViewGroupDurationWheel = findViewById(R.id.vg_wheel_guest_wifi_duration)
        mViewDurationPickerDay = findViewById(R.id.picker_day)
        mViewDurationPickerHour = findViewById(R.id.picker_hour)

        mViewPwdEdit.setHint(R.string.product_router_wifi_settings_pwd_input_hint)

        setupDurationPickers(mViewDurationPickerDay, mViewDurationPickerHour)
    }

    override fun getLayoutId(): Int {
        return R.layout.overseas_guest_wifi_activity_v1
    }

    override fun initData() {
        // Both a missing extra and an empty string fall back to "0". The `!!` can't throw, because
        // TextUtils.isEmpty is true for null.
        band = intent.getStringExtra("KEY_BAND").let {
            if (TextUtils.isEmpty(it)) "0" else it!!
        }
        // The spinner options depend on the band, so this runs after band is resolved and before
        // anything reads the selected auth value.
        setSpinnerOptions(mViewAuthSpinner, band)

        mViewModel = GuestWifiViewModel()

        fwVersion = intent.getStringExtra("KEY_FW_VERSION")
        // The filters are chosen by device model and product area, and they constrain what can be
        // typed into the password and SSID fields.
        WifiConfigUtils.addPasswordFilters(
            AbsProductAbsViewModel.getProductType().deviceModelName,
            AbsProductAbsViewModel.productArea,
            mViewPwdEdit
        )

        WifiConfigUtils.addSsidFilters(
            AbsProductAbsViewModel.getProductType().deviceModelName,
            AbsProductAbsViewModel.productArea,
            mViewSsidEdit
        )
        // Duration views depend on the device model, area and firmware version
        WifiConfigUtils.showView(
            AbsProductAbsViewModel.getProductType().deviceModelName,
            AbsProductAbsViewModel.productArea,
            mViewDurationItem,
            Pair("KEY_FW_VERSION", fwVersion ?: ""),
        )
        WifiConfigUtils.showView(
            AbsProductAbsViewModel.getProductType().deviceModelName,
            AbsProductAbsViewModel.productArea,
            mViewGroupDurationWheel,
            Pair("KEY_FW_VERSION", fwVersion ?: ""),
        )

        // The dialog is kept in a field so it can be reached after the request finishes. A later
        // save replaces it with a new one.
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))
        // Index 0 handles the emitted value and index 1 the error. Results are moved to the main
        // thread so the handlers can touch views.
        val dis =
            mViewModel.getGuestWifiObservable(band).observeOn(AndroidSchedulers.mainThread()).subscribe(
                GuestWifiV1Consumer(this, 0),
                GuestWifiV1Consumer(this, 1),
            )
        disposables.add(dis)
        // Nothing has been edited yet, so save starts disabled. refreshSaveButton enables it once
        // hasUnsavedChanges is true.
        setTitleBarRightEnabled(false)

    }

    /**
     * Hides the password block for any position that WifiConfigUtils treats as open
     * authentication, and shows it for all others.
     */
    fun updatePwdVisibility(position: Int?) {
        if (WifiConfigUtils.isOpenAuthentication(position!!)) {
            mViewPwdLayout.setVisibility(View.GONE)
        } else {
            mViewPwdLayout.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Returns true if any one field differs from the loaded baseline. Example: baseline SSID
     * "Guest", field "Guest2": ssidChanged is true, so the result is true even if nothing else
     * changed.
     */
    fun hasUnsavedChanges(): Boolean {
        val enableChanged = originalResponse?.isEnable() != mViewEnableSwitch.switchView.isChecked()
        val ssidChanged = originalResponse?.ssid != mViewSsidEdit.getText().toString()
        var pwdChanged = originalResponse?.password != mViewPwdEdit.inputText
        val encryptChanged =
                originalResponse?.encrypt != getSpinnerAuthValue(mViewAuthSpinner, band)
        val durationChanged = mViewDurationItem.getDescText() != durationDesc

        // The password does not count for open authentication
        if (WifiConfigUtils.isOpenAuthentication(mViewAuthSpinner.getSelectedItemPosition())) {
            pwdChanged = false
        }
        return enableChanged || ssidChanged || pwdChanged || encryptChanged || durationChanged
    }

    /**
     * Shared by the title-bar back button and the system back key. It finishes at once only when
     * nothing differs from the baseline.
     */
    fun confirmExit() {
        if (hasUnsavedChanges()) {
            val dialog = DialogFactory.createConfirmDialog(
                CommonUtils.getString(this, R.string.product_router_not_saved_and_leave_dlg_title),
                CommonUtils.getString(this, R.string.product_router_dlg_sure),
                CommonUtils.getString(this, R.string.product_router_dlg_cancel),
            )
            // Leaving is deferred to ActionDispatcher, and it only runs if the user confirms.
            // Cancel just closes the dialog.
            dialog.confirmCallback = { ActionDispatcher(this, 0).invoke() }
            dialog.showDialog()
        } else {
            finish()
        }
    }

    fun refreshSaveButton() {
        if (hasUnsavedChanges()) {
            setTitleBarRightEnabled(true)
        } else {
            setTitleBarRightEnabled(false)
        }
    }

    /**
     * Looks up the title-bar view on every call. Enabled means full-white text, disabled means 30
     * % white.
     */
    fun setTitleBarRightEnabled(enabled: Boolean) {
        val rightView = findViewById<TextView>(R.id.title_bar_right_view)
        if (enabled) {
            rightView.setEnabled(true)
            rightView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            rightView.setEnabled(false)
            rightView.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }

    /**
     * Mirrors the enable switch onto the inputs: auth spinner, SSID, password and duration become
     * enabled and bright when on, and disabled and dimmed when off.
     */
    fun applyEnableState() {
        val checked = mViewEnableSwitch.switchView.isChecked()
        mViewAuthSpinner.setEnabled(checked)
        if (checked) {
            mViewSsidTitle.setNameColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            mViewSsidEdit.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            mViewSsidEdit.setEnabled(true)
            // Delayed follow-up update after the switch changes
            val dis = Observable.timer(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GuestWifiV1Consumer(this, 2))
            // Adding the timer to disposables ties its cancellation to the same collection as the
            // network subscriptions.
            dis.addTo(disposables)

            mViewPwdEdit.inputView
                .setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            mViewPwdEdit.inputView.setEnabled(true)
            mViewDurationItem.setNameColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            mViewDurationItem.setDescTextColor(resources.getColor(R.color.app_txt_color_60_FFFFFF))
            mViewDurationItem.setEnabled(true)
            mViewPwdTitle.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            mViewAuthTitle.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            mViewSsidTitle.setNameColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            mViewSsidEdit.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            mViewSsidEdit.setEnabled(false)
            // Delayed follow-up update after the switch changes
            val dis = Observable.timer(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GuestWifiV1Consumer(this, 3))
            dis.addTo(disposables)

            mViewPwdEdit.inputView.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            mViewPwdEdit.inputView.setEnabled(false)
            mViewDurationItem.setNameColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            mViewDurationItem.setDescTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            mViewDurationItem.setEnabled(false)
            // Only the off branch changes the wheel's visibility. Switching back on leaves it
            // hidden until something else shows it.
            mViewGroupDurationWheel.setVisibility(View.GONE)
            mViewPwdTitle.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            mViewAuthTitle.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }

    override fun onBackPressed() {
        confirmExit()
    }

    /**
     * Checks run only while the switch is on, in this order: non-empty SSID, then password length
     * unless the auth is open, then a non-zero duration if the duration item is visible. The first
     * failure shows a toast and returns without saving.
     */
    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        if (mViewEnableSwitch.switchView.isChecked()) {
            if (mViewSsidEdit.getText().isNullOrEmpty()) {
                CommonUtils.showNormalToast(CommonUtils.getString(this, R.string.overseas_guest_wifi_save_ssid_tip))
                return
            }
            if (!WifiConfigUtils.isOpenAuthentication(mViewAuthSpinner.getSelectedItemPosition())) {
                val validLength = GuestWifiActivityBase.isPasswordLengthValid(mViewPwdEdit)
                if (!validLength) {
                    CommonUtils.showFailToast(
                        WifiConfigUtils.getProductDisplayName(
                            AbsProductAbsViewModel.getProductType().deviceModelName,
                            AbsProductAbsViewModel.productArea
                        )
                    )
                    return
                }
            }
            // The duration check is skipped on models where initData hid the duration item.
            if (mViewDurationItem.getVisibility() == View.VISIBLE) {
                val hasDuration = GuestWifiActivityBase.hasDuration(mViewDurationPickerDay, mViewDurationPickerHour)
                if (!hasDuration) {
                    CommonUtils.showFailToast(getString(R.string.overseas_guest_wifi_save_duration_tip))
                    return
                }
            }
        }

        // The switch state is sent as "1" or "0". With the switch off, none of the checks above
        // run, and the current field values are still sent.
        val enabled =
            (if (mViewEnableSwitch.switchView.isChecked()) "1" else "0")
        val ssid = mViewSsidEdit.getText()
        val pwd = mViewPwdEdit.inputText
        val encrypt = GuestWifiActivityBase.getSpinnerAuthValue(mViewAuthSpinner, band)
        // The pickers' raw-relative indices are turned into values by the base-class helpers.
        val day = GuestWifiActivityBase.getDurationDayValue(mViewDurationPickerDay.getPickedIndexRelativeToRaw())
        val hour = GuestWifiActivityBase.parseHourValue(mViewDurationPickerHour.getPickedIndexRelativeToRaw())


        // Safe calls mean these writes happen only if a response object has been set. The `"" +`
        // prefix turns the field values into strings.
        pendingResponse?.enable = enabled
        pendingResponse?.ssid = "" + ssid
        pendingResponse?.duration = "" + day
        pendingResponse?.hourtime = "" + hour
        pendingResponse?.password = pwd
        pendingResponse?.encrypt = encrypt

        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading_saving))
        // Index 4 handles the save result and index 5 its error. A new loading dialog replaces the
        // stored one while the request runs.
        val dis = mViewModel.setGuestWifiObservable(band, pendingResponse!!).observeOn(AndroidSchedulers.mainThread()).subscribe(
            GuestWifiV1Consumer(this, 4),
            GuestWifiV1Consumer(this, 5)
        )
        disposables.add(dis)
    }


}
