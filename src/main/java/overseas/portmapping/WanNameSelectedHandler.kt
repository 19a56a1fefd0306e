/*
 * Handles a click in the WAN name picker by looking up the clicked index in the list the dialog
 * was built from and applying that name to the WAN name row and the edited item.
 */
package overseas.portmapping

import com.welmerex.terminal.product.overseas.view.portmapping.PortMappingEdit
import com.welmerex.terminal.product.overseas.widget.ParamDialog

class WanNameSelectedHandler(
    private val usedItems: ArrayList<ParamDialog.ContentListValue>,
    private val portMappingEdit: PortMappingEdit
) : (Int) -> Unit {
    override fun invoke(clickItemIndex: Int) {
        // An index outside usedItems throws; a null name shows as empty text but is stored as
        // null.
        val selectedWanName = usedItems[clickItemIndex].value
        portMappingEdit.wanNameView.setTitleDetail(selectedWanName ?: "")
        portMappingEdit.editedItem?.wanName = selectedWanName
    }
}
