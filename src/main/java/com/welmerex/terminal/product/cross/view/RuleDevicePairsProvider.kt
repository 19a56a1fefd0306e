/*
 * Flattens the rules in the shared mainLiveData result into (rule id, device) pairs, one for each
 * device of each rule, in list order.
 */
package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import kotlin.Pair
import kotlin.Result
import kotlin.jvm.functions.Function0

object RuleDevicePairsProvider :
    Function0<List<Pair<String?, ParentalControlsResponse.Device>>> {
    override fun invoke(): List<Pair<String?, ParentalControlsResponse.Device>> {
        // A null value, a failed Result, or a null rules or devices list gives fewer pairs or none
        // instead of an error. For example, rule A with two devices and rule B with none give two
        // pairs, both carrying A's id.
        val parentalControlsDeviceResponseResult =
            ParentalControlsViewModel.mainLiveData.value as Result<ParentalControlsResponse>?
        val ruleList = parentalControlsDeviceResponseResult?.getOrNull()
        val pairList = ArrayList<Pair<String?, ParentalControlsResponse.Device>>()
        ruleList?.rules?.forEach { rule ->
            rule.devices?.forEach {
                pairList.add(Pair(rule.id, it))
            }
        }
        return pairList
    }
}
