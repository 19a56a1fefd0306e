/*
 * Runs the submission for one dialog code. Codes 0, 3 and 4 call the view model with the
 * activity's disposables, 1 and 2 open a form, and any other code sets auto DHCP.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.content.Intent

class InternetAccessDialogAction(private val activity: InternetAccessTypeActivity, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> activity.viewModel.setCellular(activity.disposables)
            1 -> activity.startActivity(Intent(activity, PppoeActivity::class.java))
            2 -> activity.startActivity(Intent(activity, StaticIpActivity::class.java))
            3 -> activity.viewModel.setDhcp(activity.disposables)
            4 -> activity.viewModel.setAutoCellular(activity.disposables)
            else ->  activity.viewModel.setAutoDHCP(activity.disposables)
        }
    }
}
