package overseas.portmapping

import P1.g_2
import android.view.View
import com.bumptech.glide.c
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.portmapping.PortMappingEdit

class PrivatePortInputConsumer(private val portMappingEdit: PortMappingEdit) :
    g_2<CharSequence> {
    override fun accept(t: CharSequence) {
        // Raw text is stored before the check, so clearing the field sets internalPort to "".
        portMappingEdit.editedItem?.internalPort = t.toString()

        // Only emptiness is checked here; any non-empty text hides the tip.
        if (portMappingEdit.privateIpPortView.text.isNullOrEmpty()) {
            portMappingEdit.privateIpPortTipsView.text =
                c.H(R.string.overseas_enter_valid_private_port)
            portMappingEdit.privateIpPortTipsView.visibility = View.VISIBLE
        } else {
            portMappingEdit.privateIpPortTipsView.visibility = View.GONE
        }
    }
}
