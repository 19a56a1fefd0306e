/*
 * Shows the parental controls list screen, which displays either an empty panel or a content panel
 * with a rule list, two add-rule buttons and a master switch. On start the view model fetches the
 * rules, and the results come back through the static, shared
 * ParentalControlsViewModel.mainLiveData. A ParentalControlsRuleRefreshEVent posted on
 * TaskExecutorHolder's executor triggers a refetch. Every Rx subscription made here goes into
 * disposables. The shared LiveData is released both during intent validation and on destroy, so
 * the release runs before this screen observes it and again when the screen goes away.
 */
package com.welmerex.terminal.product.cross.view

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleRefreshEVent
import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import app.event.TaskExecutorHolder
import java.util.concurrent.TimeUnit

// 家长控制
class ParentalControlsActivity : BaseWelmeRexActivity() {

    private lateinit var mEmptyContainer: ViewGroup
    private lateinit var mContentContainer: ViewGroup
    private lateinit var mAddRule1Button: Button
    private lateinit var mAddRule2Button: Button
    private lateinit var mRuleSwitchView: SwitchView
    private lateinit var sectionTextView: TextView
    private lateinit var mRecyclerView: RecyclerView
    val recyclerView: RecyclerView get() = mRecyclerView
    val sectionTitle: TextView get() = sectionTextView
    val addRule1Button: Button get() = mAddRule1Button
    val addRule2Button: Button get() = mAddRule2Button
    val ruleSwitchView: SwitchView get() = mRuleSwitchView
    /**
     * Public wrapper around setContentVisible: true shows the content panel, false shows the empty
     * panel.
     */
    fun updateRuleCount(hasRules: Boolean) = setContentVisible(hasRules)
    /**
     * Built on first access, which happens in initView when the RecyclerView is wired. The result
     * is cast to ParentalControlsAdapter, so any other type throws ClassCastException.
     */
    val adapter by lazy {
        com.welmerex.terminal.product.chinese.sr1041h.view.ActivityInitLambda(this, 23).invoke() as ParentalControlsAdapter
    }

    /**
     * Releases the static LiveData before the observer in initData is attached. The base class's
     * validation result is returned unchanged.
     */
    override fun isIntentValid(bundle: Bundle?): Boolean {
        ParentalControlsViewModel.releaseLiveData()
        return super.isIntentValid(bundle)
    }

    override fun getLayoutId(): Int {
        return R.layout.cross_parental_controls_activity
    }

    override fun initData() {
        // Reads lateinit views assigned in initView, so initView must have run before initData or
        // this throws UninitializedPropertyAccessException. The screen starts on the empty panel
        // until data arrives.
        setContentVisible(false)

        //获取家长控制数据
        viewModel.getParentalControls(disposables)
        // The observer is tied to this activity's lifecycle, so updates reach it only while the
        // screen is started.
        ParentalControlsViewModel.mainLiveData.observe(this,
            androidx.lifecycle.Observer(com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler(this, 21)))

        //规则变更后重新获取数据
        TaskExecutorHolder.executor.toObservable(ParentalControlsRuleRefreshEVent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Every refresh event issues a fresh request whose disposable also goes into
                // disposables, so it is dropped together with the screen's other subscriptions.
                viewModel.getParentalControls(disposables)
            }.run {
                disposables.add(this)
            }
    }

    override fun initView() {
        super.initView()

        mEmptyContainer = findViewById(R.id.ll_parental_controls_empty)
        mContentContainer = findViewById(R.id.ll_parental_controls_content)
        mAddRule1Button = findViewById(R.id.btn_add_control_rule1)
        mAddRule2Button = findViewById(R.id.btn_add_control_rule2)
        mRuleSwitchView = findViewById(R.id.switch_view_parental_controls)
        sectionTextView = findViewById(R.id.tv_parental_controls_section)
        mRecyclerView = findViewById(R.id.recycler_view_parental_controls)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter

        // throttleFirst passes a tap and drops the following ones for 500 ms. For example, taps at
        // 0, 300 and 600 ms deliver only the ones at 0 and 600. The empty error consumer keeps
        // RxJava from raising OnErrorNotImplementedException.
        mAddRule1Button.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(ParentalControlsEventHandler(this, 3), { }).run {
                disposables.add(this)
            }

        mAddRule2Button.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(ParentalControlsEventHandler(this, 4), { }).run {
                disposables.add(this)
            }

        mRuleSwitchView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // The switch keeps no local state here. The view model performs the toggle using
                // the shared disposables.
                viewModel.switchParentalControls(disposables)
            }, { }).run {
                disposables.add(this)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // mainLiveData is static and outlives this activity, so it is released after the base
        // teardown.
        ParentalControlsViewModel.releaseLiveData()
    }

    /**
     * Created directly on first use, giving one instance per activity object.
     */
    val viewModel: ParentalControlsViewModel by lazy {
        ParentalControlsViewModel()
    }

    private fun setContentVisible(visible: Boolean) {
        // 有规则时隐藏空页面、显示内容区域，否则显示空页面
        if (visible) {
            mEmptyContainer.visibility = View.GONE
            mContentContainer.visibility = View.VISIBLE
        } else {
            mEmptyContainer.visibility = View.VISIBLE
            mContentContainer.visibility = View.GONE
        }

    }
}
