/*
 * Handles the two callbacks of LockFrequencyBandRuleFragment: branch 0 loads a received
 * LockFrequencyBandViewBean into the fragment, and any other branch sends the fragment's current
 * band and adapter list back to the view model and switches to the band page.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyBand
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyBandViewBean
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyBandViewPageType
import kotlin.jvm.internal.Lambda

/**
 * One-argument callback of [LockFrequencyBandRuleFragment].
 * @param fragment the LockFrequencyBandRuleFragment instance.
 * @param branch 0 shows the received band data, any other value switches back to the band page.
 */
class FrequencyBandLambda(val fragment: LockFrequencyBandRuleFragment, val branch: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (branch) {
            0 -> {
                val it = argument as LockFrequencyBandViewBean
                fragment.currentBand = it.band
                // Only 4G and 5G change the title; any other band leaves the previous title in
                // place.
                when(it.band){
                    LockFrequencyBand.FREQUENCY_BAND_4G->{
                        fragment.setTitle(com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_lock_4g_frequency))
                    }
                    LockFrequencyBand.FREQUENCY_BAND_5G->{
                        fragment.setTitle(com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_lock_5g_frequency))
                    }else->{}
                }
                // The adapter gets a new list of item.copy() results, not the bean's own list.
                fragment.adapter.setList(it.data.map { item -> item.copy() })
            }
            else -> {
                fragment.viewModel.switchBandPage.value = LockFrequencyBandViewPageType.FREQUENCY_BAND
                // Sends adapter.data itself after the page switch, paired with the band set by the
                // last branch 0 call.
                fragment.viewModel.lockFrequencyBandViewData.value = LockFrequencyBandViewBean(fragment.currentBand,fragment.adapter.data)
            }
        }
    }
}
