/*
 * Opens the product detail screen for a clicked child router, keyed by CurrentMac, and does
 * nothing while the fragment's meshLocked flag is set.
 */
package com.welmerex.terminal.product.chinese.sr4201sa

import android.content.Intent
import com.welmerex.terminal.product.chinese.sr4201sa.view.ProductDetailActivity
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import java.io.Serializable

class HomeRouterClickHandler(
    val fragment: Sr4201saProductHomeFragment
) : (ProductTopologyEntity.ChildRouter) -> Unit {

    override fun invoke(child: ProductTopologyEntity.ChildRouter) {
        if (fragment.meshLocked) {
            return
        }
        val intent = Intent(fragment.context, ProductDetailActivity::class.java)
        intent.putExtra(
            "CurrentMac", (child.mac
                ?: "") as Serializable
        )
        fragment.startActivity(intent)
    }
}
