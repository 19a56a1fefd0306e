/*
 * Acts as a no-argument callback for InternetAccessType2Activity whose behaviour is fixed by the
 * index passed in. It either builds the option list for a selection dialog from the activity's
 * current modes, or starts the matching network action through the activity's view model or an
 * Intent. The result is returned as Any and cast to the caller's type R, so each caller must pick
 * an R that fits its index.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.content.Intent
import com.welmerex.terminal.product.chinese.lg6121f.model.InternetAccessMode
import com.welmerex.terminal.product.chinese.lg6121f.model.toDescription
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean

/**
 * Indexes 0 and 1 build the selectable mode lists, the others run the action for a chosen mode.
 */
class InternetAccessTypeLambda<R>(private val activity: InternetAccessType2Activity, private val index: Int) :
    Function0<R> {

    /**
     * The cast is unchecked because R is erased. For the action indexes the value is whatever the
     * view-model call or startActivity returns, so a wrong R fails only where the caller uses the
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = dispatch() as R

    private fun dispatch(): Any {
        return when (index) {
            0 -> {
                // Items are added in the order DHCP, PPPOE, STATIC, and each is flagged selected
                // when its mode equals activity.dhcpMode. If dhcpMode equals PPPOE's mode, only
                // the second item is flagged; if nothing matches, none is.
                val list = mutableListOf<KeyValueSelectedDialogItemBean>()
                InternetAccessMode.DHCP.also {
                    list.add(
                        KeyValueSelectedDialogItemBean(
                            it.mode, it.toDescription(activity), activity.dhcpMode == it.mode
                        )
                    )
                }
                InternetAccessMode.PPPOE.also {
                    list.add(
                        KeyValueSelectedDialogItemBean(
                            it.mode, it.toDescription(activity), activity.dhcpMode == it.mode
                        )
                    )
                }
                InternetAccessMode.STATIC.also {
                    list.add(
                        KeyValueSelectedDialogItemBean(
                            it.mode, it.toDescription(activity), activity.dhcpMode == it.mode
                        )
                    )
                }
                list as List<KeyValueSelectedDialogItemBean>
            }
            1 -> {
                // This list follows the same pattern for the auto group, but each item is checked
                // against autoCellularMode instead.
                val list = mutableListOf<KeyValueSelectedDialogItemBean>()
                InternetAccessMode.AutoCellular.also {
                    list.add(
                        KeyValueSelectedDialogItemBean(
                            it.mode,
                            it.toDescription(activity),
                            activity.autoCellularMode == it.mode
                        )
                    )
                }
                InternetAccessMode.AutoDhcp.also {
                    list.add(
                        KeyValueSelectedDialogItemBean(
                            it.mode, it.toDescription(activity), activity.autoCellularMode == it.mode
                        )
                    )
                }
                list as List<KeyValueSelectedDialogItemBean>
            }
            2 ->{
                activity.viewModel.setCellular(activity.disposables)
            }

            3 -> {
                activity.startActivity(Intent(activity, PppoeActivity::class.java))
            }
            4 -> {
                activity.startActivity(Intent(activity, StaticIpActivity::class.java))
            }
            5 -> {
                activity.viewModel.setDhcp(activity.disposables)
            }
            6 -> {
                activity.viewModel.setAutoCellular(activity.disposables)
            }
            7 -> {
                activity.viewModel.setAutoDHCP(activity.disposables)
            }
            else -> {
                activity.viewModel.setDoubleWan(activity.selectedType, activity.disposables)
            }
        }
    }
}
