/*
 * Handles two kinds of Rx events for the parental-controls rule preview screen, and the
 * constructor used decides which. Type 0 finishes the activity unless it is already finishing or
 * destroyed. Type 1 expects a (View, position) pair and expands or collapses the section node at
 * that position in the activity's previewAdapter.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRulePreviewSectionNode
import io.reactivex.rxjava3.functions.Consumer

class AlternateSettingsStrategy : Consumer<Any> {

    private val activity: ParentalControlsRulePreviewActivity

    private val type: Int

    constructor(activity: ParentalControlsRulePreviewActivity) {
        type = 0
        this.activity = activity
    }

    constructor(adapter: ParentalControlsRulePreviewAdapter, activity: ParentalControlsRulePreviewActivity) {
        type = 1
        this.activity = activity
    }

    override fun accept(t: Any) {
        when (type) {
            0 -> {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.finish()
                }
            }
            else -> {
                val (view, position) = t as Pair<View, Int>
                // position is used directly as an index into previewAdapter.data, and a node at
                // that position that is not a section node is left as it is.
                val node = activity.previewAdapter.data[position]
                // Toggles the expanded state of a section node
                if (node is ParentalControlsRulePreviewSectionNode) {
                    if (node.isExpanded) {
                        activity.previewAdapter.collapse(position)
                    } else {
                        activity.previewAdapter.expand(position)
                    }
                }
            }
        }
    }
}
