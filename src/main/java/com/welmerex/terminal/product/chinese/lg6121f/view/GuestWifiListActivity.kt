/*
 * Shows guest Wi-Fi entries for the 2.4G and 5G bands, loads their state through
 * GuestWifiViewModel, and loads it again each time the activity restarts. initData reads the views
 * that initView binds, so initView must run first. initData then sets the titles and marks both
 * entries closed. It starts loading with one GuestWifiListCallback per band, using index 0 for
 * 2.4G and 1 for 5G, and subscribes each title's clicks to a GuestWifiClickListener with the same
 * index. Every subscription goes into the inherited disposables.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiType
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.GuestWifiViewModel
import com.welmerex.terminal.product.chinese.lg6121f.widget.GuestItemView
import com.jakewharton.rxbinding4.view.clicks
import contract.ActivityContract
import java.util.concurrent.TimeUnit

class GuestWifiListActivity : SupportKeyboardActivity(), ActivityContract {

    lateinit var m24gGuestWifiView: GuestItemView
    lateinit var m5gGuestWifiView: GuestItemView
    lateinit var mWifiRadioWarning: ViewGroup
    lateinit var mWifiRadioWarningTips: TextView
    var cachedSsid: String? = null
    var cachedPassword: String? = null

    val viewModel by viewModels<GuestWifiViewModel>()
    /**
     * pendingSubtitle is read back as the 2.4G data (g2WifiInfo) and pendingTitle as the 5G data
     * (g5WifiInfo); both stay empty strings until set.
     */
    var pendingTitle = ""
    var pendingSubtitle = ""

    override fun getLayoutId(): Int {
        return R.layout.lg6121f_guest_wifi_list_activity
    }

    override fun initData() {
        // Each title is the band's WifiType value followed by the localized guest Wi-Fi text.
        m24gGuestWifiView.setTitleName(WifiType.G2.value + com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_guest_wifi))
        m5gGuestWifiView.setTitleName(WifiType.G5.value + com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_guest_wifi))

        // Both entries show closed until the loaded data updates them.
        m24gGuestWifiView.updateOpenState(false)
        m5gGuestWifiView.updateOpenState(false)

        //获取数据
        viewModel.getData(GuestWifiListCallback(this, DEFAULT_INDEX), GuestWifiListCallback(this, 1), disposables)

        //2.4G标题点击
        var disposable = m24gGuestWifiView.itemTitleView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(GuestWifiClickListener(this, DEFAULT_INDEX), RxErrorLogger.LOG_ERROR_21)
        // throttleFirst passes the first title click and drops further clicks for 500 ms, so a
        // quick double tap is handled once; the subscription is kept in disposables to be disposed
        // with the others.
        disposables.add(disposable)

        //5G标题点击
        disposable = m5gGuestWifiView.itemTitleView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(GuestWifiClickListener(this, 1), RxErrorLogger.LOG_ERROR_22)
        // Index 1 here matches the index 1 given to the 5G load callback.
        disposables.add(disposable)

    }

    override fun initView() {
        super.initView()
        m24gGuestWifiView = findViewById(R.id.guest_24g_wifi)
        m5gGuestWifiView = findViewById(R.id.guest_5g_wifi)
        mWifiRadioWarning = findViewById(R.id.ll_radio_close_warning_tips)
        mWifiRadioWarningTips = findViewById(R.id.tv_warning_tips)
    }

    override fun onRestart() {
        // Runs when the stopped activity comes back, so the entries are refreshed; each reload
        // adds its subscriptions to the same disposables.
        super.onRestart()
        //重新获取数据
        viewModel.getData(GuestWifiListCallback(this, DEFAULT_INDEX), GuestWifiListCallback(this, 1), disposables)
    }

    /**
     * 更新2.4G的禁用状态
     */
    fun setWifi24gState(tips: String, enable: Boolean) {
        // The warning banner is shared by both bands, so the latest call for either band decides
        // whether it shows and what tips it holds.
        if (enable) {
            mWifiRadioWarning.visibility = View.GONE
            m24gGuestWifiView.setWifiEnableUsable(true)
            m24gGuestWifiView.alpha = 1f
        } else {
            mWifiRadioWarning.visibility = View.VISIBLE
            mWifiRadioWarningTips.text = tips
            // Disabling also forces the entry closed and dims it to 30% opacity; enabling restores
            // full opacity but leaves the open state as it was.
            m24gGuestWifiView.updateOpenState(false)
            m24gGuestWifiView.setWifiEnableUsable(false)
            m24gGuestWifiView.alpha = 0.3f
        }
    }

    /**
     * 更新5G的禁用状态
     */
    fun setWifi5gState(tips: String, enable: Boolean) {
        // Same steps as the 2.4G version, applied to the 5G entry.
        if (enable) {
            mWifiRadioWarning.visibility = View.GONE
            m5gGuestWifiView.setWifiEnableUsable(true)
            m5gGuestWifiView.alpha = 1f
        } else {
            mWifiRadioWarning.visibility = View.VISIBLE
            mWifiRadioWarningTips.text = tips
            m5gGuestWifiView.updateOpenState(false)
            m5gGuestWifiView.setWifiEnableUsable(false)
            m5gGuestWifiView.alpha = 0.3f
        }
    }

    companion object {
        /**
         * Index of the 2.4G band; the 5G band uses the literal 1.
         */
        const val DEFAULT_INDEX = 0
    }

    // The loaded guest Wi-Fi of each band as JSON (set by GuestWifiListCallback), handed to
    // GuestWifiActivity by GuestWifiClickListener.
    val g2WifiInfo: String get() = pendingSubtitle
    val g5WifiInfo: String get() = pendingTitle
}
