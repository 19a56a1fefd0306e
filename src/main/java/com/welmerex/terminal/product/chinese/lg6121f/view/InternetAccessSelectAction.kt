/*
 * Handles a click event for one item on the access-type page, chosen by the code it was built
 * with. The selection codes clear isReady, clear all checks, check one item, enable the next-step
 * button and set its label. Code 1 instead reads which item is checked and passes
 * showDialogIfRemoteInvoke an InternetAccessDialogAction carrying the matching dialog code.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.R
import io.reactivex.rxjava3.functions.Consumer

// action 1 submits the checked access type; the others check one item and enable the next step button.
class InternetAccessSelectAction(private val activity: InternetAccessTypeActivity, private val action: Int) : Consumer<Unit> {
    override fun accept(t: Unit) {
        when (action) {
            0 -> {
                // The flag is cleared before the checks change, so InternetAccessCheckUpdater
                // stops acting and a topology update that arrives afterwards cannot replace this
                // selection.
                activity.isReady = false
                activity.resetChecks()
                activity.mItemAutoDHCPView.isChecked = true
                activity.mNextStepView.isEnabled = true
                activity.mNextStepView.text = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_done)
            }
            1 -> {
                // The checks are tested in this order and only the first match is submitted. If no
                // item is checked, nothing happens.
                when {
                    // Select codes and dialog codes differ. Cellular is select code 2 but dialog
                    // code 0, PPPoE goes from 3 to 1, static IP from 4 to 2, DHCP from 5 to 3, the
                    // fallback auto cellular to 4, and auto DHCP from 0 to 5.
                    activity.mItemCellularView.isChecked -> activity.viewModel.showDialogIfRemoteInvoke(InternetAccessDialogAction(activity, 0))
                    activity.mItemPppoeView.isChecked -> activity.viewModel.showDialogIfRemoteInvoke(InternetAccessDialogAction(activity, 1))
                    activity.mItemStaticIpView.isChecked -> activity.viewModel.showDialogIfRemoteInvoke(InternetAccessDialogAction(activity, 2))
                    activity.mItemDhcpView.isChecked -> activity.viewModel.showDialogIfRemoteInvoke(InternetAccessDialogAction(activity, 3))
                    activity.mItemAutoCellularView.isChecked -> activity.viewModel.showDialogIfRemoteInvoke(InternetAccessDialogAction(activity, 4))
                    activity.mItemAutoDHCPView.isChecked -> activity.viewModel.showDialogIfRemoteInvoke(InternetAccessDialogAction(activity, 5))
                }
            }
            2 -> {
                activity.isReady = false
                activity.resetChecks()
                activity.mItemCellularView.isChecked = true
                activity.mNextStepView.isEnabled = true
                activity.mNextStepView.text = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_done)
            }
            3 -> {
                activity.isReady = false
                activity.resetChecks()
                activity.mItemPppoeView.isChecked = true
                activity.mNextStepView.isEnabled = true
                // PPPoE and static IP show next step rather than done, matching the updater,
                // because their dialog codes lead to a form screen.
                activity.mNextStepView.text = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_next_step)
            }
            4 -> {
                activity.isReady = false
                activity.resetChecks()
                activity.mItemStaticIpView.isChecked = true
                activity.mNextStepView.isEnabled = true
                activity.mNextStepView.text = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_next_step)
            }
            5 -> {
                activity.isReady = false
                activity.resetChecks()
                activity.mItemDhcpView.isChecked = true
                activity.mNextStepView.isEnabled = true
                activity.mNextStepView.text = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_done)
            }
            else -> {
                // Any code outside 0 to 5 selects auto cellular, so a code of 6 or -1 behaves the
                // same.
                activity.isReady = false
                activity.resetChecks()
                activity.mItemAutoCellularView.isChecked = true
                activity.mNextStepView.isEnabled = true
                activity.mNextStepView.text = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_bar_done)
            }
        }
    }
}
