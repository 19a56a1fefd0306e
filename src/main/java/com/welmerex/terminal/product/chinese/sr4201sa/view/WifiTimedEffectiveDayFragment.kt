/*
 * Lets the user choose the days a Wi-Fi timer applies to. Rows come from the effective_day string
 * array and are checked against the comma-separated effectiveDay of the timer in the
 * activity-scoped WifiTimedViewModel. Taps only change the rows. Leaving by back or finishHost
 * writes the selection into the view model and switches to the Period page.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.MultiTypeAdapter
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedEffectiveDayBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedViewPageType
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.WifiTimedViewModel

class WifiTimedEffectiveDayFragment : BaseWelmeRexFragment() {
    private val viewModel by activityViewModels<WifiTimedViewModel>()
    val beans = ArrayList<WifiTimedEffectiveDayBean>()

    lateinit var adapter: MultiTypeAdapter

    override fun getLayoutId(): Int {
        return R.layout.x1_wifi_timed_effective_day_fragment
    }

    override fun initData() {
        val effectiveDayDefaultText = resources.getStringArray(R.array.effective_day)
        val effectiveDayTextList = ArrayList<String>()
        effectiveDayDefaultText.forEach {
            effectiveDayTextList.add(it)
        }
        val effectiveDayList = ArrayList<WifiTimedEffectiveDayBean>()
        // Each row gets its one-based position as a string: the first array entry gets "1" and the
        // third gets "3".
        effectiveDayTextList.forEachIndexed { index, s ->
            effectiveDayList.add(
                WifiTimedEffectiveDayBean(
                    s,
                    (index + 1).toString(),
                    false
                )
            )
        }

        this.beans.addAll(effectiveDayList)

        // Rebuilds every row's selection from the timer's effectiveDay. A null timer or a null
        // effectiveDay leaves the flags as they are. Because adapter is lateinit, this must not
        // fire before initViews assigns it.
        viewModel.wifiTimed.observe(this) {
            it?.effectiveDay?.split(",")?.let { effectiveDayNameList ->
                beans.forEach { bean ->
                    bean.isSelected =
                        effectiveDayNameList.contains(bean.effectiveDay)
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initViews(root: View) {
        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view_effective_day)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        adapter = MultiTypeAdapter(
            R.layout.x1_wifi_timed_effective_day_recycler_item,
            6,
            beans as MutableList<Any>
        )
        recyclerView.adapter = adapter
        // A tap only flips that row's flag and redraws the row. The view model sees nothing until
        // saveEffectiveDay.
        adapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[position] as? WifiTimedEffectiveDayBean)?.let {
                it.isSelected = !it.isSelected
            }
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * While the page is shown, back saves and moves to Period, and true consumes the press. When
     * hidden, false lets the press pass on.
     */
    override fun interceptBackPressed(): Boolean {
        if (this.isVisible) {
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
     * Joins the effectiveDay values of the selected rows in list order. Selected values a and b
     * give "a,b,", which is trimmed to "a,b". No selection gives an empty string. If the view
     * model holds no timer, the value stays null and nothing is saved.
     */
    private fun saveEffectiveDay() {
        val effectiveDay = StringBuilder()
        beans.forEach {
            if (it.isSelected) {
                effectiveDay.append(it.effectiveDay).append(",")
            }
        }

        viewModel.wifiTimed.value = viewModel.wifiTimed.value?.apply {
            this.effectiveDay = effectiveDay.removeSuffix(",").toString()
        }
    }
}
