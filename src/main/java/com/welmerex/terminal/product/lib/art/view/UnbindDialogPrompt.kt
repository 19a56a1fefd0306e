/*
 * Shows the unbind alert on the home fragment when given true. It skips the alert in visitor mode,
 * while another alert dialog is held, when the fragment is not resumed, or when allowPrompt
 * rejects the activity.
 */
package com.welmerex.terminal.product.lib.art.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import dialog.DialogFactory

class UnbindDialogPrompt(private val fragment: DefaultCommonProductHomeFragment) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // A non-Boolean payload throws ClassCastException before the visitor mode check.
        val value = p1 as Boolean
        if (this.fragment.repositoryViewModel.getProductVisitorMode()) return

        if (value &&
            this.fragment.alertDialog == null && this.fragment.isResumed
        ) {
            val activity = fragment.requireActivity()
            if (AbsProductAbsViewModel.allowPrompt(activity)) {
                val title = CommonUtils.getString(fragment, R.string.product_router_check_dlg_unbind_title)
                val sureStr = CommonUtils.getString(fragment, R.string.product_router_dlg_got_it)
                val alertDialog = DialogFactory.createAlertDialog(title, sureStr, showMsg = false)
                // Both buttons go to HomeActionLambda, indexes 2 and 3.
                alertDialog.sureAction = HomeActionLambda(fragment, 2)
                alertDialog.cancelAction = HomeActionLambda(fragment, 3)
                alertDialog.showDialog()
                // Storing the dialog stops RecoveryDialogPrompt, and later calls here, from
                // showing a second alert while this one is set.
                fragment.alertDialog = alertDialog
            }
        }
    }
}
