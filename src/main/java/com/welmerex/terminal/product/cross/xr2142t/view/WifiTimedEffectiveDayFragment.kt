/*
 * Lets the user pick the days on which the timed Wi-Fi entry held in the shared WifiTimedViewModel
 * applies, as a list of toggles. The list is built once from a string array. Its checks are
 * refreshed from the entry's comma-separated effectiveDay whenever wifiTimed changes, and taps
 * toggle single rows. Leaving by back or finishHost writes the checked codes into the entry and
 * switches to the Period page.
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
import com.welmerex.terminal.product.cross.xr2142t.model.WifiTimedEffectiveDayBean
import com.welmerex.terminal.product.cross.xr2142t.model.WifiTimedViewPageType
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.WifiTimedViewModel

class WifiTimedEffectiveDayFragment : BaseWelmeRexFragment() {

    private val viewModel: WifiTimedViewModel by activityViewModels()
    lateinit var mWifiTimedEffectiveDayAdapter: MultiTypeAdapter
    val beans = ArrayList<WifiTimedEffectiveDayBean>()

    override fun getLayoutId() = R.layout.x1_wifi_timed_effective_day_fragment

    override fun initData() {
        // Each row's code is its 1-based position in effective_day: the first entry gets "1", the
        // third "3"; effectiveDay stores these codes.
        beans.addAll(
            resources.getStringArray(R.array.effective_day).asList()
                .mapIndexed { index, s ->
                    WifiTimedEffectiveDayBean(
                        s,
                        (index + 1).toString(),
                        false
                    )
                })
        // The observer calls the adapter, so initViews must have set it before a value arrives.
        // For example, effectiveDay "1,3" checks the first and third rows and unchecks the rest.
        viewModel.wifiTimed.observe(this, Observer { wifiTimed ->
            if (wifiTimed == null) {
                return@Observer
            }
            val effectiveDays =
                if (wifiTimed.effectiveDay.isNullOrEmpty()) {
                    listOf()
                } else {
                    wifiTimed.effectiveDay!!.split(",")
                }
            // An empty effectiveDay clears the selection, so an entry without days shows none
            // checked rather than the days of the entry edited before it.
            beans.forEach { bean ->
                bean.isSelected = effectiveDays.contains(bean.effectiveDay)
            }
            mWifiTimedEffectiveDayAdapter.notifyDataSetChanged()
        })
    }

    override fun initViews(root: View) {
        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view_effective_day)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mWifiTimedEffectiveDayAdapter = MultiTypeAdapter(
            R.layout.x1_wifi_timed_effective_day_recycler_item,
            8,
            beans as MutableList<Any>
        )
        recyclerView.setAdapter(mWifiTimedEffectiveDayAdapter)
        // A tap changes only the bean; the entry is updated when the page is left.
        mWifiTimedEffectiveDayAdapter.setOnItemClickListener { _, _, position ->
            val bean = beans[position]
            bean.isSelected = bean.isSelected.not()
            mWifiTimedEffectiveDayAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Only the visible fragment handles back; it saves and returns to Period instead of closing
     * the screen.
     */
    override fun interceptBackPressed(): Boolean {
        if (isVisible) {
            // 拦截返回键
            saveEffectiveDay()
            viewModel.switchPage.value = WifiTimedViewPageType.Period
            return true
        }
        return false
    }

    override fun finishHost() {
        saveEffectiveDay()
        viewModel.switchPage.value = WifiTimedViewPageType.Period
    }

    /**
     * Joins checked codes in list order and drops the trailing comma: rows 1 and 3 give "1,3,"
     * then "1,3"; none checked gives an empty string.
     */
    private fun saveEffectiveDay() {
        StringBuilder().run {
            mWifiTimedEffectiveDayAdapter.data.forEach { bean ->
                val b = bean as WifiTimedEffectiveDayBean
                if (b.isSelected) {
                    append(b.effectiveDay)
                    append(",")
                }
            }
            val wifiTimed = viewModel.wifiTimed.value
            wifiTimed?.effectiveDay = toString().removeSuffix(",")
            // Setting value, even to the same object, notifies observers; this fragment's observer
            // then reapplies the same selection. A null entry stays null.
            viewModel.wifiTimed.value = wifiTimed
        }
    }
}
