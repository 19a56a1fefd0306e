/*
 * Handles two kinds of events for the mesh screen, chosen by kind: 0 takes a mesh search event
 * from the event bus and 1 takes a click on the mesh switch. A search event is forwarded after a
 * 200 ms delay. A click opens a confirm dialog whose confirm action depends on the switch state.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import app.callbacks.DispatchLambda
import dialog.DialogFactory
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.R3MeshSearchEvent
import io.reactivex.rxjava3.functions.Consumer

class MeshTopologyEventConsumer(
    val activity: MeshTopologyActivity,
    val kind: Int
): Consumer<Any> {
    override fun accept(t: Any) {
        // Only kind 0 expects an R3MeshSearchEvent; any other kind is treated as a switch click.
        when(kind) {
            0 -> {
                val model = t as R3MeshSearchEvent
                activity.run {
                    // Skipped once the activity is finishing or destroyed; the check runs before
                    // the delay, not when the action fires.
                    if (!isFinishing && !isDestroyed) {
                        com.bumptech.glide.CommonUtils.postDelayedAction(200L) { DispatchLambda(model, this, 11)() }
                    }
                }
            }
            else -> {
                activity.meshSwitchView.run {
                    // A checked switch offers to turn mesh off and confirms with
                    // MeshTopologyAction kind 0; an unchecked switch offers to turn it on with
                    // kind 2.
                    if (isChecked) {
                        DialogFactory.createConfirmDialog(
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_mesh_switch_main_router_close_dlg_title),
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_go_on),
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel),
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_mesh_switch_main_router_dlg_msg)
                        ).apply { confirmCallback = MeshTopologyAction(this@MeshTopologyEventConsumer.activity, 0)}.showDialog()
                    } else {
                        DialogFactory.createConfirmDialog(
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_mesh_switch_main_router_open_dlg_title),
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_go_on),
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel),
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_mesh_switch_main_router_dlg_msg)
                        ).apply { confirmCallback = MeshTopologyAction(this@MeshTopologyEventConsumer.activity, 2)}.showDialog()
                    }
                }
            }
        }
    }
}
