/*
 * Edits the VLAN setting of the WAN picked by vlanType, reading data that WanVlanBindLambda binds
 * from wanBusinessLiveData, which WanSettingMain assigns. Setup starts hidden and save starts
 * disabled. savedWan is the loaded baseline and currentWan is the edit, and refreshTitleBarState
 * compares the two to decide when save is enabled.
 */
package com.welmerex.terminal.product.overseas.view.wan

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.config.binding.ActionDispatcher
import com.welmerex.terminal.product.cross.xr2142t.view.ActivityActionLambda
import com.welmerex.terminal.product.lib.business.WanBusinessDto
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wan.widget.WanVlanSetupWidget
import com.welmerex.terminal.product.overseas.viewmodel.WanSettingViewModel
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class WanSettingVlan : BaseWelmeRexActivity() {

    val viewModel: WanSettingViewModel by viewModels()

    /**
     * Resolved on first access through ActivityActionLambda with kind 13. initData reads it for
     * the title.
     */
    val vlanType: VlanType by lazy(ActivityActionLambda(this, 13))
    lateinit var titleBarView: MFCommonTitleBarWidget
    lateinit var vlanSetupView: WanVlanSetupWidget
    lateinit var vlanSwitch: SwitchView

    /**
     * The edited copy, starting with all four fields null.
     */
    var currentWan = WanBusinessDto.WanInfo(null, null, null, null)
    /**
     * While this is null, refreshTitleBarState returns without touching the save button.
     */
    var savedWan: WanBusinessDto.WanInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.overseas_wan_settings_vlan
    }

    override fun initView() {
        super.initView()
        this.titleBarView = findViewById(R.id.title_bar)
        this.vlanSwitch = findViewById(R.id.oversea_wan_setting__vlan_item_checkbox)
        this.vlanSetupView = findViewById(R.id.overseas_wan_setting_wan_vlan_widget)
        this.vlanSetupView.setCallback(WanSettingVlanListener(this))
        this.titleBarView.setTitleBarRightTitleClick(WanVlanSaveClickLambda(this))

        this.vlanSwitch.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            ActionDispatcher(this, 22),
            ErrorLogConsumer.FOURTH
        ).addTo(disposables)
    }

    override fun initData() {
        // 默认vlan设置不显示
        this.setVlanSetupVisible(false)

        // 刷新标题
        titleBarView.setTitleBarTitle(vlanType.desc)

        // 默认保存不可用
        titleBarView.setRightTitleEnabled(false)

        // 业务数据
        WanSettingViewModel.wanBusinessLiveData
            .observe(this, Observer(WanVlanBindLambda(this)))
    }

    fun setVlanSetupVisible(visible: Boolean) {
        vlanSetupView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    internal companion object {

        const val DEFAULT_INDEX = 0

        /**
         * 根据当前的vlan变更刷新标题栏点击功能
         */
        fun refreshTitleBarState(self: WanSettingVlan) {
            val wan = self.savedWan ?: return
            val isEnable = self.vlanSwitch.isChecked

            // With the switch off, only the enable flag counts, so VLAN ID or priority edits alone
            // leave save disabled. With the switch on, all three fields must match for save to
            // stay disabled. Example: saved ID "100" and current ID "200" differ, so save is
            // enabled.
            if (
                if (!isEnable) {
                    self.currentWan.enable == wan.enable
                } else {
                    self.currentWan.enable == wan.enable  &&
                            self.currentWan.vlanId == wan.vlanId  &&
                            self.currentWan.vlanPriority == wan.vlanPriority
                }
            ) {
                self.titleBarView.setRightTitleEnabled(false)
            } else {
                val vlanId = self.currentWan.vlanId
                // A null or empty VLAN ID keeps save disabled even after a change, including when
                // only the enable flag differs.
                self.titleBarView.setRightTitleEnabled(vlanId?.isNotEmpty() ?: false)
            }
        }

    }

}
