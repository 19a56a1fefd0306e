/*
 * Finishes the given firmware upgrade activity when invoked; both `branch` values lead to
 * `finish()`.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

class FinishActivityLambda(val activity: FirmwareUpgradeActivity,
                           val branch: Int) : () -> Unit {

    override fun invoke() {
        when (branch) {
            0 -> activity.finish()
            else -> activity.finish()
        }
    }
}
