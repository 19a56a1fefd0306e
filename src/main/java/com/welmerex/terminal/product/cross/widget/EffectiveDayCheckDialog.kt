/*
 * Lets the user tick any number of weekdays in a bottom sheet and returns them as one comma-joined
 * string. initData builds one RouterEffectiveDay per entry of the effective_day string array. Each
 * day's code is either an abbreviation (Mon…Sun) or a 1-based number. initData ticks the days
 * whose code appears in the effectiveDay argument and then redraws the adapter. Tapping a row
 * flips its selected flag, and Done joins the ticked codes for onItemClickAction before
 * dismissing. Cancel only dismisses.
 */
package com.welmerex.terminal.product.cross.widget

import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eltetor.app.core.base.BaseApplication
import com.eltetor.app.core.base.BaseDialogFragment
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.cross.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.ui.callback2.RouterEffectiveDay
import java.util.concurrent.TimeUnit

class EffectiveDayCheckDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int {
        return R.layout.cross_product_effective_day_check_dialog
    }

    /** Gets the picked days, e.g. "1,3" (comma-joined effectiveDay values), when Done is tapped. */
    var onItemClickAction: (String) -> Unit = {}

    lateinit var effectiveDayTitleView: TextView

    lateinit var adapter: RouterEffectiveDayAdapter

    /**
     * This is the list the adapter was created with, in the same order as the effective_day array,
     * so list position n is array entry n and every flag change made here shows after setList.
     */
    val beans: ArrayList<RouterEffectiveDay> = ArrayList()

    private val disposables = CompositeDisposable()

    override fun initViews(root: View) {

        effectiveDayTitleView = root.findViewById(R.id.tv_title_effective_day)


        val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view_effective_day)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = linearLayoutManager
        adapter = RouterEffectiveDayAdapter(
            R.layout.cross_product_router_effective_day_recycler_item,
            beans
        )
        recyclerView.adapter = adapter
        // position indexes beans directly; this works because the adapter shows beans in the same
        // order.
        adapter.setOnItemClickListener { _, _, position ->
            beans[position].selected = !beans[position].selected
            adapter.setList(beans)
        }

        val cancelButton: View = root.findViewById(R.id.cancel_button)
        // throttleFirst passes the first tap and drops any others within the next 500 ms, so a
        // double tap cannot dismiss twice. The subscription is kept so onDestroy can dispose it.
        cancelButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            dismiss()
        }, {}).let { disposables.add(it) }

        val doneButton: Button = root.findViewById(R.id.done_button)
        doneButton.setOnClickListener {
            // Example: with numeric codes and Monday and Wednesday ticked, days is "1,3". With
            // nothing ticked it is an empty string.
            val days = beans.filter { it.selected }.joinToString(",") { it.effectiveDay }
            // The picked days are delivered before the dialog is dismissed.
            onItemClickAction.invoke(days)
            dismiss()
        }
    }

    override fun initData() {


        // When no arguments were passed, nothing is built and the list stays empty.
        arguments?.let { argument ->
            val effectiveDay = argument.getString("effectiveDay") ?: ""

            effectiveDayTitleView.text = argument.getString("effectiveDayTitle")
                ?: CommonUtils.getString(this, R.string.product_router_wifi_timed_off_ruler_effective_day)

            // Chooses which code each day is stored and returned under. getBoolean gives false
            // when the key is absent, which selects numeric codes.
            val isAbbreviationData = argument.getBoolean("isAbbreviationData")

            if (isAbbreviationData) {
                val effectiveDayList = ArrayList<String>()
                for (s in resources.getStringArray(R.array.effective_day)) {
                    effectiveDayList.add(s)
                }

                // The code is chosen by position, so the array's first entry gets "Mon". Any entry
                // past the seventh gets an empty code.
                val dayList = effectiveDayList.mapIndexed { index, s ->
                    RouterEffectiveDay(
                        s,
                        when (index) {
                            0 -> "Mon"
                            1 -> "Tue"
                            2 -> "Wed"
                            3 -> "Thu"
                            4 -> "Fri"
                            5 -> "Sat"
                            6 -> "Sun"
                            else -> ""
                        }
                    )
                }
                beans.addAll(dayList)
            } else {
                val effectiveDayList = ArrayList<String>()
                for (s in resources.getStringArray(R.array.effective_day)) {
                    effectiveDayList.add(s)
                }

                // Codes are 1-based positions: the first array entry gets "1" and the seventh gets
                // "7".
                val dayList = effectiveDayList.mapIndexed { index, s ->
                    RouterEffectiveDay(s, "${index + 1}")
                }
                beans.addAll(dayList)
            }

            beans.forEach {
                // contains is a substring test on the raw argument. For "1,3" the days coded "1"
                // and "3" are ticked, and for "Mon,Fri" those two are.
                it.selected = effectiveDay.contains(it.effectiveDay)
            }

            adapter.setList(beans)
        }

    }

    override fun setupWindow(window: Window) {
        this.isCancelable = false
        val p = window.attributes
        // Width is the first value returned by CommonUtils.getRealScreenSize for the current
        // activity. Height keeps whatever the window already had.
        p.width = CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]
        p.gravity = Gravity.BOTTOM
        window.attributes = p
    }

    /**
     * Shows on the current activity's fragment manager, so BaseApplication.currentActivity must be
     * a FragmentActivity or the cast throws.
     */
    fun showDialog() {
        show((BaseApplication.currentActivity as FragmentActivity).supportFragmentManager, "EffectiveDayCheckDialog")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposes the throttled Cancel subscription together with the fragment.
        disposables.dispose()
    }

    class RouterEffectiveDayAdapter(layoutResId: Int, data: MutableList<RouterEffectiveDay>) :
        BaseQuickAdapter<RouterEffectiveDay, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: RouterEffectiveDay) {
            holder.setText(R.id.tv_name, item.routerName)
            if (item.selected)
                holder.setVisible(R.id.iv_selected, true)
            else holder.setVisible(R.id.iv_selected, false)
        }
    }
}
