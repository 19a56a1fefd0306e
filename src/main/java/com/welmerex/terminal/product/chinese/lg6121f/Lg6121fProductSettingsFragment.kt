/*
 * Builds the LG6121F settings tab on the shared settings fragment. initData lets the base class
 * load first, then passes the product name from the view model to UpdateDispatcher case 3.
 * bindClickEvents adds four throttled row taps on top of the base bindings.
 */
package com.welmerex.terminal.product.chinese.lg6121f

import android.content.Intent
import app.ui.updates.UpdateDispatcher
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.chinese.lg6121f.view.ErrorConsumer
import com.welmerex.terminal.product.chinese.lg6121f.view.FirmwareUpgradeActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.InternetAccessTypeActivity
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.WifiViewModel
import com.welmerex.terminal.product.cross.view.ProductAdministratorSettingsActivity
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductSettingsFragment
import com.welmerex.terminal.widget.widget.MFCommonItemView
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

/**
 * Settings tab of the LG6121F family: uplink choice, the Wi-Fi page of the model, administrator
 * and firmware upgrade.
 */
class Lg6121fProductSettingsFragment : DefaultCommonProductSettingsFragment() {

    override fun initData() {
        super.initData()
        viewModel.getProductName { UpdateDispatcher(this, 3).invoke(it) }
    }

    override fun bindClickEvents() {
        super.bindClickEvents()
        // throttleFirst passes the first tap and drops any other within the next 500 ms, so a
        // double tap opens the page once; addTo puts the subscription into disposables, so it is
        // disposed together with the fragment's other subscriptions.
        internetSettingsView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ startActivity(Intent(context, InternetAccessTypeActivity::class.java)) }, ErrorConsumer.errorConsumer10)
            .addTo(disposables)
        // The product type is read at tap time and handed to WifiViewModel, which picks the Wi-Fi
        // page for that model.
        wifiSettingsView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ WifiViewModel.startWifiSettingsPage(requireContext(), viewModel.getProductType()) }, ErrorConsumer.errorConsumer11)
            .addTo(disposables)
        // Each row reports stream errors to its own ErrorConsumer field, and each row is a
        // separate subscription, so an error ends only that row's stream.
        administratorView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ startActivity(Intent(context, ProductAdministratorSettingsActivity::class.java)) }, ErrorConsumer.errorConsumer12)
            .addTo(disposables)
        productUpgradeView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ startActivity(Intent(context, FirmwareUpgradeActivity::class.java)) }, ErrorConsumer.errorConsumer13)
            .addTo(disposables)
    }

    /**
     * The row whose title detail shows the uplink of the router (UpdateDispatcher case 3).
     */
    fun titleItemView(): MFCommonItemView = internetSettingsView
}
