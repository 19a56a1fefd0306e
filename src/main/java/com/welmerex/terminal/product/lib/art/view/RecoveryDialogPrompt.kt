/*
 * Shows the recovery alert on the home fragment when given true. It skips the alert in visitor
 * mode, while another alert dialog is held, when the fragment is not resumed, or when allowPrompt
 * rejects the activity. The sure button clears data and unbinds through ClearProductDataAction,
 * and cancel goes to HomeActionLambda index 1.
 */
package com.welmerex.terminal.product.lib.art.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import dialog.DialogFactory

class RecoveryDialogPrompt(private val fragment: DefaultCommonProductHomeFragment) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val value = p1 as Boolean
        if (this.fragment.repositoryViewModel.getProductVisitorMode()) {
            return
        }
        if (value && this.fragment.alertDialog == null) {
            if (this.fragment.isResumed) {
                val activity = fragment.requireActivity()
                if (AbsProductAbsViewModel.allowPrompt(activity)) {
                    val title =
                        CommonUtils.getString(fragment, R.string.product_router_check_dlg_recovery_title_2)
                    val sureStr = CommonUtils.getString(fragment, R.string.product_router_dlg_got_it)
                    val alertDialog = DialogFactory.createAlertDialog(title, sureStr, showMsg = false)
                    alertDialog.sureAction = ClearProductDataAction(fragment)
                    alertDialog.cancelAction = HomeActionLambda(fragment, 1)
                    alertDialog.showDialog()
                    // Keeping the dialog in fragment.alertDialog blocks further recovery or unbind
                    // prompts while it is set.
                    fragment.alertDialog = alertDialog
                }
            }
        }
    }
}
