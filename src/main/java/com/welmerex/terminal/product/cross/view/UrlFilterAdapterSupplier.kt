/*
 * Supplies the URL-filter adapter (code 0) or applies a filter mode from the policy chooser (codes
 * 1–3). The adapter's child clicks are throttled and routed to UrlFilterActionHandler action 0.
 * The subscription goes into the activity's disposables. Each mode change leaves edit mode,
 * updates urlFilterViewBean and then refreshes the view.
 */
package com.welmerex.terminal.product.cross.view

import app.callbacks2.ItemChildClickObservable
import com.welmerex.terminal.product.cross.R
import java.util.concurrent.TimeUnit

class UrlFilterAdapterSupplier(val activity: ParentalControlsRuleUrlFilterActivity, private val codeProgram: Int) : () -> Any {

    override fun invoke(): Any {
        when (codeProgram) {
            // throttleFirst keeps only the first click within each 500 ms window, so a double tap
            // toggles an item once.
            0 -> return ParentalControlsRuleUrlFilterAdapter(R.layout.cross_parental_controls_rule_url_filter_recycler_item, mutableListOf()).also { adapter ->
                activity.disposables.add(
                    ItemChildClickObservable(adapter, 1).throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(UrlFilterActionHandler(adapter, activity), ErrorConsumers.onError)
                )
            }
            // Turns filtering off; whiteUrlFilterPolicy keeps its previous value.
            1 -> { // no settings
                activity.run {
                    setEditModeUi(false)
                    urlFilterViewBean.run {
                        urlFilterEnable = false
                    }
                    updateUrlFilterView()
                }
                return Unit
            }
            // Codes 2 and 3 differ only in the whiteUrlFilterPolicy value they set.
            2 -> { // switch black URL filter
                activity.run {
                    setEditModeUi(false)
                    urlFilterViewBean.run {
                        urlFilterEnable = true
                        whiteUrlFilterPolicy = false
                    }
                    updateUrlFilterView()
                }
                return Unit
            }
            else -> { // switch white URL filter
                activity.run {
                    setEditModeUi(false)
                    urlFilterViewBean.run {
                        urlFilterEnable = true
                        whiteUrlFilterPolicy = true
                    }
                    updateUrlFilterView()
                }
                return Unit
            }
        }
    }

}
