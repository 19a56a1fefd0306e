/*
 * A single shared SpeedLimitSeekBar callback that ignores the bar and both integers.
 */
package app.ui.speedlimit

import com.welmerex.terminal.product.chinese.sr1041h.widget.SpeedLimitSeekBar

object NoOpSpeedLimitListener : Function3<SpeedLimitSeekBar, Int, Int, Unit> {
    override fun invoke(p1: SpeedLimitSeekBar, p2: Int, p3: Int) = Unit
}
