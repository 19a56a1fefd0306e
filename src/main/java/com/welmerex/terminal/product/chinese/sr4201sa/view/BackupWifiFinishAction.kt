/*
 * Closes the backup Wi-Fi screen when run as a callback, and every action type, including unlisted
 * ones, calls finish.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

class BackupWifiFinishAction(
    private val activity:BackupWifiActivity,
    private val actionType: Int
): Function0<Unit>{
    override fun invoke() {
        when(actionType){
            0 -> activity.finish()
            1 -> activity.finish()
            2 -> activity.finish()
            else ->  activity.finish()
        }
    }
}
