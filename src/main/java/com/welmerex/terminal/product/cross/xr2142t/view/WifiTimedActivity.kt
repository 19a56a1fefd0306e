/*
 * Switches between three fragments in one container as the shared WifiTimedViewModel's switchPage
 * value changes, and finishes the screen on Exit. The fragments get the same view model through
 * activityViewModels, so they change pages by setting switchPage and share the edited entry
 * through it. Each page change runs one transaction that hides the fragments this activity holds
 * references to, then either adds the target under its tag or shows the existing one. Fragments
 * are created on first visit and reused after that, so their state survives moving back and forth.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.WifiTimedViewPageType
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.WifiTimedViewModel

class WifiTimedActivity : BaseWelmeRexActivity() {

    private val viewModel: WifiTimedViewModel by viewModels()

    /**
     * Null until a page is first shown or its fragment is found by tag; once set, the fragment is
     * shown or hidden rather than added again.
     */
    var wifiTimedFragment: WifiTimedFragment? = null
    var wifiTimedPeriodFragment: WifiTimedPeriodFragment? = null
    var wifiTimedEffectiveDayFragment: WifiTimedEffectiveDayFragment? = null

    /**
     * findFragmentByTag uses these tags to pick up a fragment the fragment manager already holds,
     * such as one restored after the activity is recreated, so a second copy is not added.
     */
    val wifiTimedFragmentTag = "WifiTimedFragment"
    val wifiTimedPeriodFragmentTag = "WifiTimedPeriodFragment"
    val wifiTimedEffectiveDayFragmentTag = "WifiTimedEffectiveDayFragment"

    override fun getLayoutId() = R.layout.x1_wifi_timed_activity

    override fun initData() {
        // The three page branches differ only in which fragment and tag they target.
        viewModel.switchPage.observe(this, Observer {
            when (it) {
                WifiTimedViewPageType.Timed -> {
                    // The target fragment is hidden here too when already held; the show later in
                    // the same transaction runs after the hide, so it ends up visible.
                    var transaction = supportFragmentManager.beginTransaction()
                    // 1. 检测当前是否有Fragment处于展示状态
                    wifiTimedFragment?.let { fragment -> transaction.hide(fragment) }
                    wifiTimedPeriodFragment?.let { fragment -> transaction.hide(fragment) }
                    wifiTimedEffectiveDayFragment?.let { fragment -> transaction.hide(fragment) }
                    // 2. 获取Fragment
                    if (wifiTimedFragment == null) {
                        wifiTimedFragment =
                            supportFragmentManager.findFragmentByTag(wifiTimedFragmentTag) as WifiTimedFragment?
                    }
                    // Still null means no fragment carries this tag, so one is created and added,
                    // which makes it visible without a show.
                    if (wifiTimedFragment == null) {
                        wifiTimedFragment = WifiTimedFragment()
                        transaction.add(
                            R.id.frame_layout_root,
                            wifiTimedFragment!!,
                            wifiTimedFragmentTag
                        )
                    } else {
                        transaction.show(wifiTimedFragment!!)
                    }
                    // commit is asynchronous, so the switch takes effect when the fragment manager
                    // next runs its pending transactions.
                    transaction.commit()
                }
                WifiTimedViewPageType.Period -> {
                    var transaction = supportFragmentManager.beginTransaction()
                    wifiTimedFragment?.let { fragment -> transaction.hide(fragment) }
                    wifiTimedPeriodFragment?.let { fragment -> transaction.hide(fragment) }
                    wifiTimedEffectiveDayFragment?.let { fragment -> transaction.hide(fragment) }
                    if (wifiTimedPeriodFragment == null) {
                        wifiTimedPeriodFragment =
                            supportFragmentManager.findFragmentByTag(wifiTimedPeriodFragmentTag) as WifiTimedPeriodFragment?
                    }
                    if (wifiTimedPeriodFragment == null) {
                        wifiTimedPeriodFragment = WifiTimedPeriodFragment()
                        transaction.add(
                            R.id.frame_layout_root,
                            wifiTimedPeriodFragment!!,
                            wifiTimedPeriodFragmentTag
                        )
                    } else {
                        transaction.show(wifiTimedPeriodFragment!!)
                    }
                    transaction.commit()
                }
                WifiTimedViewPageType.EffectiveDay -> {
                    var transaction = supportFragmentManager.beginTransaction()
                    wifiTimedFragment?.let { fragment -> transaction.hide(fragment) }
                    wifiTimedPeriodFragment?.let { fragment -> transaction.hide(fragment) }
                    wifiTimedEffectiveDayFragment?.let { fragment -> transaction.hide(fragment) }
                    if (wifiTimedEffectiveDayFragment == null) {
                        wifiTimedEffectiveDayFragment =
                            supportFragmentManager.findFragmentByTag(wifiTimedEffectiveDayFragmentTag) as WifiTimedEffectiveDayFragment?
                    }
                    if (wifiTimedEffectiveDayFragment == null) {
                        wifiTimedEffectiveDayFragment = WifiTimedEffectiveDayFragment()
                        transaction.add(
                            R.id.frame_layout_root,
                            wifiTimedEffectiveDayFragment!!,
                            wifiTimedEffectiveDayFragmentTag
                        )
                    } else {
                        transaction.show(wifiTimedEffectiveDayFragment!!)
                    }
                    transaction.commit()
                }
                WifiTimedViewPageType.Exit -> finish()
            }
        })
    }

    companion object {

        const val defaultPageIndex = 0

    }
}
