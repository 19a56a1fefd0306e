package com.welmerex.terminal.product.chinese.sr4201sa.widget

import android.content.Context
import android.content.Intent

import com.welmerex.terminal.product.chinese.sr4201sa.view.ProductDetailActivity

import j1.RouterTreeHost

import w0.AppContext

import java.io.Serializable

class RouterTreeViewAdapterOnBindTypeRootClickHandler(
    private val host: RouterTreeHost
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        val mainRouter = host.topology.mainRouterMac
        // Strips colons, so "aa:bb" becomes "aabb"; a null main router MAC is sent as empty.
        val mac = mainRouter?.replace(":", "") ?: ""
        val context: Context = AppContext.getContext()
        val intent = Intent(context, ProductDetailActivity::class.java)
        // The cast selects the Serializable overload of putExtra.
        intent.putExtra("CurrentMac", mac as Serializable)
        context.startActivity(intent)
    }

}
