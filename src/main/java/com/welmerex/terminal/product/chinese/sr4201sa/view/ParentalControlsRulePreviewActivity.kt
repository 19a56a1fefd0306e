/*
 * Hosts a RecyclerView backed by a node-based preview adapter. It subscribes the screen to two
 * sources: the shared rule LiveData on ParentalControlsViewModel, and
 * ParentalControlsRuleFinishEVent events from the executor's event stream. A click on the title
 * bar's right view opens ParentalControlsRuleActivity.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleFinishEVent
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel
import app.event.TaskExecutorHolder

class ParentalControlsRulePreviewActivity : BaseWelmeRexActivity() {

    override fun getLayoutId(): Int {
        return R.layout.sr4201sa_parental_controls_rule_preview_activity
    }

    /**
     * Created lazily with a null list, so it starts empty; the same instance is the one attached
     * to the RecyclerView in initView.
     */
    val previewAdapter by lazy { ParentalControlsRulePreviewAdapter(null) }
    override fun initData() {
        // Observation is bound to this activity's lifecycle, so updates stop once it is destroyed.
        ParentalControlsViewModel.ruleLiveData.observe(
            this,
            ObserverFunctionAdapter(UiEventHandler(this, 10), 9)
        )
        // observeOn moves delivery to the Android main thread, whatever thread posted the event.
        TaskExecutorHolder.executor.toObservable(ParentalControlsRuleFinishEVent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AlternateSettingsStrategy(this)).also {
                it.addTo(disposables)
            }
    }

    override fun initView() {
        super.initView()
        findViewById<RecyclerView>(R.id.recycler_view_rule_preview).apply {
            // this@ParentalControlsRulePreviewActivity is needed because inside apply, this is the
            // RecyclerView.
            layoutManager = LinearLayoutManager(this@ParentalControlsRulePreviewActivity)
            adapter = this@ParentalControlsRulePreviewActivity.previewAdapter
        }
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        startActivity(
            Intent(this@ParentalControlsRulePreviewActivity, ParentalControlsRuleActivity::class.java)
        )
    }

}
