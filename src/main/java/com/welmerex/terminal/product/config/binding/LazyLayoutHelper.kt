package com.welmerex.terminal.product.config.binding

import android.app.Activity
import android.view.View

/**
 * Hands the screen's content layout to [onVisibilityChanged] the first time [attemptInflate] is
 * called; later calls do nothing, so the step it starts runs once per screen.
 */
abstract class LazyLayoutHelper(private val activity: Activity) {

    private var inflated = false

    /**
     * Called once, with the content layout, when the lazy part of the screen is shown.
     */
    abstract fun onVisibilityChanged(layout: View): Unit

    fun attemptInflate() {
        if (inflated) {
            return
        }
        inflated = true
        onVisibilityChanged(activity.findViewById(android.R.id.content))
    }
}
