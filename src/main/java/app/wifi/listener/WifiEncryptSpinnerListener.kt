/*
 * Updates a WifiSetItemWidgetV2 when one of its spinners changes selection, and the constructor's
 * type fixes the behaviour for the life of the instance. For type 0 it hides the password and
 * encryption layouts when the selected position counts as open authentication and shows them
 * otherwise. It then hands the position and the encrypt spinner to onAuthTypeSelected and calls
 * the optional listener. Every other type only calls notifyConfigChanged.
 */
package app.wifi.listener

import android.view.View
import android.widget.AdapterView
import app.router.util.WifiConfigUtils
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV2

/**
 * Selection listener for WifiSetItemWidgetV2 spinners.
 * Type 0 handles the encryption spinner, any other type notifies a config change.
 */
class WifiEncryptSpinnerListener(
    val widget: WifiSetItemWidgetV2,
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
                val viewPwdLayout = widget.mViewPwdLayout
                val viewEncryptionLayout = widget.mViewEncryptionLayout
                // Open authentication needs neither a password nor an encryption choice
                if (WifiConfigUtils.isOpenAuthentication(position)) {
                    viewPwdLayout.visibility = View.GONE
                    viewEncryptionLayout.visibility = View.GONE
                } else {
                    viewPwdLayout.visibility = View.VISIBLE
                    viewEncryptionLayout.visibility = View.VISIBLE
                }
                val viewSpinner = widget.mViewEncryptSpinner
                // This runs after the visibility change, so the widget already shows the layouts
                // that match the new position.
                widget.onAuthTypeSelected(position, viewSpinner)
                widget.listener?.onAction()
            }
            else -> {
                widget.notifyConfigChanged()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
