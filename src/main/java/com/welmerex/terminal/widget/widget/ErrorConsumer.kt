/*
 * Provides two shared RxJava error consumers, IGNORING and IGNORING_ALT, that differ only in kt.
 * It also adds a Context extension that returns the receiver on API 23 and above, and otherwise a
 * context built from an empty Configuration.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer(private val kt: Int) : Consumer<Throwable> {

    // Errors are ignored in both modes
    override fun accept(t: Throwable) {
        when (kt) {
            0 -> {}
            else -> {}
        }
    }

    companion object {

        @JvmField
        val IGNORING = ErrorConsumer(0)

        @JvmField
        val IGNORING_ALT = ErrorConsumer(1)

        @JvmStatic
        fun Context.createCompatContext(): Context {
            val context = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> this
                else -> createConfigurationContext(Configuration())
            }
            return context
        }

    }

}
