/*
 * Passes touches on a feedback description field to a helper that keeps scrolling inside the text
 * instead of letting the parent take the gesture. The type is stored, but every value takes the
 * same branch, and the listener never consumes the event.
 */
package app.dispatch3

import android.view.MotionEvent
import android.view.View
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.welmerex.terminal.user.view.FeedbackTopicActivity

class TouchHandler(
    @JvmField val target: Any?,
    @JvmField val type: Int
) : View.OnTouchListener {
    /**
     * Every type treats target as a
     * FeedbackTopicActivity, so a target of the wrong class throws ClassCastException.
     */
    override fun onTouch(
        view: View,
        event: MotionEvent
    ): Boolean {
        // The when has only an else branch, so type has no effect on the result.
        return when (type) {
            else -> {onDescriptionTouch(target as FeedbackTopicActivity, view, event)}
        }
    }
    companion object {
        // Keeps the parent from intercepting touches while the description text can still scroll
        @JvmStatic
        private fun onDescriptionTouch(
            target: FeedbackTopicActivity,
            view: View,
            ev: MotionEvent
        ): Boolean {
            val scrollY = target.descriptionView.scrollY
            val layoutHeight = target.descriptionView.layout.height
            val tvHeight = target.descriptionView.height
            val paddingVertical = target.descriptionView.compoundPaddingTop + target.descriptionView.compoundPaddingBottom
            // scaleY is how far the text layout overflows the visible content: layout height 500,
            // view height 300 and padding 20 give 500 - 280 = 220. Text shorter than the view
            // gives a negative value, e.g. -50, and with scrollY 0 neither scroll test passes.
            val scaleY = layoutHeight - (tvHeight - paddingVertical)
            if (scaleY!= 0 && (scrollY > 0 || scrollY < scaleY - 1)) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                // Once the gesture ends, interception is allowed again so later gestures start
                // normally for the parent.
                if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL || ev.action == MotionEvent.ACTION_OUTSIDE) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false lets the field's own touch handling run, which performs the scroll.
            return false
        }
    }
}
