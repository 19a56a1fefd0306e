/*
 * Stores each text change from the external port range end field on the edited item, then
 * refreshes the public port tip.
 */
package overseas.portmapping

import com.welmerex.terminal.product.overseas.view.portmapping.PortMappingEdit
import io.reactivex.rxjava3.functions.Consumer

class ExternalPortEndInputConsumer(private val portMappingEdit: PortMappingEdit) :
    Consumer<CharSequence> {
    override fun accept(t: CharSequence) {
        portMappingEdit.editedItem?.externalPortEndRange = t.toString()
        PortMappingEdit.updatePublicPortTip(portMappingEdit)
    }
}
