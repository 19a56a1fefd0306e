/*
 * A confirm callback that finishes the speed test activity and disposes its interval subscription.
 * Both branches do the same thing, so type does not change the result.
 */
package com.welmerex.terminal.product.overseas.view

class SpeedTestFinishAction(
    val activity: SegmentedSpeedTest,
    val type: Int,
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                activity.finish()
                activity.intervalDisposable?.dispose()
            }

            else -> {
                activity.finish()
                activity.intervalDisposable?.dispose()
            }
        }
    }
}
