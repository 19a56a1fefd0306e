/*
 * Lists WiFi timer rules and switches between an empty state and a content state. initData gets
 * WifiTimerViewModel and observes its wifiTimersLiveData through a FunctionObserver built with
 * WifiTimerListUpdater. It then shows a loading dialog and subscribes to getWifiTimerObservable on
 * the main thread, passing results to ActionDispatcher and errors to WifiTimerErrorHandler.
 * initView builds the adapter and wires the row and add-button clicks. Those handlers are separate
 * classes that receive this activity.
 */
package com.welmerex.terminal.product.overseas.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.RxUtils
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.lg6121f.FunctionObserver
import com.welmerex.terminal.product.config.binding.ActionDispatcher
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.WifiTimerViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class WifiTimerActivity : BaseWelmeRexActivity() {

    lateinit var viewModel: WifiTimerViewModel

    private lateinit var emptyView: ViewGroup

    lateinit var contentView: ViewGroup

    lateinit var adapter: WifiTimerAdapter

    lateinit var loadingDialog: LoadingDialog

    override fun getLayoutId(): Int {
        return R.layout.overseas_wifi_timer_activity
    }

    override fun initData() {
        viewModel = WifiTimerViewModel.get(this)

        viewModel.wifiTimersLiveData.observe(
                this,
                FunctionObserver(WifiTimerListUpdater(this), 17)
        )
        // The loading dialog is shown only after the LiveData observer is registered and before
        // the request subscription starts.
        loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading))
        val disposable = viewModel.getWifiTimerObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActionDispatcher(this, 21), WifiTimerErrorHandler(this))
        disposables.add(disposable)
    }

    override fun initView() {
        super.initView()
        contentView = findViewById(R.id.ll_wifi_timer_content)
        emptyView = findViewById(R.id.ll_wifi_timer_empty)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_wifi_timer)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = WifiTimerAdapter(arrayListOf())
        adapter.apply {
            // The switch and the swipe-menu delete area are routed to the child click listener.
            // Item and child clicks each get their own WifiTimerItemClickListener instance.
            addChildClickViewIds(R.id.switch_view_item_switch, R.id.fl_recycler_item_swipe_menu_delete)
        }
        adapter.setOnItemClickListener(WifiTimerItemClickListener(this))
        adapter.setOnItemChildClickListener(WifiTimerItemClickListener(this))
        recyclerView.adapter = adapter
        // Disabling splitting keeps a multi-touch gesture from being sent to two rows at once.
        recyclerView.setMotionEventSplittingEnabled(false)
        // Both the empty view and the content view hold a button with the same id, so each is
        // looked up inside its own container. throttleFirst drops repeat taps within 500 ms of the
        // first. The empty-state button goes to WifiTimerAddConsumer and the content one to
        // WifiTimerOpenRulerConsumer.
        var container: View = emptyView.findViewById(R.id.btn_add_wifi_timer)
        container.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(WifiTimerAddConsumer(this))
                .also { disposables.add(it) }
        container = contentView.findViewById(R.id.btn_add_wifi_timer)
        container.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(WifiTimerOpenRulerConsumer(this))
                .also { disposables.add(it) }
    }

    /**
     * In the empty state the title is cleared; otherwise it is set to the timed-off title and the
     * list content is shown.
     */
    fun showEmptyState(showEmpty: Boolean) {
        if (showEmpty) {
            setTitle("")
            emptyView.visibility = View.VISIBLE
            contentView.visibility = View.GONE
        } else {
            setTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_timed_off_title))
            emptyView.visibility = View.GONE
            contentView.visibility = View.VISIBLE
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
