/*
 * Shows the mesh setup tips page. initView sets the tip images, the second tip text and the title
 * before calling super.initView. It then wires the start button, and throttled clicks go to a
 * handler built with this activity and 22. initData copies the view model's cached child routers
 * into a local list. The click subscription lives in disposables, which onDestroy clears before
 * the base class is destroyed.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyActionHandler
import com.welmerex.terminal.product.chinese.sr4201sa.model.MeshTopologyBean
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.MeshViewModel
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class MeshTipsActivity : BaseWelmeRexActivity() {

    val viewModel by viewModels<MeshViewModel>()

    private val cachedChildRouters: ArrayList<com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity.ChildRouter> = arrayListOf()
    private val childRouterList: ArrayList<Any> = arrayListOf()
    private val counter = AtomicInteger()

    override fun getLayoutId() = R.layout.sr4201sa_mesh_tips_activity

    override fun initView() {
        findViewById<ImageView>(R.id.iv_meshing_tips_icon1).setImageResource(R.drawable.sr4201sa_mesh_tips_1)
        findViewById<ImageView>(R.id.iv_meshing_tips_icon2).setImageResource(R.drawable.sr4201sa_mesh_tips_2)
        findViewById<TextView>(R.id.tv_meshing_tips_2).text = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_mesh_tips_sub_router_tips2_r3)
        findViewById<TextView>(R.id.title_bar_title).text = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_mesh_tips_title)

        super.initView()
        val btnStart = findViewById<View>(R.id.btn_r3_mesh_start)
        // throttleFirst passes the first click and drops any more within 500 ms, so a double tap
        // starts the action once. Errors go to RetryTimerHandler.pollStep29.
        btnStart.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                LockFrequencyActionHandler(this@MeshTipsActivity, 22),
                RetryTimerHandler.pollStep29
            )
            .also { it.addTo(disposables) }
    }

    override fun initData() {
        cachedChildRouters.addAll(viewModel.getCachedChildRouters())
    }

    override fun onDestroy() {
        // Clearing before super.onDestroy ends the click subscription while the views still exist.
        disposables.clear()
        super.onDestroy()
    }
}
