package overseas.portmapping

import P1.g_2
import com.welmerex.terminal.product.overseas.view.portmapping.PortMappingEdit

class ExternalPortInputConsumer(private val portMappingEdit: PortMappingEdit) :
    g_2<CharSequence> {
    override fun accept(t: CharSequence) {
        // Stores raw text, then refreshes the public-port tip shared with the end port.
        portMappingEdit.editedItem?.externalPort = t.toString()
        PortMappingEdit.updatePublicPortTip(portMappingEdit)

    }
}
