/*
 * Drives the firmware upgrade screen through three stages: reading the image state, polling it
 * while the device downloads, and asking the device to install the image. `onAction` starts the
 * first read. The companion functions take the controller or activity explicitly, so the Rx
 * handler classes can call back into later stages. State is kept on the activity: `isUpdating`,
 * `queryDisposable`, `descDisposable` and the `disposables` container. `updateViewBean` must
 * already be loaded before `requestUpdateImage` runs, because it reads both the local and server
 * versions from it.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import io.reactivex.rxjava3.kotlin.addTo
import android.text.TextUtils
import android.view.View
import app.ui.callback.DispatchingCallback
import com.welmerex.terminal.product.chinese.sr1041h.view.UpgradeRetryRunnable
import com.welmerex.terminal.product.lib.business.UpdateImageRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class FirmwareUpgradeController(val activity: FirmwareUpgradeActivity) : ActionCallback {

    override fun onAction() {
        // The upgrade is marked as running before any result arrives; `showUpgradeFinished` is
        // where it is cleared again.
        activity.isUpdating = true
        // The `Ref` exists before `subscribe` and is passed to the callback. Its `element` is only
        // filled with the returned `Disposable` once `subscribe` returns.
        val imageStateRef = Ref.ObjectRef<Disposable>()
        imageStateRef.element = activity.viewModel.getImageState().observeOn(AndroidSchedulers.mainThread())
            .subscribe(DispatchingCallback(imageStateRef, activity, 11, this),
                FirmwareUpgradeHandler(activity, 2))
    }

    /**
     * The device is downloading the image: poll its state while the progress bar advances.
     */
    fun startProgressTimer() = startPolling(this)

    /**
     * The download is done: ask the device to install the image.
     */
    fun finishDownload() = requestUpdateImage(this)

    companion object {

        @JvmStatic
        fun startPolling(controller: FirmwareUpgradeController) {
            // One counter is shared by the retry handler, the repeat handler, the subscriber
            // callbacks and `resubscribeProgress`. Every stage therefore reads and updates the
            // same count.
            val retryTime = AtomicInteger()

            val activity = controller.activity
            // Each state query waits one second before its result moves on. `retryWhen` handles
            // errors, and `repeatWhen` re-runs the query after it completes. Results are delivered
            // on the main thread.
            activity.queryDisposable = activity.viewModel.getImageState()
                .delay(1, TimeUnit.SECONDS)
                .retryWhen(UpgradeProgressHandler(retryTime, activity, controller, 1))
                .repeatWhen(UpgradeProgressHandler(retryTime, activity, controller, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FirmwareUpgradeHandler(activity, 3), UpgradeProgressHandler(activity, retryTime,
                    controller, 4), UpgradeRetryRunnable(activity, retryTime, controller, 1))
        }

        @JvmStatic
        fun resubscribeProgress(activity: FirmwareUpgradeActivity, retryTime: AtomicInteger,
                                controller: FirmwareUpgradeController) {
            // The previous subscription is disposed before the field is replaced, so at most one
            // of these one-shot emissions is live at a time.
            activity.descDisposable?.dispose()
            // Emits the shared counter once on the main thread, so the progress handler can update
            // views with its current value.
            activity.descDisposable = Observable.just(retryTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpgradeProgressHandler(activity, retryTime, controller, 5),
                    FirmwareUpgradeHandler(activity, 4))
        }

        /**
         * Asks for the upgrade state again and redraws the progress (the progress handlers' name).
         */
        @JvmStatic
        fun requestUpgradeState(activity: FirmwareUpgradeActivity, retryTime: AtomicInteger,
                                controller: FirmwareUpgradeController) = resubscribeProgress(activity, retryTime, controller)

        /**
         * The device reports the image downloaded: the install request follows.
         */
        @JvmStatic
        fun onUpgradeSuccess(controller: FirmwareUpgradeController) = requestUpdateImage(controller)

        @JvmStatic
        fun requestUpdateImage(controller: FirmwareUpgradeController) {
            val activity = controller.activity
            val fwVersion = activity.updateViewBean.localBean.fwVersion
            val version = activity.updateViewBean.serverBean?.version
            // The install flag is "1" only when both versions are non-empty and differ. For
            // example, local "1.0" and server "1.1" give "1". Equal versions, or a missing server
            // version, leave it at "0".
            var image = "0"
            if (!TextUtils.isEmpty(fwVersion) && !TextUtils.isEmpty(version) && fwVersion != version) {
                image = "1"
            }
            // A null `serverBean` or a null area code is sent as an empty string.
            val areaCode = activity.updateViewBean.serverBean?.areaCode ?: ""
            val param = UpdateImageRequest(image, areaCodePlatform = areaCode)
            val disposable = activity.viewModel
                .updateImage(param)
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FirmwareUpgradeHandler(activity, 5),
                    FirmwareUpgradeHandler(activity, 6))
            // Registering the subscription with the activity's `disposables` ties its lifetime to
            // that container.
            disposable.addTo(activity.disposables)
        }

        @JvmStatic
        fun showUpgradeFinished(activity: FirmwareUpgradeActivity) {
            activity.isUpdating = false
            activity.dismissConfirmDialog()
            activity.progressButtonView.setProgress(100)
            activity.progressButtonView.setViewEnable(false)
            activity.finishContainer.visibility = View.VISIBLE
        }
    }
}
