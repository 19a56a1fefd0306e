/*
 * Shows the router's wireless mesh feature as one of three panels (disabled, enabling with a
 * progress timer, or the topology tree) and keeps a switch in step with them. initView binds views
 * into three state holders and sends throttled switch clicks to a confirm-dialog consumer.
 * initData then resets to the default panel, loads the topology and listens for mesh search
 * events. setViewState alone swaps panels, and onDestroy stops the enabling timer before clearing
 * the shared disposables.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerex.terminal.product.chinese.sr4201sa.ErrorIgnoreConsumer
import app.ui.callback.DispatchingCallback
import app.event.TaskExecutorHolder
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.product.chinese.sr4201sa.model.R3MeshSearchEvent
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.MeshViewModel
import com.welmerex.terminal.widget.widget.SwitchView
import com.welmerex.terminal.product.chinese.sr4201sa.widget.MeshTopologyView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class MeshTopologyActivity : BaseWelmeRexActivity() {

    val viewModel: MeshViewModel by viewModels()

    companion object {
        const val DEFAULT_MODE = 0
    }

    lateinit var meshSwitchView: SwitchView
    // meshSub router
    lateinit var meshModeTextView: TextView
    lateinit var disableState: MeshDisabledView // 灰色 ：无线mesh功能
    lateinit var enableState: DispatchingCallback // 启用拓扑
    lateinit var enablingState: MeshEnablingView // 启用过程

    override fun getLayoutId(): Int {
        return R.layout.sr4201sa_mesh_topology_activity
    }

    /**
     * Reads lateinit views assigned in initView, so it must run after initView or the first access
     * throws.
     */
    override fun initData() {
        meshSwitchView.isChecked = false
        setViewState(DEFAULT_MODE)
        // The handler picks mode 0 or 2 from the fetched topology, replacing the default set above
        // unless enabling is in progress.
        viewModel.getTopology(disposables, MeshTopologyUpdateHandler(this))
        disposables.add(
            TaskExecutorHolder.executor
                .toObservable(R3MeshSearchEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MeshTopologyEventConsumer(this, 0))
        )
    }

    override fun initView() {
        super.initView()
        meshSwitchView = findViewById(R.id.switch_r3_mesh_topology)
        meshModeTextView = findViewById(R.id.tv_mesh_mode_sub_router)

        disableState = MeshDisabledView(this)
        enableState = DispatchingCallback(this)
        enablingState = MeshEnablingView(this)

        val disableActivity = disableState.activity
        disableState.container = disableActivity.findViewById(R.id.ll_r3_mesh_topology_disable)
        val illustrationView: ImageView = disableActivity.findViewById(R.id.iv_r3_mesh_illustration)
        val introduceView: TextView = disableActivity.findViewById(R.id.tv_mesh_function_introduce)

        // extra is cast back to MeshTopologyActivity, so enableState must be built with this
        // activity, as it is above; any other object throws here.
        val enableActivity = enableState.extra as MeshTopologyActivity
        enableState.state = enableActivity.findViewById<View>(R.id.ll_r3_mesh_topology_enable)
        enableState.target = enableActivity.findViewById<MeshTopologyView>(R.id.tree_view)

        val enablingActivity = enablingState.activity
        enablingState.container = enablingActivity.findViewById(R.id.ll_r3_mesh_topology_enabling)
        enablingState.tipsView = enablingActivity.findViewById(R.id.tv_r3_mesh_topology_enabling_tips)
        enablingState.mMeshEnablingProgressView = enablingActivity.findViewById(R.id.tv_r3_mesh_topology_enabling_progress)
        // throttleFirst passes the first tap and drops further taps for 500 ms, so a double tap
        // opens only one confirm dialog.
        meshSwitchView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(MeshTopologyEventConsumer(this, 1), ErrorIgnoreConsumer.ERROR_HANDLER_0)
            .addTo(disposables)
    }

    override fun onDestroy() {
        enablingState.stop()
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Mode 0 shows only the disabled panel. Mode 1 overlays the enabling panel on it and starts
     * the progress timer. Mode 2 shows only the tree and reloads it. Other values change nothing.
     */
    fun setViewState(mode: Int) {
        when (mode) {
            0 -> { // 默认状态
                disableState.container.visibility = View.VISIBLE
                enablingState.container.visibility = View.GONE
                enablingState.stop()
                enablingState.enabling = false
                (enableState.state as View).visibility = View.GONE
            }
            1 -> { // 开启过程
                disableState.container.visibility = View.VISIBLE
                enablingState.enabling = true
                enablingState.container.visibility = View.VISIBLE
                // Any earlier timer is disposed and the counter reset to 0, so entering mode 1
                // twice restarts the progress instead of running two timers.
                enablingState.disposable?.dispose()
                enablingState.counter.set(0)
                val enablingActivity = enablingState.activity as MeshTopologyActivity
                // Ticks every 666 ms on the main thread. MeshSwitchingProgressHandler serves as
                // the map step (kind 0), the subscribe hook (kind 1) and the consumer (kind 2).
                val timerDisposable = Observable.interval(666, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(MeshSwitchingProgressHandler(enablingState, enablingActivity, 0))
                    .doOnSubscribe(MeshSwitchingProgressHandler(enablingState, enablingActivity, 1))
                    .subscribe(MeshSwitchingProgressHandler(enablingState, enablingActivity, 2))
                // Kept on enablingState so a later mode 1 can dispose it, and in the activity's
                // disposables so onDestroy clears it.
                enablingState.disposable = timerDisposable
                if (timerDisposable != null) {
                    enablingActivity.disposables.add(timerDisposable)
                }
                (enableState.state as View).visibility = View.GONE
            }
            2 -> { // mesh打开
                disableState.container.visibility = View.GONE
                enablingState.container.visibility = View.GONE
                enablingState.stop()
                enablingState.enabling = false
                (enableState.state as View).visibility = View.VISIBLE
                val enableActivity = enableState.extra as MeshTopologyActivity
                (enableState.target as MeshTopologyView).setCompositeDisposable(enableActivity.disposables)
                // Every entry into mode 2 fetches the topology again, with the result handled by
                // UiEventHandler kind 6 on enableState.
                enableActivity.viewModel.getTopology(enableActivity.disposables, UiEventHandler(enableState, 6))
            }
        }
    }

}
