/*
 * Edits the duration part of a parental-controls rule: an on/off switch plus a list of at most
 * eight time periods. The starting state arrives through
 * ParentalControlsViewModel.ruleDurationRequestLiveData. Each period returned by the editor screen
 * arrives through viewDurationResponseLiveData, and finish() writes the switch state and the list
 * back to ruleDurationResponseLiveData. These live data are read on the view model class itself
 * rather than on an instance. The adapter's data list is the one store of periods: every change
 * goes through setList and then updateDurationSection.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationItemBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationPeriodViewBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationViewBean
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class ParentalControlsRuleDurationActivity : BaseWelmeRexActivity() {
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mContainerView: ViewGroup
    private lateinit var mAddDurationView: LinearLayout
    lateinit var mDurationSwitchView: SwitchView
    private lateinit var mDurationSectionView: TextView

    override fun getLayoutId(): Int {
        return R.layout.sr4201sa_parental_controls_rule_duration_activity
    }

    // The rules view model; a new period is drafted from its default duration.
    val defaultLazyValue = viewModels<ParentalControlsViewModel>()

    /**
     * Built on first use with an empty mutable list, which handleRequestRuleDuration and
     * handleViewDurationResp fill later; its data list is also what finish() reads back.
     */
    val durationAdapter: ParentalControlsRuleDurationAdapter by lazy {
        ParentalControlsRuleDurationAdapter(
            R.layout.sr4201sa_parental_controls_rule_duration_activity_adapter_item,
            mutableListOf()
        )
    }

    /**
     * Both observers are bound to this activity's lifecycle, so a value the live data already
     * holds is delivered once the activity starts; each handler ignores a null value.
     */
    override fun initData() {
        ParentalControlsViewModel.ruleDurationRequestLiveData.observe(
            this,
            ::handleRequestRuleDuration
        )
        ParentalControlsViewModel.viewDurationResponseLiveData.observe(
            this,
            ::handleViewDurationResp
        )
    }

    override fun initView() {
        super.initView()
        mRecyclerView = findViewById(R.id.recycler_view_duration)
        mContainerView = findViewById(R.id.ll_duration_container)
        mAddDurationView = findViewById(R.id.btn_add_duration)
        mDurationSwitchView = findViewById(R.id.switch_view_duration)
        mDurationSectionView = findViewById(R.id.tv_duration_section)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = durationAdapter
        // throttleFirst passes the first click and drops any others within the next 500 ms; the
        // switch's checked state is read when the click is handled, so the content follows it.
        mDurationSwitchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            setContentVisible(mDurationSwitchView.isChecked())
        }, {}).addTo(disposables)
        // A new period is drafted from the view model (one hour from now). It only reaches the list once
        // the editor saves it.
        mAddDurationView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            ParentalControlsDurationConsumer(this, 3).accept(Unit)
        }, {}).addTo(disposables)

    }

    /**
     * Shows the count against the cap of eight, for example "3/8" for three periods, and hides the
     * list when it is empty. The add button is enabled only while there are fewer than eight
     * periods; at eight it is disabled, and its icon and text switch to the dimmed drawable and
     * colour.
     */
    fun updateDurationSection(list: List<ParentalControlsRuleDurationItemBean>) {
        mDurationSectionView.text = com.bumptech.glide.CommonUtils.getString(
            this,
            R.string.product_router_parent_control_rule_duration_placeholder,
            "${list.size}/8"
        )
        if (list.isNotEmpty()) {
            mRecyclerView.visibility = View.VISIBLE
        } else {
            mRecyclerView.visibility = View.GONE
        }
        if (list.size < 8) {
            mAddDurationView.isEnabled = true
            findViewById<ImageView>(R.id.iv_add_wifi_time).setImageResource(R.drawable.mf_bg_transparent_orange_plus)
            findViewById<TextView>(R.id.tv_add_wifi_time).setTextColor(
                com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_color_FF_FF4700)
            )
        } else {
            mAddDurationView.isEnabled = false
            findViewById<ImageView>(R.id.iv_add_wifi_time).setImageResource(R.drawable.mf_bg_transparent_orange_30_plus)
            findViewById<TextView>(R.id.tv_add_wifi_time).setTextColor(
                com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_color_30_FF4700)
            )
        }
    }

    /**
     * The result is published after super.finish(), so it reflects the switch and the adapter's
     * periods, in list order, at the moment of leaving; setValue requires the main thread.
     */
    override fun finish() {
        super.finish()
        val viewBean =
            ParentalControlsRuleDurationViewBean(mDurationSwitchView.isChecked()).apply {
                durationAdapter.data.forEach {
                    durations.add(it.duration)
                }
            }
        ParentalControlsViewModel.ruleDurationResponseLiveData.setValue(viewBean)
    }

    /**
     * Loads a rule's duration settings: the switch takes enable, the list and count section are
     * shown or hidden to match, and the adapter's list is replaced with one item per duration.
     */
    private fun handleRequestRuleDuration(viewBean: ParentalControlsRuleDurationViewBean?) {
        viewBean?.also {
            mDurationSwitchView.setChecked(it.enable)
            if (it.enable) {
                setContentVisible(true)
            } else {
                setContentVisible(false)
            }
            durationAdapter.setList(it.durations.map {
                ParentalControlsRuleDurationItemBean(it)
            })
            updateDurationSection(durationAdapter.data)
        }
    }

    /**
     * Merges one period returned by the editor. A listed entry with the same effectiveDay and
     * startTime has its duration replaced in place; otherwise the period is appended. For example,
     * a returned period with matching days and a start of 08:00 replaces the listed 08:00 entry,
     * while a start of 09:00 adds a new row.
     */
    private fun handleViewDurationResp(viewBean: ParentalControlsRuleDurationPeriodViewBean?) {
        viewBean?.also {
            val list = durationAdapter.data
            val objFound = list.find {
                it.duration.effectiveDay == viewBean.duration.effectiveDay &&
                        viewBean.duration.startTime == it.duration.startTime
            }
            if (objFound != null) {
                objFound.duration = it.duration
            } else {
                list.add(ParentalControlsRuleDurationItemBean(viewBean.duration))
            }
            // list is the adapter's own data, so it has already changed by this point; setList is
            // then called with that same list to refresh the rows, and updateDurationSection
            // recounts.
            durationAdapter.setList(list)
            updateDurationSection(list)
        }
    }

    /**
     * Shows or hides the period container and the count line together; the switch state is not
     * changed here.
     */
    fun setContentVisible(isVisible: Boolean) {
        if (isVisible) {
            mContainerView.visibility = View.VISIBLE
            mDurationSectionView.visibility = View.VISIBLE
        } else {
            mContainerView.visibility = View.GONE
            mDurationSectionView.visibility = View.GONE
        }
    }
}
