/*
 * Starts the firmware upgrade when its action fires and manages the timers around it. onAction
 * marks the activity as upgrading and subscribes to the view model's imageState on the main
 * thread. It hands the callbacks an empty holder, which is filled with the subscription
 * afterwards. startProgressTimer runs a one-second tick stream kept in descClickDisposable, and
 * finishUpgrade shows the finished state and cancels both that timer and queryDisposable.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.view.View
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyActionHandler
import app.ui.callback.DispatchingCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Observes the firmware image state once the upgrade action is triggered.
 */
class UpgradeStateWatcher(val activity: FirmwareUpgradeActivity) : ActionCallback {

    override fun onAction() {
        activity.isUpgrading = true

        // The callbacks get this holder rather than the disposable because subscribe has not
        // returned yet; they see null until the assignment below runs.
        val startUpgradeDisposable: Ref.ObjectRef<Disposable?> = Ref.ObjectRef()
        val disposable = activity.firmwareViewModel.imageState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DispatchingCallback(startUpgradeDisposable, activity, 6, this),
                FirmwareUpgradeErrorConsumer(activity, startUpgradeDisposable, 0)
            )
        startUpgradeDisposable.element = disposable
    }

    companion object {
        /** Starts a one-second interval timer for the upgrade progress, replacing any running one. */
        @JvmStatic
        fun startProgressTimer(callback: UpgradeStateWatcher) {
            // A fresh counter per timer makes each run's ticks start from zero.
            val counter = AtomicInteger()
            // Disposing first means at most one tick timer feeds the progress bar at a time.
            callback.activity.descClickDisposable?.dispose()
            // The initial delay of 0 emits the first tick at once, then one every second.
            val disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DispatchingCallback(callback.activity, counter, 7, callback), 
                    LockFrequencyActionHandler(callback, 13))
            // Kept on the activity so UpgradeProgressHandler and finishUpgrade can cancel it.
            callback.activity.descClickDisposable = disposable
        }

        /** Marks the upgrade as complete — 100% progress, disables button, shows the update-finished container. */
        @JvmStatic
        fun finishUpgrade(callback: UpgradeStateWatcher) {
            val upgradeActivity = callback.activity
            upgradeActivity.isUpgrading = false
            upgradeActivity.mProgressButtonView.setProgress(100)
            upgradeActivity.mProgressButtonView.setViewEnable(false)
            upgradeActivity.mUpdateFinishContainer.visibility = View.VISIBLE
            // Stopping both the query and the tick timer keeps a later tick from overwriting the
            // 100% set above.
            upgradeActivity.queryDisposable?.dispose()
            upgradeActivity.descClickDisposable?.dispose()
        }
    }
}
