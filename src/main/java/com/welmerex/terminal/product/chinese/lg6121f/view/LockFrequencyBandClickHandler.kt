/*
 * Turns clicks on the band-lock page into view-model updates, one handler per clickable view, with
 * kind choosing the branch. Opening the rule page sets switchBandPage before
 * lockFrequencyBandViewData, so the page type is already changed when the bean for the chosen band
 * is posted.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyBand
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyBandViewBean
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyBandViewPageType
import com.welmerex.terminal.product.lib.business.LockFrequencyCommunityDetailResponse
import io.reactivex.rxjava3.functions.Consumer

// kind 0 confirms the switch change, 1 and 2 open the 4G and 5G band rule page
class LockFrequencyBandClickHandler(
    val fragment: LockFrequencyBandFragment
    , val kind: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                // The cell-lock detail comes from the last loaded value. It is null when nothing
                // has loaded yet or the load failed, because getOrNull returns null for a failed
                // Result.
                val response: LockFrequencyCommunityDetailResponse? = fragment.viewModel
                    .lockFrequencyCommunitiesData.value?.getOrNull()
                // Action 2 is chosen only when the switch reads unchecked and a loaded response
                // reports a locked cell. Every other case, including no loaded data, falls through
                // to action 3.
                if (!fragment.mSwitchView.switchView.isChecked && response != null && response.isLockCommunity())
                    fragment.viewModel.remoteActionConfirm(LockFrequencyBandAction(fragment, 2))
                 else fragment.viewModel.remoteActionConfirm(LockFrequencyBandAction(fragment, 3))
            }
            // Kind 1 pairs the 4G enum with the view model's current 4G data. Kind 2, and any
            // other value, uses the 5G pair instead.
            1 -> {
                fragment.viewModel.switchBandPage.value = LockFrequencyBandViewPageType.FREQUENCY_BAND_RULE
                fragment.viewModel.lockFrequencyBandViewData.value =
                    LockFrequencyBandViewBean(LockFrequencyBand.FREQUENCY_BAND_4G, fragment.viewModel.frequencyBand4gData)
            }
            else -> {
                fragment.viewModel.switchBandPage.value = LockFrequencyBandViewPageType.FREQUENCY_BAND_RULE
                fragment.viewModel.lockFrequencyBandViewData.value =
                    LockFrequencyBandViewBean(LockFrequencyBand.FREQUENCY_BAND_5G, fragment.viewModel.frequencyBand5gData)
            }
        }
    }
}
