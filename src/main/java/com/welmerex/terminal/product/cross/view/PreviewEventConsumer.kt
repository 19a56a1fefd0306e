/*
 * Picks its behaviour from the what code set by the chosen constructor, and accept branches on
 * that code. Built with the activity alone, it expects ParentalControlsRuleFinishEVent and closes
 * the activity. Built with an adapter as well, it expects a Pair of a view and a position and
 * toggles the section node at that position through activity.adapter.
 */
package com.welmerex.terminal.product.cross.view

import android.view.View
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleFinishEVent
import com.welmerex.terminal.product.cross.model.ParentalControlsRulePreviewSectionNode
import io.reactivex.rxjava3.functions.Consumer

/**
 * 家长控制规则预览页的事件处理：结束事件关闭页面，点击事件展开或收起分组
 *
 * @param activity [ParentalControlsRulePreviewActivity]
 */
class PreviewEventConsumer private constructor(
    private val what: Int,
    private val activity: ParentalControlsRulePreviewActivity
)
    : Consumer<Any>
{
    /**
     * accept treats FINISH as the finish case and any other value, CLICK included, as a click.
     */
    companion object {
        const val FINISH = 0
        const val CLICK = 1
    }

    constructor(
        activity: ParentalControlsRulePreviewActivity
    ) : this(FINISH, activity)

    constructor(
        adapter: ParentalControlsRulePreviewAdapter,
        activity: ParentalControlsRulePreviewActivity
    ) : this(CLICK, activity)

    override fun accept(event: Any) {
        when(what)
        {
            FINISH -> {
                event as ParentalControlsRuleFinishEVent
                // The cast above throws if another event type arrives; this guard stops finish
                // being called on an activity that is already finishing or destroyed.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.finish()
                }
            }
            else -> {
                event as Pair<*, *>
                val view = event.first as View
                // position indexes activity.adapter.data directly, so it must be within its
                // bounds; nodes other than ParentalControlsRulePreviewSectionNode are ignored.
                val position = event.second as Int
                val node = activity.adapter.data[position] as BaseNode
                if (node is ParentalControlsRulePreviewSectionNode) {
                    // An expanded section collapses and a collapsed one expands, so each click
                    // flips its state.
                    if (node.isExpanded) {
                        activity.adapter.collapse(position)
                    } else {
                        activity.adapter.expand(position)
                    }
                }
            }
        }
    }

}
