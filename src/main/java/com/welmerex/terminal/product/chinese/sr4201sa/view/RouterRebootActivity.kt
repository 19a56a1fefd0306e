/*
 * Hosts two reboot pages in the container fc_reboot_lay and swaps between them whenever the shared
 * RebootViewModel's switchPage value changes. Each page is created and added with its tag the
 * first time it is asked for, and after that the same instance is shown again while the other page
 * is hidden, so both keep their views and state. The pages change switchPage themselves to come
 * back, as RouterRebootEffectiveDay does when it sets RebootTimed.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.RouterRebootViewPageType
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.RebootViewModel

/**
 * 定时重启页面
 */
class RouterRebootActivity : BaseWelmeRexActivity() {

    /**
     * Scoped to this activity, so fragments that use activityViewModels get this same instance and
     * share its switchPage and effectiveDay.
     */
    private val viewModel: RebootViewModel by viewModels()

    /**
     * Null until the first RebootTimed switch; after that it stays referenced while hidden, so
     * later switches reuse it instead of creating another.
     */
    var timedFragment: RouterRebootTimedFragment? = null
    var effectiveDayFragment: RouterRebootEffectiveDay? = null

    /**
     * Passed as the tag when each page is first added to the container.
     */
    val timedFragmentTag = "RouterRebootTimedFragment"
    val effectiveDayFragmentTag = "RouterRebootEffectiveDay"

    override fun getLayoutId(): Int {
        return R.layout.x1_router_reboot_activity
    }

    override fun initData() {
        viewModel.switchPage.observe(this, Observer {
            when(it) {
                RouterRebootViewPageType.RebootTimed -> {
                    // 显示定时重启Fragment
                    if (timedFragment?.isAdded == true) {
                        // Showing the instance that is already added keeps its state and avoids
                        // stacking a second copy in the same container.
                        timedFragment?.let { it1 -> supportFragmentManager.beginTransaction().show(it1).commit() }
                    }else {
                        timedFragment = RouterRebootTimedFragment()
                        // The other page is hidden in a separate transaction right after this one,
                        // so the two changes are committed one after the other.
                        supportFragmentManager.beginTransaction().add(R.id.fc_reboot_lay, timedFragment!!, timedFragmentTag).show(timedFragment!!).commit()
                    }
                    // 隐藏周期日Fragment
                    effectiveDayFragment?.let { supportFragmentManager.beginTransaction().hide(it).commit() }
                }
                RouterRebootViewPageType.EffectiveDay -> {
                    // 显示周期日Fragment
                    if (effectiveDayFragment?.isAdded == true) {
                        effectiveDayFragment?.let { it1 -> supportFragmentManager.beginTransaction().show(it1).commit() }
                    }else {
                        effectiveDayFragment = RouterRebootEffectiveDay()
                        supportFragmentManager.beginTransaction().add(R.id.fc_reboot_lay, effectiveDayFragment!!, effectiveDayFragmentTag).show(effectiveDayFragment!!).commit()
                    }
                    // 隐藏定时重启Fragment
                    timedFragment?.let { supportFragmentManager.beginTransaction().hide(it).commit() }
                }
                else -> {

                }
            }
        })
    }


    // The pages UiEventHandler (case 13) adds to fl_container as the page type changes.
    lateinit var mTimedFragment: RouterRebootTimedFragment
    lateinit var mEffectiveDayFragment: RouterRebootEffectiveDay
    /**
     * These getters return the same strings as the tag fields above.
     */
    val mTimedTag get() = timedFragmentTag
    val mEffectiveDayTag get() = effectiveDayFragmentTag
}
