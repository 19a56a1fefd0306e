package listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.welmerex.terminal.widget.widget.ThreePointLoadingAnim

/**
 * Drives the dots of a [ThreePointLoadingAnim] from its repeating animator: each repeat lights one
 * more dot, and after all three are lit they start again dim ([kind] 1: the speed test's dots).
 */
class LoadingAnimListener(private val anim: ThreePointLoadingAnim, private val kind: Int) : AnimatorListenerAdapter() {

    override fun onAnimationRepeat(animation: Animator) {
        anim.currentStep++
        anim.invalidate()
    }
}
