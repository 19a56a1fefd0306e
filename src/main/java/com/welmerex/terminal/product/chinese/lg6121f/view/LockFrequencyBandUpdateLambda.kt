/*
 * Applies band-lock results to the band page widgets. For kind 0 the input is the Result of the
 * detail load. On success it sets the switch, shows or hides the band container, and passes the 4G
 * and 5G values to the view model before reading back their descriptions for the subtitles. On
 * failure it schedules a LockFrequencyBandAction of kind 0 after 1200 ms. The other kind turns a
 * bean picked on the rule page into a band value, stores it for that band and refreshes both
 * subtitles.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyBand
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyBandViewBean
import com.welmerex.terminal.product.lib.business.LockFrequencyBandDetailResponse
import kotlin.jvm.internal.Lambda

// kind 0 applies the loaded lock state, any other kind applies a band picked on the rule page
class LockFrequencyBandUpdateLambda(
    val fragment: LockFrequencyBandFragment, val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val result = p1 as Result<LockFrequencyBandDetailResponse>
                if ((result)!!.isSuccess) fragment.apply {
                    // On a successful Result, getOrNull returns the payload, so this is non-null
                    // unless the payload itself is null.
                    val response = result.getOrNull()!!
                    mSwitchView.setChecked(response.isLockFrequencyBand())
                    if (response.isLockFrequencyBand()) {
                        mLockFrequencyBandContainer.visibility = View.VISIBLE
                        // The subtitles are set only after both band values are passed in, so the
                        // descriptions read back follow the new values.
                        viewModel.getFrequencyBand4g(response.frequencyBand4g)
                        viewModel.getFrequencyBand5g(response.frequencyBand5g)
                        mLockFrequency4gBandView.setSubTitle(viewModel.getFrequencyBand4gDescription())
                        mLockFrequency5gBandView.setSubTitle(viewModel.getFrequencyBand5gDescription())
                    } else mLockFrequencyBandContainer.visibility = View.GONE
                } else com.bumptech.glide.CommonUtils.postDelayedAction(1200L, LockFrequencyBandAction(fragment, 0))
            }
            else -> {
                // The bean's data is copied into a mutable list before getFrequencyBandValue turns
                // it into the value stored for the band.
                p1 as LockFrequencyBandViewBean
                if (p1.band == LockFrequencyBand.FREQUENCY_BAND_4G) {
                        fragment.viewModel.getFrequencyBand4g(fragment.viewModel.getFrequencyBandValue(p1.data.toMutableList()))
                    } else {
                       fragment.viewModel.getFrequencyBand5g(fragment.viewModel.getFrequencyBandValue(p1.data.toMutableList()))
                    }
                // Both subtitles are refreshed here even though only one band changed.
                fragment.mLockFrequency4gBandView.setSubTitle(fragment.viewModel.getFrequencyBand4gDescription())
                fragment.mLockFrequency5gBandView.setSubTitle(fragment.viewModel.getFrequencyBand5gDescription())
            }
        }
    }
}
