/*
 * Lists the saved Wi-Fi timer periods, or shows an empty state when there are none, backed by the
 * activity-scoped WifiTimedViewModel. initData observes the timer list through WifiTimedListLambda
 * and asks the view model to load it. initViews wires the list and two add buttons. Adding stores
 * a fresh draft in the view model and switches to the Period page. Each row's switch and delete
 * button pass that row's timer to the view model, together with disposables.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.bumptech.glide.CommonUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedViewPageType
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.WifiTimedViewModel
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class WifiTimedFragment : BaseWelmeRexFragment() {
    val viewModel by activityViewModels<WifiTimedViewModel>()

    lateinit var adapter: WifiTimedAdapter

    private lateinit var addButton1: Button
    private lateinit var addButton2: Button
    private lateinit var emptyView: ViewGroup
    private lateinit var containerView: ViewGroup

    override fun getLayoutId(): Int {
        return R.layout.x1_wifi_timed_fragment
    }

    override fun initData() {
        // An empty list shows the empty view and clears the title; otherwise the periods are listed.
        viewModel.wifiTimedList.observe(this, Observer(WifiTimedListLambda(this)))
        viewModel.getWifiTimedList(disposables)
    }

    /**
     * This is private; outside code reaches it through the companion's setEmptyState. Each branch
     * shows exactly one of the empty view and the list container, so the two are never visible
     * together.
     */
    private fun setEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            setTitle("")

            emptyView.visibility = View.VISIBLE
            containerView.visibility = View.GONE
        } else {
            setTitle(CommonUtils.getString(R.string.product_router_wifi_timed_off_title))

            emptyView.visibility = View.GONE
            containerView.visibility = View.VISIBLE
        }
    }

    override fun initViews(root: View) {
        containerView = root.findViewById(R.id.ll_wifi_timed_container)
        addButton1 = root.findViewById(R.id.btn_add_wifi_timed_1)
        emptyView = root.findViewById(R.id.ll_wifi_timed_empty)
        addButton2 = root.findViewById(R.id.btn_add_wifi_timed_2)
        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view_wifi_timed)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        adapter = WifiTimedAdapter(ArrayList())
        // Registers the two child views whose taps reach the child click listener below; the when
        // there handles just these ids.
        adapter.addChildClickViewIds(
            R.id.switch_view_item_switch,
            R.id.fl_recycler_item_swipe_menu_delete
        )
        recyclerView.adapter = adapter
        // Stops one gesture's pointers from being split across rows, so two rows cannot be pressed
        // at the same time.
        recyclerView.setMotionEventSplittingEnabled(false)
        // throttleFirst passes the first click and drops the others for the next 500 ms, so a
        // double tap switches pages only once. The empty error handler ignores any stream error.
        disposables.add(
            addButton1.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The draft is stored before the page switch, so it is already in place when
                    // the Period page change is published.
                    viewModel.wifiTimed.value = viewModel.getWifiTimedViewBean()
                    viewModel.switchPage.value = WifiTimedViewPageType.Period
                }, {})
        )

        // This does the same as the first add button. It starts a new draft and opens the
        // Period page.
        disposables.add(
            addButton2.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({
                    viewModel.wifiTimed.value = viewModel.getWifiTimedViewBean()
                    viewModel.switchPage.value = WifiTimedViewPageType.Period
                }, {})
        )

        // Rows whose item is not a WifiTimedBean, or whose timed is null, are ignored.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            (adapter.data[position] as? WifiTimedBean)?.timed?.let { wifiTimed ->
                when(view.id) {
                    R.id.switch_view_item_switch -> {
                        // The view model flips the row's enable flag and saves the list.
                        viewModel.switchWifiTimed(disposables, wifiTimed)
                    }
                    R.id.fl_recycler_item_swipe_menu_delete -> {
                        // The row's timer object is passed, not its position.
                        viewModel.deleteWifiTimed(disposables, wifiTimed)
                    }
                }
            }

        }
    }

    // The list and the first add button under the names WifiTimedListLambda uses.
    val mWifiTimedAdapter: WifiTimedAdapter get() = adapter
    /**
     * Both getters read lateinit fields, so calling either one before initViews throws.
     */
    val mAddWifiTimedView1: Button get() = addButton1

    companion object {
        /** Switches [fragment] between its empty state and its timer list (WifiTimedListLambda). */
        @JvmStatic
        fun setEmptyState(fragment: WifiTimedFragment, isEmpty: Boolean) = fragment.setEmptyState(isEmpty)
    }
}
