/*
 * Stores each emitted text as the edited item's internal client, then validates the private IP
 * field and shows or hides its tip.
 */
package overseas.portmapping

import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.portmapping.PortMappingEdit
import io.reactivex.rxjava3.functions.Consumer
import app.dialog.TerminalUtils.isIpv4Address

class PrivateIpInputConsumer(private val portMappingEdit: PortMappingEdit) :
    Consumer<CharSequence> {
    override fun accept(t: CharSequence) {
        portMappingEdit.editedItem?.internalClient = t.toString()

        // Validation reads the field's current text, not the emitted value; text that is not an
        // IPv4 address shows the valid-private-IP tip, and valid text hides it.
        val privateIp: String = portMappingEdit.privateIpView.text.toString()
        if (!privateIp.isIpv4Address()) {
            portMappingEdit.privateIpTipsView.text =
                CommonUtils.getString(R.string.overseas_enter_a_valid_private_ip_address)
            portMappingEdit.privateIpTipsView.visibility = View.VISIBLE
        } else {
            portMappingEdit.privateIpTipsView.visibility = View.GONE
        }
    }
}
