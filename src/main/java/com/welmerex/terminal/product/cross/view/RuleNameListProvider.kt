/*
 * Lists an (id, name) pair for each rule in the shared mainLiveData result, turning a null id or
 * name into an empty string.
 */
package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import kotlin.Pair
import kotlin.Result
import kotlin.jvm.functions.Function0

object RuleNameListProvider :
    Function0<List<Pair<String, String>>> {
    override fun invoke(): List<Pair<String, String>> {
        val parentalControlsDeviceResponseResult =
            ParentalControlsViewModel.mainLiveData.value as Result<ParentalControlsResponse>?
        val ruleList = parentalControlsDeviceResponseResult?.getOrNull()
        val pairList = ArrayList<Pair<String, String>>()
        ruleList?.rules?.forEach {
            pairList.add(Pair(it.id ?: "", it.name ?: ""))
        }
        return pairList
    }
}
