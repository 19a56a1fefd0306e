/*
 * Shows the effective days for a timed router reboot as a list of rows. Tapping a row turns its
 * day on or off. Selection is kept in step with `effectiveDay` in the `RebootViewModel`, which is
 * shared with the activity, as a comma-joined list of 1-based day numbers. Going back with the
 * back button, or through `finishHost`, saves the selection and switches the shared page to
 * `RebootTimed`. The observer set up in `initData` uses the adapter, so `initViews` must have run
 * before that observer fires.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.MultiTypeAdapter
import com.welmerex.terminal.product.chinese.sr1041h.model.RouterRebootTimedEffectiveDayBean
import com.welmerex.terminal.product.chinese.sr1041h.model.RouterRebootViewPageType
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.RebootViewModel

class RouterRebootEffectiveDay : BaseWelmeRexFragment() {
    val viewModel: RebootViewModel by activityViewModels()
    /**
     * This same list instance backs the adapter, so changing a bean in place shows up after a
     * notify call.
     */
    val beans = ArrayList<RouterRebootTimedEffectiveDayBean>()
    lateinit var mRouterRebootEffectiveDayAdapter: MultiTypeAdapter

    override fun getLayoutId(): Int {
        return R.layout.sr1041h_router_reboot_effective_day_fragment
    }

    override fun initViews(root: View) {
        val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view_effective_day)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        mRouterRebootEffectiveDayAdapter = MultiTypeAdapter(
            R.layout.sr1041h_router_reboot_effective_day_recycler_item,
            2, beans as MutableList<Any>
        )
        recyclerView.adapter = mRouterRebootEffectiveDayAdapter
        mRouterRebootEffectiveDayAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            beans[position].isSelected = !beans[position].isSelected
            mRouterRebootEffectiveDayAdapter.notifyItemChanged(position)
        }
    }

    override fun interceptBackPressed(): Boolean {
        // The back press is consumed, by returning true, only while this page is visible;
        // otherwise it passes on.
        return if (isVisible) {
            saveSelectedDays()
            viewModel.switchPage.value = RouterRebootViewPageType.RebootTimed
            true
        } else {
            false
        }
    }

    // Stores the selected days as a comma-separated list in the shared view model.
    fun saveSelectedDays() {
        // For example, with days 1, 3 and 5 selected, the builder holds "1,3,5," and the trailing
        // comma is removed, giving "1,3,5"; with none selected the result is "".
        val builder = StringBuilder()
        for (bean in beans) {
            if (bean.isSelected) {
                builder.append(bean.effectiveDay).append(",")
            }
        }
        viewModel.effectiveDay.value = builder.toString().removeSuffix(",")
    }

    override fun initData() {
        val strings = ArrayList<String>()
        resources.getStringArray(R.array.effective_day).forEach {
            strings.add(it)
        }
        // Each day's `effectiveDay` is its 1-based position in the string array, so the first
        // entry is "1". Every day starts unselected.
        beans.addAll(strings.mapIndexed { index, s ->
            RouterRebootTimedEffectiveDayBean(s, (index + 1).toString(), false)
        })

        viewModel.effectiveDay.observe(this, androidx.lifecycle.Observer { days ->
            val selectedDays = days?.split(",") ?: emptyList()
            // Matching is by exact string, so "1,3" selects rows 1 and 3. An empty string splits
            // to [""], which matches no row and clears them all; null also clears them all.
            beans.forEach { it.isSelected = selectedDays.contains(it.effectiveDay) }
            mRouterRebootEffectiveDayAdapter.notifyDataSetChanged()
        })
    }

    override fun finishHost() {
        // Does the same save and page switch as the back press, but without checking visibility.
        saveSelectedDays()
        viewModel.switchPage.value = RouterRebootViewPageType.RebootTimed
    }

}
