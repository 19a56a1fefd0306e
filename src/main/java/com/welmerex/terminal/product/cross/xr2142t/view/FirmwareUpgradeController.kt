/*
 * Starts a firmware upgrade: when the action fires, it sets the activity's progress to a random
 * starting step, asks the view model to download the image named by the server entry, and starts
 * polling the upgrade state once the download call succeeds. A download error goes to
 * FirmwareUpgradeCallback with type 2 instead. The polling chain shares one AtomicInteger between
 * its retry counter, its repeat counter and the DispatchingCallback that handles each result.
 * showUpgradeFinished is the final step: it clears the upgrading flag and locks the progress
 * button at 100.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.View
import app.callbacks.RetryCounter
import com.welmerex.terminal.product.lib.business.DownloadImageRequest
import app.ui.callback.DispatchingCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random
import kotlin.random.nextInt

class FirmwareUpgradeController(val activity: FirmwareUpgradeActivity) : ActionCallback {
    override fun onAction() {
        // Start the progress bar at a random step between 5 and 20
        activity.updateStep = Random.nextInt(5..20)
        activity.mProgressButtonView.setProgress(activity.updateStep)
        val info = activity.viewBean.serverBean
        // A missing server entry gives an empty url and area code, and the request is still sent
        // with those empty values.
        val url = info?.url ?: ""
        val type = info?.areaCode ?: ""
        val reqPara = DownloadImageRequest(url, type)
        val disposable = activity.viewModel.downloadImage(reqPara)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ startPolling(this) }, FirmwareUpgradeCallback(activity, 2))
        // The subscription is kept in the activity's disposables so it can be disposed together
        // with the activity's other work.
        activity.disposables.add(disposable)
    }

    companion object {
        @JvmStatic
        fun showUpgradeFinished(activity: FirmwareUpgradeActivity) {
            // Clearing the flag before the dialog and view changes means the activity no longer
            // counts as upgrading once the button is disabled at 100.
            activity.upgrading = false
            activity.dismissConfirmDialog()
            activity.mProgressButtonView.setProgress(100)
            activity.mProgressButtonView.setViewEnable(false)
            activity.mUpdateFinishContainer.visibility = View.VISIBLE
        }

        @JvmStatic
        fun startPolling(controller: FirmwareUpgradeController) {
            val counterAtomic = AtomicInteger()
            val activity = controller.activity
            // Any earlier status poll is disposed first, so a second call never leaves two polls
            // running against the same activity.
            activity.statusSubscription?.dispose()
            // Poll the upgrade state, counting attempts in counterAtomic
            activity.statusSubscription =
                Observable.just(counterAtomic)
                    .retryWhen(RetryCounter(counterAtomic, 18) as Function<Any, Observable<*>>)
                    .repeatWhen(RetryCounter(counterAtomic, 20) as Function<Any, Observable<*>>)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        DispatchingCallback(activity, counterAtomic, 18, controller),
                        ClickErrorHandler.instance
                    )
        }
    }
}
