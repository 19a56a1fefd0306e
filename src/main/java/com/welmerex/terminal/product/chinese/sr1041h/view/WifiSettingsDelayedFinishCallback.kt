package com.welmerex.terminal.product.chinese.sr1041h.view

import com.bumptech.glide.CommonUtils

class WifiSettingsDelayedFinishCallback(
    private val activity: WifiSettingsActivity,
    private val selector: Int
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (selector) {
            0 -> {
                val it = t as Boolean
                // Only false passes takeIf, so the finish action is handed to CommonUtils.postDelayedAction with 1200L; true
                // leaves the screen open. Both selectors act alike.
                it.takeIf { !it }?.let {
                    CommonUtils.postDelayedAction(1200L, WifiSettingsFinishAction(activity, 1))
                }
            }
            else -> {
                val it = t as Boolean
                it.takeIf { !it }?.let {
                    CommonUtils.postDelayedAction(1200L, WifiSettingsFinishAction(activity, 4))
                }
            }
        }
    }
}
