/*
 * Zero-argument actions on WelmeRexDeviceActivity, chosen by caseIndex and used as deferred
 * callbacks elsewhere in this package. Cases 0 to 4 run side effects and return Unit. Cases 5 to 7
 * inflate and return tab views. Case 8 returns a ConnectivityObserver, and any other index returns
 * a MainFragmentAdapter. Callers that need a value must cast the Any? result.
 */
package com.welmerex.terminal.device

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.welmerex.terminal.base.business.ConnectivityObserver
import com.welmerex.terminal.base.provider.ProviderManager
import kotlin.jvm.internal.Lambda
import page.ProductMainPage

class DeviceTabSupplier(val activity: WelmeRexDeviceActivity, val caseIndex: Int) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            activity.productViewModel.clearProductData()
            Unit
        }
        1 -> {
            ProviderManager.getProductProvider()
                .startMesh(activity, activity.productViewModel.getProductCategory())
            Unit
        }
        2 -> {
            // startMeshOnWps receives case 1 (start mesh through the product provider) and the
            // WPS-enable toast as its two callbacks.
            activity.productViewModel.startMeshOnWps(
                activity.disposables, { DeviceTabSupplier(activity, 1)() }, { DeviceLazyProvider.WPS_ENABLE_TOAST() }
            )
            Unit
        }
        3 -> {
            // The binding list result goes to ActivityCallbackAction case 2.
            activity.deviceViewModel.getBindingProductListSingle(callback = ActivityCallbackAction(activity, 2))
            Unit
        }
        4 -> {
            activity.updateNetworkBreakVisibility()
            Unit
        }
        5 -> {
            val inflater = LayoutInflater.from(activity)
            // Inflating with attachToRoot false gives the view the layout params of tabLayout
            // without adding it to tabLayout; the caller adds it. The home, settings and toolbox
            // tabs read fragments[0], [2] and [1], and each of those must be a ProductMainPage or
            // the cast throws.
            val tabView = inflater.inflate(R.layout.welmerex_product_home_tab_item, activity.tabLayout, false)
            tabView.findViewById<ImageView>(R.id.iv_tab_icon)
                .setImageResource((activity.fragments[0] as ProductMainPage).activeIconRes)
            tabView.findViewById<TextView>(R.id.tv_tab_title).text =
                activity.getString((activity.fragments[0] as ProductMainPage).titleRes)
            tabView
        }
        6 -> {
            val inflater = LayoutInflater.from(activity)
            val tabView =
                inflater.inflate(R.layout.welmerex_product_settings_tab_item, activity.tabLayout, false)
            tabView.findViewById<ImageView>(R.id.iv_tab_icon)
                .setImageResource((activity.fragments[2] as ProductMainPage).normalIconRes)
            tabView.findViewById<TextView>(R.id.tv_tab_title).text =
                activity.getString((activity.fragments[2] as ProductMainPage).titleRes)
            tabView
        }
        7 -> {
            val inflater = LayoutInflater.from(activity)
            val tabView =
                inflater.inflate(R.layout.welmerex_product_toolbox_tab_item, activity.tabLayout, false)
            tabView.findViewById<ImageView>(R.id.iv_tab_icon)
                .setImageResource((activity.fragments[1] as ProductMainPage).normalIconRes)
            tabView.findViewById<TextView>(R.id.tv_tab_title).text =
                activity.getString((activity.fragments[1] as ProductMainPage).titleRes)
            tabView
        }
        8 -> {
            ConnectivityObserver(activity.disposables)
        }
        else -> {
            // Every index above 8 falls through to this branch and builds a new adapter over
            // activity.fragments.
            MainFragmentAdapter(activity.fragments, activity.supportFragmentManager)
        }
    }
}
