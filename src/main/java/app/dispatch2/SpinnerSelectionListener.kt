/*
 * Handles item selections on the guest Wi-Fi spinners. Index 0 also updates encryption visibility
 * for the chosen auth position, and every index refreshes the save button.
 */
package app.dispatch2

import android.view.View
import android.widget.AdapterView
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV2

class SpinnerSelectionListener(private val activity: GuestWifiActivityV2, private val index: Int) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(index) {
            0 -> {
                activity.updateEncryptVisibility(position)
                activity.refreshSaveButton()
            }
            else -> {
                activity.refreshSaveButton()
            }
        }
    }

    /**
     * Clearing the selection changes nothing.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    private fun onSpinnerChanged(spinner: AdapterView<*>) {
    }

    private fun onSpinnerReset(spinner: AdapterView<*>) {
    }
}
