/*
 * Lets the user pick the devices a parental-control rule applies to. initData starts a device
 * fetch and observes the shared device LiveData to fill the adapter. On the title-bar right action
 * the checked devices are gathered, checked against devices other rules already hold, and, after
 * an optional confirm dialog, published on ruleDeviceResponseLiveData before the screen closes.
 * All state passes through LiveData on ParentalControlsViewModel's companion, so the opening
 * screen reads the result from there.
 */
package com.welmerex.terminal.product.cross.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.BaseParentalControlsProvider
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDeviceItemBean
import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponse
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import dialog.DialogFactory
import app.callbacks2.MacAddressUtils

/**
 * 家长控制规则设备页面
 */
class ParentalControlsRuleDeviceActivity : BaseWelmeRexActivity() {

    /**
     * A new view model per screen; here it only starts the device request, while results arrive on
     * the companion's shared LiveData.
     */
    val viewModel by lazy {
        ParentalControlsViewModel()
    }

    /**
     * Computed once on first use; compared with each held device's rule name to tell this rule's
     * own devices from other rules' devices.
     */
    private val ruleName by lazy { CurrentRuleIdProvider() }

    /**
     * Lazy, so it reads both LiveData values the first time the save action runs, not when the
     * screen opens; a missing device response gives an empty list. Each pair is (rule name,
     * device).
     */
    private val devicePairs by lazy {
        // Devices that another rule holds: those named to a rule and not in this rule's list.
        ParentalControlsViewModel.apiDeviceLiveData.value?.getOrNull()?.devices
            ?.filter { d -> !d.ruleName.isNullOrEmpty() && ParentalControlsViewModel.ruleDeviceRequestLiveData.value.orEmpty().none { MacAddressUtils.macAddressEquals(it.mac, d.mac) } }
            ?.map { (it.ruleName ?: "") to it }
            ?: emptyList<Pair<String, ParentalControlsDeviceResponse.Device>>()
    }

    val adapter by lazy {
        com.welmerex.terminal.product.chinese.sr1041h.view.ActivityInitLambda(this, 24).invoke() as ParentalControlsRuleDeviceAdapter
    }

    fun getDeviceAdapter() = adapter

    override fun getLayoutId(): Int {
        return R.layout.cross_parental_controls_rule_device_activity
    }

    override fun initView() {
        super.initView()

        findViewById<RecyclerView>(R.id.recycler_view_rule_device).apply {
            layoutManager = LinearLayoutManager(this@ParentalControlsRuleDeviceActivity)
            adapter = this@ParentalControlsRuleDeviceActivity.adapter
        }
    }

    override fun initData() {
        viewModel.getParentalControlsDevices(disposables)

        // The devices come as online and offline sections; a device of the rule being edited
        // starts checked.
        ParentalControlsViewModel.apiDeviceLiveData.observe(this, Observer(UiEventHandler(this, 22)))
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)

        // Only ParentalControlsRuleDeviceItemBean rows carry a check state, so rows of any other
        // provider type are skipped; with nothing checked the empty list is still published.
        val checkedDevices = adapter.data.filterIsInstance<ParentalControlsRuleDeviceItemBean>()
            .filter { it.isChecked }
            .map { it.apiDevice }
            .toMutableList()

        // The first checked device that already belongs to a rule decides whether to warn.
        var covered = false
        for (dev1 in checkedDevices) {
            val pair = devicePairs.find {
                MacAddressUtils.macAddressEquals(
                    dev1.mac,
                    it.second.mac
                )
            } ?: continue
            // Example: a checked device held by rule "Kids" while ruleName is "Study" sets
            // covered; a device whose rule name equals ruleName leaves it false and still ends the
            // loop.
            covered = ruleName != pair.first
            break
        }

        if (covered) {
            DialogFactory.createConfirmDialog(
                com.bumptech.glide.CommonUtils.getString(
                    this,
                    R.string.product_router_parent_control_rule_apply_device_rule_cover
                ),
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_sure),
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            ).also {
                // Only confirming publishes and closes; cancelling leaves the screen open with the
                // checks as they were.
                it.confirmCallback = {
                    responseSelectDevice(checkedDevices)
                }
            }.showDialog()
        } else {
            responseSelectDevice(checkedDevices)
        }
    }

    private fun responseSelectDevice(devices: MutableList<ParentalControlsDeviceResponse.Device>) {
        // Set before finish so the shared LiveData already holds the selection when the opening
        // screen becomes active again.
        ParentalControlsViewModel.ruleDeviceResponseLiveData.value = devices

        finish()
    }
}
