/*
 * Drives the internet-access help screen. Code 0 receives the help event, stores its network type
 * and fills the tips text, and code 1 opens the access-type chooser. Any other code reports the
 * stored type as a ConfigNetworkTypeEvent and closes the screen. Code 0 must run before the
 * closing code, or the posted type is whatever networkType held before.
 */
package com.welmerex.terminal.product.config.binding

import android.content.Intent
import android.widget.TextView
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.config.ConfigInternetAccessHelpEvent
import com.welmerex.terminal.product.config.ConfigNetworkType
import com.welmerex.terminal.product.config.ConfigNetworkTypeEvent
import com.welmerex.terminal.product.config.R
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.functions.Consumer

class ConfigCellularInternetAccessCallback(
    private val activity: ConfigCellularInternetAccessActivity,
    val action: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        with(activity) {
            when (action) {
                0 -> {
                    // Code 0 accepts only the help event; any other value throws
                    // ClassCastException.
                    t as ConfigInternetAccessHelpEvent
                    networkType = t.type
                    // The when is used as a value, so a new ConfigNetworkType constant will not
                    // compile until it gets a branch. UNDEFINED falls back to the cellular tips.
                    val text = when (t.type) {
                        ConfigNetworkType.CELLULAR -> {
                            com.bumptech.glide.CommonUtils.getString(this,
                                R.string.product_router_config_internet_access_failed_lg6121f_help_tips_cellular)
                        }
                        ConfigNetworkType.DHCP, ConfigNetworkType.WIRED -> {
                            com.bumptech.glide.CommonUtils.getString(this,
                                R.string.product_router_config_internet_access_failed_lg6121f_help_tips_wired)
                        }
                        ConfigNetworkType.UNDEFINED -> {
                            com.bumptech.glide.CommonUtils.getString(this,
                                R.string.product_router_config_internet_access_failed_lg6121f_help_tips_cellular)
                        }
                    }

                    val productCategory = productCategoryLazy
                    // For LG6121D the text computed above is not used, but networkType has already
                    // been stored.
                    if (productCategory.type == ProductType.ROUTER_LG6121D) {
                        //仅蜂窝型号,进行特殊适配
                        activity.findViewById<TextView>(R.id.tv_help_tips)
                            .setText(com.bumptech.glide.CommonUtils.getString(this,
                                R.string.product_router_config_internet_access_failed_lg6121f_help_tips_only_cellular))
                    } else {
                        activity.findViewById<TextView>(R.id.tv_help_tips).text = text
                    }


                }
                1 -> {
                    // 重新配置联网方式
                    startActivity(
                        Intent(this,
                            ConfigCellularInternetAccessTypeActivity::class.java))
                }
                else -> {
                    // Sends back the type stored by code 0; for example, DHCP after the guide's
                    // force unbind failed.
                    TaskExecutorHolder.executor.post(ConfigNetworkTypeEvent(networkType))
                    finish()
                }
            }
        }
    }
}
