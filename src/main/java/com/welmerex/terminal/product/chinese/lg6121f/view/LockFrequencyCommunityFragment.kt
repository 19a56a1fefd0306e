/*
 * Shows the community-lock screen: a switch, a list of lock rules with an empty state, and an add
 * button, all backed by the activity-scoped LockFrequencyViewModel. initViews binds the views and
 * attaches the lazily built adapter. initData then observes the community list and asks the view
 * model to load it. Taps on the switch and the add button are throttled and handed to
 * LockFrequencyCommunityConsumer as cases 2 and 3. toggleCommunityEnable sends the inverted switch
 * state, and the m-prefixed getters expose the bound views.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.updates.UpdateDispatcher
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyCommunityViewPageType
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.LockFrequencyViewModel
import com.welmerex.terminal.product.lib.business.LockFrequencyCommunityEnableRequest
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class LockFrequencyCommunityFragment : BaseWelmeRexFragment() {

    /** 小区锁定开关 */
    lateinit var switchView: MFCommonItemView

    /** 列表内容布局 */
    private lateinit var contentLayout: ViewGroup

    /** 分区标题 */
    private lateinit var sectionView: TextView

    /** 无数据提示 */
    private lateinit var emptyLayout: ViewGroup

    /** 锁定小区规则列表 */
    private lateinit var ruleRecyclerView: RecyclerView

    /** 添加按钮 */
    private lateinit var addRuleButton: Button

    /**
     * Kotlin lazy builds the adapter on the first read of value, which initViews triggers when it
     * sets it on the RecyclerView; mRuleAdapter hands out this same Lazy.
     */
    val adapter = lazy(LockFrequencyCommunitySubscribeAction(this))

    /**
     * activityViewModels gives every fragment of the host activity the same view model instance,
     * so this list and the rule editor share its data and page switch.
     */
    val viewModel by activityViewModels<LockFrequencyViewModel>()

    override fun getLayoutId() = R.layout.lg6121f_lock_frequency_community_fragment

    override fun initData() {
        // Any change to the list data redraws the switch, the section and the whole adapter.
        viewModel.lockFrequencyCommunitiesData.observe(this, ObserverFunctionAdapter(UpdateDispatcher(this, 12), 1))
        // The load is registered in disposables, so it is released together with the fragment's
        // click subscriptions.
        viewModel.getLockFrequencyCommunityDetail(disposables)
    }

    override fun initViews(root: View) {
        switchView = root.findViewById(R.id.item_lock_community)
        contentLayout = root.findViewById(R.id.ll_lock_community_content)
        sectionView = root.findViewById(R.id.tv_lock_community_section)
        emptyLayout = root.findViewById(R.id.ll_lock_community_empty)
        ruleRecyclerView = root.findViewById(R.id.recycler_view_lock_community)
        addRuleButton = root.findViewById(R.id.btn_add_lock_community)
        ruleRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@LockFrequencyCommunityFragment.adapter.value
        }
        // throttleFirst lets through only the first tap of each 500 ms window, so a quick double
        // tap yields a single event.
        val switchObservable = switchView.switchView.clicks()
            .throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            )
        val switchDisposable = switchObservable.subscribe(
            LockFrequencyCommunityConsumer(this, 2),
            { }
        )
        disposables.add(switchDisposable)
        val observable = addRuleButton.clicks()
            .throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            )
        val disposable = observable.subscribe(
            LockFrequencyCommunityConsumer(this, 3),
            { }
        )
        disposables.add(disposable)
    }

    /**
     * 切换小区锁定开关
     */
    fun toggleCommunityEnable() {
        // The request carries the opposite of the current checked state, so a checked switch sends
        // false; the switch itself is not flipped here.
        val enable = !switchView.switchView.isChecked()
        val request = LockFrequencyCommunityEnableRequest()
        request.setEnable(enable)
        viewModel.setLockFrequencyCommunityEnable(disposables, request) {
            // Once the view model runs this callback, the rule area is shown for enable true and
            // removed from the layout (GONE) for false.
            contentLayout.visibility = if (enable) View.VISIBLE else View.GONE
        }
    }

    // The views and the rule adapter under the names UpdateDispatcher (case 12) fills from the
    // community detail.
    val mSwitchView: MFCommonItemView get() = switchView
    val mRuleContentContainer: ViewGroup get() = contentLayout
    val mRuleSectionView: TextView get() = sectionView
    val mRuleRecyclerView: RecyclerView get() = ruleRecyclerView
    val mRuleEmptyContainer: ViewGroup get() = emptyLayout
    val mAddRuleButton: Button get() = addRuleButton
    /**
     * Returns the Lazy wrapper rather than the adapter, so callers read value to reach it.
     */
    val mRuleAdapter: Lazy<LockFrequencyCommunityAdapter> get() = adapter
}
