/*
 * An RxJava Consumer that handles events on the duration-rule screen, with the action fixed by the
 * eventType given at construction. Delete removes a row, and item click opens the period editor in
 * UPDATE mode on a copy of that row's duration. Switch click flips the switch and the container
 * visibility, and any other type opens the editor with a bean from a new view model. The editor
 * gets its input through the shared viewDurationRequestLiveData, which is set before startActivity
 * so it is ready when the editor reads it.
 */
package com.welmerex.terminal.product.cross.view

import android.content.Intent
import android.view.View
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationItemBean
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationPeriodMode
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationPeriodViewBean
import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import io.reactivex.rxjava3.functions.Consumer

class ParentalControlsRuleDurationEventHandler(
    val activity: ParentalControlsRuleDurationActivity,
    val eventType: Int
) : Consumer<Any> {

    constructor(
        adapter: ParentalControlsRuleDurationAdapter,
        activity: ParentalControlsRuleDurationActivity,
        eventType: Int
    ) : this(activity, eventType)

    companion object {
        const val EVENT_SWITCH_CLICK = 2
        const val EVENT_DELETE_CLICK = 0
        const val EVENT_ITEM_CLICK = 1
    }

    override fun accept(t: Any) {
        when (eventType) {
            EVENT_DELETE_CLICK -> {
                // The payload must be a Pair of the clicked View and the adapter position; any
                // other shape makes the casts throw.
                t as Pair<*, *>
                val view = t.first as View
                val position = t.second as Int
                // Only the swipe-menu delete button acts; clicks on other views in the menu are
                // ignored.
                if (view.id == R.id.fl_recycler_item_swipe_menu_delete) {
                    activity.adapter.let {
                        val items = it.data
                        // Removing from the backing list before notifyItemRemoved keeps the
                        // RecyclerView in step with the data; an out-of-range position throws.
                        items.removeAt(position)
                        it.notifyItemRemoved(position)
                        activity.updateDurationSection(activity.adapter.data)
                    }
                }
            }

            EVENT_ITEM_CLICK -> {
                t as Pair<*, *>
                val view = t.first as View
                val position = t.second as Int
                // The editor gets a copy, so the row is only changed later, when the period
                // updater matches it back by traceId.
                val item = activity.adapter.data[position] as ParentalControlsRuleDurationItemBean
                ParentalControlsViewModel.viewDurationRequestLiveData.value =
                    ParentalControlsRuleDurationPeriodViewBean(
                        ParentalControlsRuleDurationPeriodMode.UPDATE,
                        item.duration.copy()
                    )
                // UPDATE
                activity.startActivity(
                    Intent(activity, ParentalControlsRuleDurationPeriodActivity::class.java)
                )
            }

            EVENT_SWITCH_CLICK -> {
                activity.mDurationSwitchView.let {
                    // The switch is flipped first, so setContainerVisible receives the new state.
                    it.isChecked = !it.isChecked
                    activity.setContainerVisible(activity.mDurationSwitchView.isChecked)
                }
            }

            else -> {
                // Any eventType other than 0, 1 or 2 ends up here.
                ParentalControlsViewModel.viewDurationRequestLiveData.value =
                    ParentalControlsViewModel().getDurationViewBean()
                activity.startActivity(
                    Intent(activity, ParentalControlsRuleDurationPeriodActivity::class.java)
                )
            }
        }
    }
}
