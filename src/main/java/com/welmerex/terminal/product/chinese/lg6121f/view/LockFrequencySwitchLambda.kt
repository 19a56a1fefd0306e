package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View

/**
 * Result of the band-lock switch request of LockFrequencyBandFragment (kind 1). Only a request that
 * went through sets the switch to [enable] and shows or hides the band section with it; a failed
 * one leaves both as they were.
 */
class LockFrequencySwitchLambda(
    private val kind: Int,
    private val fragment: LockFrequencyBandFragment,
    private val enable: Boolean
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            fragment.mSwitchView.setChecked(enable)
            fragment.mLockFrequencyBandContainer.visibility = if (enable) View.VISIBLE else View.GONE
        }
    }
}
