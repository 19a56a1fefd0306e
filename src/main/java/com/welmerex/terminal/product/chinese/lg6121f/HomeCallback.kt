package com.welmerex.terminal.product.chinese.lg6121f

import android.content.Intent
import com.welmerex.terminal.product.chinese.lg6121f.view.ProductDetailActivity
import com.welmerex.terminal.product.cross.view.ProductDevicesActivity
import java.io.Serializable

/**
 * Callbacks of the LG6121F home screen: kind 0 the online state, kind 1 the unread SMS count
 * (shown at the next bind), kind 2 the keynote tap (product detail), other kinds the device section
 * tap (device list).
 */
class HomeCallback(
    val fragment: Lg6121fProductHomeFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {}

            1 -> fragment.unreadSmsCount = (param as Int?) ?: 0

            2 -> {
                val intent = Intent(fragment.context, ProductDetailActivity::class.java)
                intent.putExtra("CurrentMac", fragment.viewModel.getProductMac() as Serializable?)
                fragment.startActivity(intent)
            }

            else -> fragment.startActivity(Intent(fragment.context, ProductDevicesActivity::class.java))
        }
    }
}
