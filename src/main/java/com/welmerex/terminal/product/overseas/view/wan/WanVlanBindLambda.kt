package com.welmerex.terminal.product.overseas.view.wan

import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.device.view.InputTextWatcher
import com.welmerex.terminal.product.lib.business.WanBusinessDto
import consumer.ViewClickConsumer
import java.util.concurrent.TimeUnit
import ui.ErrorConsumer

class WanVlanBindLambda(private val vlanSettings: WanSettingVlan) : (WanBusinessDto.WanInfo) -> Unit {

    /**
     * The switch is set first, and the setup section's visibility is then read back from it.
     */
    override fun invoke(obj: WanBusinessDto.WanInfo) {
        vlanSettings.currentWan = WanBusinessDto.WanInfo.duplicate(obj)
        vlanSettings.savedWan = WanBusinessDto.WanInfo.duplicate(obj)
        val wan: WanBusinessDto.WanInfo = obj
        vlanSettings.mVlanSwitch.setChecked(wan.isEnable)
        vlanSettings.setVlanSetupVisible(vlanSettings.mVlanSwitch.isChecked)
        val setupView = vlanSettings.mVlanSetupView
        // A null VLAN id or priority shows as empty text.
        val vlanId = wan.vlanId ?: ""
        val vlanPriority = wan.vlanPriority ?: ""
        val vlanIdItem = setupView.vlanIdItem
        vlanIdItem.setContent(vlanId)
        val range = setupView.vlanIdRange
        vlanIdItem.setInputRange(range.first, range.second)
        val priorityItem = setupView.vlanPriorityItem
        priorityItem.setContent(vlanPriority)
        vlanIdItem.contentEditText.addTextChangedListener(InputTextWatcher(setupView, 6))
        // Throws ClassCastException if the callback is any other type.
        val callback = setupView.mCallback as WanVlanSetupCallback
        val disposables = callback.vlanSettings.disposables
        // Repeated taps within 500 ms open the priority item only once.
        val disposable = priorityItem.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(ViewClickConsumer(setupView, 8), ErrorConsumer.INSTANCE)
        disposables.add(disposable)
    }
}
