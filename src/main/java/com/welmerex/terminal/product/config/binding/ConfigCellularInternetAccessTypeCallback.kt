/*
 * Implements a single-choice list of connection types and its confirm button. Codes 0 to 3 select
 * cellular, PPPoE, static IP or DHCP, and any other code acts on the current selection. Each
 * select branch calls uncheckAll first so only one item is checked, then enables the button and
 * labels it. Cellular and DHCP get done because confirm finishes right away, while PPPoE and
 * static IP get next step because confirm opens another page. Pressing confirm with nothing
 * checked does nothing.
 */
package com.welmerex.terminal.product.config.binding

import android.content.Intent
import com.welmerex.terminal.product.config.ConfigNetworkType
import com.welmerex.terminal.product.config.ConfigNetworkTypeEvent
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.config.common.ConfigPppoeActivity
import com.welmerex.terminal.product.config.common.ConfigStaticIpActivity
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.functions.Consumer

class ConfigCellularInternetAccessTypeCallback(
    private val activity: ConfigCellularInternetAccessTypeActivity,
    val action: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        with(activity) {
            when (action) {
                0 -> {
                    // Clearing first matters because the confirm chain below tests the items in a
                    // fixed order and acts on the first checked one.
                    uncheckAll()
                    mItemCellularView.isChecked = true
                    mNextStepView.isEnabled = true
                    mNextStepView.text = com.bumptech.glide.CommonUtils.getString(this,
                        R.string.product_router_bar_done)

                }
                1 -> {
                    uncheckAll()
                    mItemPppoeView.isChecked = true
                    mNextStepView.isEnabled = true
                    mNextStepView.text = com.bumptech.glide.CommonUtils.getString(this,
                        R.string.product_router_bar_next_step)
                }
                2 -> {
                    uncheckAll()
                    mItemStaticIpView.isChecked = true
                    mNextStepView.isEnabled = true
                    mNextStepView.text = com.bumptech.glide.CommonUtils.getString(this,
                        R.string.product_router_bar_next_step)
                }
                3 -> {
                    uncheckAll()
                    mItemDhcpView.isChecked = true
                    mNextStepView.isEnabled = true
                    mNextStepView.text = com.bumptech.glide.CommonUtils.getString(this,
                        R.string.product_router_bar_done)
                }
                else -> {
                    // After any select code only one item is checked, so at most one of these
                    // branches runs. If none is checked, the screen stays open.
                    if (mItemCellularView.isChecked) {
                        //选择蜂窝，通知联网方式，之后进行流程回退；
                        TaskExecutorHolder.executor.post(ConfigNetworkTypeEvent(ConfigNetworkType.CELLULAR))
                        finish()
                    } else if (mItemPppoeView.isChecked) {
                        //跳转PPPoE配置页面，之后进行流程回退；
                        startActivity(
                            Intent(this,
                                ConfigPppoeActivity::class.java))
                        // Calling finish right after startActivity removes this chooser from the
                        // back stack, so leaving the PPPoE page returns to the screen below it.
                        finish()
                    } else if (mItemStaticIpView.isChecked) {
                        //跳转静态IP配置页面，之后进行流程回退
                        startActivity(
                            Intent(this,
                                ConfigStaticIpActivity::class.java))
                        finish()
                    } else if (mItemDhcpView.isChecked) {
                        //通知联网方式，之后进行流程回退
                        TaskExecutorHolder.executor.post(ConfigNetworkTypeEvent(ConfigNetworkType.DHCP))
                        finish()
                    }

                }
            }
        }
    }


}
