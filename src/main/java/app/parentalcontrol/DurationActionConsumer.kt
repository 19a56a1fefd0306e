/*
 * Turns row events from the duration list screen into edits or navigation: the action code chosen
 * at construction decides whether an event deletes a row, edits it or adds a new period. Delete
 * changes the adapter's list in place and refreshes the section views. Edit and add both publish a
 * ParentalControlsRuleDurationPeriodViewBean to the shared viewDurationRequestLiveData before
 * starting ParentalControlsRuleDurationPeriodActivity, so the period screen reads the request from
 * that LiveData rather than from the Intent.
 */
package app.parentalcontrol

import android.content.Intent
import android.view.View
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationPeriodMode
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationPeriodViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationAdapter
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationPeriodActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel.ParentalControlsViewModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Action handler for ParentalControlsRuleDurationActivity:
 * action 0 = swipe delete, action 1 = item click edit, any other action = add.
 */
class DurationActionConsumer : Consumer<Any> {
    /**
     * Fixed for the object's life, so one instance always runs the same branch of accept.
     */
    val action: Int
    val activity: ParentalControlsRuleDurationActivity

    constructor(activity: ParentalControlsRuleDurationActivity) {
        // 2 matches neither 0 nor 1, so instances built this way always take the add branch.
        this.action = 2
        this.activity = activity
    }

    // The adapter is not kept; only the activity and the action are.
    constructor(
        adapter: ParentalControlsRuleDurationAdapter,
        activity: ParentalControlsRuleDurationActivity,
        action: Int,
    ) {
        this.action = action
        this.activity = activity
    }

    override fun accept(t: Any) {
        when (action) {
            0 -> {
                // For actions 0 and 1 the event must be a Pair of the tapped view and the adapter
                // position; any other type fails this cast.
                t as Pair<View, Int>
                val view = t.component1()
                val pos = t.component2()
                // Only the swipe menu's delete view removes a row; a tap on any other view falls
                // out of the when and does nothing. With three rows and pos 1, two rows remain.
                if (view.id == R.id.fl_recycler_item_swipe_menu_delete) {
                    activity.adapter.data.removeAt(pos)
                    activity.adapter.notifyItemRemoved(pos)
                    activity.updateSectionViews(activity.adapter.data)
                    return
                }
            }
            1 -> {
                t as Pair<View, Int>
                val view = t.component1()
                val pos = t.component2()
                val bean = activity.adapter.data[pos]
                // The period screen gets duration.copy() in UPDATE mode rather than the list
                // item's own duration object.
                ParentalControlsViewModel.viewDurationRequestLiveData.value = ParentalControlsRuleDurationPeriodViewBean(
                    mode = ParentalControlsRuleDurationPeriodMode.UPDATE,
                    duration = bean.duration.copy(),
                )
                activity.startActivity(Intent(activity, ParentalControlsRuleDurationPeriodActivity::class.java))
                return
            }
            else -> {
                // The view model is read through activity.viewModelLazy and cast; the cast throws
                // if it holds another type.
                ParentalControlsViewModel.viewDurationRequestLiveData.value =
                    (activity.viewModelLazy.value as ParentalControlsViewModel).getDurationViewBean()
                activity.startActivity(Intent(activity, ParentalControlsRuleDurationPeriodActivity::class.java))
                return
            }
        }
    }
}
