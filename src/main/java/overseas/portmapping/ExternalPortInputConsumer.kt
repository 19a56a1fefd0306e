/*
 * Writes each emitted text as the edited item's external port, then refreshes the public port tip
 * even when no item is being edited.
 */
package overseas.portmapping

import com.welmerex.terminal.product.overseas.view.portmapping.PortMappingEdit
import io.reactivex.rxjava3.functions.Consumer

class ExternalPortInputConsumer(private val portMappingEdit: PortMappingEdit) :
    Consumer<CharSequence> {
    override fun accept(t: CharSequence) {
        portMappingEdit.editedItem?.externalPort = t.toString()
        PortMappingEdit.updatePublicPortTip(portMappingEdit)

    }
}
