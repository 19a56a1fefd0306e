/*
 * Builds a debug settings screen whose rows mirror flags kept in Debug. Each switch row is first
 * set from its Debug flag. Its switch clicks are then throttled and handed to SwitchToggleConsumer
 * with a distinct index. The language row goes to MultiTaskHandler. Two text fields start from the
 * stored passwords and report edits through SearchTextWatcher. Every click subscription is added
 * to disposables, and stream errors go to an empty handler and are dropped.
 */
package com.welmerex.terminal.device.view

import app.dialog.RxUtils
import app.ui.misc.MultiTaskHandler
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.device.R
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.welmerex.terminal.widget.widget.MFSectionInputWidget
import com.jakewharton.rxbinding4.view.clicks
import debug.Debug
import java.util.concurrent.TimeUnit

class AppDebugActivity : BaseWelmeRexActivity() {

    override fun getLayoutId() = R.layout.welmerex_app_debug_activity

    override fun initView() {
        super.initView()
        findViewById<MFCommonItemView>(R.id.item_total_switch).let { item ->
            item.setChecked(Debug.totalSwitch)
            // throttleFirst passes only the first click of each 500 ms window. Clicks at 0, 200
            // and 600 ms toggle twice, not three times.
            disposables.add(item.switchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                // Flips the switch and stores its new state in Debug.
                SwitchToggleConsumer(item, 0).accept(Unit)
            }, { }))
        }

        findViewById<MFCommonItemView>(R.id.item_language_setup).let { item ->
            disposables.add(item.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    MultiTaskHandler(this, 28).accept(Unit)
                }, { }))
        }

        findViewById<MFCommonItemView>(R.id.item_device_list_switch).let { item ->
            item.setChecked(Debug.deviceListSwitch)
            disposables.add(item.switchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                SwitchToggleConsumer(item, 4).accept(Unit)
            }, { }))
        }

        findViewById<MFCommonItemView>(R.id.item_sub_routers_switch).let { item ->
            item.setChecked(Debug.subRoutersSwitch)
            disposables.add(item.switchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                SwitchToggleConsumer(item, 5).accept(Unit)
            }, { }))
        }

        findViewById<MFCommonItemView>(R.id.item_support_visitor_mode_switch).let { item ->
            item.setChecked(Debug.supportVisitorModeSwitch)
            disposables.add(item.switchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                SwitchToggleConsumer(item, 1).accept(Unit)
            }, { }))
        }

        findViewById<MFCommonItemView>(R.id.item_query_binding_switch).let { item ->
            item.setChecked(Debug.queryBindingSwitch)
            disposables.add(item.switchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                SwitchToggleConsumer(item, 2).accept(Unit)
            }, { }))
        }

        findViewById<MFCommonItemView>(R.id.item_firmware_match_switch).let { item ->
            item.setChecked(Debug.firmwareMatchSwitch)
            disposables.add(item.switchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                SwitchToggleConsumer(item, 3).accept(Unit)
            }, { }))
        }

        findViewById<MFSectionInputWidget>(R.id.input_user_password).let { item ->
            val nameView = item.getNameView()
            // The stored text is set before the watcher is added, so filling the field does not
            // trigger the watcher.
            nameView.setText(Debug.userPassword)
            nameView.addTextChangedListener(SearchTextWatcher(0))
        }

        findViewById<MFSectionInputWidget>(R.id.input_binding_admin_password).let { item ->
            val nameView = item.getNameView()
            nameView.setText(Debug.bindingAdminPassword)
            nameView.addTextChangedListener(SearchTextWatcher(1))
        }
    }

}
