/*
 * Lists the effective_day string-array entries as toggleable rows, kept in step with the wifiTimed
 * value of the WifiTimedViewModel shared with the host activity. initData builds one bean per
 * entry and marks those named in effectiveDay. Taps flip a bean in place. Leaving the page writes
 * the selection back in the same comma-separated form and sets switchPage to Period.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.MultiTypeAdapter
import com.welmerex.terminal.product.chinese.sr1041h.model.WifiTimedEffectiveDayBean
import com.welmerex.terminal.product.chinese.sr1041h.model.WifiTimedViewPageType
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.WifiTimedViewModel

class WifiTimedEffectiveDayFragment : BaseWelmeRexFragment() {

    private val viewModel: WifiTimedViewModel by activityViewModels()

    val beans = arrayListOf<WifiTimedEffectiveDayBean>()

    override fun getLayoutId() = R.layout.sr1041h_wifi_timed_effective_day_fragment

    override fun initData() {
        val names = mutableListOf<String>()
        resources.getStringArray(R.array.effective_day).forEach { names.add(it!!) }

        // Each bean's code is its 1-based position as text, so the third entry gets "3";
        // effectiveDay must use these codes to match.
        beans.addAll(names.mapIndexed { index, name ->
            WifiTimedEffectiveDayBean(name, (index + 1).toString(), false)
        })

        // For "1,3," the split gives "1", "3" and an empty piece that is skipped; a null
        // effectiveDay gives one empty piece. Beans are only set here, never cleared.
        viewModel.wifiTimed.observe(this) { timerResponse ->
            timerResponse.effectiveDay.orEmpty().split(",").forEach { it ->
                if (it.isNotEmpty()) {
                    val daySelected = it
                    beans.firstOrNull { it.effectiveDay == daySelected }?.also {
                        it.isSelected = true
                    }
                }
            }

            mWifiTimedEffectiveDayAdapter.notifyDataSetChanged()
        }
    }

    lateinit var mWifiTimedEffectiveDayAdapter: MultiTypeAdapter

    override fun initViews(root: View) {
        root.findViewById<RecyclerView>(R.id.recycler_view_effective_day).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The cast keeps the same list object, so a flipped bean shows in the adapter without
            // copying.
            adapter = MultiTypeAdapter(R.layout.sr1041h_wifi_timed_effective_day_recycler_item, 3, beans as MutableList<Any>).apply {
                this@apply.setOnItemClickListener { _, _, position ->
                    val daySelected = beans[position]
                    // Only the local bean changes; nothing reaches the ViewModel until
                    // saveSelectedDays.
                    daySelected.isSelected = !daySelected.isSelected
                    notifyItemChanged(position)
                }
            }.apply {
                this@WifiTimedEffectiveDayFragment.mWifiTimedEffectiveDayAdapter = this
            }
        }
    }

    /**
     * Returns false when hidden, so the back press is left to other handlers.
     */
    override fun interceptBackPressed(): Boolean {
        if (isVisible) {
            saveSelectedDays()
            viewModel.switchPage.value = WifiTimedViewPageType.Period
            return true
        } else {
            return false
        }
    }

    override fun finishHost() {
        saveSelectedDays()
        viewModel.switchPage.value = WifiTimedViewPageType.Period
    }

    // Stores the selected days as a comma-separated list
    fun saveSelectedDays() {
        // Beans 2 and 5 selected build "2,5," and store "2,5"; none selected stores an empty
        // string.
        val builder = StringBuilder()
        beans.forEach {
            if (it.isSelected) {
                builder.append(it.effectiveDay).append(",")
            }
        }

        viewModel.wifiTimed.value.also {
            it?.effectiveDay = builder.toString().removeSuffix(",")
        }.also {
            // Reassigning the value, even the same object, notifies observers, including the
            // marking observer above.
            viewModel.wifiTimed.value = it
        }
    }

}
