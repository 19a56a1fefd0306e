/*
 * Acts as a no-argument callback that the accelerator activity builds with a fixed kind and runs
 * later. invoke reads the activity's viewModel and disposables at call time, so both must already
 * be set up by then.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.content.Intent
import com.welmerex.terminal.widget.widget.LoadingDialog

/**
 * For kind 0 to 3, InternetAccessTypeActivity is opened. 4 (install confirmed) sends "1" with
 * status index 0; any other value (unload confirmed) sends "0" with status index 1. The confirm
 * dialog has already closed itself.
 */
class AcceleratorActionLambda(val activity: R3QiyouAcceleratorActivity, val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.startActivity(Intent(activity, InternetAccessTypeActivity::class.java))
            }

            1 -> {
                activity.startActivity(Intent(activity, InternetAccessTypeActivity::class.java))
            }

            2 -> {
                activity.startActivity(Intent(activity, InternetAccessTypeActivity::class.java))
            }

            3 -> {
                activity.startActivity(Intent(activity, InternetAccessTypeActivity::class.java))
            }

            4 -> {
                // Each request gets a new LoadingDialog, which is handed to
                // QiyouAcceleratorStatusAction together with the status index.
                val dialog = LoadingDialog()
                activity.viewModel.setQiyouGameSpeedStatus(
                    QiyouAcceleratorStatusAction(activity, dialog, 0),
                    "1",
                    activity.disposables
                )
            }

            else -> {
                // Every kind other than 0 to 4 lands here, so kind 7 or -1 also sends "0" with
                // index 1.
                val dialog = LoadingDialog()
                activity.viewModel.setQiyouGameSpeedStatus(
                    QiyouAcceleratorStatusAction(activity, dialog, 1),
                    "0",
                    activity.disposables
                )
            }
        }
    }
}
