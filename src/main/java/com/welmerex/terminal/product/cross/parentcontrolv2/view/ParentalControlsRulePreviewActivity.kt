package com.welmerex.terminal.product.cross.parentcontrolv2.view

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.TaskExecutorHolder
import app.parentalcontrol.ParentalRuleViewAction
import app.parentalcontrol.PreviewEventHandler
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleFinishEVent
import com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.cross.xr2142t.view.ViewObserver
import com.welmerex.terminal.user.view.ViewActionLambda
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Read-only view of the rule published on ruleLiveData: its durations, devices and URL filters
 * in collapsible sections. The right title opens the rule editor; a finish event from the editor
 * closes this screen too.
 */
class ParentalControlsRulePreviewActivity : BaseWelmeRexActivity() {

    /**
     * Built on first access with its node providers and the section click stream.
     */
    val adapter by lazy { ParentalRuleViewAction(this, 4).invoke() as ParentalControlsRulePreviewAdapter }

    override fun getLayoutId(): Int {
        return R.layout.cross_parental_controls_rule_preview_activity
    }

    override fun initData() {
        // Each rule value fills the sections (ViewActionLambda kind 4) while this screen is alive.
        ParentalControlsViewModel.ruleLiveData.observe(this, ViewObserver(ViewActionLambda(this, 4), 23))

        val disposable = TaskExecutorHolder.executor.toObservable(ParentalControlsRuleFinishEVent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PreviewEventHandler(this))
        disposables.add(disposable)
    }

    override fun initView() {
        super.initView()
        val recyclerView: RecyclerView = findViewById(R.id.recycler_view_rule_preview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    /** Shows the rule name as the screen title. */
    fun setToolbarTitle(title: String) {
        setTitle(title)
    }

    /**
     * The preview stays in the back stack under the rule editor.
     */
    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        startActivity(Intent(this, ParentalControlsRuleActivity::class.java))
    }
}
