/*
 * Looping Lottie loading animation that plays while its window has focus and pauses when focus is
 * lost.
 */
package com.welmerex.terminal.widget.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class BounceDotsLoadingView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : LottieAnimationView(ctx, set, defStyle) {

    companion object {
        /**
         * 默认
         */
        private val DEFAULT_FLAGS = 0
    }

    private val dotsState: () -> Unit = {}

    init {
        this.setAnimation("lottie/BounceDotsLoading.json")
        // INFINITE keeps it looping until it is paused.
        this.repeatCount = LottieDrawable.INFINITE
        this.addAnimatorUpdateListener { _: ValueAnimator ->
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        if (hasWindowFocus) {
            // Returns early so an animation that is already running is left as it is when focus
            // comes back.
            if (this.isAnimating) {
                return
            }

            this.playAnimation()
        } else {
            this.pauseAnimation()
        }
    }

}
