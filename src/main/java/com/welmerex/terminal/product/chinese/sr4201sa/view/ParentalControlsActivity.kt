/*
 * Shows the parental controls rules screen. It starts on the empty view, asks
 * ParentalControlsViewModel to load rules, and lets UiEventHandler kind 7 (wrapped in
 * ObserverFunctionAdapter kind 9) fill the views from the static mainLiveData. Rule refresh events
 * and throttled clicks on the two add buttons and the switch are routed to
 * ParentalControlsConsumer kinds 0, 3, 4 and 5. Subscriptions are collected in disposables, and
 * releaseLiveData is called both in isIntentValid and in onDestroy, bracketing this instance's use
 * of the shared live data.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.ErrorIgnoreConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleRefreshEVent
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import app.event.TaskExecutorHolder
import java.util.concurrent.TimeUnit

/**
 * 家长控制
 */
class ParentalControlsActivity : BaseWelmeRexActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel by lazy { ParentalControlsViewModel() }
    /**
     * The adapter is built with a null list. The same lazy instance is the one attached to
     * mRecyclerView in initView.
     */
    val adapter by lazy {
        (ParentalControlsAdapter(R.layout.sr4201sa_parental_controls_item_layout, null))
    }

    /**
     * EmptyView 根节点
     */
    lateinit var mEmptyContainer: ViewGroup

    /**
     * Content View 根节点
     */
    lateinit var mContentContainer: ViewGroup

    /**
     * 添加规则视图
     */
    lateinit var mAddRule1Button: LinearLayout

    /**
     * 添加规则按钮
     */
    lateinit var mAddRule2Button: Button

    /**
     * 规则开关按钮
     */
    lateinit var mRuleSwitchView: SwitchView

    /**
     * 已有规则 标题
     */
    lateinit var sectionTitle: TextView

    /**
     * 已有规则 列表
     */
    lateinit var mRecyclerView: RecyclerView


    override fun getLayoutId(): Int {
        return R.layout.sr4201sa_parental_controls_activity
    }


    override fun isIntentValid(bundle: Bundle?): Boolean {
        // This runs before initData observes mainLiveData, so the static holder is released before
        // this screen subscribes to it.
        ParentalControlsViewModel.releaseLiveData()
        return super.isIntentValid(bundle)
    }

    override fun initData() {
        // setContentVisible touches lateinit containers, so initView must have run before this.
        // Otherwise UninitializedPropertyAccessException is thrown.
        setContentVisible(false)

        viewModel.getParentalControls(disposables)

        // The observer is bound to this activity's lifecycle. It only receives values while the
        // activity is started and is removed when the activity is destroyed.
        ParentalControlsViewModel.mainLiveData.observe(
            this,
            ObserverFunctionAdapter(UiEventHandler(this, 7), 9)
        )

        // Refresh events are moved to the main thread before ParentalControlsConsumer kind 0
        // handles them.
        disposables.add(
            TaskExecutorHolder.executor
                .toObservable(ParentalControlsRuleRefreshEVent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ParentalControlsConsumer(this, 0))
        )
    }


    /**
     * Binds the views, then subscribes each control through throttleFirst(500 ms). The first click
     * passes and any other click within the next 500 ms is dropped, so taps at 0 ms and 300 ms
     * reach the consumer once.
     */
    override fun initView() {
        super.initView()

        mEmptyContainer = findViewById(R.id.ll_parental_controls_empty)
        mContentContainer = findViewById(R.id.ll_parental_controls_content)

        mAddRule1Button = findViewById(R.id.btn_add_control_rule1)
        mAddRule2Button = findViewById(R.id.btn_add_control_rule2)
        mRuleSwitchView = findViewById(R.id.switch_view_parental_controls)

        sectionTitle = findViewById(R.id.tv_parental_controls_section)
        mRecyclerView = findViewById(R.id.recycler_view_parental_controls)

        // 初始化列表
        mRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@ParentalControlsActivity)
            // Inside apply, a bare adapter would mean RecyclerView.adapter itself. The activity's
            // lazy adapter is therefore named through this@ParentalControlsActivity.
            adapter = this@ParentalControlsActivity.adapter
        }

        //添加规则按钮
        disposables.add(
            mAddRule1Button.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(
                    ParentalControlsConsumer(this, 3),
                    ErrorIgnoreConsumer.ERROR_HANDLER_0
                )
        )

        //添加规则按钮
        disposables.add(
            mAddRule2Button.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(
                    ParentalControlsConsumer(this, 4),
                    ErrorIgnoreConsumer.ERROR_HANDLER_1
                )
        )

        //规则开关
        disposables.add(
            mRuleSwitchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(
                    ParentalControlsConsumer(this, 5),
                    ErrorIgnoreConsumer.ERROR_HANDLER_2
                )
        )
    }


    override fun onDestroy() {
        super.onDestroy()

        // This pairs with the call in isIntentValid and releases the static live data after the
        // base class has finished destroying the screen.
        ParentalControlsViewModel.releaseLiveData()
    }

    /**
     * true shows the rule content and hides the empty view, and false does the reverse. After any
     * call exactly one of the two containers is visible.
     */
    fun setContentVisible(enable:Boolean){
        if(enable){
            mEmptyContainer.visibility = View.GONE
            mContentContainer.visibility = View.VISIBLE
        }else{
            mEmptyContainer.visibility = View.VISIBLE
            mContentContainer.visibility = View.GONE
        }
    }

    // The views under the names UiEventHandler (case 7) fills from the rule list.
    val addRule1Button: LinearLayout get() = mAddRule1Button
    val recyclerView: RecyclerView get() = mRecyclerView
    val ruleSwitchView: SwitchView get() = mRuleSwitchView

    /**
     * An alias of setContentVisible under a rule-oriented name.
     */
    fun updateRuleCount(hasRules: Boolean) = setContentVisible(hasRules)
}
