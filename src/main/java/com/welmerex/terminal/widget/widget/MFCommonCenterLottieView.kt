/*
 * Extends LottieAnimationView so the animation follows window focus. It starts when focus is
 * gained, unless it is already running, and pauses when focus is lost, so callers need not start
 * it themselves.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

class MFCommonCenterLottieView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_FLAG)
    : LottieAnimationView(ctx, attrs, defStyle) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        if (hasWindowFocus) {
            if (isAnimating) {
                return
            }
            playAnimation()
        } else {
            pauseAnimation()
        }
    }
}
