/*
 * Maps a child view to itself after attaching an update handler that wraps a DismissLottieAction
 * for the dialog; a view that is not a lottie view makes the cast throw.
 */
package com.welmerex.terminal.widget.widget

import android.view.View

public class LottieViewBinder(
    private val dialog: MFCommonCenterDialog
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        val view = item as View
        val lottie = view as MFCommonCenterLottieView
        val dismissAction = DismissLottieAction(lottie, dialog)
        return lottie.also { l ->
            l.addAnimatorUpdateListener(
                AnimationUpdateHandler(dismissAction, 0)
            )
        }
    }
}
