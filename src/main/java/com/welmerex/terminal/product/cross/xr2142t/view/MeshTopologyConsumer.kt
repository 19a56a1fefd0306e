package com.welmerex.terminal.product.cross.xr2142t.view

import android.content.Intent
import app.callbacks.DispatchLambda
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.X1MeshSearchEvent
import dialog.DialogFactory
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

/**
 * Events of the xr2142t mesh topology screen: kind 0 main router click (its detail page), 1 add
 * router click (opens pairing, then the tips screen), 2 X1MeshSearchEvent (the search result),
 * any other kind the mesh switch click (confirm, then switch mesh off or on).
 */
class MeshTopologyConsumer(private val activity: MeshTopologyActivity, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                // Same "CurrentMac" form as a child router item: the MAC without colons.
                val mac = activity.getMeshViewModel().getMainRouter()?.mac?.replace(":", "") ?: ""
                val intent = Intent(activity, ProductDetailActivity::class.java)
                intent.putExtra("CurrentMac", mac as Serializable)
                activity.startActivity(intent)
            }
            1 -> MeshActionLambda(activity, 0).invoke()
            2 -> {
                val event = t as X1MeshSearchEvent
                // The event can arrive while the screen is closing; nothing is scheduled then.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    com.bumptech.glide.CommonUtils.postDelayedAction(200L) { DispatchLambda(event, activity, 15)() }
                }
            }
            else -> {
                // A checked switch means mesh is on: confirming closes it (action 1), otherwise
                // confirming opens it (action 3).
                val checked = activity.mMeshSwitchView.isChecked
                val title = if (checked) R.string.product_router_mesh_switch_main_router_close_dlg_title
                else R.string.product_router_mesh_switch_main_router_open_dlg_title
                val dialog = DialogFactory.createConfirmDialog(
                    com.bumptech.glide.CommonUtils.getString(activity, title),
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_go_on),
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel),
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_mesh_switch_main_router_dlg_msg)
                )
                dialog.confirmCallback = MeshActionLambda(activity, if (checked) 1 else 3)
                dialog.showDialog()
            }
        }
    }
}
