package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.lib.business.QiyouStatus
import com.welmerex.terminal.product.lib.business.QuickInstallResponse

/**
 * Message codes of the game accelerator screen's handlers, and the mapping of the router's
 * QY_Status to them: "0" installed (running), "1" installing, "2" not installed, "3" unloading.
 */
object QiyouStatusHelper {
    const val UN_INSTALL = 0
    const val NORMAL = 1
    const val RUNNING = 2
    const val ACCELERATOR_CONFIGURE = 3
    const val ACCELERATOR_CONFIGURE_FAILED = 4
    const val ACCELERATOR_UNLOAD = 5
    const val ACCELERATOR_UNLOAD_FAILED = 6
    const val ACCELERATOR_STARTED = 7

    @JvmStatic
    fun getTcpStatus(response: QuickInstallResponse<QiyouStatus>): Int {
        return when ((response.data as QiyouStatus?)?.qiyouStatus) {
            "0" -> RUNNING
            "1" -> NORMAL
            "3" -> ACCELERATOR_UNLOAD
            else -> UN_INSTALL
        }
    }
}
