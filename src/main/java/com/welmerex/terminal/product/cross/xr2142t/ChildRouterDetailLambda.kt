/*
 * Opens the product detail screen for a child router tapped on the home fragment, passing the
 * router's MAC under the CurrentMac key.
 */
package com.welmerex.terminal.product.cross.xr2142t

import android.content.Intent
import com.welmerex.terminal.product.cross.xr2142t.view.ProductDetailActivity
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import java.io.Serializable

internal class ChildRouterDetailLambda(
    private val homeFragment: Xr2142tProductHomeFragment
) : (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit {
        val childRouterModel = p1 as ProductTopologyEntity.ChildRouter
        // A null MAC is sent as an empty string, so the extra is always set.
        val pair = ("CurrentMac" to (childRouterModel.mac ?: ""))
        val intent = Intent(homeFragment.context, ProductDetailActivity::class.java)
        intent.putExtra(pair.first, pair.second as Serializable)
        homeFragment.startActivity(intent)
        return Unit
    }
}
