/*
 * Band-lock screen action chosen by kind. Kind 0 closes the hosting activity, and kind 2 asks for
 * confirmation first. Kind 1 and any other value call LockFrequencyBandFragment.toggleBandEnable
 * directly.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import dialog.DialogFactory
import app.dispatch2.ActionDispatcher
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.MFConfirmDialog

class LockFrequencyBandAction(private val fragment: LockFrequencyBandFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.requireActivity().finish()
            1 -> LockFrequencyBandFragment.toggleBandEnable(fragment)
            2 -> {
                // The confirm path reuses kind 1, so confirming ends in the same toggle as a
                // direct kind 1 action.
                val openAction = LockFrequencyBandAction(fragment, 1)
                val dialog: MFConfirmDialog = DialogFactory.createConfirmDialog(
                    com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_lock_frequency_band_open_tip),
                    com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_dlg_sure),
                    com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_dlg_cancel)
                )
                // The toggle runs only on confirm, wrapped in ActionDispatcher with 17. Cancelling
                // leaves the band state untouched.
                dialog.confirmCallback = { ActionDispatcher(openAction, 17)() }
                dialog.showDialog()
            }
            else -> LockFrequencyBandFragment.toggleBandEnable(fragment)
        }
    }

}
