package overseas.portmapping

import P1.g_2
import com.welmerex.terminal.product.overseas.view.portmapping.PortMappingEdit

class ExternalPortEndInputConsumer(private val portMappingEdit: PortMappingEdit) :
    g_2<CharSequence> {
    override fun accept(t: CharSequence) {
        // Stores raw text; both port consumers refresh the same public-port tip.
        portMappingEdit.editedItem?.externalPortEndRange = t.toString()
        PortMappingEdit.updatePublicPortTip(portMappingEdit)
    }
}
