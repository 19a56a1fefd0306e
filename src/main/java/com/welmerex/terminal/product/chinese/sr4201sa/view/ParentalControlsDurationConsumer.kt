/*
 * Reacts to events on the parental-controls duration list screen, chosen by the action code. Codes
 * 0 and 1 expect a Pair of the clicked view and its adapter position. Code 0 deletes the row when
 * the swipe-menu delete view was hit, and code 1 opens the period editor in UPDATE mode for that
 * row. Code 2 toggles the duration switch, and any other code opens the editor with the view
 * model's own bean. The editor gets its input through the shared viewDurationRequestLiveData,
 * which is always set before startActivity.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.content.Intent
import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationItemBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationPeriodMode
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationPeriodViewBean
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel
import io.reactivex.rxjava3.functions.Consumer

class ParentalControlsDurationConsumer : Consumer<Any> {
    private var mActviity: ParentalControlsRuleDurationActivity? = null
    private var mAction: Int = -1

    constructor(actviity: ParentalControlsRuleDurationActivity?, action: Int) {
        this.mActviity = actviity
        this.mAction = action
    }

    /**
     * The adapter argument is not stored; this constructor keeps only the activity and the code,
     * as the first one does.
     */
    constructor(
        adapter: ParentalControlsRuleDurationAdapter?, actviity:
        ParentalControlsRuleDurationActivity?, action: Int
    ) {
        this.mActviity = actviity
        this.mAction = action
    }

    override fun accept(a: Any) {
        when (mAction) {
            0 -> {
                val (view, position) = a as Pair<View, Int>

                // Clicks on any other view in the swipe menu do nothing.
                if (view.id == R.id.fl_recycler_item_swipe_menu_delete) {
                    // The row is removed from data first, then the adapter is notified with the
                    // same position, then updateDurationSection receives the already shortened
                    // list.
                    mActviity!!.durationAdapter.data.removeAt(position)
                    mActviity!!.durationAdapter.notifyItemRemoved(position)
                    mActviity!!.updateDurationSection(mActviity!!.durationAdapter.data)
                }
            }
            1 -> {
                val (view, position) = a as Pair<View, Int>

                val item =
                    mActviity!!.durationAdapter.data.get(position) as ParentalControlsRuleDurationItemBean
                // The editor receives a copy of the row's duration, not the list item's own
                // object.
                ParentalControlsViewModel.Companion.viewDurationRequestLiveData.value =
                    ParentalControlsRuleDurationPeriodViewBean(
                        ParentalControlsRuleDurationPeriodMode.UPDATE,
                        item.duration.copy()
                    )
                val intent = Intent(
                    mActviity,
                    ParentalControlsRuleDurationPeriodActivity::class.java
                )
                mActviity!!.startActivity(intent)
            }
            2 -> {
                // The switch is flipped first and then read again, so setContentVisible gets the
                // new state.
                mActviity!!.mDurationSwitchView!!.setChecked(!mActviity!!.mDurationSwitchView!!.isChecked())
                mActviity!!.setContentVisible(mActviity!!.mDurationSwitchView!!.isChecked())
            }
            else -> {
                // The value of defaultLazyValue is cast to ParentalControlsViewModel, and its
                // getDurationViewBean result is used when no list row was chosen.
                ParentalControlsViewModel.Companion.viewDurationRequestLiveData.value =
                    (mActviity!!.defaultLazyValue.value as ParentalControlsViewModel).getDurationViewBean()
                val intent = Intent(
                    mActviity,
                    ParentalControlsRuleDurationPeriodActivity::class.java
                )
                mActviity!!.startActivity(intent)
            }
        }
    }
}
