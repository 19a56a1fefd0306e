/*
 * Lets the user choose the weekdays a period applies to. initData builds seven day rows from the
 * effective_day string array and ticks those named in the period received on
 * viewDurationRequestLiveData; row taps toggle the tick. On back, the ticked codes are written
 * into that same period and the LiveData is set again so observers see the change, then the screen
 * closes.
 */
package com.welmerex.terminal.product.cross.view

import app.callbacks2.ItemChildClickObservable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationEffectiveDayItemBean
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationPeriodViewBean
import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import java.util.concurrent.TimeUnit

class ParentalControlsRuleDurationEffectiveDayActivity : BaseWelmeRexActivity() {

    val adapter by lazy {
        ParentalControlsRuleDurationEffectiveDayAdapter(
            R.layout.cross_parental_controls_rule_duration_effective_day_item_layout,
            mutableListOf()
        )
    }

    /**
     * Filled once in initData; each request shows these rows again.
     */
    val dayItems = arrayListOf<ParentalControlsRuleDurationEffectiveDayItemBean>()

    override fun getLayoutId(): Int {
        return R.layout.cross_parental_controls_rule_duration_effective_day_activity
    }

    override fun initView() {
        super.initView()

        findViewById<RecyclerView>(R.id.recycler_view_effective_day).apply {
            layoutManager = LinearLayoutManager(this@ParentalControlsRuleDurationEffectiveDayActivity)
            adapter = this@ParentalControlsRuleDurationEffectiveDayActivity.adapter
        }

        val disposable = ItemChildClickObservable(adapter, 1)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({ (_, position) ->
                val dayItem = adapter.getItem(position)
                // Flips the tick and redraws only that row; throttleFirst ignores repeat taps
                // within 500 ms.
                dayItem.isSelected = !dayItem.isSelected
                adapter.notifyItemChanged(position)
            }, {
            })
        disposables.add(disposable)
    }

    override fun initData() {
        // Display names come from resources; each day keeps its weekday code by position.
        dayItems.addAll(
            mutableListOf<String>().also {
                it.addAll(resources.getStringArray(R.array.effective_day))
            }.mapIndexed { index, name ->
                val effectiveDay = when (index) {
                    0 -> "Mon"
                    1 -> "Tue"
                    2 -> "Wed"
                    3 -> "Thu"
                    4 -> "Fri"
                    5 -> "Sat"
                    6 -> "Sun"
                    else -> ""
                }
                ParentalControlsRuleDurationEffectiveDayItemBean(name, false, effectiveDay)
            }
        )

        ParentalControlsViewModel.viewDurationRequestLiveData.observe(this) {
            adapter.setList(dayItems)

            // The period's codes are comma-separated: "Mon,Wed" ticks the first and third rows; a
            // null value is read as empty.
            val selectedEffectiveDays = it.duration.effectiveDay.orEmpty().split(",").toMutableList()
            selectedEffectiveDays.forEach { day ->
                adapter.data.forEach { dayItem ->
                    if (dayItem.effectiveDay == day) {
                        dayItem.isSelected = true
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Codes are gathered in row order, not tap order, and the trailing comma is removed:
        // ticking Fri then Mon gives "Mon,Fri"; ticking nothing gives an empty value.
        val effectiveDays = StringBuilder()
        adapter.data.forEach {
            if (it.isSelected) {
                effectiveDays.append(it.effectiveDay).append(",")
            }
        }

        (ParentalControlsViewModel.viewDurationRequestLiveData.value!! as ParentalControlsRuleDurationPeriodViewBean)
            .duration.effectiveDay = effectiveDays.toString().removeSuffix(",")

        // Setting the same value again notifies every observer of the request, including this
        // screen's own, that the period changed.
        ParentalControlsViewModel.viewDurationRequestLiveData.value =
            ParentalControlsViewModel.viewDurationRequestLiveData.value

        finish()
    }

    /**
     * Routes an explicit back action through the same save path as the system back key.
     */
    fun onNavigateBack() {
        onBackPressed()
    }
}
