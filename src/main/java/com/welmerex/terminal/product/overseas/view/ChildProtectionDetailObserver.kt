/*
 * Receives a timers value from LiveData for ChildProtectionDetailActivity. Type 0 renders the list
 * at once with showTimers, while any other type only stores it in the activity's timers field.
 */
package com.welmerex.terminal.product.overseas.view

import androidx.lifecycle.Observer

class ChildProtectionDetailObserver(
    private val activity: ChildProtectionDetailActivity,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val timers = value as List<Nothing>?
        when (type) {
            0 -> {
                activity.showTimers(timers!!)
            }
            else -> {
                activity.timers = timers
            }
        }
    }
}
