/*
 * Packs several deferred actions into one Runnable: target and argument are fixed at construction,
 * and kind decides which action uses them when run is called. Most kinds forward the pair to an
 * existing call. One kind positions an ambience-light switch view, and the fallback kind updates a
 * record list footer and its loading flags.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.product.cross.xr2142t.view.X2PlusAmbienceLightActivity
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.AmbienceLightRhythm
import com.welmerex.terminal.product.overseas.view.RecordAdapter
import coroutines.CancellableTask

/** Shared runnable whose work is selected by [kind]. */
class DeferredTask(
    val target: Any?,
    val argument: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        // Kinds 0 to 7 are handled explicitly; any other kind falls to the footer branch, whose
        // casts throw unless target is a ViewHolder and argument a RecordAdapter.
        when (kind) {
            // Resumes the task on the dispatcher held in argument.
            0 -> (target as CancellableTask).resumeOn(argument as HandlerDispatcher)
            1 -> ViewTransition.a(target as ViewTransition?, argument as Array<View>?)
            2 -> ResourcesCompat.FontCallback.a(target as ResourcesCompat.FontCallback?, argument as Typeface?)
            3 -> DispatchQueue.a(target as DispatchQueue?, argument as Runnable?)
            4 -> ProfileInstallerInitializer.a(target as ProfileInstallerInitializer?, argument as Context?)
            5 -> FragmentStrictMode.a(target as FragmentStrictMode.Policy?, argument as Violation?)
            6 -> FragmentStrictMode.b(target as String?, argument as Violation?)
            7 -> {
                val ledLight = target as String
                val activity = argument as X2PlusAmbienceLightActivity
                // Move the switch indicator under the label of the current rhythm.
                if (ledLight == AmbienceLightRhythm.Peace.rhythm) {
                    activity.mRhythmSwitchView.x = activity.mRhythmPeaceText.x - 22 * activity.density
                } else if (ledLight == AmbienceLightRhythm.Fast.rhythm) {
                    activity.mRhythmSwitchView.x = activity.mRhythmFastText.x - 22 * activity.density
                } else if (ledLight == AmbienceLightRhythm.Swift.rhythm) {
                    activity.mRhythmSwitchView.x = activity.mRhythmSwiftText.x - 22 * activity.density
                } else if (ledLight == AmbienceLightRhythm.Flash.rhythm) {
                    activity.mRhythmSwitchView.x = activity.mRhythmFlashText.x - 22 * activity.density
                }
            }
            else -> {
                val holder = target as RecyclerView.ViewHolder
                val adapter = argument as RecordAdapter
                // The holder must be the adapter's FootHolder, or this cast throws.
                val footHolder = holder as RecordAdapter.FootHolder
                // Both footer views get visibility 8 before the adapter's two loading flags are
                // set to true.
                footHolder.loadingView.visibility = 8
                footHolder.loadingTextView.visibility = 8
                adapter.isLoadingMore = true
                adapter.isLoading = true
            }
        }
    }
}
