package dmz

import com.welmerex.terminal.product.lib.business.Dmz

/**
 * What DmzEditContract hands to DMZEdit: the rule to edit (null when adding), the rules already
 * in use and the ActionMode value (ADD or MOD).
 */
data class DmzEditInput(
    val dmzItem: Dmz.DmzItem?,
    val usedItems: List<Dmz.DmzItem>,
    val action: String
)
