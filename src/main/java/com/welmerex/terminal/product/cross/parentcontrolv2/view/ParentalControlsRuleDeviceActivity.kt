/*
 * Lets the user pick which devices belong to the rule being edited. The device list is requested
 * from the view model and arrives through apiDeviceLiveData; it is shown in a checkable adapter.
 * Rows toggle one at a time, or all at once through the choose-all view, and allDevicesChecked
 * tracks the bulk state. On save, the checked devices are published to ruleDeviceResponseLiveData,
 * which ParentalControlsRuleActivity observes. A confirmation dialog comes first if a chosen
 * device already sits in a rule with another name.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.FilterMethod
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDeviceItemBean
import com.welmerex.terminal.product.cross.parentcontrolv2.model.getDeviceFilterMethodsDesc
import com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponseV2
import dialog.DialogFactory
import io.reactivex.rxjava3.kotlin.addTo
import app.callbacks2.MacAddressUtils
import java.util.concurrent.TimeUnit

class ParentalControlsRuleDeviceActivity : BaseWelmeRexActivity() {
    private val selectedMacLazy = lazy { ParentalControlsViewModel.ruleLiveData.value?.rule?.name }

    /**
     * Flattens every existing rule into (rule name, device) pairs. For example, rule A with d1 and
     * d2 plus rule B with d3 gives [(A,d1),(A,d2),(B,d3)]. The list is computed once, on first
     * use.
     */
    private val apiDevicesLazy = lazy {
        ParentalControlsViewModel.mainLiveData.value?.getOrNull()?.rules.orEmpty().flatMap { rule ->
            rule.devices.orEmpty().map { rule.name to it }
        }
    }

    private val deviceAdapterLazy = lazy {
        ParentalControlsRuleDeviceFilterAdapter(R.layout.cross_parental_controls_v2_rule_device_item, mutableListOf()).apply {
            setOnItemClickListener { _, _, position ->
                val bean = getItem(position)
                bean.isChecked = !bean.isChecked
                notifyItemChanged(position)
                // This flag is recomputed after each toggle so that choose-all flips from the
                // right state. With an empty list, all() returns true.
                allDevicesChecked = data.all { it.isChecked }
            }
        }
    }

    private val viewModelLazy = lazy { ParentalControlsViewModel() }
    private lateinit var mViewChooseAll: TextView
    val viewChooseAll: TextView
        get() = mViewChooseAll
    private lateinit var mViewListTip: TextView
    private lateinit var mViewDeviceTitle: TextView
    /**
     * Starts false, so the first choose-all click checks every row.
     */
    var allDevicesChecked = false

    override fun getLayoutId(): Int {
        return R.layout.cross_parental_controls_v2_rule_device_activity
    }

    override fun initData() {
        // The tip depends on the device filter method, and any other method clears it. Without
        // main state, the tip keeps its layout text.
        ParentalControlsViewModel.mainLiveData.value?.getOrNull()?.let { state ->
            val tip: String = when (getDeviceFilterMethodsDesc(state).first) {
                FilterMethod.Whitelist -> CommonUtils.currentFragmentActivity().getString(R.string.product_router_parent_control_rule_device_whitelist_tip)
                FilterMethod.Blacklist -> CommonUtils.currentFragmentActivity().getString(R.string.product_router_parent_control_rule_device_blacklist_tip)
                else -> ""
            }
            mViewListTip.text = tip
        }
        // Only starts the request; the results come back through the observer below.
        viewModelLazy.value.getParentalControlsDevices(disposables)
        // Each emission replaces the list, ticking the devices already in the rule.
        ParentalControlsViewModel.apiDeviceLiveData.observe(this) { com.welmerex.terminal.user.view.ViewActionLambda(this, 2)(it) }
    }

    override fun initView() {
        super.initView()

        mViewListTip = findViewById(R.id.tv_rule_device_tip)
        mViewDeviceTitle = findViewById(R.id.tv_rule_device_section)
        mViewChooseAll = findViewById(R.id.tv_rule_device_action)

        findViewById<RecyclerView>(R.id.recycler_view_rule_device).apply {
            layoutManager = LinearLayoutManager(this@ParentalControlsRuleDeviceActivity)
            adapter = deviceAdapter
        }

        // Sets every row to the new flag rather than inverting each one, so mixed selections
        // become uniform. notifyDataSetChanged redraws all rows.
        mViewChooseAll.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            allDevicesChecked = !allDevicesChecked
            deviceAdapter.data.forEach { it.isChecked = allDevicesChecked }
            deviceAdapter.notifyDataSetChanged()
        }, {}).addTo(disposables)
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)

        val selectedDevices = mutableListOf<ParentalControlsDeviceResponseV2.Device>()
        deviceAdapter.data.forEach {
            if (it is ParentalControlsRuleDeviceItemBean && it.isChecked) {
                selectedDevices.add(it.apiDevice)
            }
        }

        // Decided by the first selected device that already appears in a rule
        var coverRule = false
        // Devices that belong to no rule are skipped, and MACs are matched with macAddressEquals.
        // For example, when editing rule A, if the first matching device is in rule B, the dialog
        // is shown. If it is in A, no dialog is shown, even if a later device is in B.
        for (device in selectedDevices) {
            val rulePair = apiDevicesLazy.value.firstOrNull { (_, ruleDevice) ->
                MacAddressUtils.macAddressEquals(device.mac, ruleDevice.mac)
            } ?: continue
            coverRule = selectedMacLazy.value != rulePair.first
            break
        }

        // The same action serves both paths, so the selection is published and the screen closes
        // only once per save.
        val action = {
            ParentalControlsViewModel.ruleDeviceResponseLiveData.value = selectedDevices
            finish()
        }

        // The action runs only on confirm. Cancelling leaves the screen open with its selection
        // intact.
        if (coverRule) {
            DialogFactory.createConfirmDialog(
                CommonUtils.getString(this, R.string.product_router_parent_control_rule_apply_device_rule_cover),
                CommonUtils.getString(this, R.string.product_router_dlg_sure),
                CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            ).apply {
                confirmCallback = { action.invoke() }
            }.showDialog()
            return
        }
        action.invoke()
    }

    val deviceAdapter: ParentalControlsRuleDeviceFilterAdapter
        get() = deviceAdapterLazy.value

    fun updateDeviceTitle() {
        // Falls back to "" when no main state is loaded.
        val deviceText = ParentalControlsViewModel.mainLiveData.value?.getOrNull()?.let {
            val devicePair = getDeviceFilterMethodsDesc(it)
            devicePair.second
        } ?: ""

        mViewDeviceTitle.text = deviceText
    }
}
