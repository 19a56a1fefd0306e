/*
 * Drives the firmware upgrade from the upgrade screen. onAction marks the activity as upgrading
 * and subscribes once to the image state, handing this controller to its callbacks. pollImageState
 * keeps requesting the image state once a second and shares one retry counter among its handlers.
 * requestUpdateImage sends the install request, and scheduleRetry reschedules handling of a retry.
 * showUpdateFinished puts the screen into its final state. Results are observed on the main thread
 * so the callbacks can touch views.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.text.TextUtils
import android.view.View
import app.ui.callback.DispatchingCallback
import com.welmerex.terminal.product.chinese.sr1041h.view.UpgradeRetryRunnable
import com.welmerex.terminal.product.lib.business.UpdateImageRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

class FirmwareUpgradeController2(val activity: FirmwareUpgradeActivity) : ActionCallback {
    override fun onAction() {
        activity.upgrading = true

        // The Ref reaches the callbacks before subscribe returns and is filled only afterwards.
        // The callbacks can see this subscription only once the assignment has run.
        val disposableRef = Ref.ObjectRef<Any?>()
        disposableRef.element = activity.viewModel.getImageState().observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        DispatchingCallback(disposableRef, activity, 19, this),
                        FirmwareUpgradeMapper(activity, disposableRef, 0),
                )
    }

    /** The router is downloading the image: poll its state while the progress bar advances (DispatchingCallback 19). */
    fun startProgressTimer() = pollImageState(this)

    /** The image is downloaded: ask the router to install it (DispatchingCallback 19). */
    fun finishDownload() = requestUpdateImage(this)

    companion object {

        @JvmStatic
        fun pollImageState(controller: FirmwareUpgradeController2) {
            // One counter is shared by the retry, repeat, error and completion handlers, so they
            // all see the same count. Every call starts a fresh counter at zero.
            val retryAtomic = AtomicInteger()
            val activity = controller.activity
            // Each round waits one second before emitting. retryWhen decides whether an error
            // resubscribes, and repeatWhen decides whether a finished round starts again.
            val disposable = activity.viewModel.getImageState()
                    .delay(1, TimeUnit.SECONDS)
                    .retryWhen(FirmwareUpgradeProgressHandler(retryAtomic, activity, controller, 1))
                    .repeatWhen(FirmwareUpgradeProgressHandler(retryAtomic, activity, controller, 3))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FirmwareUpgradeCallback(activity, 3),
                            FirmwareUpgradeProgressHandler(activity, retryAtomic, controller, 4),
                            UpgradeRetryRunnable(activity, retryAtomic, controller, 2))
            // The polling subscription is stored on the activity so it can be reached and disposed
            // from there.
            activity.downloadSubscription = disposable
        }

        @JvmStatic
        fun requestUpdateImage(controller: FirmwareUpgradeController2) {
            val activity = controller.activity
            // Check fwVersion
            val localVersion = activity.viewBean.localBean.fwVersion
            val serverVersion = activity.viewBean.serverBean?.version
            // The flag sent is "1" only when both versions are present and differ, for example
            // local "2.0" against server "2.1". Equal or missing versions send "0".
            val fwVersion = if (TextUtils.isEmpty(localVersion) || TextUtils.isEmpty(serverVersion)
                    || localVersion == serverVersion) {
                "0"
            } else {
                "1"
            }

            val body = UpdateImageRequest(fwVersion, areaCodePlatform = activity.viewBean.serverBean?.areaCode
                    ?: "")
            val disposable = activity.viewModel.updateImage(body)
                    .delay(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FirmwareUpgradeCallback(activity, 5),
                            FirmwareUpgradeCallback(activity, 6))
            // The request is added to the activity's composite, so it is disposed together with
            // the activity's other subscriptions.
            disposable.addTo(activity.disposables)
        }

        @JvmStatic
        fun showUpdateFinished(activity: FirmwareUpgradeActivity) {
            // This clears the upgrading flag set in onAction, before the button is locked at full
            // progress.
            activity.upgrading = false
            activity.dismissConfirmDialog()
            activity.mProgressButtonView.setProgress(100)
            activity.mProgressButtonView.setViewEnable(false)
            activity.mUpdateFinishContainer.visibility = View.VISIBLE
        }

        @JvmStatic
        fun scheduleRetry(activity: FirmwareUpgradeActivity, retry: AtomicInteger, controller: FirmwareUpgradeController2) {
            // The earlier status subscription is disposed first, so at most one scheduled retry
            // from here is pending at a time.
            activity.statusSubscription?.dispose()

            // Observable.just emits the counter object itself, once, on the main thread. The
            // handler reads its current value when it runs.
            activity.statusSubscription = Observable.just(retry)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FirmwareUpgradeProgressHandler(activity, retry, controller, 5),
                            FirmwareUpgradeCallback(activity, 4))
        }
    }
}
