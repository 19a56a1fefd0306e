/*
 * Loads the guest Wi-Fi settings through WifiViewModel, lets the user toggle the switch and edit
 * the network name, and saves the result back. Load and save results go to GuestWifiActionConsumer
 * instances with different indices, and each Rx subscription is added to disposables.
 * currentResponse holds the values being edited, and savedResponse is the baseline they are
 * compared against. isModified compares the two, and its answer decides whether the save button is
 * enabled and whether leaving asks for confirmation.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import io.reactivex.rxjava3.kotlin.addTo
import app.dialog.RxUtils
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import dialog.DialogFactory
import app.dispatch2.ActionDispatcher
import app.product.action.TextInputFilter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.WifiViewModel
import com.welmerex.terminal.product.lib.business.GuestWifiResponse
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.widget.widget.ClearEditText
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFConfirmDialog
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

class GuestWifiActivity : SupportKeyboardActivity() {
    private val viewModel by viewModels<WifiViewModel>()
    lateinit var mItemSwitchView: ProductDeviceItemWidget
    lateinit var mItemNameView: ProductDeviceItemWidget
    lateinit var mNameEditView: ClearEditText
    /**
     * Holds the values being edited, which syncResponseFromViews fills from the views; a save
     * dereferences it with !!, so it must be set before the user saves.
     */
    var currentResponse: GuestWifiResponse? = null
    /**
     * Baseline for isModified; while it is null nothing counts as modified, so the save button
     * stays disabled and leaving never asks for confirmation.
     */
    var savedResponse: GuestWifiResponse? = null
    var loadingDialog: LoadingDialog? = null

    override fun onTitleBarLeftTitleClick(v: android.view.View) {
        confirmExit()
    }

    override fun getLayoutId(): Int {
        return R.layout.sr1041h_guest_wifi_activity
    }

    override fun initData() {
        // 显示loading
        loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading))
        // A successful load goes to consumer index 0 and an error to index 1; both run on the main
        // thread.
        disposables.add(
            viewModel.getGuestWifi().observeOn(AndroidSchedulers.mainThread()).subscribe(
                GuestWifiActionConsumer(this, 0),
                GuestWifiActionConsumer(this, 1)
            )
        )
    }

    override fun initView() {
        super.initView()
        // 访客网络开关项
        mItemSwitchView = findViewById<ProductDeviceItemWidget>(R.id.device_item_guest_wifi_switch)
        // 访客网络名称
        mItemNameView = findViewById<ProductDeviceItemWidget>(R.id.device_item_guest_wifi_name)
        // 访问网络名称输入框
        mNameEditView = findViewById<ClearEditText>(R.id.et_guest_wifi)
        // 根据产品类型设置输入框过滤器
        if (viewModel.getProductType() == ProductType.ROUTER_SR1021EA) {
            // Assigning filters replaces any filters the layout set; only ROUTER_SR1021EA gets
            // TextInputFilter, and other product types keep the field's defaults.
            mNameEditView.filters = arrayOf<InputFilter>(TextInputFilter(4))
        }
        // 设置保存按钮不可用
        val rightButton = findViewById<TextView>(R.id.title_bar_right_view)
        // The save button starts disabled; updateSaveButton enables it once isModified reports a
        // change.
        rightButton.isEnabled = false
        rightButton.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
        // 输入框不可编辑
        setNameEditEnabled(false)
        // 访客网络开关点击事件
        disposables.add(mItemSwitchView.switchView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(GuestWifiActionConsumer(this, 6), ErrorConsumers.SWITCH_CLICK))
        // 访问网络名称输入框改变事件
        disposables.add(
            mNameEditView.textChanges().subscribe(GuestWifiActionConsumer(this, 7))
        )
    }

    override fun onBackPressed() {
        confirmExit()
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        // Both validation failures show a toast and return before any state is synced or any
        // request is sent.
        if (mNameEditView.text.isNullOrEmpty()) {
            // 请输入无线网络名称
            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_guest_wifi_check_tips_ssid_empty3))
            return
        }
        // The limit counts bytes, not characters; the Android default charset is UTF-8, so ten
        // Chinese characters (30 bytes) pass and eleven (33 bytes) are rejected.
        if (mNameEditView.text.toString()
                .toByteArray(Charset.defaultCharset()).size > 32
        ) {
            // 长度不超过32个字节
            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_guest_wifi_check_tips_ssid_length))
            return
        }
        // Syncing first makes the request carry what is on screen rather than the last loaded
        // values.
        syncResponseFromViews()
        loadingDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_saving)
        )
        // The !! throws if no response has been stored yet; a save result goes to consumer index 4
        // and an error to index 5.
        disposables.add(viewModel.setGuestWifi(bean = currentResponse!!)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                GuestWifiActionConsumer(this, 4),
                GuestWifiActionConsumer(this, 5)
            ))
    }

    fun syncResponseFromViews() {
        // With the safe calls, a null currentResponse leaves nothing to update, and the call does
        // nothing.
        currentResponse?.setEnable(mItemSwitchView.switchView.isChecked)
        currentResponse?.ssid = mNameEditView.text.toString()
    }

    /**
     * This check writes the views into currentResponse as a side effect. It compares the enable
     * flag, ssid and duration; duration is never written from the views here. For example, saved
     * ssid "abc" with "abcd" typed gives true.
     */
    fun isModified(): Boolean {
        syncResponseFromViews()
        return if (savedResponse != null) {
            (currentResponse?.isEnable() != savedResponse?.isEnable()
                    || currentResponse?.ssid != savedResponse?.ssid
                    || currentResponse?.duration != savedResponse?.duration)
        } else {
            false
        }
    }

    fun confirmExit() {
        if (isModified()) {
            val dialog: MFConfirmDialog = DialogFactory.createConfirmDialog(
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_not_saved_and_leave_dlg_title),
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_sure),
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            )
            // Only the confirm action is wired here, and it runs ActionDispatcher with code 26;
            // without a change, the activity simply finishes.
            dialog.confirmCallback = { ActionDispatcher(this, 26).invoke() }
            dialog.showDialog()
            return
        } else {
            finish()
        }
    }

    /**
     * Colour and enabled state change at once. A 200 ms timer then delivers index 2 (enable) or 3
     * (disable) to GuestWifiActionConsumer on the main thread, and the timer is added to
     * disposables.
     */
    fun setNameEditEnabled(enabled: Boolean) {
        if (enabled) {
            //设置输入框字体颜色
            mItemNameView.setNameColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            mNameEditView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            mNameEditView.isEnabled = true
            Observable.timer(
                    200L,
                    TimeUnit.MILLISECONDS
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GuestWifiActionConsumer(this, 2)).addTo(disposables)
        } else {
            mItemNameView.setNameColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            mNameEditView.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            mNameEditView.isEnabled = false
            Observable.timer(
                    200L,
                    TimeUnit.MILLISECONDS
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GuestWifiActionConsumer(this, 3)).addTo(disposables)
        }
    }

    fun updateSaveButton() {
        val rightButton = findViewById<TextView>(R.id.title_bar_right_view)
        // Because isModified syncs the views, each refresh of the button also updates
        // currentResponse.
        if (isModified()) {
            rightButton.isEnabled = true
            rightButton.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            rightButton.isEnabled = false
            rightButton.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }
}
