/*
 * Fills the lock-frequency community form from a loaded record. A null record puts the fragment in
 * CREATE mode, shows the description for standard "2" and empties the frequency point and PCI
 * inputs. A record puts the fragment in UPDATE mode and shows that record's standard, frequency
 * point and pci.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyActionType
import com.welmerex.terminal.product.lib.business.LockFrequencyCommunityDetailResponse

class LockFrequencyCommunityLoadHandler(val fragment: LockFrequencyCommunityRuleFragment) :
    (LockFrequencyCommunityDetailResponse.LockFrequencyCommunity?) -> Unit {
    override fun invoke(it: LockFrequencyCommunityDetailResponse.LockFrequencyCommunity?) {
        if (it == null) {
            fragment.actionType = LockFrequencyActionType.CREATE
            fragment.standardView.setTitleDetail(
                fragment.viewModel.getStandardDescription("2")
            )
            fragment.frequencyPointView.nameView.setText("")
            fragment.pciView.nameView.setText("")
        } else {
            fragment.actionType = LockFrequencyActionType.UPDATE
            fragment.standardView.setTitleDetail(
                fragment.viewModel.getStandardDescription(it.standard)
            )
            // Missing values become "", so text left from an earlier load is replaced rather than
            // kept.
            fragment.frequencyPointView.nameView.setText(it.frequencyPoint ?: "")
            fragment.pciView.nameView.setText(it.pci ?: "")
        }
    }

}
