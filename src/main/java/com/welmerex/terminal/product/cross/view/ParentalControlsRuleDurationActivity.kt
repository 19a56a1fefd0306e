/*
 * Edits the time periods of a parental-control rule: an on/off switch shows or hides the period
 * container, and a list holds up to eight periods. The rule's current state arrives on
 * ruleDurationRequestLiveData, which resets the switch and list; periods edited on later screens
 * return through viewDurationResponseLiveData. finish publishes the switch state and every listed
 * period on ruleDurationResponseLiveData, so any way of leaving the screen hands the result back.
 */
package com.welmerex.terminal.product.cross.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationItemBean
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationViewBean
import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class ParentalControlsRuleDurationActivity : BaseWelmeRexActivity() {

    val durationHolder by lazy {
        ParentalControlsRuleDurationViewBean(false)
    }

    private lateinit var mRecyclerView: RecyclerView

    private lateinit var mContainerView: ViewGroup

    private lateinit var mDurationEmptyView: ImageView

    private lateinit var mAddDurationButton: Button

    lateinit var mDurationSwitchView: SwitchView

    private lateinit var mDurationSectionView: TextView

    val adapter by lazy {
        com.welmerex.terminal.product.chinese.sr1041h.view.ActivityInitLambda(this, 26).invoke() as ParentalControlsRuleDurationAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.cross_parental_controls_rule_duration_activity
    }

    override fun initView() {
        super.initView()

        // The lateinit views are bound here and used by the LiveData observers set in initData, so
        // a value must not arrive before this runs.
        mRecyclerView = findViewById(R.id.recycler_view_duration)
        mContainerView = findViewById(R.id.ll_duration_container)
        mDurationEmptyView = findViewById(R.id.iv_duration_empty)
        mAddDurationButton = findViewById(R.id.btn_add_duration)
        mDurationSwitchView = findViewById(R.id.switch_view_duration)
        mDurationSectionView = findViewById(R.id.tv_duration_section)

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter

        // throttleFirst drops clicks within 500 ms of the last accepted one; the container then
        // follows the switch's new checked state. The error callback does nothing.
        mDurationSwitchView.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({
                    setContainerVisible(mDurationSwitchView.isChecked)
                }, {
                }).addTo(disposables)

        // Adds a blank Duration, then forces the switch on and the container visible so the new
        // row is shown. updateDurationSection disables the button at eight: with seven rows, one
        // more gives "8/8" and no further adds.
        mAddDurationButton.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe({
                    adapter.addData(
                        ParentalControlsRuleDurationItemBean(
                            ParentalControlsResponse.Duration()
                        )
                    )

                    mDurationSwitchView.isChecked = true

                    setContainerVisible(true)

                    updateDurationSection(adapter.data)
                }, {
                }).addTo(disposables)
    }

    override fun initData() {
        // Each emission replaces the whole list, so rows added on this screen before it arrives
        // are dropped.
        ParentalControlsViewModel.ruleDurationRequestLiveData.observe(this) {
            setContainerVisible(it.enable)

            mDurationSwitchView.isChecked = it.enable

            val durations = mutableListOf<ParentalControlsRuleDurationItemBean>()
            it.durations.forEach { duration ->
                durations.add(ParentalControlsRuleDurationItemBean(duration))
            }

            adapter.setList(durations)

            updateDurationSection(durations)
        }

        // An added or edited period from the period screen is applied to the list; the switch
        // and container are left as they are.
        ParentalControlsViewModel.viewDurationResponseLiveData.observe(this, Observer(ParentalControlsRuleDurationPeriodUpdater(this)))
    }

    override fun finish() {
        super.finish()

        // Runs after super.finish() and reads the switch and adapter as they stand; periods are
        // kept even when the switch is off, e.g. switch off with two rows publishes enable false
        // with both periods.
        val durationViewBean = ParentalControlsRuleDurationViewBean(mDurationSwitchView.isChecked)
        adapter.data.forEach {
            durationViewBean.durations.add(it.duration)
        }

        ParentalControlsViewModel.ruleDurationResponseLiveData.value = durationViewBean
    }

    // A rule holds at most 8 durations.
    fun updateDurationSection(durations: MutableList<ParentalControlsRuleDurationItemBean>) {
        mDurationSectionView.text = com.bumptech.glide.CommonUtils.getString(
            this,
            R.string.product_router_parent_control_rule_duration_placeholder,
            "${durations.size}/8"
        )
        // An empty list hides the list and shows the empty image instead, e.g. zero rows shows
        // "0/8" with the image.
        if (durations.isNotEmpty()) {
            mRecyclerView.visibility = View.VISIBLE
            mDurationEmptyView.visibility = View.GONE
        } else {
            mRecyclerView.visibility = View.GONE
            mDurationEmptyView.visibility = View.VISIBLE
        }

        mAddDurationButton.isEnabled = durations.size < 8
    }

    fun getDurationAdapter() = adapter

    fun showDurationViews(visible: Boolean) = setContainerVisible(visible)

    /**
     * Only refreshes the counter, list visibility and add button for the given periods; the
     * adapter's rows are left as they are.
     */
    fun updateDurations(durations: List<com.welmerex.terminal.product.lib.business.ParentalControlsResponse.Duration>) =
        updateDurationSection(durations.map { ParentalControlsRuleDurationItemBean(it) }.toMutableList())

    /**
     * GONE rather than INVISIBLE, so the hidden container takes no space in the layout.
     */
    fun setContainerVisible(visible: Boolean) {
        if (visible) {
            mContainerView.visibility = View.VISIBLE
        } else {
            mContainerView.visibility = View.GONE
        }
    }
}
