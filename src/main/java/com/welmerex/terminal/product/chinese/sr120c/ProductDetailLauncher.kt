/*
 * Opens the product detail screen for a clicked sub-router and passes its MAC as the "CurrentMac"
 * extra; a null MAC is sent as an empty string.
 */
package com.welmerex.terminal.product.chinese.sr120c

import android.content.Intent
import com.welmerex.terminal.product.chinese.sr120c.view.ProductDetailActivity
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import java.io.Serializable

class ProductDetailLauncher(private val homeFragment: Sr120cProductHomeFragment):(Any)->Unit{
    override fun invoke(p1: Any) {
        // Any other argument type throws ClassCastException here.
        p1 as ProductTopologyEntity.ChildRouter
        var deviceMac = p1.mac ?: ""
        val intent = Intent(homeFragment.context, ProductDetailActivity::class.java)
        intent.putExtra("CurrentMac", deviceMac as Serializable)
        homeFragment.startActivity(intent)
    }
}
