/*
 * Opens ProductDetailActivity for the topology's main router, passing its MAC without colons as
 * the "CurrentMac" extra.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.widget

import android.content.Context
import android.content.Intent

import com.welmerex.terminal.product.chinese.sr4201sa.view.ProductDetailActivity

import app.topology.ui.TopologyTreeAdapter

import com.bumptech.glide.CommonUtils

import java.io.Serializable

class RouterTreeViewAdapterOnBindTypeRootClickHandler(
    private val host: TopologyTreeAdapter
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        val mainRouter = host.topology?.mainRouterMac
        // If the topology or its MAC is null, this is "", and the activity still starts.
        val mac = mainRouter?.replace(":", "") ?: ""
        val context: Context = CommonUtils.currentFragmentActivity()
        val intent = Intent(context, ProductDetailActivity::class.java)
        // Casting to Serializable selects that putExtra overload; String already implements
        // Serializable.
        intent.putExtra("CurrentMac", mac as Serializable)
        context.startActivity(intent)
    }

}
