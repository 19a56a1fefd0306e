/*
 * Shared singleton for wherever a seek-bar callback is required; invoke ignores the bar and both
 * integers.
 */
package app.speedlimit.sr1041h

import com.welmerex.terminal.product.chinese.sr1041h.widget.SpeedLimitSeekBar

/** SeekBar listener that does nothing. */
object SpeedLimitNoOpListener : (SpeedLimitSeekBar, Int, Int) -> Unit {
    override fun invoke(p1: SpeedLimitSeekBar, p2: Int, p3: Int) {}
}
