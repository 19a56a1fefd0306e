/*
 * Hosts the community lock pages. It owns the view model, keeps the two page fragments with
 * class-name tags, and passes switchCommunityPage changes to an update dispatcher.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import androidx.activity.viewModels
import app.ui.updates.UpdateDispatcher
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.LockFrequencyViewModel

class LockFrequencyCommunityActivity : BaseWelmeRexActivity() {

    /**
     * Scoped to this activity, so fragments using activityViewModels here get this instance.
     */
    private val viewModel: LockFrequencyViewModel by viewModels()
    /**
     * Simple class names double as fragment tags, so each page class has one tag.
     */
    val mCommunityFragmentTag = LockFrequencyCommunityFragment::class.java.simpleName
    val mCommunityRuleFragmentTag = LockFrequencyCommunityRuleFragment::class.java.simpleName
    lateinit var mCommunityFragment: LockFrequencyCommunityFragment
    lateinit var mCommunityRuleFragment: LockFrequencyCommunityRuleFragment

    override fun getLayoutId() = R.layout.lg6121f_lock_frequency_community_activity

    override fun initData() {
        viewModel.switchCommunityPage.observe(this, ObserverFunctionAdapter(UpdateDispatcher(this, 11), 1))
    }
}
