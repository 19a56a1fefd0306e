/*
 * Shows and edits a router's firewall settings: a level item, DoS and port-scan toggles and an
 * IPv6 switch. initData first fills the views with defaults, then asks FirewallViewModel for the
 * current FirewallInfo, keeps it in mFirewallInfo and redraws the views through updateViews. Taps
 * on each control are throttled and ignored until that fetch has succeeded. Toggle taps change the
 * held FirewallInfo in place and send it back through saveFirewallInfo, whose success callback
 * redraws the views. The view fields are assigned in initView and must be set before initData
 * touches them.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.content.Intent
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.toDescription
import com.welmerex.terminal.product.chinese.sr4201sa.model.toFirewallLevel
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.FirewallViewModel
import com.welmerex.terminal.product.lib.business.FirewallInfo
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * 防火墙页面
 */
class FirewallActivity : BaseWelmeRexActivity() {
    private lateinit var mFirewallLevelItemView: MFCommonItemView
    lateinit var mFirewallDOSlItemView: MFCommonItemView
    lateinit var mFirewallPortItemView: MFCommonItemView
    lateinit var mIpv6SwitchView: SwitchView
    private val viewModel by viewModels<FirewallViewModel>()
    /**
     * Set only by a successful fetch; the level and switch handlers read it, so taps before it is
     * loaded are skipped.
     */
    lateinit var mFirewallInfo: FirewallInfo

    override fun getLayoutId() = R.layout.sr4201sa_firewall_activity

    override fun initData() {
        mFirewallLevelItemView.setItemTitle(CommonUtils.getString(this, R.string.product_router_firewall_level))
        mFirewallDOSlItemView.setItemTitle(CommonUtils.getString(this, R.string.product_router_firewall_dos))
        mFirewallPortItemView.setItemTitle(CommonUtils.getString(this, R.string.product_router_firewall_port))
        // Placeholder state shown until the fetch returns; updateViews then overwrites all four
        // controls.
        mFirewallDOSlItemView.setChecked(false)
        mFirewallPortItemView.setChecked(false)
        mIpv6SwitchView.setChecked(false)
        mFirewallLevelItemView.setTitleDetail(CommonUtils.getString(this, R.string.product_router_firewall_level_low))
        viewModel.getFirewallInfo(
            firewallInfo = {
                mFirewallInfo = it
                updateViews(it)
            },
            result = FirewallInfoLambda(this, 0),
            c = disposables
        )
        // throttleFirst passes the first tap and drops any further taps for 500 ms after it, so a
        // quick double tap is handled only once.
        mFirewallLevelItemView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .filter { ::mFirewallInfo.isInitialized }
            .subscribe({
                // The level picker dialog; the picked level is saved from its dismiss callback.
                FirewallActivityConsumer(this, 0).accept(Unit)
            }, {})
            .let(disposables::add)
        mIpv6SwitchView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .filter { ::mFirewallInfo.isInitialized }
            .subscribe(FirewallActivityConsumer(this, 1), {})
            .let(disposables::add)
        mFirewallDOSlItemView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .filter { ::mFirewallInfo.isInitialized }
            .subscribe({
                // The new value is the opposite of what the item currently shows, so a checked
                // item (true) saves false. The item itself is not changed here; updateViews
                // changes it once the save succeeds.
                saveFirewallInfo(mFirewallInfo.apply {
                    setDosProtectionEnable(!mFirewallDOSlItemView.isChecked)
                })
            }, {})
            .let(disposables::add)
        mFirewallPortItemView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .filter { ::mFirewallInfo.isInitialized }
            .subscribe({
                saveFirewallInfo(mFirewallInfo.apply {
                    setPortScanEnable(!mFirewallPortItemView.isChecked)
                })
            }, {})
            .let(disposables::add)
    }

    override fun initView() {
        super.initView()
        mFirewallLevelItemView = findViewById(R.id.item_firewall_level)
        mFirewallDOSlItemView = findViewById(R.id.item_firewall_dos)
        mFirewallPortItemView = findViewById(R.id.item_firewall_port)
        mIpv6SwitchView = findViewById(R.id.firewall_ipv6_switch_view)
    }

    fun saveFirewallInfo(firewallInfo: FirewallInfo) {
        // Sends the held mFirewallInfo, which the toggle handlers have already changed in place,
        // and redraws from the given object only when the save succeeds.
        viewModel.setFirewallInfo(mFirewallInfo, disposables) {
            updateViews(firewallInfo)
        }
    }

    fun updateViews(firewallInfo: FirewallInfo) {
        // The raw firewallLevel is first mapped to a level value, then to its text for this
        // context.
        mFirewallLevelItemView.setTitleDetail(
            toFirewallLevel(firewallInfo.firewallLevel)
                .toDescription(this)
        )
        mIpv6SwitchView.setChecked(firewallInfo.isIpv6FirewallEnable())
        mFirewallDOSlItemView.setChecked(firewallInfo.isDosProtectionEnable())
        mFirewallPortItemView.setChecked(firewallInfo.isPortScanEnable())
    }

    /**
     * Reading this before the fetch has succeeded throws, since mFirewallInfo is lateinit.
     */
    val firewallInfo: FirewallInfo get() = mFirewallInfo
}
