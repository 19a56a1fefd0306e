/*
 * Shows a full-width dialog pinned to the bottom, with one switch for offline devices and sure and
 * cancel buttons. initViews finds the three views and starts with the sure button disabled. Clicks
 * on each view go to a ConnectedDeviceDialogClickListener built with this dialog and a code: 0 for
 * the switch, 1 for sure and 2 for cancel. initData then presets the switch from the arguments.
 */
package com.welmerex.terminal.product.cross.widget

import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import com.welmerex.terminal.base.base.BaseWelmeRexDialogFragment
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.widget.widget.SwitchView

class ConnectedDeviceSettingsDialog : BaseWelmeRexDialogFragment() {

    lateinit var offlineDeviceSwitchView: SwitchView

    lateinit var sureButton: Button

    lateinit var cancelButton: Button

    var sureClickAction: () -> Unit = {}
    var cancelClickAction: () -> Unit = {}

    val defaultAction: () -> Unit = {}

    override fun getLayoutId(): Int {
        return R.layout.cross_connected_device_settings_dialog
    }

    override fun initViews(root: View) {
        offlineDeviceSwitchView = root.findViewById(R.id.switch_view_offline_switch)
        sureButton = root.findViewById(R.id.sure_button)
        cancelButton = root.findViewById(R.id.cancel_button)
        // Starts disabled. setSureEnabled is the shown way to turn it back on, and it also changes
        // the text to the brighter colour.
        sureButton.isEnabled = false


        offlineDeviceSwitchView.setOnClickListener(app.ui.callback2.ConnectedDeviceDialogClickListener(this, 0))
        sureButton.setOnClickListener(app.ui.callback2.ConnectedDeviceDialogClickListener(this, 1))
        cancelButton.setOnClickListener(app.ui.callback2.ConnectedDeviceDialogClickListener(this, 2))
    }

    override fun initData() {
        offlineDeviceSwitchView.isChecked = false
        arguments?.let {
            // getBoolean returns false when the key is missing, so the switch is on only when the
            // caller passed true.
            offlineDeviceSwitchView.isChecked = it.getBoolean("offlineDeviceSwitch")
        }
    }

    override fun setupWindow(window: Window) {
        // With isCancelable off, back presses and taps outside the dialog do not close it.
        isCancelable = false
        val p = window.attributes
        p.width = WindowManager.LayoutParams.MATCH_PARENT
        p.height = WindowManager.LayoutParams.WRAP_CONTENT
        p.gravity = Gravity.BOTTOM
        window.attributes = p
    }

    fun setSureEnabled(enabled: Boolean) {
        sureButton.isEnabled = enabled
        if (enabled) {
            sureButton.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            sureButton.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }

}
