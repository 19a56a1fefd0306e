/*
 * Lists the days from the effective_day string array as rows that can be switched on and off. When
 * the user leaves the page, the selected rows become a comma-separated string of their 1-based
 * positions. That string is written to the activity-shared RebootViewModel's effectiveDay, and
 * switchPage is set to RebootTimed so the host shows the timed page again. Changes to effectiveDay
 * are also observed here and passed to UiEventHandler with 14.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.MultiTypeAdapter
import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.product.chinese.sr4201sa.model.RouterRebootTimedEffectiveDayBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.RouterRebootViewPageType
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.RebootViewModel

/**
 * 定时重启生效日期选择页面
 */
class RouterRebootEffectiveDay : BaseWelmeRexFragment() {

    /**
     * Activity-scoped, so values written here reach the host activity and the timed page.
     */
    private val viewModel: RebootViewModel by activityViewModels()
    lateinit var mRouterRebootEffectiveDayAdapter: MultiTypeAdapter
    val beans = arrayListOf<RouterRebootTimedEffectiveDayBean>()

    override fun getLayoutId(): Int {
        return R.layout.x1_router_reboot_effective_day_fragment
    }

    override fun initData() {
        val effectiveDayArray = arrayListOf<String>()
        resources.getStringArray(R.array.effective_day).forEach {
            effectiveDayArray.add(it)
        }
        // The position is the stored value: the first array entry becomes "1" and the seventh
        // becomes "7". Reordering the array therefore changes what gets saved. Every row starts
        // unselected.
        val tempBeans = effectiveDayArray.mapIndexed { index, s ->
            RouterRebootTimedEffectiveDayBean(s, (index + 1).toString(), false)
        }
        beans.addAll(tempBeans)

        viewModel.effectiveDay.observe(this, Observer {
            UiEventHandler(this, 14).invoke(it)
        })
    }

    override fun initViews(root: View) {
        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view_effective_day)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The cast does not copy beans, so the adapter and this fragment share one list, and
        // toggling a row changes the bean in beans.
        mRouterRebootEffectiveDayAdapter = MultiTypeAdapter(R.layout.x1_router_reboot_effective_day_recycler_item, 5, beans as MutableList<Any>)
        recyclerView.adapter = mRouterRebootEffectiveDayAdapter
        mRouterRebootEffectiveDayAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = (adapter.data[position] as RouterRebootTimedEffectiveDayBean)
            // This only flips the flag in memory; nothing reaches the view model until
            // saveEffectiveDays runs.
            bean.isSelected = !bean.isSelected
            adapter.notifyDataSetChanged()
        }
    }

    override fun interceptBackPressed(): Boolean {
        // Only a visible page takes the back press: it saves and switches back. While hidden it
        // returns false, so the back press is handled elsewhere.
        if (isVisible) {
            saveEffectiveDays()
            viewModel.switchPage.value = RouterRebootViewPageType.RebootTimed
            return true
        }
        return false
    }

    /**
     * Leaving by this path saves the days and returns to the timed page in the same way as back,
     * instead of closing the host.
     */
    override fun finishHost() {
        saveEffectiveDays()
        viewModel.switchPage.value = RouterRebootViewPageType.RebootTimed
    }

    /**
     * Example: if the rows for "1", "2" and "6" are selected, the builder holds "1,2,6," and the
     * trailing comma is removed to give "1,2,6". If nothing is selected, an empty string is still
     * written.
     */
    fun saveEffectiveDays() {
        val saveEffectiveDays = StringBuilder()
        (mRouterRebootEffectiveDayAdapter.data as List<RouterRebootTimedEffectiveDayBean>).forEach {
            if (it.isSelected) {
                saveEffectiveDays.append(it.effectiveDay).append(",")
            }
        }
        val effectiveDays = saveEffectiveDays.toString().removeSuffix(",")
        // Setting the value notifies every observer, including the one in initData above.
        viewModel.effectiveDay.value = effectiveDays
    }
}
