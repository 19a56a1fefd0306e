/*
 * Lottie animation view that follows window focus: gaining focus starts playback unless it is
 * already animating, so a running animation is not restarted, and losing focus pauses it.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

class MFLottieView @JvmOverloads constructor(
    ctx: Context, set: AttributeSet? = null, defStyleAttr: Int = 0
) : LottieAnimationView(ctx, set, defStyleAttr) {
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
