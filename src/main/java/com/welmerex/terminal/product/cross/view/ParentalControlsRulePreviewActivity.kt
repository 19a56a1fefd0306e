/*
 * Shows a preview of parental-controls rules in a RecyclerView bound to a lazily built
 * ParentalControlsRulePreviewAdapter. initData observes ParentalControlsViewModel.ruleLiveData
 * through a dispatcher. It also subscribes to ParentalControlsRuleFinishEVent events on the main
 * thread and keeps that subscription in disposables. The title-bar right button opens
 * ParentalControlsRuleActivity.
 */
package com.welmerex.terminal.product.cross.view

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.TerminalUtils
import app.event.TaskExecutorHolder
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.LiveDataObserverDispatcher
import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleFinishEVent
import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel

class ParentalControlsRulePreviewActivity : BaseWelmeRexActivity() {

    /**
     * Built once, on first access, which is the assignment to the RecyclerView in initView; the
     * cast throws ClassCastException if the lambda returns any other type.
     */
    val adapter by TerminalUtils.synchronizedLazy {
        com.welmerex.terminal.product.chinese.sr1041h.view.ActivityInitLambda(this, 27).invoke() as ParentalControlsRulePreviewAdapter
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.cross_parental_controls_rule_preview_activity
    }

    override fun initData() {
        ParentalControlsViewModel.ruleLiveData.observe(this, LiveDataObserverDispatcher(UiEventHandler(this, 24), caseIndex = 17))

        // observeOn moves event delivery to the main thread, so PreviewEventConsumer runs there no
        // matter which thread posts the event.
        val disposable = TaskExecutorHolder.executor.toObservable(ParentalControlsRuleFinishEVent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PreviewEventConsumer(this))
        disposables.add(disposable)
    }

    override fun initView() {
        super.initView()
        val recyclerView: RecyclerView = this.findViewById(R.id.recycler_view_rule_preview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        startActivity(
            Intent(
                this, ParentalControlsRuleActivity::class.java
            )
        )
    }
}
