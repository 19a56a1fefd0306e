/*
 * Handles RxJava events for the lock-frequency community list and switch, with actionType choosing
 * the branch. Type 0 asks before deleting a clicked row, and type 1 opens the rule page for the
 * clicked community. Type 2 sends an enabling change through the view model's remote confirmation,
 * and any other type opens the rule page with no community set.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyCommunityViewPageType
import com.welmerex.terminal.product.lib.business.LockFrequencyCommunityDetailResponse
import dialog.DialogFactory
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Pair

internal class LockFrequencyCommunityConsumer(
    private val fragment: LockFrequencyCommunityFragment,
    private val actionType: Int
) : Consumer<Any> {

    // The adapter is accepted but not kept.
    constructor(
        adapter: LockFrequencyCommunityAdapter,
        fragment: LockFrequencyCommunityFragment,
        actionType: Int
    ) : this(fragment, actionType)

    override fun accept(obj: Any) {
        when (actionType) {
            0 -> {
                // The cast checks only that the event is a Pair; the View and Int inside are
                // checked when they are used.
                val pair: Pair<View, Int> = obj as Pair<View, Int>
                val (viewId, position) = pair
                when (viewId.id) {
                    // Only the swipe-menu delete view acts; clicks on other child views are
                    // ignored.
                    R.id.fl_recycler_item_swipe_menu_delete -> {
                        DialogFactory.createConfirmDialog(
                            title = com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_lock_frequency_community_delete_tip),
                            sure = com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_delete_button),
                            cancel = com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_dlg_cancel),
                        ).apply {
                            // The delete action keeps only the position and reads the row from the
                            // adapter when the user confirms.
                            confirmCallback = LockFrequencyCommunityDeleteAction(fragment, position)
                        }.showDialog()

                    }
                    else -> {
                    }
                }
            }
            1 -> {
                val pair: Pair<View, Int> = obj as Pair<View, Int>
                val (_, position) = pair
                // A position outside the adapter's data throws here.
                val frequencyCommunity: LockFrequencyCommunityDetailResponse.LockFrequencyCommunity =
                    fragment.adapter.value.data[position]
                // The community is set before the page switch, so anything reacting to the switch
                // already sees it.
                fragment.viewModel.lockFrequencyCommunityData.value = frequencyCommunity
                fragment.viewModel.switchCommunityPage.value =
                    LockFrequencyCommunityViewPageType.FREQUENCY_COMMUNITY_RULE
            }
            2 -> {
                val lockFrequencyBandResult = fragment.viewModel.lockFrequencyBandData.value
                val lockFrequencyBand = lockFrequencyBandResult?.getOrNull()
                // The switch must be unchecked and the band result must hold an active band lock
                // for action 2 to run, which asks before toggling. A missing or failed band result
                // counts as no lock.
                if (!fragment.switchView.switchView.isChecked() && lockFrequencyBand != null && lockFrequencyBand.isLockFrequencyBand()) {
                    fragment.viewModel.remoteActionConfirm(
                        LockFrequencyCommunityAction(
                            fragment,
                            2
                        )
                    )
                } else {
                    // Otherwise action 3 toggles without an extra dialog.
                    fragment.viewModel.remoteActionConfirm(
                        LockFrequencyCommunityAction(
                            fragment,
                            3
                        )
                    )
                }
            }
            else -> {
                // Clears any earlier community so the rule page opens with none selected.
                fragment.viewModel.lockFrequencyCommunityData.value = null
                fragment.viewModel.switchCommunityPage.value =
                    LockFrequencyCommunityViewPageType.FREQUENCY_COMMUNITY_RULE
            }
        }
    }
}
