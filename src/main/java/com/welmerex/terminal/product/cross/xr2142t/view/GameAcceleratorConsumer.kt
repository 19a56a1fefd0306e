/*
 * Reacts to Unit events on the game accelerator screen, with the action chosen by kind. Kind 0
 * handles the QoS switch, and any other kind opens the accelerator at the view model's URL.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.GameAcceleratorViewModel
import dialog.DialogFactory
import app.util.AppSupportUtils
import io.reactivex.rxjava3.functions.Consumer

class GameAcceleratorConsumer(private val activity: GameAcceleratorActivity, private val kind: Int) :
    Consumer<Unit> {
    override fun accept(t: Unit) {
        when (kind) {
            0 -> {
                val qosItemView = activity.qosItemView
                // Only turning QoS off needs confirmation. When the switch is on, a dialog is
                // shown whose confirm callback is ActivityActionLambda code 0, which calls
                // toggleQos; when the switch is off, QoS is toggled right away.
                if (qosItemView.switchView.isChecked) {
                    val closeConfirmDialog = DialogFactory.createConfirmDialog(
                        com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_game_accelerator_qos_close),
                        com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_game_accelerator_qos_still_close_button),
                        com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_game_accelerator_qos_close_cancel_button),
                        com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_game_accelerator_qos_close_tip),
                    )
                    closeConfirmDialog.confirmCallback = ActivityActionLambda<Unit>(activity, 0)
                    closeConfirmDialog.showDialog()
                } else {
                    GameAcceleratorActivity.toggleQos(activity)
                }
            }
            else -> {
                // The cast to GameAcceleratorViewModel throws if the activity holds a view model
                // of another type.
                AppSupportUtils.openAccelerator(
                    activity,
                    (activity.viewModel as GameAcceleratorViewModel).getUrl()
                )
            }
        }
    }
}
