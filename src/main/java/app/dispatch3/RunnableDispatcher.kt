/*
 * Runs one deferred action chosen by the type stored at construction, casting the stored target to
 * what that action needs. Actions range from disposing an Rx subscription and running failable
 * runnables to clearing database rows, adjusting seek bars, widening a tree container's touch area
 * and showing the soft keyboard. The companion helpers keep no state and work only on the target
 * passed in, so the dispatcher carries no state beyond its two fields.
 */
package app.dispatch3

import com.bumptech.glide.CommonUtils
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import androidx.constraintlayout.helper.widget.Carousel
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.welmerex.terminal.device.provider.DeviceProvider
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase
import com.welmerex.terminal.product.chinese.sr1041h.widget.SpeedLimitSeekBar
import com.welmerex.terminal.user.view.FeedbackDetailReplyDialog
import com.welmerex.terminal.user.viewmodel.UserViewModel
import com.welmerex.terminal.user.repository.db.UserDatabase
import com.gyso.treeview.TreeViewContainer
import io.reactivex.rxjava3.disposables.Disposable
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.concurrent.TimedSemaphore
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableRunnable

/**
 * 将 Runnable 直接分发到具体处理类的Runnable实现.
 */
class RunnableDispatcher(@JvmField val target: Any?, @JvmField val type: Int) : Runnable {

    /**
     * Wraps a plain Kotlin function as type 5, so run() simply invokes it.
     */
    constructor(action: Function0<*>) : this(action, 5)

    override fun run() {
        // Types 2-13 each pick a handler by casting target; any other type does nothing. A target
        // of the wrong class throws ClassCastException.
        when (type) {
            2 -> (target as Disposable).dispose()
            3 -> expandTouchArea(target as TreeViewContainer)
            // Failable.run executes the runnable and rethrows anything it throws, turning a
            // checked throwable into an unchecked one; type 13 does the same through
            // Functions.run.
            4 -> Failable.run(target as FailableRunnable<Throwable>?)
            5 -> {(target as Function0<*>).invoke()}
            // target is the String key handed to the DAO's clearUserDevice; the call runs on
            // whatever thread invokes run().
            6 -> DeviceDatabase.getInstance().getProductPreferenceDao().clearUserDevice(target as String)
            8 -> moveThumbToProgress(target as SpeedLimitSeekBar)
            9 -> redraw(target as com.welmerex.terminal.product.chinese.sr120c.widget.SpeedLimitSeekBar)
            10 -> showReplyKeyboard(target as FeedbackDetailReplyDialog)
            // Deletes the stored user record whose username matches the view model's current
            // username.
            11 -> UserDatabase.getInstance().userDao().deleteUserInfoByUsername((target as UserViewModel).username)
            // Type 12 only redraws this seek bar, while type 8 first moves its thumb.
            12 -> redraw(target as SpeedLimitSeekBar)
            13 -> Functions.run(target as Functions.FailableRunnable<Throwable>?)
        }
    }
    companion object {
        // Enlarges the container's touch area by 1000px on every side through the parent's TouchDelegate
        @JvmStatic
        private fun expandTouchArea(view: TreeViewContainer) {
            val rect = Rect()
            // getHitRect gives the bounds in the parent's coordinates, which is the space the
            // parent's TouchDelegate checks: a 100x50 view at (0,0) becomes
            // (-1000,-1000,1100,1050).
            view.getHitRect(rect)
            rect.left -= 1000
            rect.top -= 1000
            rect.right += 1000
            rect.bottom += 1000
            val delegate = TouchDelegate(rect, view)
            // A parent holds one TouchDelegate, so this replaces any delegate already set; with no
            // View parent nothing is installed.
            if (view.parent is View) {
                (view.parent as View).touchDelegate = delegate
            }
        }
        // Moves the thumb to the position of the selected tick
        @JvmStatic
        private fun moveThumbToProgress(target: SpeedLimitSeekBar) {
            val selectedIndex = target.progress
            // thumbCenterX must already exist or !! throws. With progress 2, tickSpacing 40,
            // sidePadding 10 and thumbRadius 8 the new x is 2*40 + 18 = 98.
            val thumbCenterX = target.thumbCenterX!!
            val offset = target.sidePadding + target.thumbRadius
            thumbCenterX.x = selectedIndex * target.tickSpacing + offset
            target.invalidate()
        }
        @JvmStatic
        private fun showReplyKeyboard(target: FeedbackDetailReplyDialog) {
            // The keyboard is shown for the dialog's description view, using whichever activity is
            // current at run time rather than one held by the dialog.
            val activity = com.bumptech.glide.CommonUtils.currentFragmentActivity()
            CommonUtils.showSoftKeyboard(activity, target.mDescriptionView)
        }
        @JvmStatic
        private fun redraw(target: SpeedLimitSeekBar) {
            target.invalidate()
        }
        @JvmStatic
        private fun redraw(target: com.welmerex.terminal.product.chinese.sr120c.widget.SpeedLimitSeekBar) {
            target.invalidate()
        }
    }
}
