/*
 * Schedules the follow-up polling after the image download. Both branches call `scheduleRetry`, so
 * success and error are handled identically.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import io.reactivex.rxjava3.functions.Consumer

class RetryUpgradeConsumer(
    val task: FirmwareUpgradeTask,
    val caseIndex: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (caseIndex) {
            0 -> {
                FirmwareUpgradeTask.scheduleRetry(task)
            }
            else -> {
                FirmwareUpgradeTask.scheduleRetry(task)
            }
        }
    }
}
