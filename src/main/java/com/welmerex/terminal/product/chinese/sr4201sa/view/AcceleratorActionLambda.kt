package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.content.Intent
import com.welmerex.terminal.widget.widget.LoadingDialog

/**
 * For i from 0 to 3, InternetAccessTypeActivity is opened. 4 (install confirmed) sends "1" with
 * status index 0; any other value (unload confirmed) sends "0" with status index 1. The confirm
 * dialog has already closed itself.
 */
class AcceleratorActionLambda(val _this: R3QiyouAcceleratorActivity, val i: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (i) {
            0 -> {
                _this.startActivity(Intent(_this, InternetAccessTypeActivity::class.java))
            }

            1 -> {
                _this.startActivity(Intent(_this, InternetAccessTypeActivity::class.java))
            }

            2 -> {
                _this.startActivity(Intent(_this, InternetAccessTypeActivity::class.java))
            }

            3 -> {
                _this.startActivity(Intent(_this, InternetAccessTypeActivity::class.java))
            }

            4 -> {
                // A new LoadingDialog is created for each request and handed to the status action.
                val dialog = LoadingDialog()
                _this.viewModel.setQiyouGameSpeedStatus(
                    QiyouAcceleratorStatusAction(_this, dialog, 0),
                    "1",
                    _this.disposables
                )
            }

            else -> {
                val dialog = LoadingDialog()
                _this.viewModel.setQiyouGameSpeedStatus(
                    QiyouAcceleratorStatusAction(_this, dialog, 1),
                    "0",
                    _this.disposables
                )
            }
        }
    }
}
