/*
 * Lists the loaded rules as (id, name) pairs, with empty strings for missing fields. Returns an
 * empty list when no main data is available.
 */
package app.parentalcontrol

import com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel.ParentalControlsViewModel

object RuleTemplatePairsLambda : Function0<Any> {
    override fun invoke(): Any {
        val data = ParentalControlsViewModel.mainLiveData.value?.getOrNull()
        val pairs = ArrayList<Pair<String, String>>()
        data?.rules?.forEach { pairs.add(Pair(it.id ?: "", it.name ?: "")) }
        return pairs
    }
}
