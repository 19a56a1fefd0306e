/*
 * Opens ProductDetailActivity for the child router of the node's TopologyNode, passing that
 * router's MAC without colons as the "CurrentMac" extra.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.widget

import android.content.Context
import android.content.Intent

import com.welmerex.terminal.product.chinese.sr4201sa.view.ProductDetailActivity
import com.gyso.treeview.model.NodeModel

import app.topology.ui.TopologyNode

import com.bumptech.glide.CommonUtils

import java.io.Serializable

class RouterTreeViewAdapterOnBindTypeOtherClickHandler(
    private val node: NodeModel<*>
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        // Throws ClassCastException if the node's value is not a TopologyNode.
        val childRouter = (node.value as TopologyNode).childRouter
        // Nothing is started when there is no child router.
        childRouter?.let {
            // For example, AA:BB:CC:00:11:22 becomes AABBCC001122, and a null MAC becomes "".
            val mac = childRouter.mac?.replace(":", "") ?: ""
            val context: Context = CommonUtils.currentFragmentActivity()
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra("CurrentMac", mac as Serializable)
            context.startActivity(intent)
        }
    }

}
