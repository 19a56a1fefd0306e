/*
 * Shared singleton for wherever a seek-bar callback is required; invoke ignores the bar and both
 * integers.
 */
package app.speedlimit.sr120c

import com.welmerex.terminal.product.chinese.sr120c.widget.SpeedLimitSeekBar

/** SeekBar listener that does nothing. */
object SpeedLimitNoOpListener : (SpeedLimitSeekBar, Int, Int) -> Unit {
    override fun invoke(p1: SpeedLimitSeekBar, p2: Int, p3: Int) {}
}
