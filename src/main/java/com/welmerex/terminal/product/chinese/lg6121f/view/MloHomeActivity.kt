/*
 * Runs the MLO Wi-Fi list screen. initView wires a RecyclerView to the adapter and hooks up the
 * tips and new-entry buttons. initData empties the adapter, refreshes the header and asks the view
 * model to load the bound list. updateTips sets the tip containers, the count title and the new
 * button's enabled state from the adapter's data, which is capped at four entries. Coming back
 * from the settings screen with a result reruns initData, which reloads the list.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.kotlin.addTo
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.updates.UpdateDispatcher
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.MultiLinkOperationViewModel
import java.util.concurrent.TimeUnit

class MloHomeActivity : BaseWelmeRexActivity() {

    /**
     * JvmName renames the generated getter so it does not clash with the explicit getAdapter()
     * below, which would otherwise have the same JVM signature. The lazy cast throws
     * ClassCastException if the dispatcher returns any other type.
     */
    @get:JvmName("mloWifiAdapter")
    val adapter: MloWifiAdapter by lazy { app.dispatch2.ActionDispatcher(this, 20)() as MloWifiAdapter }
    val viewModel: MultiLinkOperationViewModel by viewModels()
    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        val recyclerView = findViewById<RecyclerView>(R.id.mlo_list_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        //禁止更新动画
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.run {
            supportsChangeAnimations = false
        }

        findViewById<View>(R.id.mlo_tips_full_question).setOnClickListener(app.dispatch3.ClickHandler(this, 5))
        // A tap within 500 ms of an accepted tap is dropped: taps at 0, 300 and 600 ms fire only
        // at 0 and 600.
        mNewMloView = findViewById<Button>(R.id.mlo_new_button).apply {
            // Throttle repeated taps on the new button
            val disposable = this.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(MloHomeClickListener(this@MloHomeActivity), ErrorConsumer.errorConsumer19)
            // Adding the subscription to disposables ties its lifetime to that container instead
            // of leaving it free-standing.
            disposable.addTo(disposables)
        }
        mListTitleView = findViewById(R.id.mlo_list_title)
    }

    override fun getLayoutId(): Int {
        return R.layout.lg6815f_mlo_home_activity
    }

    override fun initData() {
        // Because the list is cleared first, the header shows 0/4 and the empty tips until the
        // query delivers data.
        adapter.setList(mutableListOf())
        updateTips()
        viewModel.queryWifiMloBindList(
            disposables, UpdateDispatcher(this, 14)
        )
    }

    fun getAdapter(): MloWifiAdapter = adapter

    private lateinit var mListTitleView: TextView

    private lateinit var mNewMloView: Button

    @SuppressLint("SetTextI18n")
    fun updateTips() {
        if (adapter.data.isEmpty()) {
            findViewById<View>(R.id.mlo_tips_full_container).visibility = View.GONE
            findViewById<View>(R.id.mlo_tips_empty_container).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.mlo_tips_full_container).visibility = View.VISIBLE
            findViewById<View>(R.id.mlo_tips_empty_container).visibility = View.GONE
        }
        mListTitleView.text = "MLO Wi-Fi（${adapter.data.size}/4）"
        mNewMloView.isEnabled = adapter.data.size < 4
    }

    /**
     * Registered in a property initializer, so registration happens during construction and before
     * the activity starts, as the Activity Result API requires.
     */
    val settingsLauncher = registerForActivityResult(MloSettingsActivity.settingsContract) {
        // Reloads only on RESULT_OK (a bean comes back); a cancelled settings screen leaves the current list as it is.
        if (it != null) {
            initData()
        }
    }

    val mViewModel: Lazy<MultiLinkOperationViewModel> = lazy { viewModel }

    fun mloAdapter(): MloWifiAdapter = adapter

    fun refreshMloViews() = updateTips()

    /**
     * Shown when the MLO list query fails (UpdateDispatcher case 14).
     */
    fun showLoadFailed() {
        com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_data_fail))
    }
}
