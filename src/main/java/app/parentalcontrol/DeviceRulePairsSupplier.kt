package app.parentalcontrol

import com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2
import kotlin.Pair

/**
 * Pairs every device of each rule in the current response with that rule's id.
 * A missing or failed response gives an empty list.
 */
object DeviceRulePairsSupplier : () -> Any {
    override fun invoke(): Any {
        // A null value or a failed result both leave rules null, so the list below stays empty.
        val rules = ParentalControlsViewModel.mainLiveData.value?.getOrNull()
        return arrayListOf<Pair<String?, ParentalControlsResponseV2.Device>>().apply {
            // Rules with null devices add nothing. A device listed under two rules is added twice,
            // once with each id.
            rules?.rules?.forEach { rule ->
                rule.devices?.forEach { device ->
                    add(Pair(rule.id, device))
                }
            }
        }
    }
}
