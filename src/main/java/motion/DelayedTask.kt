package motion

import android.graphics.PointF
import android.view.View

/**
 * The target of an animated point (x, y) and value drawn on [view]; a subclass redraws from them
 * when told that they changed.
 */
abstract class DelayedTask(val view: View) {
    val point = PointF()
    var value = 0f

    abstract fun onPointChanged()

    abstract fun onValueChanged()
}
