/*
 * Routes a dialog or seek bar result back to the screen that opened it, chosen by type, by casting
 * the stored activity to the class that type expects. Selection types update a settings object on
 * that activity and then save it or redraw. Seek bar types forward the bar and both values to the
 * activity's view model along with its disposables.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.lg6121f.model.WifiEncryptMode
import com.welmerex.terminal.product.chinese.sr1041h.view.AbstractDeviceDetailActivity
import com.welmerex.terminal.product.chinese.sr1041h.widget.SpeedLimitSeekBar
import com.welmerex.terminal.product.chinese.sr4201sa.model.FirewallLevel
import com.welmerex.terminal.product.chinese.sr4201sa.model.UrlFilterMethod
import com.welmerex.terminal.product.chinese.sr4201sa.view.FirewallActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsRuleUrlFilterActivity
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean

/**
 * Types 0, 3 and 4 receive (index, selected item, item list) from a selection dialog;
 * the other types receive (seek bar, first value, second value) from a speed limit seek bar.
 */
class SettingsSelectionHandler(private val activity: BaseWelmeRexActivity, private val type: Int) :
    Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        when (type) {
            0 -> {
                val item = p2 as KeyValueSelectedDialogItemBean
                // The activity must be an MloSettingsActivity; any other screen used with this
                // type fails the cast.
                val mloActivity = activity as MloSettingsActivity

                mloActivity.mloViewBean.wifiEncryptMode = item.key as WifiEncryptMode
                mloActivity.refreshUi()
            }

            1 -> {
                val bar = p1 as SpeedLimitSeekBar
                // toInt truncates toward zero, so a value of 2.9 becomes 2.
                val firstValue = (p2 as Number).toInt()
                val secondValue = (p3 as Number).toInt()
                val actv = activity as AbstractDeviceDetailActivity
                actv.deviceViewModel.setSpeedLimit(bar, firstValue, secondValue, actv.disposables)
            }
            2->{
                // Same flow as type 1, but it uses the seek bar and device detail classes from
                // another product package.
                val bar = p1 as com.welmerex.terminal.product.chinese.sr120c.widget.SpeedLimitSeekBar
                val firstValue = (p2 as Number).toInt()
                val secondValue = (p3 as Number).toInt()
                val actv = activity as com.welmerex.terminal.product.chinese.sr120c.view.DeviceDetailActivity
                actv.viewModel.setSpeedLimit(bar, firstValue, secondValue, actv.disposables)
            }
            3 -> {
                val item = p2 as KeyValueSelectedDialogItemBean
                val actv = activity as FirewallActivity
                // Only the level's value is stored, and then the whole firewallInfo is saved.
                actv.firewallInfo.firewallLevel = (item.key as FirewallLevel).value
                actv.saveFirewallInfo(actv.firewallInfo)
            }

            4 -> {
                val item = p2 as KeyValueSelectedDialogItemBean
                val urlFilterActv = activity as ParentalControlsRuleUrlFilterActivity
                // Picking a method always leaves edit mode, whichever method was chosen.
                urlFilterActv.editMode = false
                val selectedMethod = item.key as UrlFilterMethod

                // Methods are matched by value. None turns filtering off, WhiteList turns it on
                // with the white policy, and BlackList or any unmatched method turns it on without
                // it. For example, BlackList gives enabled = true and white = false.
                if (selectedMethod.value == UrlFilterMethod.None.value) {
                    urlFilterActv.urlFilterViewBean.isUrlFilterEnable = false
                    urlFilterActv.urlFilterViewBean.isWhiteUrlFilterPolicy = false
                } else if (selectedMethod.value == UrlFilterMethod.WhiteList.value) {
                    urlFilterActv.urlFilterViewBean.isUrlFilterEnable = true
                    urlFilterActv.urlFilterViewBean.isWhiteUrlFilterPolicy = true
                } else if (selectedMethod.value == UrlFilterMethod.BlackList.value) {
                    urlFilterActv.urlFilterViewBean.isUrlFilterEnable = true
                    urlFilterActv.urlFilterViewBean.isWhiteUrlFilterPolicy = false
                } else {
                    urlFilterActv.urlFilterViewBean.isUrlFilterEnable = true
                    urlFilterActv.urlFilterViewBean.isWhiteUrlFilterPolicy = false
                }

                // The list is refreshed only after both flags are set, so it reflects the new
                // policy.
                urlFilterActv.refreshUrlFilters()
            }

            else -> {
                val bar = p1 as SpeedLimitSeekBar
                val firstValue = (p2 as Number).toInt()
                val secondValue = (p3 as Number).toInt()
                // Default branch for the cross-product device detail screen, reached by any type
                // not matched above.
                val actv = activity as com.welmerex.terminal.product.cross.xr2142t.view.DeviceDetailActivity
                actv.getViewModel().setSpeedLimit(bar, firstValue, secondValue, actv.disposables)
            }
        }
    }
}
