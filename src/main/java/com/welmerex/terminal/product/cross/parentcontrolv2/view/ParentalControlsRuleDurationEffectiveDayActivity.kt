/*
 * Lets the user pick the weekdays on which a rule's time period applies, and writes the choice
 * back into the period bean held by ParentalControlsViewModel.viewDurationRequestLiveData.
 * initData builds one unselected item per entry of the effective_day string array and observes
 * that LiveData through EffectiveDaySelectionUpdater. initView turns throttled item clicks into
 * selection toggles. Leaving by back, or by onBackClicked, joins the selected day codes into a
 * comma string, stores it on the bean's duration and reassigns the LiveData value before
 * finishing.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.view

import app.callbacks2.ItemChildClickObservable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.parentalcontrol.EffectiveDaySelectionUpdater
import app.parentalcontrol.ParentalControlsFactoryLambda
import app.parentalcontrol.ThrowableConsumer
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationEffectiveDayItemBean
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationPeriodViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.cross.xr2142t.view.ViewObserver
import java.util.concurrent.TimeUnit

class ParentalControlsRuleDurationEffectiveDayActivity : BaseWelmeRexActivity()
{
    val adapter by lazy { ParentalControlsFactoryLambda.adapterCreator.invoke() as ParentalControlsRuleDurationEffectiveDayAdapter }

    /**
     * Backing list whose isSelected flags the click handler flips; it is passed to adapter.setList
     * after each toggle.
     */
    val effectiveDays = ArrayList<ParentalControlsRuleDurationEffectiveDayItemBean>()

    companion object{
        const val defaultInt = 0
    }

    fun onBackClicked() {

        onBackPressed()
    }
    override fun getLayoutId(): Int {
        return R.layout.cross_parental_controls_rule_duration_effective_day_activity
    }
    override  fun initData() {
        // 按下标为每个星期名称配上英文缩写
        val states = resources.getStringArray( R.array.effective_day ).map {
            it!!
        }.mapIndexed { index, name ->
            var value = ""
            // Position decides the code, not the array's display text: index 0 is Mon through
            // index 6 Sun. Any index past 6 keeps the empty code.
            when(index){
                0 -> {
                    value = "Mon"
                }
                1 -> {
                    value = "Tue"
                }
                2 -> {
                    value = "Wed"
                }
                3 -> {
                    value = "Thu"
                }
                4 -> {
                    value = "Fri"
                }
                5 -> {
                    value = "Sat"
                }
                6 -> {
                    value = "Sun"
                }
            }
            ParentalControlsRuleDurationEffectiveDayItemBean(name, false, value)
        }
        //init list data
        effectiveDays.addAll( states )

        val durationPeriodViewModel = ParentalControlsViewModel.viewDurationRequestLiveData
        val adapt = EffectiveDaySelectionUpdater(this )
        durationPeriodViewModel.observe(this, ViewObserver(adapt, 26))
    }

    override fun initView() {
        super.initView()

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_effective_day)

        recyclerView.layoutManager = LinearLayoutManager(this@ParentalControlsRuleDurationEffectiveDayActivity)
        recyclerView.adapter = adapter

        // Item clicks are throttled to the first per 500 ms.
        val disposable = ItemChildClickObservable(adapter, 1)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(

                {
                    // The selection flips, then the whole list is resubmitted.
                    val item = effectiveDays[((it as Pair<*, *>).second as Number).toInt()]
                    item.isSelected = !item.isSelected
                    adapter.setList(effectiveDays)
                },
                ThrowableConsumer.errorHandler13
            )
        disposables.add( disposable )
    }
    override fun onBackPressed() {
        // The selection is read from adapter.data, not from effectiveDays, so it reflects the list
        // last given to the adapter.
        val data = adapter.data.filter {
            it.isSelected
        }
        // Each selected code gets a trailing comma, and the last one is stripped below. Selecting
        // Mon and Wed gives Mon,Wed, and then Mon,Wed; no selection gives an empty string.
        val value = data.joinToString(separator = "", prefix = "", postfix = "") { it.effectiveDay + "," }
        // Requires the LiveData to already hold a ParentalControlsRuleDurationPeriodViewBean, and
        // an empty value fails here. Setting the same instance back still notifies observers.
        val update = ParentalControlsViewModel.viewDurationRequestLiveData.value!! as ParentalControlsRuleDurationPeriodViewBean
        update.duration.effectiveDay = value.removeSuffix(",")
        ParentalControlsViewModel.viewDurationRequestLiveData.value = update
        finish()
    }
}
