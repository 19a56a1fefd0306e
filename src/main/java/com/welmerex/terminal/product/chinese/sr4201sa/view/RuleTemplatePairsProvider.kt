/*
 * Builds id/name pairs for every rule in the parental controls main response, keeping the response
 * order.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel

object RuleTemplatePairsProvider:
    Function0<ArrayList<Pair<String,String>>> {
    override fun invoke(): ArrayList<Pair<String, String>> {
        val response = ParentalControlsViewModel.mainLiveData.value?.getOrNull()
        val pairs = arrayListOf<Pair<String,String>>()
        response?.rules?.let { rules ->
            rules.forEach {
                // A missing id or name becomes an empty string, and a missing response or rule
                // list gives an empty list.
                val id = it.id ?: ""
                val name = it.name ?: ""
                pairs.add(Pair(id, name))
            }
        }
        return pairs
    }

}
