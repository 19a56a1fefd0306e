/*
 * Offers two ways on from the internet access step, plus a title bar action. initData reads
 * ConfigAppState.hgBaseResponse and shows or hides the other-access button by its netState, while
 * initView binds each button to a throttled click stream whose subscription joins the inherited
 * disposables. BindingActionConsumer(7) handles the title bar text, and InternetAccessNavHandler
 * gets this activity with 0 for other access or 1 for reconnection.
 */
package com.welmerex.terminal.product.config.binding

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.config.BaseConfigActivity
import com.welmerex.terminal.product.config.ConfigAppState
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.config.R
import util.isBlankStatus
import java.util.concurrent.TimeUnit

class ConfigCommonInternetAccessActivity : BaseConfigActivity() {
    val viewModel : ConfigManagerViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.config_common_internet_access_activity
    }

    override fun initData() {
        super.initData()
        val hgBaseResponse = ConfigAppState.hgBaseResponse
        // The button leading to other access types is hidden when the network state is blank.
        val isInternetAccess = hgBaseResponse.netState.isBlankStatus()
        findViewById<View>(R.id.btn_other_internet_access).visibility = if(isInternetAccess) View.GONE else View.VISIBLE
    }

    override fun initView() {
        super.initView()
        // Only the first click in each 500 ms window reaches the consumer; the empty error handler
        // swallows stream errors and addTo disposes the subscription with the activity's
        // disposables.
        findViewById<View>(R.id.title_bar_right_title).also { view ->
            view.clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(BindingActionConsumer(7), { })
                    .addTo(disposables)
        }
        findViewById<View>(R.id.btn_other_internet_access).also { button ->
            button.clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(InternetAccessNavHandler(this, 0), { })
                    .addTo(disposables)
        }
        // Reconfiguring applies DHCP again; this screen keeps no state of its own.
        findViewById<View>(R.id.btn_reconnection).also { button ->
            button.clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(InternetAccessNavHandler(this, 1), { })
                    .addTo(disposables)
        }
    }

    companion object {
        const val EMPTY_FLAG = 0
    }
}
