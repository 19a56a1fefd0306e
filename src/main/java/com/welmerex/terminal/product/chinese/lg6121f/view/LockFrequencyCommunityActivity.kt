package com.welmerex.terminal.product.chinese.lg6121f.view

import androidx.activity.viewModels
import app.ui.updates.UpdateDispatcher
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.LockFrequencyViewModel

class LockFrequencyCommunityActivity : BaseWelmeRexActivity() {

    /**
     * Scoped to this activity; fragments here that use activityViewModels() get this same
     * instance.
     */
    private val viewModel: LockFrequencyViewModel by viewModels()
    private val fragmentTag = LockFrequencyCommunityFragment::class.java.simpleName
    private val ruleFragmentTag = LockFrequencyCommunityRuleFragment::class.java.simpleName
    private var communityFragment: LockFrequencyCommunityFragment? = null
    private var communityRuleFragment: LockFrequencyCommunityRuleFragment? = null

    override fun getLayoutId() = R.layout.lg6121f_lock_frequency_community_activity

    override fun initData() {
        // Page switches are driven by switchCommunityPage rather than set directly.
        viewModel.switchCommunityPage.observe(this, UpdateDispatcher(this, 11))
    }
}
