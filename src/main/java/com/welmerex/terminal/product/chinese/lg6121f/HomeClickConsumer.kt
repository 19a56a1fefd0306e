package com.welmerex.terminal.product.chinese.lg6121f

import android.content.Intent
import com.welmerex.terminal.product.chinese.lg6121f.view.CellularInternetAccessFailureActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.CellularSimFailureActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.CellularTrafficManagerActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.SimLockActivity
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.WifiViewModel
import com.welmerex.terminal.product.lib.widget.ProductToolboxAdapter
import io.reactivex.rxjava3.functions.Consumer

/**
 * Click handler of the LG6121F home screen. Built with the toolbox adapter it opens the tapped
 * tool (the click value is a (view, position) pair); built with a kind it handles the Wi-Fi card
 * (7) and the warning banners: 6 and 1 no or invalid SIM, 2 SIM PIN/PUK lock, 3 and 4 monthly
 * and daily data limit, 5 network check.
 */
class HomeClickConsumer(
    val fragment: Lg6121fProductHomeFragment,
    val kind: Int,
    val adapter: ProductToolboxAdapter?
) : Consumer<Any> {

    constructor(fragment: Lg6121fProductHomeFragment, kind: Int) : this(fragment, kind, null)

    constructor(adapter: ProductToolboxAdapter, fragment: Lg6121fProductHomeFragment) : this(fragment, -1, adapter)

    override fun accept(value: Any) {
        val context = fragment.requireContext()
        when (kind) {
            -1 -> {
                val position = ((value as Pair<*, *>).second as Number).toInt()
                val bean = adapter!!.data[position]
                val className = bean.className
                if (bean.disabled || className.isNullOrEmpty()) {
                    return
                }
                fragment.startActivity(Intent(context, Class.forName(className)))
            }

            1, 6 -> fragment.startActivity(Intent(context, CellularSimFailureActivity::class.java))

            2 -> fragment.startActivity(Intent(context, SimLockActivity::class.java))

            3, 4 -> fragment.startActivity(Intent(context, CellularTrafficManagerActivity::class.java))

            5 -> fragment.startActivity(Intent(context, CellularInternetAccessFailureActivity::class.java))

            else -> WifiViewModel.startWifiSettingsPage(context, fragment.repositoryViewModel.getProductType())
        }
    }
}
