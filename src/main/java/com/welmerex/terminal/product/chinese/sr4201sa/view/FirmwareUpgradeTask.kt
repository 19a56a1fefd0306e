/*
 * Starts the legacy download path of a firmware upgrade and then schedules repeated follow-up
 * checks. `onAction` shows a random initial progress and requests the image download. It then
 * hands both the success and the failure of that download to `RetryUpgradeConsumer`, which calls
 * `scheduleRetry`. `showUpgradeFinished` puts the screen into its finished state.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import app.callbacks.RetryCounter
import app.ui.callback.DispatchingCallback
import com.welmerex.terminal.product.lib.business.DownloadImageRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random
import kotlin.random.nextInt

class FirmwareUpgradeTask(
    val activity: FirmwareUpgradeActivity
) : ActionCallback {
    override fun onAction() {

        activity.apply {
            // The range is inclusive, so the button starts at some value from 5 to 20, for example
            // 12.
            updateStep = Random.nextInt(5..20)
            mProgressButtonView.setProgress(updateStep)
            // A missing `serverBean` sends empty url and area code strings rather than skipping
            // the request.
            val request = DownloadImageRequest(
                updateViewBean.serverBean?.url ?: "",
                updateViewBean.serverBean?.areaCode ?: ""
            )
            // Index 0 handles the emitted value and index 1 the error, and both lead to
            // `scheduleRetry`.
            disposables.add(
                viewModel.downloadImage(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        RetryUpgradeConsumer(this@FirmwareUpgradeTask, 0),
                        RetryUpgradeConsumer(this@FirmwareUpgradeTask, 1)
                    )
            )
        }
    }

    companion object {
        @JvmStatic
        fun scheduleRetry(task: FirmwareUpgradeTask) {

            // A fresh counter per call is shared by both `RetryCounter` instances and the
            // `DispatchingCallback`, so they all see the same count.
            val retryCount = AtomicInteger(0)
            task.activity.apply {
                // Disposing the previous chain first keeps repeated calls from running several
                // polling chains at once.
                descDisposable?.dispose()
                descDisposable = Observable.just(retryCount)
                    .retryWhen(
                        RetryCounter(retryCount, 12) as Function<Observable<Throwable>, Observable<Any>>
                    )
                    .repeatWhen(
                        RetryCounter(retryCount, 14) as Function<Observable<Any>, Observable<Any>>
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        DispatchingCallback(this, retryCount, 10, task),
                        RetryTimerHandler.pollStep0
                    )
            }
        }

        /**
         * Clears `isUpdating`, fills the progress to 100, disables the button, and reveals the
         * finished container.
         */
        @JvmStatic
        fun showUpgradeFinished(
            activity: FirmwareUpgradeActivity
        ) {
            activity.apply {
                isUpdating = false
                dismissConfirmDialog()
                mProgressButtonView.setProgress(100)
                mProgressButtonView.setViewEnable(false)
                mUpdateFinishContainer.visibility = View.VISIBLE
            }
        }
    }
}
