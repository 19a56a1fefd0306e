/*
 * Flattens the parental controls rules held in the view model's mainLiveData into one list of
 * (rule id, device) pairs; a missing value, a failed Result or null rules give an empty list.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import kotlin.jvm.internal.Lambda

object ParentalRuleListProvider : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? {
    val value = ParentalControlsViewModel.mainLiveData.value as Result<*>?
    var response: ParentalControlsResponse? = null
    if (value != null) {
      response = value.getOrNull() as ParentalControlsResponse?
    }

    // Pairs of rule id and device for every device of every rule
    val list = ArrayList<Pair<*, *>>()
    if (response != null) {
      val rules = response.rules
      if (rules != null) {
        for (rule in rules) {
          val devices = rule.devices
          if (devices != null) {
            for (device in devices) {
              // A rule with three devices adds three pairs that share its id, and a rule whose
              // devices are null adds none.
              list.add(Pair(rule.id, device))
            }
          }
        }
      }
    }

    return list
  }
}
