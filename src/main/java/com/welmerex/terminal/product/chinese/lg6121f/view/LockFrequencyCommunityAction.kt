/*
 * Runs one fragment action chosen by actionType. 0 closes the host activity, 2 asks for
 * confirmation first, and 1 or any other value toggles community enabling at once.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.R
import dialog.DialogFactory

internal class LockFrequencyCommunityAction(
    private val fragment: LockFrequencyCommunityFragment,
    private val actionType: Int
) : Function0<Unit> {
    override operator fun invoke(){
        when (actionType) {
            // This ends the whole activity, not just the fragment.
            0 -> {
                fragment.requireActivity().finish()
            }
            1 -> {
                fragment.toggleCommunityEnable()
            }
            2 -> {
                // Opening needs a confirm dialog, and only its confirm button toggles, through a
                // new action of type 1.
                DialogFactory.createConfirmDialog(
                    title = com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_lock_frequency_community_open_tip),
                    sure = com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_dlg_sure),
                    cancel = com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_dlg_cancel),
                ).apply {
                    confirmCallback = LockFrequencyCommunityAction(fragment, 1)::invoke
                }.showDialog()
            }
            else -> {
                fragment.toggleCommunityEnable()
            }
        }
    }
}
