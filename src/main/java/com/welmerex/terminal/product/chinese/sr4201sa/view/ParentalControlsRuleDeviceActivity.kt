/*
 * Selects the devices a rule applies to, shown as separate online and offline lists. Each list has
 * its own ParentalControlsRuleDeviceAdapter built lazily by DeviceAdapterFactory. initData asks
 * the view model for the device list and observes apiDeviceLiveData through UiEventHandler. On
 * back or a left title-bar tap, confirmAndSave merges the checked devices from both lists. It then
 * checks them against the device-to-rule pairs from ParentalRuleListProvider and asks for
 * confirmation before handing them to ParentalControlsRuleDeviceFinisher.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.view.ActivityInitLambda
import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponse
import app.callbacks2.MacAddressUtils
import dialog.DialogFactory

class ParentalControlsRuleDeviceActivity : BaseWelmeRexActivity() {

    lateinit var onlineSectionView: TextView
    lateinit var offlineSectionView: TextView
    lateinit var onlineRecyclerView: RecyclerView
    lateinit var offlineRecyclerView: RecyclerView

    /**
     * JvmName keeps these generated getters from clashing with getOfflineAdapter and
     * getOnlineAdapter below. The factory index is 0 for offline and 1 for online.
     */
    @get:JvmName("offlineAdapterValue")
    val offlineAdapter: ParentalControlsRuleDeviceAdapter by lazy(DeviceAdapterFactory<ParentalControlsRuleDeviceAdapter>(this, 0))
    @get:JvmName("onlineAdapterValue")
    val onlineAdapter: ParentalControlsRuleDeviceAdapter by lazy(DeviceAdapterFactory<ParentalControlsRuleDeviceAdapter>(this, 1))

    val viewModel = lazy(ParentalControlsViewModelFactory.instanceCase3)

    // 初始mac和规则名称对应
    private val originalDevicePairs by lazy { ParentalRuleListProvider() as List<Pair<String?, com.welmerex.terminal.product.lib.business.ParentalControlsResponse.Device>> }

    /**
     * Compared against each pair's rule name to decide whether selecting a device would take it
     * from a different rule.
     */
    private val defaultRuleName: String by lazy(RuleIdProvider)

    override fun getLayoutId() = R.layout.sr4201sa_parental_controls_rule_device_activity

    override fun initData() {
        (viewModel.value as ParentalControlsViewModel).getParentalControlsDevices(disposables)

        ParentalControlsViewModel.apiDeviceLiveData.observe(
            this, ObserverFunctionAdapter(UiEventHandler(this, 8), 9)
        )
    }

    override fun initView() {
        super.initView()


        onlineSectionView = findViewById(R.id.tv_rule_device_online_section)
        offlineSectionView = findViewById(R.id.tv_rule_device_offline_section)
        onlineRecyclerView = findViewById(R.id.recycler_view_rule_device_online)
        offlineRecyclerView = findViewById(R.id.recycler_view_rule_device_offline)

        // Each RecyclerView needs its own layout manager. Assigning the adapters here is the first
        // access, which creates them.
        onlineRecyclerView.layoutManager = LinearLayoutManager(this)
        offlineRecyclerView.layoutManager = LinearLayoutManager(this)
        onlineRecyclerView.adapter = onlineAdapter
        offlineRecyclerView.adapter = offlineAdapter

    }

    override fun onBackPressed() {
        confirmAndSave()
    }

    fun onTitleBarLeftViewClick() {
        confirmAndSave()
    }

    /**
     * Online devices are added before offline ones, so when both lists hold matches, an online
     * device decides the cover check.
     */
    fun confirmAndSave() {
        val checkedOnlineDevices = onlineAdapter.getCheckedDevices()
        val checkedOfflineDevices = offlineAdapter.getCheckedDevices()

        val checkedDevices = mutableListOf<ParentalControlsDeviceResponse.Device>()
        checkedDevices.addAll(checkedOnlineDevices)
        checkedDevices.addAll(checkedOfflineDevices)

        var isCover = false
        // 以第一个匹配到的设备为准
        outer@ for (checkedDevice in checkedDevices) {
            // MACs are compared through MacAddressUtils, not plain string equality. The first
            // match ends both loops. isCover is true when that pair's rule name differs from
            // defaultRuleName. Example: a checked device found under "Evening" while
            // defaultRuleName is "Kids" gives true. Checked devices after that match are not
            // examined.
            for (originalDevicePair in originalDevicePairs) {
                if (MacAddressUtils.macAddressEquals(
                        checkedDevice.mac,
                        originalDevicePair.second.mac
                    )
                ) {
                    isCover = defaultRuleName != originalDevicePair.first
                    break@outer
                }
            }
        }
        // The same finisher runs either straight away or only after the user confirms.
        val positiveRunnable = ParentalControlsRuleDeviceFinisher(checkedDevices, this)
        if (isCover) {
            val mfConfirmDialog = DialogFactory.createConfirmDialog(
                CommonUtils.getString(
                    this, R.string.product_router_parent_control_rule_apply_device_rule_cover
                ),
                CommonUtils.getString(this, R.string.product_router_dlg_sure),
                CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            )
            // The confirm callback passes the finisher to ActivityInitLambda with code 12 rather
            // than calling it directly.
            mfConfirmDialog.confirmCallback = { ActivityInitLambda(positiveRunnable, 12)() }
            mfConfirmDialog.showDialog()
        } else {
            positiveRunnable.invoke()
        }
    }

    fun getOfflineAdapter(): ParentalControlsRuleDeviceAdapter {
        return offlineAdapter
    }

    fun getOnlineAdapter(): ParentalControlsRuleDeviceAdapter {
        return onlineAdapter
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
