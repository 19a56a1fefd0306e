/*
 * Runs the firmware upgrade for a FirmwareUpgradeActivity, keeping all shared state on that
 * activity. onAction sets isUpgrading and subscribes to the view model's image state on the main
 * thread, giving callback objects this flow and a numeric code. The companion functions hold the
 * steps: observeImageState re-subscribes to the image state and stores the result in
 * queryDisposable. requestUpdateImage sends a request built from the first adapter row,
 * showUpgradeFinished ends the upgrading state, and scheduleRetry replaces descClickDisposable.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.text.TextUtils
import android.view.View
import com.welmerex.terminal.product.chinese.sr1041h.model.UpdateViewBean
import com.welmerex.terminal.product.lib.business.UpdateImageRequest
import app.ui.callback.DispatchingCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

class FirmwareUpgradeFlow(val activity: FirmwareUpgradeActivity) : ActionCallback {

    override fun onAction() {
        // 更新升级状态
        activity.isUpgrading = true

        // The disposable is wrapped in a Ref so both callbacks can be handed the holder before
        // subscribe returns; its element is only set once subscribe has returned.
        val subscription = Ref.ObjectRef<Disposable?>()
        subscription.element =
            activity.firmwareViewModel.imageState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(DispatchingCallback(
                    subscription, activity, 8, this@FirmwareUpgradeFlow), FirmwareUpgradeErrorConsumer(activity, subscription, 1))

    }

    /** The image is being downloaded: the state is polled until the upgrade ends. */
    fun startProgressTimer() = observeImageState(this)

    /** The image is downloaded: the upgrade itself is requested. */
    fun finishDownload() = requestUpdateImage(this)

    companion object {

        /**
         * 循环轮询升级状态
         */
        fun observeImageState(flow : FirmwareUpgradeFlow) {
            // One counter is shared by the retry, repeat, error and completion handlers, so the
            // count carries across every resubscription of this chain.
            val retryCount = AtomicInteger()
            val activity = flow.activity
            // The delay sits upstream of retryWhen and repeatWhen, so each resubscription after an
            // error or a completion waits one second again.
            activity.queryDisposable = activity.firmwareViewModel.imageState
                .delay(1, TimeUnit.SECONDS)
                .retryWhen(
                    UpgradeProgressHandler(
                        retryCount, activity, flow, 1))
                .repeatWhen(
                    UpgradeProgressHandler(
                        retryCount, activity, flow, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    FirmwareUpgradeHandler(activity, 2), UpgradeProgressHandler(activity, retryCount, flow, 4),
                    UpgradeRetryRunnable(activity, retryCount, flow, 0)
                )

        }

        /**
         * 开始升级固件
         */
        fun requestUpdateImage(flow : FirmwareUpgradeFlow) {
            val activity = flow.activity
            // Reads the first adapter row; an empty list throws IndexOutOfBoundsException, so the
            // row data must be loaded first.
            val current: UpdateViewBean = activity.firmwareAdapter.data[0]
            val localVersion: String? = current.localBean.fwVersion
            val serverVersion: String? = current.serverBean?.version
            // The type is "1" only when both versions are non-empty and differ, e.g. local 1.0.2
            // against server 1.0.3; a null, empty or equal version gives "0".
            val imgType = if (TextUtils.isEmpty(localVersion) || TextUtils.isEmpty(
                    serverVersion
                ) || localVersion == serverVersion
            ) "0" else "1"
            val regionalCname = current.serverBean?.areaCode ?: ""
            val updateImageRequest = UpdateImageRequest(
                imgType, areaCodePlatform = regionalCname
            )
            val disposable =
                activity.firmwareViewModel.updateImage(updateImageRequest).delay(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        FirmwareUpgradeHandler(activity, 4), FirmwareUpgradeHandler(activity, 5)
                    )
            disposable.addTo(activity.disposables)
        }

        /**
         * 升级结束
         */
        fun showUpgradeFinished(activity: FirmwareUpgradeActivity) {
            // Clearing the flag and disabling the button at 100 stops further upgrade actions from
            // this screen.
            activity.isUpgrading = false
            activity.mProgressButtonView.setProgress(100)
            activity.mProgressButtonView.setViewEnable(false)
            activity.mUpdateFinishContainer.visibility = View.VISIBLE
        }

        /**
         * 设置重试
         */
         fun scheduleRetry(activity: FirmwareUpgradeActivity, retryCount: AtomicInteger, flow: FirmwareUpgradeFlow) {

            // The previous subscription is disposed before it is replaced, so at most one from
            // this method stays live; just emits the counter once, on the main thread.
            activity.descClickDisposable?.dispose()
            activity.descClickDisposable = Observable.just(retryCount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    UpgradeProgressHandler(activity, retryCount, flow, 5), FirmwareUpgradeHandler(activity, 3)
                )
        }
    }

}
