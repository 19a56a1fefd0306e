/*
 * Checks a rule name typed into an MFBottomInputDialog against the (rule id, name) pairs in
 * unusedRuleHolder, and on a clash shows a warning tip and disables confirming.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import kotlin.jvm.internal.Lambda

class RuleNameValidator(private val activity: ParentalControlsRuleActivity) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  override fun invoke(value: Any?, dlg: Any?): Any? {
    val name = value as String
    val dialog = dlg as MFBottomInputDialog
    // The holder's value must be a List of Pair, or this cast throws.
    val iterator: Iterator<*> = (activity.unusedRuleHolder.value as List<*>).iterator()

    // Another rule already using this name disables confirming
    while (true) {
      if (iterator.hasNext()) {
        val pair = iterator.next() as Pair<*, *>
        // Pairs that carry the editing rule's own id are skipped, so keeping the current name
        // passes; names match only by exact equality.
        if (pair.first != activity.getEditingRule().id && pair.second == name) {
          val tips = CommonUtils.getString(activity, R.string.product_router_parent_control_rule_name_not_same)
          val color = activity.getResources().getColor(R.color.app_color_FF_FF4700)
          dialog.showBottomTips(color, tips)
          dialog.setSureEnabled(false)
          break
        }
      } else {
        // With no clash the tip is shown with empty text.
        dialog.showBottomTips(activity.getResources().getColor(R.color.app_color_FF_FF4700), "")
        break
      }
    }

    return Unit
  }
}
