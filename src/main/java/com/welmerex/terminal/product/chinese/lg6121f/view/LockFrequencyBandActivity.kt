package com.welmerex.terminal.product.chinese.lg6121f.view

import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.LockFrequencyViewModel

class LockFrequencyBandActivity : BaseWelmeRexActivity() {

    private val viewModel by viewModels<LockFrequencyViewModel>()
    /**
     * Each fragment is kept once created, so later switches reuse the same instance rather than
     * building a new one.
     */
    var bandFragment: LockFrequencyBandFragment? = null
    val bandFragmentTag = "LockFrequencyBandFragment"
    var ruleFragment: LockFrequencyBandRuleFragment? = null
    val ruleFragmentTag = "LockFrequencyBandRuleFragment"
    override fun getLayoutId() = R.layout.lg6121f_lock_frequency_band_activity

    override fun initData() {
        // switchBandPage chooses what fills fragment_container: 0 shows the band page, 1 the rule
        // page, and other values do nothing.
        viewModel.switchBandPage.observe(this){
            switchPage(it)
        }

    }

    private fun switchPage(inWhich: Int) {
        when (inWhich) {
            0 -> {
                if (bandFragment == null) {
                    bandFragment = supportFragmentManager.findFragmentByTag(bandFragmentTag) as? LockFrequencyBandFragment
                }
                if (bandFragment == null) {
                    bandFragment = LockFrequencyBandFragment()
                }
                bandFragment?.let {
                    // Every switch is added to the back stack under the page's tag, so Back
                    // returns to the previous page.
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).addToBackStack(bandFragmentTag).commit()
                }
                // The band fragment's page callback is told when its page is shown here and when
                // the rule page covers it below.
                bandFragment?.onPageChangeCallBack?.onResume()
            }

            1 -> {
                if (ruleFragment == null) {
                    ruleFragment = supportFragmentManager.findFragmentByTag(ruleFragmentTag) as? LockFrequencyBandRuleFragment
                }
                if (ruleFragment == null) {
                    ruleFragment = LockFrequencyBandRuleFragment()
                }
                ruleFragment?.let {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).addToBackStack(ruleFragmentTag).commit()
                }
                bandFragment?.onPageChangeCallBack?.onPause()
            }
        }
    }
}
