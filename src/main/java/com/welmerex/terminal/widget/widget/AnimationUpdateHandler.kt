/*
 * Feeds ValueAnimator frames to one of four targets chosen by consumerName. Mode 0 runs a callback
 * on the final frame, and mode 1 calls removeAllUpdateListeners on a BounceDotsLoadingView when
 * the animation finishes. Mode 2 animates the height of a duration picker's container. Any other
 * value redraws a ThreePointLoadingAnim on every frame.
 */
package com.welmerex.terminal.widget.widget

import android.animation.ValueAnimator

class AnimationUpdateHandler(private val consumerHandler: Any, private val consumerName: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(consumerName){
            0 -> {
                val action = consumerHandler as Function0<*>
                // The exact comparison with 1f matches only the frame where the animation reaches
                // its end.
                if (animation.animatedFraction == 1f){
                    action.invoke()
                }
            }
            1 -> {
                val view = (consumerHandler) as BounceDotsLoadingView
                if(animation.animatedFraction == 1f){
                    view.removeAllUpdateListeners()
                }
            }
            2 -> {
                val view = (consumerHandler as MFCommonDurationPickerView)
                val value = animation.animatedValue as Int
                view.pickerContainer.layoutParams?.apply {
                    height = value
                    // Assigning the params back is what makes the new height take effect.
                    view.pickerContainer.layoutParams = this
                }
            }
            else -> {
                val anim = consumerHandler as ThreePointLoadingAnim
                val value = anim.valueAnimator!!.animatedValue as Float
                anim.invalidate()
            }
        }

    }
}
