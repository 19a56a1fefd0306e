/*
 * Deletes one lock-frequency community after the user confirms. It reads the community at the
 * stored position from the fragment's adapter. It then sends the view model a DELETE request built
 * from that entry's id, standard, frequency point and pci, together with the fragment's
 * disposables.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.lib.business.LockFrequencyCommunityDetailRequest
import com.welmerex.terminal.product.lib.business.LockFrequencyCommunityDetailResponse
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyActionType

internal class LockFrequencyCommunityDeleteAction(
    private val fragment: LockFrequencyCommunityFragment,
    private val position: Int
) : Function0<Unit> {
    override operator fun invoke(){
        // The position must still fall within the adapter's data when the dialog is confirmed.
        val frequencyCommunity: LockFrequencyCommunityDetailResponse.LockFrequencyCommunity =
            fragment.adapter.value.data[position]
        fragment.viewModel.setLockFFrequencyCommunityDetail(fragment.disposables,
            LockFrequencyActionType.DELETE,
            LockFrequencyCommunityDetailRequest(
                id = frequencyCommunity.id,
                operation = LockFrequencyActionType.DELETE.action,
                standard = frequencyCommunity.standard,
                frequencyPoint = frequencyCommunity.frequencyPoint,
                pci = frequencyCommunity.pci
            )
        )
    }
}
