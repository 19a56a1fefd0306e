/*
 * Wraps a callback and a view as a no-argument function; every kind value calls callback(view).
 */
package app.firmware

import android.view.View

internal class ViewActionLambda(
    private val callback: (View) -> Unit,
    private val view: View,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> callback(view)
            else -> callback(view)
        }
    }
}
