/*
 * Shows guest Wi-Fi for two bands as two GuestItemView rows, loaded through GuestWifiViewModel.
 * Response handling goes to GuestWifiListResponseHandler, and title taps go to GuestWifiLauncher.
 * Each handler is given this activity and an index: 0 for the 2.4G row and 1 for the 5G row. The
 * handlers store each band's JSON and radio flag through the properties near the end and call
 * show24gWarning or show5gWarning. initData uses the views bound in initView, so binding must come
 * first. onRestart loads the data again.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.ErrorIgnoreConsumer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiType
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.GuestWifiViewModel
import com.welmerex.terminal.product.chinese.sr4201sa.widget.GuestItemView
import contract.ActivityContract
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class GuestWifiListActivity : SupportKeyboardActivity(), ActivityContract {

    val viewModel by viewModels<GuestWifiViewModel>()

    /**
     * These lateinit views throw UninitializedPropertyAccessException if they are read before
     * initView assigns them.
     */
    lateinit var m24gGuestWifiView: GuestItemView
    lateinit var m5gGuestWifiView: GuestItemView
    lateinit var mWifiRadioWarning: ViewGroup
    lateinit var mWifiRadioWarningTips: TextView
    /**
     * Backing fields for the properties below. The radio flags stay null and the JSON stays empty
     * until a response arrives.
     */
    var name24g: String? = null
    var name5g: String? = null
    var text24g: String = ""
    var text5g: String = ""


    override fun getLayoutId(): Int {
        return R.layout.sr4201sa_guest_wifi_list_activity
    }

    override fun initData() {

        // Each title is the band label joined to the localized guest Wi-Fi string.
        m24gGuestWifiView.setTitleName(WifiType.G2.value + com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_guest_wifi))
        m5gGuestWifiView.setTitleName(WifiType.G5.value + com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_guest_wifi))
        // Both switches show off until the loaded data sets them.
        m24gGuestWifiView.applyWifiState(false)
        m5gGuestWifiView.applyWifiState(false)

        // The 0 and 1 handlers pair with the 2.4G and 5G launchers below.
        viewModel.getData(
            GuestWifiListResponseHandler(this, INITIAL_INDEX),
            GuestWifiListResponseHandler(this, INITIAL_INDEX + 1),
            disposables
        )

        // throttleFirst lets the first tap through and drops later taps for the next 500 ms, so a
        // quick double tap starts one launch.
        var disposable: Disposable = m24gGuestWifiView.itemTitleView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                GuestWifiLauncher(this, INITIAL_INDEX),
                ErrorIgnoreConsumer.ERROR_HANDLER_1,
            )
        // Kept in disposables with the load requests, so these subscriptions share their lifetime.
        disposables.add(disposable)

        disposable = m5gGuestWifiView.itemTitleView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                GuestWifiLauncher(this, INITIAL_INDEX + 1),
                ErrorIgnoreConsumer.ERROR_HANDLER_2,
            )
        disposables.add(disposable)
    }

    override fun initView() {
        super.initView()
        m24gGuestWifiView = findViewById<GuestItemView>(R.id.guest_24g_wifi)
        m5gGuestWifiView = findViewById<GuestItemView>(R.id.guest_5g_wifi)
        mWifiRadioWarning = findViewById<ViewGroup>(R.id.ll_radio_close_warning_tips)
        mWifiRadioWarningTips = findViewById<TextView>(R.id.tv_warning_tips)

    }

    override fun onRestart() {
        super.onRestart()
        // Fetches again on return, so the rows show the router's current state rather than the
        // state from the first load.
        viewModel.getData(
            GuestWifiListResponseHandler(this, INITIAL_INDEX),
            GuestWifiListResponseHandler(this, INITIAL_INDEX + 1),
            disposables
        )
    }

    /**
     * mWifiRadioWarning is shared by both bands, so the last update call decides whether it is
     * visible. When disabled, the row is switched off, locked and dimmed to 0.3 alpha. When
     * enabled, the row is unlocked and restored to full opacity, but its switch is left as it was.
     */
    fun updateRadio24gState(message: String, enabled: Boolean) {
        if (enabled) {
            mWifiRadioWarning.visibility = View.GONE
            m24gGuestWifiView.setWifiEnableUsable(true)
            m24gGuestWifiView.setAlpha(1f)
        } else {
            mWifiRadioWarning.visibility = View.VISIBLE
            mWifiRadioWarningTips.text = message

            m24gGuestWifiView.applyWifiState(false)
            m24gGuestWifiView.setWifiEnableUsable(false)
            m24gGuestWifiView.setAlpha(0.3f)
        }

    }

    /**
     * Same steps as updateRadio24gState, applied to the 5G row.
     */
    fun updateRadio5gState(
        message: String,
        enabled: Boolean
    ) {
        if (enabled) {
            mWifiRadioWarning.visibility = View.GONE
            m5gGuestWifiView.setWifiEnableUsable(true)
            m5gGuestWifiView.setAlpha(1f)
        } else {
            mWifiRadioWarning.visibility = View.VISIBLE
            mWifiRadioWarningTips.text = message

            m5gGuestWifiView.applyWifiState(false)
            m5gGuestWifiView.setWifiEnableUsable(false)
            m5gGuestWifiView.setAlpha(0.3f)
        }

    }

    // The loaded state under the names GuestWifiListResponseHandler writes and GuestWifiLauncher
    // reads: each band's guest Wi-Fi as JSON and the router's radio switches ("0" = off).
    var wifi24gJson: String
        get() = text24g
        set(value) {
            text24g = value
        }
    var wifi5gJson: String
        get() = text5g
        set(value) {
            text5g = value
        }
    /**
     * Read-only views of the same fields that wifi24gJson and wifi5gJson write.
     */
    val guestWifiInfo2G: String get() = text24g
    val guestWifiInfo5G: String get() = text5g
    var radioEnable2: String?
        get() = name24g
        set(value) {
            name24g = value
        }
    var radioEnable5: String?
        get() = name5g
        set(value) {
            name5g = value
        }

    /**
     * Names used by the handlers; they delegate unchanged.
     */
    fun show24gWarning(message: String, enabled: Boolean) = updateRadio24gState(message, enabled)

    fun show5gWarning(message: String, enabled: Boolean) = updateRadio5gState(message, enabled)

    companion object {

        private const val INITIAL_INDEX = 0
    }
}
