/*
 * Shows the Wi-Fi timed rules held by an activity-scoped view model in a RecyclerView, with a
 * count header and a separate empty layout. The observer in initData writes to views and to the
 * adapter created in initViews, so those must be bound first. Each list update replaces the
 * adapter data, the count, the three-period cap flag and the empty or filled layout. Both add
 * buttons and item child clicks are handed to separate handler objects that receive this fragment.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedBean
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.WifiTimedRevisionViewModel
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * wifi定时-定时规则列表新界面
 */
class WifiTimedRevisionFragment : BaseWelmeRexFragment() {

    private lateinit var containerView: ViewGroup

    private lateinit var addWifiTimedView1: ViewGroup

    private lateinit var timePeriodNumberView: TextView

    private lateinit var addWifiTimeView: TextView

    private lateinit var addWifiTimeIconView: ImageView

    private lateinit var emptyView: ViewGroup

    private lateinit var addWifiTimedView2: Button

    lateinit var wifiTimedAdapter: WifiTimedAdapter2

    /**
     * activityViewModels shares one instance with other fragments of the same activity.
     */
    val viewModel by activityViewModels<WifiTimedRevisionViewModel>()

    private var isEmptyState = false

    override fun getLayoutId(): Int =
            R.layout.sr4201sa_wifi_timed_fragment

    override fun initData() {
        viewModel.wifiTimedList.observe(this, Observer {
            // The whole adapter list is replaced, with each rule wrapped in a WifiTimedBean.
            wifiTimedAdapter.setList(it.map { WifiTimedBean(it) })
            timePeriodNumberView.text = it.size.toString()
            // The cap counts three or more rules: with 2 the flag is false, and with 3 it is true.
            isPeriodLimitReached = it.size >= 3

            // Calls the companion helper, which switches between the empty layout and the list
            // container.
            setEmptyState(this, it.isEmpty())
        })
        // The request is tied to disposables; its result arrives through the observer above.
        viewModel.getWifiTimedList(disposables)
    }


    override fun initViews(view: View) {
        containerView = view.findViewById(R.id.ll_wifi_timed_container)
        addWifiTimedView1 = view.findViewById(R.id.btn_add_wifi_timed_1)
        timePeriodNumberView = view.findViewById(R.id.tv_section_time_period_number)
        addWifiTimeView = view.findViewById(R.id.tv_add_wifi_time)
        addWifiTimeIconView = view.findViewById(R.id.iv_add_wifi_time)
        emptyView = view.findViewById(R.id.ll_wifi_timed_empty)
        addWifiTimedView2 = view.findViewById(R.id.btn_add_wifi_timed_2)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_wifi_timed)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        wifiTimedAdapter = WifiTimedAdapter2(arrayListOf())
        // Only child views registered here trigger the item child click listener.
        wifiTimedAdapter.addChildClickViewIds(R.id.switch_view_item_switch,
                R.id.fl_recycler_item_swipe_menu_delete)
        recyclerView.adapter = wifiTimedAdapter
        // Turning off splitting stops touches on two items from being delivered at once.
        recyclerView.isMotionEventSplittingEnabled = false

        // 添加定时规则
        disposables.add(addWifiTimedView1.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                        {
                            // Opens the period page with a new rule, or shows a tip once the
                            // three-period cap is reached. throttleFirst drops repeat taps within 500 ms.
                            WifiTimedSwitchConsumer(this, 0).accept(Unit)
                        },
                        { }
                ))

        // 添加定时规则按钮2
        disposables.add(addWifiTimedView2.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                        {
                            WifiTimedSwitchConsumer(this, 1).accept(Unit)
                        },
                        { }
                ))

        // Switch taps flip the rule, delete taps remove it (ListenerDispatcher case 4).
        wifiTimedAdapter.setOnItemChildClickListener(ListenerDispatcher(this, 4))
    }


    companion object {

        /**
         * Takes the fragment explicitly because companion functions have no instance.
         */
        private fun setEmptyState(fragment: WifiTimedRevisionFragment, isEmpty: Boolean) {
            if (isEmpty) {
                // On the empty screen the title is cleared.
                fragment.setTitle("")
                fragment.emptyView.visibility = View.VISIBLE
                fragment.containerView.visibility = View.GONE
            } else {
                // With rules present, the title comes from the product_router_wifi_timed_off_title
                // resource.
                fragment.setTitle(CommonUtils.getString(fragment, R.string.product_router_wifi_timed_off_title))
                fragment.emptyView.visibility = View.GONE
                fragment.containerView.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Lets the external handlers that get this fragment reach the shared view model.
     */
    fun getWifiTimedViewModel(): WifiTimedRevisionViewModel = viewModel

    /** True once the three-period cap is reached; the add action then only shows a tip. */
    var isPeriodLimitReached = false

    /**
     * Public wrapper that forwards to the private companion helper.
     */
    fun setEmptyState(isEmpty: Boolean) = setEmptyState(this, isEmpty)

    // The header views under the names WifiTimedListUpdater writes to.
    val mTimePeriodNumber: TextView get() = timePeriodNumberView
    val mAddWifiTimeTextView: TextView get() = addWifiTimeView
    val mAddWifiTimeImageView: ImageView get() = addWifiTimeIconView
}
