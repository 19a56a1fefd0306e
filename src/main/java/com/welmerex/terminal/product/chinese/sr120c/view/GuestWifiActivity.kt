/*
 * Lets the user edit a guest Wi-Fi switch, SSID and a duration chosen from seven picker labels,
 * then save it. initView binds the views, builds the labels and subscribes to switch clicks, name
 * edits and duration-row taps. initData loads the current settings into originalResponse and a
 * copy in currentResponse. Each edit replaces or updates currentResponse and calls
 * refreshSaveButton. That in turn calls isFormChanged, which writes the form into currentResponse
 * and compares enable, SSID and duration with originalResponse. Saving validates the SSID, sends
 * currentResponse and, on success, makes originalResponse match it. Leaving with changes asks for
 * confirmation, and all subscriptions go into disposables.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.overseas.viewmodel.GuestWifiViewModel
import com.welmerex.terminal.product.lib.business.GuestWifiResponse
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.widget.widget.ClearEditText
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.PickerView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import app.dialog.RxUtils
import app.callback.CallbackDispatcher
import dialog.DialogFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

class GuestWifiActivity : SupportKeyboardActivity() {

    lateinit var mItemSwitchView: ProductDeviceItemWidget
    private lateinit var mItemNameView: ProductDeviceItemWidget
    lateinit var mNameEditView: ClearEditText

    lateinit var mItemDurationView: ProductDeviceItemWidget
    lateinit var mDurationWheelVg: ViewGroup
    lateinit var mDurationPickerView: PickerView

    private val viewModel: GuestWifiViewModel by viewModels()

    var originalResponse: GuestWifiResponse? = null // 用于对比数据是否有变化
    var currentResponse: GuestWifiResponse? = null // 用于收集数据

    /**
     * Holds the labels "01" to "07". The label for duration n sits at index n - 1, and
     * collectFormData maps a label back with index + 1.
     */
    val durationOptions = arrayListOf<String>()

    /**
     * Reused for both the load and save requests. Each result or error path dismisses it.
     */
    var loadingDialog: LoadingDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.sr120c_guest_wifi_activity
    }

    /**
     * Takes the same confirm-before-leaving path as the system back button.
     */
    fun onBackAction() {
        confirmExit()
    }

    override fun initData() {
        loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading))
        // Load guest wifi current settings
        viewModel.getGuestWifiObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadingDialog?.dismiss()
                    // On a failed or empty result only a toast is shown. The form stays disabled
                    // as initView left it, and originalResponse stays null.
                    if (it.data?.isSuccess() == true) {
                        val guestWifi: GuestWifiResponse? = it.data
                        originalResponse = guestWifi!!
                        // currentResponse is a separate copy with the same duration. Both
                        // objects only change after this.
                        currentResponse = guestWifi.copy()
                        // This sets only the switch. setEditEnabled below applies the matching
                        // enabled or dimmed state to the name and duration rows.
                        mItemSwitchView.setChecked(guestWifi.isEnable())

                        mNameEditView.setText(guestWifi.ssid)
                        // duration - 1 indexes the seven labels built in initView; a duration
                        // outside 1 to 7 leaves the picker as it is. duration must parse as an Int.
                        // durationOptions must already be filled when the result arrives.
                        durationOptions.getOrNull(guestWifi.duration!!.toInt().minus(1))?.let { mDurationPickerView.setSelected(it) }
                        setEditEnabled(guestWifi.isEnable())
                    } else {
                        com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_load_settings_failed))
                    }
                }, {
                    // A request error dismisses the loading dialog and shows the same toast as a
                    // failed result.
                    loadingDialog?.dismiss()
                    com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_load_settings_failed))
                }).also { disposables.add(it) }
    }

    override fun initView() {
        super.initView()
        mItemSwitchView = findViewById(R.id.device_item_guest_wifi_switch)
        mItemNameView = findViewById(R.id.device_item_guest_wifi_name)
        mNameEditView = findViewById(R.id.et_guest_wifi)
        mItemDurationView = findViewById(R.id.device_item_guest_wifi_duration)
        mDurationWheelVg = findViewById(R.id.vg_wheel_guest_wifi_duration)
        mDurationPickerView = findViewById(R.id.picker_view_guest_wifi_duration)
        // The save button starts disabled and dimmed. Only refreshSaveButton turns it on once the
        // form differs from the loaded settings.
        findViewById<TextView>(R.id.title_bar_right_view).apply {
            isEnabled = false
            setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
        // Fields stay disabled until the loaded settings say the guest network is on.
        setEditEnabled(false)

        mDurationPickerView.setOnSelectListener(CallbackDispatcher(this, 25))
        mDurationPickerView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        // %02d pads each number to two digits, e.g. 3 becomes "03".
        for (i in 1..7) {
            durationOptions.add(String.format("%02d", i))
        }
        mDurationPickerView.setData(durationOptions)
        // throttleFirst keeps only the first tap in any 500 ms window. The switch state is read
        // after the click, and a fresh copy of currentResponse gets the new enable flag. Before
        // loading, currentResponse is null and stays null.
        mItemSwitchView.switchView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    val isChecked = mItemSwitchView.switchView.isChecked()
                    setEditEnabled(isChecked)
                    currentResponse = currentResponse?.copy()?.apply { setEnable(isChecked) }
                    refreshSaveButton()
                }.also { disposables.add(it) }
        // textChanges also emits the current text right away on subscribe. At that point both
        // responses are null, so isFormChanged finds nothing changed and the button stays off.
        mNameEditView.textChanges()
                .subscribe {
                    // The gate reads the loaded enable state, not the live switch. While nothing
                    // is loaded, the null check lets the event through.
                    originalResponse?.let { if (!it.isEnable()) return@subscribe }
                    val str = mNameEditView.text.toString()
                    // copy creates a new object with the edited SSID and leaves the other fields
                    // as they were.
                    currentResponse = currentResponse?.copy(ssid = str)
                    refreshSaveButton()
                }
                .also { disposables.add(it) }
        // Tapping the duration row toggles the picker wheel. The same loaded-state gate and 500 ms
        // throttle as above apply.
        mItemDurationView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    originalResponse?.let { if (!it.isEnable()) return@subscribe }

                    if (mDurationWheelVg.isVisible) {
                        mDurationWheelVg.visibility = View.GONE
                    } else {
                        mDurationWheelVg.visibility = View.VISIBLE
                    }
                }.also { disposables.add(it) }
    }

    override fun onBackPressed() {
        confirmExit()
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        // An empty SSID is rejected before anything else is checked.
        if (mNameEditView.text.isNullOrEmpty()) {
            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_guest_wifi_check_tips_ssid_empty2))
            return
        }
        // The limit counts encoded bytes, not characters. In UTF-8, eight three-byte characters
        // make 24 bytes and pass, while nine make 27 and are rejected.
        if (mNameEditView.text.toString().toByteArray(Charset.defaultCharset()).size > 24) {
            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_guest_wifi_check_tips_ssid_length))
            return
        }
        // Copies the form into currentResponse so the request carries what is on screen. The !!
        // below assumes the settings were loaded earlier.
        collectFormData()
        loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_saving))
        viewModel.setGuestWifiObservable(bean = currentResponse!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadingDialog?.dismiss()
                    if (it.data?.isSuccess() != true) {
                        com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_guest_wifi_save_failed))
                        return@subscribe
                    }
                    // originalResponse becomes a copy of the saved values, so the next comparison
                    // finds no change and the save button turns off again.
                    originalResponse = currentResponse?.copy()
                    refreshSaveButton()
                    com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_guest_wifi_saved_successfully))
                }, {
                    loadingDialog?.dismiss()
                    com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_guest_wifi_save_failed))
                }).also { disposables.add(it) }
    }

    /**
     * Mutates currentResponse in place. Duration becomes the 1-based position of the selected
     * label, e.g. "03" at index 2 gives "3". If no label matches the selection, duration keeps its
     * old value.
     */
    private fun collectFormData() {
        currentResponse?.apply {
            this@apply.setEnable(mItemSwitchView.switchView.isChecked())
            this@apply.ssid = mNameEditView.text.toString()
            durationOptions.forEachIndexed { index, s ->
                if (s == mDurationPickerView.getSelected()) {
                    duration = (index + 1).toString()
                }
            }
        }
    }

    /**
     * Because it calls collectFormData first, every check also writes the form into
     * currentResponse. The fields are compared in order and the first difference stops the checks.
     * When both responses are null, every comparison is equal and the result is false.
     */
    private fun isFormChanged(): Boolean {
        collectFormData()
        var changed = currentResponse?.isEnable() != originalResponse?.isEnable()
        if (!changed) changed = currentResponse?.ssid != originalResponse?.ssid
        if (!changed) changed = currentResponse?.duration != originalResponse?.duration
        return changed
    }

    /**
     * With no changes the screen closes immediately. Otherwise a confirm dialog appears, and
     * cancelling it keeps the screen open.
     */
    private fun confirmExit() {
        if (isFormChanged()) {
            DialogFactory.createConfirmDialog(
                    title = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_not_saved_and_leave_dlg_title),
                    sure = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_sure),
                    cancel = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_cancel)).apply {
                confirmCallback = {
                    finish()
                }
            }.showDialog()
        } else finish()
    }

    /**
     * Enabling brightens the labels, makes the name field editable and, after 200 ms on the main
     * thread, focuses it with the cursor at the end. Disabling dims everything, locks the field
     * and hides the duration wheel. Both timers are added to disposables.
     */
    fun setEditEnabled(enabled: Boolean) {
        if (enabled) {
            mItemNameView.setNameColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            mNameEditView.apply {
                setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                isEnabled = true
                Observable.timer(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            mNameEditView.requestFocus()
                            mNameEditView.setSelection(mNameEditView.text.toString().length)
                        }.also { it.addTo(disposables) }
            }
            mItemDurationView.setNameColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            mItemDurationView.setDescTextColor(resources.getColor(R.color.app_txt_color_60_FFFFFF))
        } else {
            mItemNameView.setNameColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            mNameEditView.apply {
                setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
                isEnabled = false
                Observable.timer(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Toggle visibility to force a re-layout of the field
                            mNameEditView.visibility = View.GONE
                            mNameEditView.visibility = View.VISIBLE
                        }.also { it.addTo(disposables) }
            }
            mItemDurationView.setNameColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            mItemDurationView.setDescTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            // Hiding the wheel keeps the duration from being changed while the guest network is
            // off.
            mDurationWheelVg.visibility = View.GONE
        }
    }

    /**
     * Enabled and bright only when isFormChanged reports a difference, and disabled and dimmed
     * otherwise. It is called after every edit and after a successful save.
     */
    fun refreshSaveButton() {
        val button = findViewById<TextView>(R.id.title_bar_right_view)
        if (isFormChanged()) {
            button.apply {
                isEnabled = true
                setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            }
        } else {
            button.apply {
                isEnabled = false
                setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
