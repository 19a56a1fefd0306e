/*
 * Carries the rule to edit, the rules in use, and the mode.
 */
package app.overseas.dmz

import com.welmerex.terminal.product.lib.business.Dmz

data class DmzEditContractBean(val dmzItem: Dmz.DmzItem?, val usedItems: ArrayList<Dmz.DmzItem>, val action: String?) {
}
