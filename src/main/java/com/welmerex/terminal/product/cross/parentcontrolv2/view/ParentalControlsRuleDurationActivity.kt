/*
 * Lists the time periods of a parental-control rule, lets the user add more through a throttled
 * button, and hands the result back through ParentalControlsViewModel. initData subscribes to
 * ruleDurationRequestLiveData and viewDurationResponseLiveData through ViewObserver wrappers.
 * initView binds the lateinit views and the lazily built adapter, so it must run before
 * updateSectionViews touches them. When the screen finishes, the duration of every adapter row is
 * copied into a new ParentalControlsRuleDurationViewBean, which is set on
 * ruleDurationResponseLiveData.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.parentalcontrol.DurationActionConsumer
import app.parentalcontrol.DurationPeriodUpdateHandler
import app.parentalcontrol.ParentalControlsFactoryLambda
import app.parentalcontrol.ParentalRuleViewAction
import app.parentalcontrol.ThrowableConsumer
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationItemBean
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.cross.xr2142t.view.ViewObserver
import com.welmerex.terminal.user.view.ViewActionLambda
import java.util.concurrent.TimeUnit

class ParentalControlsRuleDurationActivity : BaseWelmeRexActivity() {

    /**
     * 使用延迟初始化（lazy）创建 adapter 实例，使用同步锁确保线程安全
     */
    val adapter by lazy { ParentalRuleViewAction(this, 3).invoke() as ParentalControlsRuleDurationAdapter }
    lateinit var mRecyclerView : RecyclerView
    lateinit var mDurationEmptyView : ImageView
    lateinit var mAddDurationButton: Button
    lateinit var mDurationSectionView: TextView
    /**
     * The initializer is the function held in ParentalControlsFactoryLambda.durationModelCreator.
     * viewModelLazy only wraps this delegate, so reading viewModelLazy.value is what first runs
     * it.
     */
    val lazyHelper by lazy(ParentalControlsFactoryLambda.durationModelCreator)
    val viewModelLazy = lazy { lazyHelper }

    companion object {
        const val defaultInt = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.cross_parental_controls_v2_rule_duration_activity
    }
    override fun initData() {

        val onDurationRquestLive = ParentalControlsViewModel.ruleDurationRequestLiveData
        val viewActionHelper = ViewActionLambda(this, 3)
        onDurationRquestLive.observe( this, ViewObserver(viewActionHelper, 24) )
        val responseDuration = ParentalControlsViewModel.viewDurationResponseLiveData
        val updaterInDurationUpdaterV2 = DurationPeriodUpdateHandler(this)
        responseDuration.observe(this, ViewObserver(updaterInDurationUpdaterV2,25))
    }
    override fun initView() {
        super.initView()

        mRecyclerView = findViewById<RecyclerView>(R.id.recycler_view_duration)
        val llContainer: ViewGroup = findViewById(R.id.ll_duration_container)
        mDurationEmptyView = findViewById<ImageView>(R.id.iv_duration_empty)
        mAddDurationButton = findViewById<Button>(R.id.btn_add_duration)
        mDurationSectionView = findViewById<TextView>(R.id.tv_duration_section)

        mRecyclerView.layoutManager = LinearLayoutManager(this@ParentalControlsRuleDurationActivity)
        mRecyclerView.adapter = adapter

        //设置时间段
        val durationDisposable = mAddDurationButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DurationActionConsumer(this@ParentalControlsRuleDurationActivity)
                , ThrowableConsumer.errorHandler12
            )
        // The click chain above lets only the first tap in each 500 ms window reach
        // DurationActionConsumer, so a double tap yields one event. The subscription joins the
        // base activity's disposables, so it is disposed along with the screen's other
        // subscriptions.
        durationDisposable.addTo( disposables )
    }
    override fun finish() {
        super.finish()
        // 回传数据
        val result = ParentalControlsRuleDurationViewBean()
        // Each call builds a fresh bean and copies every row's duration in list order. With no
        // rows, nothing is added to durations. Observers of ruleDurationResponseLiveData receive
        // the bean as the screen closes.
        val adapterData = adapter.data as List<ParentalControlsRuleDurationItemBean>
        adapterData.forEach {
            result.durations.add( it.duration )
        }
        ParentalControlsViewModel.ruleDurationResponseLiveData.value = result
    }

    /**
     * Refreshes the counter and the empty state from the size of list, not its contents. With 3
     * items the section reads 3/8, the list shows and the empty image hides; with 0 items the
     * image shows instead. Adding stays enabled only below 8, so at 8 items the button is
     * disabled.
     */
    fun updateSectionViews(list: List<Any> ) {
        val size = list.size
        mDurationSectionView.text = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_duration_placeholder, size.toString() + "/8" )
        if (list.isNotEmpty()) {
            mRecyclerView.visibility = View.VISIBLE
            mDurationEmptyView.visibility = View.GONE
        } else {
            mRecyclerView.visibility = View.GONE
            mDurationEmptyView.visibility = View.VISIBLE
        }
        // 最多 8 个时间段
        mAddDurationButton.isEnabled = size < 8
    }
}
