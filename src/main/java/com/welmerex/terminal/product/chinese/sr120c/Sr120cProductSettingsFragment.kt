/*
 * Adds this router model's behaviour to the shared product settings page. It passes WAN data to
 * WanLinkModeUpdater, requests the topology through the shared view model with a callback, and
 * routes the four settings rows to SettingsNavigator.
 */
package com.welmerex.terminal.product.chinese.sr120c

import io.reactivex.rxjava3.kotlin.addTo
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductSettingsFragment
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * Fragment - 管理产品
 */
class Sr120cProductSettingsFragment : DefaultCommonProductSettingsFragment() {

    //ViewModel - 产品数据共享
    val productViewModel: Sr120cProductViewModel by activityViewModels()

    override fun initData() {
        super.initData()

        // The fragment itself is the lifecycle owner, not its view, so this observer stays
        // registered until the fragment is destroyed.
        productViewModel.getWanData().observe(this, Observer(WanLinkModeUpdater(this@Sr120cProductSettingsFragment)))
        // The topology request is tied to disposables, and its result goes to the settings
        // callback with kind 1.
        productViewModel.getTopology(disposables,Sr120cProductSettingsCallback(this@Sr120cProductSettingsFragment,1))
    }

    override fun bindClickEvents() {
        super.bindClickEvents()

        // All four rows follow one pattern: the first click in each 500 ms window goes to
        // SettingsNavigator, whose kind 0 to 3 picks the row. An error ends that row's
        // subscription without crashing.
        internetSettingsView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(SettingsNavigator(this@Sr120cProductSettingsFragment,0),ThrowableIgnorer.ignoreError5).addTo(
            disposables)
        wifiSettingsView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(SettingsNavigator(this@Sr120cProductSettingsFragment,1),ThrowableIgnorer.ignoreError6).addTo(
            disposables)
        administratorView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(SettingsNavigator(this@Sr120cProductSettingsFragment,2),ThrowableIgnorer.ignoreError7).addTo(
            disposables)
        productUpgradeView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(SettingsNavigator(this@Sr120cProductSettingsFragment,3),ThrowableIgnorer.ignoreError8).addTo(
            disposables)
    }
}
