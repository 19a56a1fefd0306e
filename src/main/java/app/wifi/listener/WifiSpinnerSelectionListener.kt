/*
 * Handles spinner selections for several Wi-Fi widgets and guest Wi-Fi activities. It stores the
 * target only as KeyEvent.Callback and casts it inside the branch that type selects. Types 0 to 4
 * hide the target's password layout when the selected position counts as open authentication, show
 * it otherwise, and then call that widget's optional change listener. Types 5 and 6 pass the
 * position to the guest activity's own visibility method. Any other type forwards all four
 * arguments to the spinnerItemSelectedListener of an MFSectionSpinnerWidget. If the target's class
 * does not match its type, the cast throws ClassCastException on the first selection.
 */
package app.wifi.listener

import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import app.router.util.WifiConfigUtils
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV3
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV4
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV5
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV6
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV8
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV1
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV3
import com.welmerex.terminal.widget.widget.MFSectionSpinnerWidget

/**
 * A unified listener for spinner selection events.
 * Handles different spinner types based on the [type] parameter.
 */
class WifiSpinnerSelectionListener(
    val widget: KeyEvent.Callback,
    val type: Int,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        when (type) {
            0 -> {
                // The cast also smart-casts the stable val widget, which is why the later line can
                // read onConfigChangeListener without casting again.
                val pwdLayout = (widget as WifiSetItemWidgetV3).pwdLayout
                // Only the password layout changes here, unlike WifiEncryptSpinnerListener, which
                // hides the encryption layout as well.
                if (WifiConfigUtils.isOpenAuthentication(position)) {
                    pwdLayout.visibility = View.GONE
                } else {
                    pwdLayout.visibility = View.VISIBLE
                }
                widget.onConfigChangeListener?.onAction()
            }
            1 -> {
                val pwdLayout = (widget as WifiSetItemWidgetV4).mViewPwdLayout
                if (WifiConfigUtils.isOpenAuthentication(position)) {
                    pwdLayout.visibility = View.GONE
                } else {
                    pwdLayout.visibility = View.VISIBLE
                }
                widget.onConfigChangeListener?.onAction()
            }
            2 -> {
                val pwdLayout = (widget as WifiSetItemWidgetV5).pwdLayout
                if (WifiConfigUtils.isOpenAuthentication(position)) {
                    pwdLayout.visibility = View.GONE
                } else {
                    pwdLayout.visibility = View.VISIBLE
                }
                // WifiSetItemWidgetV5, V6 and V8 expose the listener as configChangeListener,
                // while V3 and V4 use onConfigChangeListener.
                widget.configChangeListener?.onAction()
            }
            3 -> {
                val pwdLayout = (widget as WifiSetItemWidgetV6).pwdLayout
                if (WifiConfigUtils.isOpenAuthentication(position)) {
                    pwdLayout.visibility = View.GONE
                } else {
                    pwdLayout.visibility = View.VISIBLE
                }
                widget.configChangeListener?.onAction()
            }
            4 -> {
                val pwdLayout = (widget as WifiSetItemWidgetV8).mViewPwdLayout
                if (WifiConfigUtils.isOpenAuthentication(position)) {
                    pwdLayout.visibility = View.GONE
                } else {
                    pwdLayout.visibility = View.VISIBLE
                }
                widget.configChangeListener?.onAction()
            }
            5 -> {
                val activity = widget as GuestWifiActivityV1
                // The guest activities make their own visibility decisions, and this branch calls
                // no change listener.
                activity.updatePwdVisibility(position)
            }
            6 -> {
                val activity = widget as GuestWifiActivityV3
                activity.updatePwdLayoutVisibility(position)
            }
            else -> {
                (widget as MFSectionSpinnerWidget).spinnerItemSelectedListener
                    .invoke(parent, view, position, id)
            }
        }
    }

    /**
     * Left empty, so clearing the selection changes no layout and notifies nothing.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No-op
    }
}
