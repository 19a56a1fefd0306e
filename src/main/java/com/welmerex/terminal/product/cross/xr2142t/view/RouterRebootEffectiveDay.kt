/*
 * Lists the days from the effective_day string array as toggleable rows. It publishes the chosen
 * days to the activity-scoped RebootViewModel as a comma-separated string of one-based positions,
 * so other pages sharing that view model read the same value. Every click republishes the string.
 * Leaving by back press or finishHost publishes it once more and then sets the view model's page
 * back to RebootTimed. Values published here also arrive at this fragment's own effectiveDay
 * observer while it is active.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.lg6121f.view.MultiTypeAdapter
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.RouterRebootTimedEffectiveDayBean
import com.welmerex.terminal.product.cross.xr2142t.model.RouterRebootViewPageType
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.RebootViewModel

class RouterRebootEffectiveDay : BaseWelmeRexFragment() {

    private val viewModel: RebootViewModel by activityViewModels()
    lateinit var mRouterRebootEffectiveDayAdapter: MultiTypeAdapter
    val beans: ArrayList<RouterRebootTimedEffectiveDayBean> = arrayListOf()

    override fun getLayoutId(): Int {
        return R.layout.x1_router_reboot_effective_day_fragment
    }

    override fun initData() {
        val weekDays = arrayListOf<String>()
        val res = resources.getStringArray(R.array.effective_day)
        res.forEach { weekDays.add(it) }
        // Each day starts unselected and takes its one-based position as its code, so the third
        // entry of effective_day gets code "3".
        beans.addAll(weekDays.mapIndexed { index, s ->
            RouterRebootTimedEffectiveDayBean(s, "${index + 1}", false)
        })

        // Every value is handed to RouterViewSwitchLambda(this, 4), including the ones this
        // fragment sets itself.
        viewModel.effectiveDay.observe(this, Observer {
            RouterViewSwitchLambda(this, 4).invoke(it)
        })
    }

    override fun initViews(root: View) {
        val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view_effective_day)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter holds items as Any, so updateEffectiveDay filters its data back to
        // RouterRebootTimedEffectiveDayBean before reading selections.
        mRouterRebootEffectiveDayAdapter = MultiTypeAdapter(R.layout.x1_router_reboot_effective_day_recycler_item, 7,
            beans as MutableList<Any>)
        recyclerView.adapter = mRouterRebootEffectiveDayAdapter
        // Every item click flips its day and republishes the whole selection, so effectiveDay stays
        // current without a separate confirm step.
        mRouterRebootEffectiveDayAdapter.setOnItemClickListener { _, _, position ->
            beans[position].isSelected = !beans[position].isSelected
            updateEffectiveDay()
        }
    }

    override fun interceptBackPressed(): Boolean {
        // The back press is consumed only while this page is shown. Returning false leaves other
        // handlers to process it.
        if (isVisible) {
            updateEffectiveDay()
            viewModel.switchPage.value = RouterRebootViewPageType.RebootTimed
            return true
        }
        return false
    }

    override fun finishHost() {
        updateEffectiveDay()
        viewModel.switchPage.value = RouterRebootViewPageType.RebootTimed
    }

    // Publishes the selected days as a comma-separated list
    private fun updateEffectiveDay() {
        val sb = StringBuilder()
        mRouterRebootEffectiveDayAdapter.data.filterIsInstance<RouterRebootTimedEffectiveDayBean>().forEach { bean ->
            if (bean.isSelected) {
                sb.append(bean.effectiveDay).append(",")
            }
        }

        // Example: with days 1 and 3 selected the builder holds "1,3,", which is trimmed to "1,3".
        // With nothing selected the published value is empty.
        val effectiveDay = sb.toString().removeSuffix(",")
        viewModel.effectiveDay.value = effectiveDay
    }
}
