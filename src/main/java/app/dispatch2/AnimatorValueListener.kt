/*
 * Applies each ValueAnimator frame to a target chosen by kind. Kinds 0 through 5 treat the target
 * as a ViewGroup and the animated value as an Int height, passed to RxUtils.setViewHeight. Any
 * other kind treats the target as a Window and the value as a Float alpha.
 */
package app.dispatch2

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.Window
import app.dialog.RxUtils

class AnimatorValueListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * A target or animated value of the wrong type for the kind throws ClassCastException on the
     * frame that reads it. For example, kind 3 at animated value 240 sets the group's height to
     * 240.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                // All ViewGroup kinds apply the value the same way.
                val group = target as ViewGroup
                RxUtils.setViewHeight(animator.animatedValue as Int, group)
            }
            1 -> {
                val group = target as ViewGroup
                RxUtils.setViewHeight(animator.animatedValue as Int, group)
            }
            2 -> {
                val group = target as ViewGroup
                RxUtils.setViewHeight(animator.animatedValue as Int, group)
            }
            3 -> {
                val group = target as ViewGroup
                RxUtils.setViewHeight(animator.animatedValue as Int, group)
            }
            4 -> {
                val group = target as ViewGroup
                RxUtils.setViewHeight(animator.animatedValue as Int, group)
            }
            5 -> {
                val group = target as ViewGroup
                RxUtils.setViewHeight(animator.animatedValue as Int, group)
            }
            else -> {
                // 窗口透明度动画
                val win = target as Window
                val winLp = win.attributes
                winLp.alpha = animator.animatedValue as Float
                // Assigning the attributes back is what makes the window apply the new alpha,
                // because changing the fields alone does not notify it.
                win.attributes = winLp
            }
        }
    }
}
