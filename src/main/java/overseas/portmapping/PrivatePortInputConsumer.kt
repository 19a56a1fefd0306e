/*
 * Stores each emitted text as the edited item's internal port, then shows a tip while the private
 * port field is empty.
 */
package overseas.portmapping

import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.portmapping.PortMappingEdit
import io.reactivex.rxjava3.functions.Consumer

class PrivatePortInputConsumer(private val portMappingEdit: PortMappingEdit) :
    Consumer<CharSequence> {
    override fun accept(t: CharSequence) {
        portMappingEdit.editedItem?.internalPort = t.toString()

        // Only emptiness is checked, so any non-empty text, even non-numeric text, hides the tip.
        if (portMappingEdit.privateIpPortView.text.isNullOrEmpty()) {
            portMappingEdit.privateIpPortTipsView.text =
                CommonUtils.getString(R.string.overseas_enter_valid_private_port)
            portMappingEdit.privateIpPortTipsView.visibility = View.VISIBLE
        } else {
            portMappingEdit.privateIpPortTipsView.visibility = View.GONE
        }
    }
}
