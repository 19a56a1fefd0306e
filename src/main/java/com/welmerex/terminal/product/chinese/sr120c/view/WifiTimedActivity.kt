/*
 * Shows the list of WiFi timer rules, or an empty layout when there are none. initData observes
 * the view model's timer LiveData through ViewStateHandler, shows a loading dialog and subscribes
 * to the timer observable on the main thread. initView builds the RecyclerView and wires both add
 * buttons. updateEmptyState switches between the two containers, so it relies on initView having
 * assigned them.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import androidx.lifecycle.Observer
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyActionHandler
import com.welmerex.terminal.product.overseas.viewmodel.WifiTimerViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * WiFi定时关闭功能
 */
class WifiTimedActivity : BaseWelmeRexActivity() {

    lateinit var viewModel: WifiTimerViewModel

    lateinit var adapter: WifiTimerAdapter
    lateinit var emptyView: ViewGroup
    lateinit var contentView: ViewGroup

    lateinit var loadingDialog: LoadingDialog

    override fun getLayoutId(): Int {
        return R.layout.sr120c_wifi_timed_activity
    }

    override fun initData() {
        viewModel = WifiTimerViewModel.get(this)

        // ViewStateHandler receives each timer-list update while this activity's lifecycle is at
        // least started, as LiveData observation is bound to it.
        viewModel.wifiTimersLiveData.observe(this, Observer(ViewStateHandler(this)))

        // Shown before the request is subscribed so it covers the load; the handle is kept in a
        // field.
        loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading))

        // Results are delivered on the main thread so the handlers can touch views. The
        // subscription is held in disposables and released with the activity.
        val timerDisposable = viewModel.getWifiTimerObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LockFrequencyActionHandler(this, 20), TimerErrorHandler(this))
        disposables.add(timerDisposable)
    }

    override fun initView() {
        super.initView()
        contentView = findViewById(R.id.ll_wifi_timer_content)
        emptyView = findViewById(R.id.ll_wifi_timer_empty)
        val recyclerView: RecyclerView = findViewById(R.id.recycler_view_wifi_timer)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts empty. Child clicks are reported only for the row switch and the swipe-menu
        // delete button registered here.
        adapter = WifiTimerAdapter(mutableListOf()).apply {
            addChildClickViewIds(
                R.id.switch_view_item_switch,
                R.id.fl_recycler_item_swipe_menu_delete
            )
        }
        // The same listener type handles both whole-row taps and those child taps.
        adapter.setOnItemClickListener(TimerItemClickListener(this))
        adapter.setOnItemChildClickListener(TimerItemClickListener(this))
        recyclerView.adapter = adapter
        // Touches are not split across rows, so separate fingers cannot operate two rows at once.
        recyclerView.isMotionEventSplittingEnabled = false
        // The empty and content layouts each hold an add button with the same id, so each is
        // looked up inside its own container. Each button is throttled to one tap per 500 ms and
        // goes to a different consumer.
        val emptyAddDisposable = emptyView.findViewById<View>(R.id.btn_add_wifi_timer).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(WifiTimedRulerOpenConsumer(this))
        disposables.add(emptyAddDisposable)
        val contentAddDisposable = contentView.findViewById<View>(R.id.btn_add_wifi_timer).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(WifiTimedNewRulerConsumer(this))
        disposables.add(contentAddDisposable)
    }

    /**
     * Exactly one of the two containers is visible. The title is blank in the empty case and set
     * to the timed-off title otherwise.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            setTitle("")
            emptyView.visibility = View.VISIBLE
            contentView.visibility = View.GONE
        } else {
            setTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_timed_off_title))
            emptyView.visibility = View.GONE
            contentView.visibility = View.VISIBLE
        }
    }
}
