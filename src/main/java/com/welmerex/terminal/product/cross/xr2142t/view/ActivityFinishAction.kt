/*
 * A no-argument callback that finishes the given WifiSettingsActivity; each type value takes the
 * same path.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

class ActivityFinishAction (private val activity: WifiSettingsActivity, private val type: Int): () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> activity.finish()
            1 -> activity.finish()
            else -> activity.finish()
        }
    }
}
