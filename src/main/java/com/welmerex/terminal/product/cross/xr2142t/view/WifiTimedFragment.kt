/*
 * Shows either an empty page with one add button or a list of timer entries, based on the
 * activity-scoped view model's list. initViews wires the views, the adapter and two throttled add
 * buttons that share a consumer type, distinguished by index 0 or 1. initData observes the list
 * and then requests it, so it needs the views that initViews sets.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.sr4201sa.view.ListenerDispatcher
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.WifiTimedViewModel
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class WifiTimedFragment : BaseWelmeRexFragment() {

    /**
     * activityViewModels scopes this instance to the host activity, so other fragments of that
     * activity share the same list.
     */
    val viewModel: WifiTimedViewModel by activityViewModels()

    private lateinit var mContainerView: ViewGroup
    lateinit var mAddWifiTimedView1: Button
    private lateinit var mEmptyView: ViewGroup
    private lateinit var mAddWifiTimedView2: Button
    lateinit var mWifiTimedAdapter: TimerItemClickListener

    override fun getLayoutId(): Int = R.layout.x1_wifi_timed_fragment

    override fun initViews(root: View) {
        mContainerView = root.findViewById(R.id.ll_wifi_timed_container)

        mAddWifiTimedView1 = root.findViewById(R.id.btn_add_wifi_timed_1)
        mEmptyView = root.findViewById(R.id.ll_wifi_timed_empty)
        mAddWifiTimedView2 = root.findViewById(R.id.btn_add_wifi_timed_2)

        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view_wifi_timed)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())


        // The adapter starts with an empty list, and only the switch and the swipe-menu delete
        // views report child clicks.
        val adapter = TimerItemClickListener(arrayListOf()).apply {
            addChildClickViewIds(R.id.switch_view_item_switch, R.id.fl_recycler_item_swipe_menu_delete)
        }
        mWifiTimedAdapter = adapter
        recyclerView.adapter = adapter
        // Turning off splitting keeps two rows from taking touches at once, such as two switches
        // toggled together.
        recyclerView.isMotionEventSplittingEnabled = false
        // throttleFirst passes the first click and drops any others within 500 ms, so a double tap
        // reaches the consumer once.
        disposables.add(
            mAddWifiTimedView1.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                WifiTimedPeriodConsumer(this, 0),
                SilentErrorConsumer.ADD_WIFI_TIMED_1_ERROR
            )
        )
        disposables.add(
            mAddWifiTimedView2.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                WifiTimedPeriodConsumer(this, 1),
                SilentErrorConsumer.ADD_WIFI_TIMED_2_ERROR
            )
        )
        mWifiTimedAdapter.setOnItemChildClickListener(ListenerDispatcher(this, 8))
    }

    override fun initData() {
        // A null or empty list shows the empty page; any other list goes to WifiTimedListHandler
        // before the list page is shown.
        viewModel.wifiTimedList.observe(this) { data ->

            if (data.isNullOrEmpty()) {
                updateEmptyState(true)
            } else {
                WifiTimedListHandler(this).invoke(data)
                updateEmptyState(false)
            }

        }
        // The fetch is tracked in disposables, and its result arrives through the observer above.
        viewModel.getWifiTimedList(disposables)


    }

    //true 为默认页面 也就是 只有添加按钮页面
    fun updateEmptyState(isEmpty: Boolean) {
        // The empty page clears the title, while the list page sets the title from the string
        // resource.
        if (isEmpty) {
            setTitle("")
            mEmptyView.visibility = View.VISIBLE
            mContainerView.visibility = View.GONE
        } else {
            setTitle(CommonUtils.getString(this, R.string.product_router_wifi_timed_off_title))
            mEmptyView.visibility = View.GONE
            mContainerView.visibility = View.VISIBLE
        }
    }

}
