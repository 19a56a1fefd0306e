/*
 * Fills the VLAN settings screen from a WAN entry. It stores two duplicates as currentWan and
 * savedWan, sets the switch and the ID and priority rows, and subscribes a throttled click handler
 * on the priority row whose subscription is added to the listener screen's disposables.
 */
package com.welmerex.terminal.product.overseas.view.wan

import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.device.view.InputTextWatcher
import com.welmerex.terminal.product.lib.business.WanBusinessDto
import ui.EventHandler
import java.util.concurrent.TimeUnit

class WanVlanBindLambda(private val vlanSettings: WanSettingVlan) : (WanBusinessDto.WanInfo) -> Unit {

    override fun invoke(obj: WanBusinessDto.WanInfo) {
        vlanSettings.currentWan = WanBusinessDto.WanInfo.duplicate(obj)
        vlanSettings.savedWan = WanBusinessDto.WanInfo.duplicate(obj)
        val wan: WanBusinessDto.WanInfo = obj
        vlanSettings.vlanSwitch.setChecked(wan.isEnable)
        vlanSettings.setVlanSetupVisible(vlanSettings.vlanSwitch.isChecked)
        val setupView = vlanSettings.vlanSetupView
        // A null VLAN ID or priority is shown as an empty row.
        val vlanId = wan.vlanId ?: ""
        val vlanPriority = wan.vlanPriority ?: ""
        val vlanIdItem = setupView.vlanIdItem
        vlanIdItem.setContent(vlanId)
        val range = setupView.vlanIdRange
        vlanIdItem.setNumberRange(range.first, range.second)
        val priorityItem = setupView.vlanPriorityItem
        priorityItem.setContent(vlanPriority)
        vlanIdItem.contentEditText.addTextChangedListener(InputTextWatcher(setupView, 6))
        val callback = setupView.mCallback as WanSettingVlanListener
        val disposables = callback.wanSettingVlan.disposables
        // throttleFirst passes only the first click in each 500 ms window, so rapid taps fire the
        // handler once; errors go to a consumer that ignores them.
        val disposable = priorityItem.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(EventHandler(setupView, 8), ErrorLogConsumer.FOURTH)
        // Each call to invoke adds another text watcher and another click subscription, so binding
        // the same screen twice leaves two of each.
        disposables.add(disposable)
    }
}
