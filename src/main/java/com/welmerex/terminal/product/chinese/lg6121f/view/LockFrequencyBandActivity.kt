/*
 * Hosts the lock-frequency-band screen, which shows either a band page or a band-rule page.
 * initData sends changes to the LockFrequencyViewModel's switchBandPage through
 * ObserverFunctionAdapter to UpdateDispatcher. switchPage makes the same choice from an Int. It
 * reuses the cached fragment, or one found by tag in supportFragmentManager, or else creates one.
 * It then replaces fragment_container with that fragment and records the transaction on the back
 * stack.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import androidx.activity.viewModels
import app.ui.updates.UpdateDispatcher
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.LockFrequencyViewModel

class LockFrequencyBandActivity : BaseWelmeRexActivity() {

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes
     * and keeps switchBandPage's last value.
     */
    private val viewModel by viewModels<LockFrequencyViewModel>()
    var bandFragment: LockFrequencyBandFragment? = null
    val bandFragmentTag = "LockFrequencyBandFragment"
    var ruleFragment: LockFrequencyBandRuleFragment? = null
    val ruleFragmentTag = "LockFrequencyBandRuleFragment"

    // The pages UpdateDispatcher (case 10) adds to fl_container as switchBandPage changes.
    lateinit var mBandFragment: LockFrequencyBandFragment
    lateinit var mBandRuleFragment: LockFrequencyBandRuleFragment
    /**
     * Both getters read through to the tag constants above, so code using either name looks up the
     * same tag string.
     */
    val mBandFragmentTag get() = bandFragmentTag
    val mBandRuleFragmentTag get() = ruleFragmentTag
    override fun getLayoutId() = R.layout.lg6121f_lock_frequency_band_activity

    override fun initData() {
        // switchBandPage chooses what fills fl_container: FREQUENCY_BAND shows the band page,
        // FREQUENCY_BAND_RULE the rule page (UpdateDispatcher case 10).
        viewModel.switchBandPage.observe(this, ObserverFunctionAdapter(UpdateDispatcher(this, 10), 1))

    }

    private fun switchPage(inWhich: Int) {
        when (inWhich) {
            0 -> {
                if (bandFragment == null) {
                    // The manager is searched only while the field is still null; a fragment found
                    // here is reused instead of being created again.
                    bandFragment = supportFragmentManager.findFragmentByTag(bandFragmentTag) as? LockFrequencyBandFragment
                }
                if (bandFragment == null) {
                    bandFragment = LockFrequencyBandFragment()
                }
                bandFragment?.let {
                    // addToBackStack lets Back undo this replace and return to the previous page,
                    // instead of leaving the activity straight away.
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).addToBackStack(bandFragmentTag).commit()
                }
            }

            // Any value other than 0 or 1 changes nothing.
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
            }
        }
    }
}
