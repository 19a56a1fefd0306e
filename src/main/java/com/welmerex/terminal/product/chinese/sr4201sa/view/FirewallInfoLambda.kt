/*
 * Handles a result for the firewall screen. For code 0 the argument is a Boolean, and false
 * schedules FirewallLambda code 0, which finishes the activity, after 1200 ms. For any other code
 * the argument is a FirewallInfo, which is stored on the activity and passed to updateViews.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.lib.business.FirewallInfo

class FirewallInfoLambda(@JvmField val mActivity: FirewallActivity, val action: Int) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (action) {
            0 -> {
                val res = it as Boolean
                if (!res) {
                    com.bumptech.glide.CommonUtils.postDelayedAction(1200L, FirewallLambda(mActivity, 0))
                }
            }

            else -> {
                val info = it as FirewallInfo
                mActivity.mFirewallInfo = info
                mActivity.updateViews(info)
            }

        }
    }
}
