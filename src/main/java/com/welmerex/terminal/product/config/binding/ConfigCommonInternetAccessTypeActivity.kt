/*
 * Lets the user pick DHCP, PPPoE or static IP as the access type and continue. initView looks up
 * the three item widgets and the next button, unchecks all items, then sends each throttled click
 * to an InternetAccessTypeSelectHandler built with this activity and a code: 0 DHCP, 1 PPPoE, 2
 * static IP, 3 next step. The widgets and clearItemChecks are public, so code holding the activity
 * can reset or read the selection.
 */
package com.welmerex.terminal.product.config.binding

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.config.BaseConfigActivity
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.lib.widget.ProductInternetAccessItemWidget
import java.util.concurrent.TimeUnit

class ConfigCommonInternetAccessTypeActivity : BaseConfigActivity() {

    lateinit var pppoeItem: ProductInternetAccessItemWidget
    lateinit var staticIpItem: ProductInternetAccessItemWidget
    lateinit var dhcpItem: ProductInternetAccessItemWidget
    lateinit var nextStepItem: Button

    val viewModel : ConfigManagerViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.config_common_internet_access_type_activity
    }

    override fun initView() {
        super.initView()
        pppoeItem = findViewById(R.id.ll_pppoe)
        staticIpItem = findViewById(R.id.ll_static_ip)
        dhcpItem = findViewById(R.id.ll_dhcp)
        nextStepItem = findViewById(R.id.btn_next_step)
        // Must stay after the findViewById calls, because reading a lateinit widget before
        // assignment throws UninitializedPropertyAccessException.
        clearItemChecks()
        findViewById<View>(R.id.title_bar_right_title).also { view ->
            view.clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(BindingActionConsumer(7), { })
                    .addTo(disposables)
        }
        // The codes are not in field order: DHCP gets 0 although pppoeItem is declared first.
        dhcpItem.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(InternetAccessTypeSelectHandler(this, 0), { })
                .addTo(disposables)
        pppoeItem.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(InternetAccessTypeSelectHandler(this, 1), { })
                .addTo(disposables)
        staticIpItem.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(InternetAccessTypeSelectHandler(this, 2), { })
                .addTo(disposables)
        nextStepItem.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(InternetAccessTypeSelectHandler(this, 3), { })
                .addTo(disposables)
    }

    /**
     * Leaves nextStepItem alone; only the three access items lose their check mark.
     */
    fun clearItemChecks() {
        pppoeItem.isChecked = false
        staticIpItem.isChecked = false
        dhcpItem.isChecked = false
    }

    companion object {
        const val EMPTY_FLAG = 0
    }
}
