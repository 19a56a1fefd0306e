/*
 * Shows the timed Wi-Fi entries held by a view model shared with the host activity, switching
 * between the list and an empty placeholder. initData attaches a WifiTimedListUpdater to the view
 * model's list and then asks the view model to load it. initViews binds the views and wires both
 * add buttons and the adapter's child clicks. showEmptyState flips the title and which container
 * is visible.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.WifiTimedViewModel
import com.jakewharton.rxbinding4.view.clicks
import app.callback.CallbackDispatcher
import java.util.concurrent.TimeUnit

class WifiTimedFragment : BaseWelmeRexFragment() {

    lateinit var containerView: ViewGroup
    lateinit var addWifiTimedButton1: Button
    lateinit var emptyView: ViewGroup
    lateinit var addWifiTimedButton2: Button
    lateinit var wifiTimedAdapter: WifiTimedAdapter

    /**
     * activityViewModels returns the instance scoped to the host activity, so every fragment of
     * that activity that asks for it sees the same list.
     */
    val viewModel by activityViewModels<WifiTimedViewModel>()

    override fun getLayoutId() = R.layout.sr1041h_wifi_timed_fragment

    override fun initData() {
        // The observer is attached before the load on the next statement starts, and it is tied to
        // this fragment's lifecycle so updates stop once the fragment is destroyed.
        viewModel.wifiTimedList.observe(
            this, Observer(WifiTimedListUpdater(this))
        )

        viewModel.getWifiTimedList(disposables)
    }

    override fun initViews(view: View) {
        containerView = view.findViewById(R.id.ll_wifi_timed_container)
        addWifiTimedButton1 = view.findViewById(R.id.btn_add_wifi_timed_1)
        emptyView = view.findViewById(R.id.ll_wifi_timed_empty)
        addWifiTimedButton2 = view.findViewById(R.id.btn_add_wifi_timed_2)
        view.findViewById<RecyclerView>(R.id.recycler_view_wifi_timed).also {
            it.layoutManager = LinearLayoutManager(requireContext())

            // The adapter starts with an empty list, and only the item switch and the swipe delete
            // view report child clicks to the listener set below.
            wifiTimedAdapter = WifiTimedAdapter(arrayListOf()).apply {
                addChildClickViewIds(
                    R.id.switch_view_item_switch,
                    R.id.fl_recycler_item_swipe_menu_delete
                )
            }
            it.adapter = wifiTimedAdapter
            // With motion event splitting disabled, two rows cannot take separate touches at the
            // same time, such as toggling one switch while deleting another.
            it.setMotionEventSplittingEnabled(false)
        }

        // throttleFirst passes the first tap and drops any others within the next 500 ms, so a
        // double tap only triggers once. The subscription goes into disposables.
        addWifiTimedButton1.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                WifiTimedSwitchPageConsumer(
                    this,
                    0
                ),
                IgnoreErrorConsumer.ignoreError1
            ).also { disposables.add(it) }

        addWifiTimedButton2.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                WifiTimedSwitchPageConsumer(
                    this,
                    1
                ),
                IgnoreErrorConsumer.ignoreError2
            ).also { disposables.add(it) }

        wifiTimedAdapter.setOnItemChildClickListener(
            CallbackDispatcher(this, 21)
        )
    }

    companion object {
        @JvmStatic
        fun showEmptyState(fragment: WifiTimedFragment, isEmpty: Boolean) {
            if (isEmpty) {
                fragment.setTitle("")
                fragment.emptyView.visibility = View.VISIBLE
                fragment.containerView.visibility = View.GONE
            } else {
                fragment.setTitle(
                    CommonUtils.getString(fragment, R.string.product_router_wifi_timed_off_title))
                fragment.emptyView.visibility = View.GONE
                fragment.containerView.visibility = View.VISIBLE
            }
        }
    }

}
