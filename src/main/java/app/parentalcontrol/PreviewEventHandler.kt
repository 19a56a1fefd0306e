/*
 * Handles both kinds of preview-screen events in one class by switching on kind, which the public
 * constructors fix. The one-argument constructor sets kind 0, and the adapter constructor sets
 * kind 1.
 */
package app.parentalcontrol

import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleFinishEVent
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRulePreviewSectionNode
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRulePreviewActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRulePreviewAdapter
import io.reactivex.rxjava3.functions.Consumer

/**
 * Kind 0 finishes the activity on a finish event; kind 1 expands or
 * collapses the clicked section node.
 */
class PreviewEventHandler private constructor(
  private val kind: Int,
  private val activity: ParentalControlsRulePreviewActivity
) : Consumer<Any> {
  constructor(activity: ParentalControlsRulePreviewActivity) : this(0, activity)
  constructor(adapter: ParentalControlsRulePreviewAdapter, activity: ParentalControlsRulePreviewActivity) : this(1, activity)
  override fun accept(event: Any) {
    val act = activity
    when (kind) {
      0 -> {
        event as ParentalControlsRuleFinishEVent
        // Finish is skipped when the activity is already finishing or destroyed, so a repeated
        // finish event does nothing further.
        if (!act.isFinishing && !act.isDestroyed) {
          act.finish()
        }
      }
      else -> {
        // The event must be a Pair whose second component is the clicked position; for example,
        // Pair(x, 3) toggles adapter.data[3]. Only section nodes toggle, and any other node type
        // is ignored.
        val (_, position) = event as Pair<*, *>
        val index = (position as Number).toInt()
        val node: BaseNode = act.adapter.data[index]
        if (node is ParentalControlsRulePreviewSectionNode) {
          if (node.isExpanded) {
            act.adapter.collapse(index)
          } else {
            act.adapter.expand(index)
          }
        }
      }
    }
  }
}
