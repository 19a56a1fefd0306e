/*
 * Routes the internet access screen's two actions. Type 0 opens the access type selection screen.
 * Any other type shows a loading dialog and applies DHCP settings, handing that dialog to a type 2
 * InternetAccessConnectHandler that updates it through the apply and connect steps.
 */
package com.welmerex.terminal.product.config.binding

import android.content.Intent
import app.dialog.RxUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.config.R
import io.reactivex.rxjava3.functions.Consumer

class InternetAccessNavHandler(
    private val activity: ConfigCommonInternetAccessActivity,
    private val type: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                activity.startActivity(Intent(activity, ConfigCommonInternetAccessTypeActivity::class.java))
            }
            else -> {
                // The dialog is created here, before the request starts, so that the callback can
                // update it.
                val dialog = RxUtils.showLoading(CommonUtils.getString(activity, R.string.product_router_config_internet_access_configuring))
                val viewModel = activity.viewModel
                viewModel.applyDhcpInfo(activity.disposables,
                                        InternetAccessConnectHandler(dialog, activity, 2))
            }
        }
    }
}
