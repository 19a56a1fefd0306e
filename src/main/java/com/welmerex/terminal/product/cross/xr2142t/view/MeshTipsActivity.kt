/*
 * Shows mesh pairing tips whose layout and title depend on the product type. For products other
 * than ROUTER_SR3101FA_PLUS, a short timer hands three ticks to MeshTipsRefreshConsumer, which is
 * given this activity and can reach its public fields and view model. One button closes the screen
 * and the other starts mesh pairing through the view model. onDestroy disposes both button
 * subscriptions and the timer.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.MeshTopologyBean
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.MeshViewModel
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.addTo
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class MeshTipsActivity : BaseWelmeRexActivity() {

    private var tipsTimer: Disposable? = null

    private lateinit var mMeshTipsLinearLayout1: LinearLayout
    private lateinit var mMeshTipsLinearLayout2: LinearLayout

    companion object {
        const val UNSET_STATE = 0
    }

    private val viewModelLazy: MeshViewModel by viewModels()

    @JvmField val cachedChildRouters = ArrayList<ProductTopologyEntity.ChildRouter>()

    @JvmField val routerList = ArrayList<ProductTopologyEntity.ChildRouter>()

    /**
     * Starts at UNSET_STATE, which is 0.
     */
    @JvmField val pendingCount = AtomicInteger(UNSET_STATE)

    override fun getLayoutId(): Int {
        return R.layout.x1_mesh_tips_activity
    }

    override fun initData() {
        cachedChildRouters.addAll(getViewModel().getCachedChildRouters())
        if (getViewModel().getProductType() != ProductType.ROUTER_SR3101FA_PLUS)
            // Kept apart from disposables and disposed on its own in onDestroy; it stays null for
            // ROUTER_SR3101FA_PLUS. Ticks start after one second, and takeWhile passes 0, 1 and 2
            // and completes on 3. Errors go to the empty handler.
            tipsTimer = Observable.interval(1, 1, TimeUnit.SECONDS)
                .takeWhile { it < 3 }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MeshTipsRefreshConsumer(this)) {}
    }

    override fun initView() {
        mMeshTipsLinearLayout1 = findViewById(R.id.ll_mesh_tips_1)
        mMeshTipsLinearLayout2 = findViewById(R.id.ll_mesh_tips_2)
        // ROUTER_SR3101FA_PLUS shows the second tips block with the tips title; any other product
        // shows the first block with the mesh title.
        if (getViewModel().getProductType() == ProductType.ROUTER_SR3101FA_PLUS) {
            mMeshTipsLinearLayout1.visibility = View.GONE
            mMeshTipsLinearLayout2.visibility = View.VISIBLE
            findViewById<TextView>(R.id.title_bar_title).text =
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_mesh_tips_title)
        } else {
            mMeshTipsLinearLayout1.visibility = View.VISIBLE
            mMeshTipsLinearLayout2.visibility = View.GONE
            findViewById<TextView>(R.id.title_bar_title).text =
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_mesh_title)
        }
        super.initView()
        // throttleFirst takes the first tap and drops further taps for 500 ms, so a quick double
        // tap acts once; errors go to an empty handler.
        findViewById<View>(R.id.btn_x1_mesh_tips_known).clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ finish() }) {
            }.addTo(disposables)
        findViewById<View>(R.id.btn_x1_mesh_start).clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ getViewModel().openMeshPair(disposables, RouterViewSwitchLambda(this, 1)) }) {
            }.addTo(disposables)
    }

    override fun onDestroy() {
        tipsTimer?.dispose()
        // clear disposes every subscription but leaves the container usable.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * The view model from viewModels() is created lazily, on the first call here.
     */
    fun getViewModel(): MeshViewModel = viewModelLazy
}
