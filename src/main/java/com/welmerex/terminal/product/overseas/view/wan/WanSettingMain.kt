/*
 * Shows three entries, Internet, Iptv and Vobb, and each opens its action through
 * WanSettingMainAction with kind 0, 1 or 2. initData uses the views bound in initView, so initView
 * must run first. Loading resets the shared LiveData, observes the WAN list and asks the view
 * model to fetch it. WanBusinessResultHandler then fills iptvWan and vobbWan and enables the
 * matching entries.
 */
package com.welmerex.terminal.product.overseas.view.wan

import io.reactivex.rxjava3.kotlin.addTo
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.lib.business.WanBusinessDto
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.WanSettingViewModel
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class WanSettingMain: BaseWelmeRexActivity() {

    lateinit var inetView: MFCommonItemView
    lateinit var iptvView: MFCommonItemView
    lateinit var vobbView: MFCommonItemView
    private val viewModel: WanSettingViewModel by viewModels()

    /**
     * These stay null until a result holds a WAN with the matching service name.
     */
    internal var iptvWan: WanBusinessDto.WanInfo? = null
    internal var vobbWan: WanBusinessDto.WanInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.overseas_wan_settings_main
    }

    override fun initView() {
        super.initView()
        inetView = findViewById(R.id.overseas_vlan_choose_internet)
        iptvView = findViewById(R.id.overseas_vlan_choose_iptv)
        vobbView = findViewById(R.id.overseas_vlan_choose_vobb)

        // throttleFirst lets the first click through and drops further clicks for 500 ms, so a
        // double tap triggers one action.
        inetView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(WanSettingMainAction(this, 0), ErrorLogConsumer.FIRST).addTo(disposables)

        iptvView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(WanSettingMainAction(this, 1), ErrorLogConsumer.SECOND).addTo(disposables)

        vobbView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(WanSettingMainAction(this, 2), ErrorLogConsumer.THIRD).addTo(disposables)
    }

    override fun initData() {
        // 初始化标题
        inetView.setItemTitle(VlanType.Internet.desc)
        iptvView.setItemTitle(VlanType.Iptv.desc)
        vobbView.setItemTitle(VlanType.Vobb.desc)

        // 业务结果数据绑定
        WanSettingViewModel.wanBusinessLiveData = MutableLiveData()
        WanSettingViewModel.wansBusinessLiveData = MutableLiveData()
        WanSettingViewModel.wansBusinessLiveData.observe(this, Observer(WanBusinessResultHandler(this)))
        viewModel.getWanBusinessData(disposables)
    }
}
