/*
 * Bundles many unrelated callbacks into one class that implements RxJava's BiConsumer, Consumer
 * and Function plus QuickInstallCallback. The integer kind, fixed at construction, picks which
 * branch each entry point runs. Three untyped slots, target, state and extra, carry each branch's
 * collaborators. Every branch casts them to the types it expects, so if the constructor arguments
 * don't match the kind, the call fails with a ClassCastException. The firmware-upgrade branches
 * read an AtomicInteger tick counter and a startProgress value on the activity to drive a progress
 * button, then dispose their subscriptions once the end is reached. load builds a Glide loader on
 * first use and caches it in state, and the two-argument accept fills a multimap from three
 * function slots.
 */
package app.ui.callback

import io.reactivex.rxjava3.kotlin.addTo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.eltetor.imagecrop.CropView
import com.eltetor.imagecrop.CropView.Extensions.LoaderType
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.FirmwareUpgradeActivity
import com.welmerex.terminal.product.chinese.sr1041h.model.UpdateViewBean
import com.welmerex.terminal.product.chinese.sr1041h.view.FirmwareUpgradeFlow
import com.welmerex.terminal.product.chinese.sr1041h.view.FirmwareUpgradeHandler
import com.welmerex.terminal.product.chinese.sr1041h.view.UpgradeStateWatcher
import com.welmerex.terminal.product.chinese.sr120c.view.ChildProtectionActivity
import com.welmerex.terminal.product.chinese.sr120c.view.ChildProtectionRefreshAction
import com.welmerex.terminal.product.chinese.sr4201sa.view.DelegatingAction
import com.welmerex.terminal.product.chinese.sr4201sa.view.FirmwareUpgradeController
import com.welmerex.terminal.product.chinese.sr4201sa.view.MeshTopologyAction
import com.welmerex.terminal.product.chinese.sr4201sa.view.MeshTopologyActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.MeshEnablingView
import com.welmerex.terminal.product.chinese.sr4201sa.view.StaticIpActivity
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.config.ConfigSearchProductModel
import com.welmerex.terminal.product.cross.view.ExaminationResultFragment
import com.welmerex.terminal.product.cross.xr2142t.view.FirmwareUpgradeController2
import com.welmerex.terminal.product.cross.xr2142t.view.MeshActionLambda
import com.welmerex.terminal.product.cross.xr2142t.view.MeshActionRunner
import com.welmerex.terminal.product.cross.xr2142t.view.NetworkSpeedDiagnosisActivity
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.business.DownloadImageRequest
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.UpdateImageRequest
import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import com.welmerex.terminal.product.lib.business.WanConfigRequest
import com.welmerex.terminal.product.lib.event.ProductWifiSettingsEvent
import com.welmerex.terminal.product.lib.repository.net.DeviceUpdateInfo
import com.welmerex.terminal.product.lib.repository.net.EditDeviceNameRequest
import com.welmerex.terminal.product.overseas.model.EthernetPortBindingItemBean
import com.welmerex.terminal.product.overseas.view.EthernetPortBindingDialogAdapter
import com.welmerex.terminal.product.overseas.view.SegmentedSpeedTest
import com.welmerex.terminal.user.model.FeedbackDetailReplyResultBean
import com.welmerex.terminal.user.view.FeedbackDetailReplyDialog
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFBottomListDialog
import cropview.ViewportTransformation
import dialog.DialogFactory
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiConsumer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.random.Random
import kotlin.random.nextInt
import app.device.SmsSession
import binding.ProductBindingRecorder
import app.device.WanInfoManager
import app.speedtest.result.SpeedTestServiceProvider
import okio.ByteString.Companion.encodeUtf8
import app.product.action.NetConfig
import app.product.action.QuickInstallCallback
import app.dialog.RxUtils
import app.dispatch.SwitchLambda

/**
 * Shared callback object; the behaviour of every entry point is selected by [kind].
 */
class DispatchingCallback : BiConsumer<Any, Any>,
    Consumer<Any>, QuickInstallCallback, Function<Any, Any> {
    /**
     * Selects the branch in every overridden method. Kinds without a branch of their own fall
     * through to an else branch: in accept they are treated as an error handler, and in onSuccess,
     * onError and onStart as the xr2142t StaticIpActivity variant.
     */
    val kind: Int

    /**
     * Main object the branch acts on: an activity, an adapter, a dialog, a CropView, a device id,
     * or an ObjectRef holding a Disposable or a LoadingDialog.
     */
    var target: Any? = null

    /**
     * Second slot: a counter, an activity, a dialog or a FloatRef angle. load also uses it as a
     * cache, where null means the Glide loader pair has not been built yet.
     */
    var state: Any? = null

    /**
     * Third slot, fixed after construction. It holds things like a watcher or controller, a
     * WanConfigRequest, a FloatRef step, a message string or a LoaderType.
     */
    val extra: Any?

    constructor(
        adapter: EthernetPortBindingDialogAdapter,
        portAdapter: EthernetPortBindingDialogAdapter,
        dialog: MFBottomListDialog,
        notifyAdapter: EthernetPortBindingDialogAdapter
    ) {
        // Kind 24 reads rows from portAdapter (target), calls setSureEnabled on the dialog (state)
        // and redraws through notifyAdapter (extra).
        kind = 24
        target = portAdapter
        state = dialog
        extra = notifyAdapter
    }

    /**
     * General form: the caller must pair kind with slot values of exactly the types that kind's
     * branch casts to.
     */
    constructor(target: Any?, state: Any?, kind: Int, extra: Any?) {
        this.kind = kind
        this.target = target
        this.state = state
        this.extra = extra
    }

    /**
     * Kind 3 with Glide as the loader type. state stays null here, so load builds the loader on
     * its first call.
     */
    constructor(cropView: CropView?) {
        kind = 3
        extra = LoaderType.GLIDE
        // The null check runs after kind and extra are set but before target, so a null view
        // throws before the object can be used.
        if (cropView == null) {
            throw NullPointerException("cropView == null")
        }
        target = cropView
    }

    /**
     * A fresh random UUID, encoded as UTF-8 bytes, goes into target, so two instances built this
     * way never share the same value. state gets OkHttp's multipart/mixed type and extra an empty
     * list.
     */
    constructor(kind: Int) {
        this.kind = kind
        val uuid = UUID.randomUUID().toString()
        target = uuid.encodeUtf8()
        state = okhttp3.MultipartBody.MIXED
        extra = ArrayList<Any>()
    }

    /**
     * Kind 12 keeps only the activity, in extra; target and state stay null.
     */
    constructor(activity: MeshTopologyActivity) {
        kind = 12
        extra = activity
    }

    /**
     * Both branches switch the WAN to router mode with a static address, using the IP from the
     * WanConfigRequest in extra. They differ only in which StaticIpActivity type state holds and
     * in the SwitchLambda kind passed on: 21 for kind 14, 28 otherwise. The lambda receives the
     * same ObjectRef in target that onStart filled with the loading dialog.
     */
    override fun onSuccess(data: QuickInstallData) {
        when (kind) {
            14 -> {
                val activity: BaseWelmeRexActivity = state as StaticIpActivity
                // ip!! throws a NullPointerException when the request has no IP, before
                // applyWanMode is reached. The activity's disposables are passed along with the
                // call.
                WanInfoManager.applyWanMode(
                    activity.disposables,
                    (extra as WanConfigRequest).ip!!,
                    ProductNetworkWorkMode.ROUTER,
                    ProductAddressType.STATIC,
                    { SwitchLambda(target as ObjectRef<*>, activity, 21)(it) }
                )
            }
            else -> {
                // Any kind other than 14 is treated as the xr2142t StaticIpActivity variant.
                val activity: BaseWelmeRexActivity =
                    state as com.welmerex.terminal.product.cross.xr2142t.view.StaticIpActivity
                WanInfoManager.applyWanMode(
                    activity.disposables,
                    (extra as WanConfigRequest).ip!!,
                    ProductNetworkWorkMode.ROUTER,
                    ProductAddressType.STATIC,
                    { SwitchLambda(target as ObjectRef<*>, activity, 28)(it) }
                )
            }
        }
    }

    /**
     * Single-value consumer. Depending on kind, t is a timer tick, an update-state response, a UI
     * event or a Throwable, and it is cast separately in each branch.
     */
    override fun accept(t: Any) {
        when (kind) {
            // Tick handler for a 60-step bar: each step adds (100 - startProgress) / 60. Example:
            // startProgress 10 and counter 30 give 10 + 30 * 1.5 = 55. This branch only reads the
            // counter and never advances it.
            5 -> {
                val baseActivity = target as FirmwareUpgradeActivity
                val interval = (100f - baseActivity.startProgress) / 60
                val counter = state as AtomicInteger
                var progress = counter.get() * interval + baseActivity.startProgress
                // Clamps the value so the bar never shows less than startProgress, rounded up.
                if (progress < baseActivity.startProgress) {
                    progress = ceil(baseActivity.startProgress.toDouble()).toFloat()
                }
                // Any value of 99 or more is shown as 100, which also satisfies the finish check
                // below.
                if (progress >= 99f) {
                    progress = 100f
                }
                // floor truncates the value, so 55.9 is shown as 55.
                baseActivity.progressButtonView.setProgress(floor(progress.toDouble()).toInt())
                // Finishes on whichever comes first: reaching 100 or the 60th tick. The timer's
                // Disposable is read from the ObjectRef in extra at that moment, so it must be
                // stored there before ticks arrive; a null element skips the dispose.
                if (progress == 100f || counter.get() >= 60) {
                    (extra as ObjectRef<Disposable?>).element?.dispose()
                    baseActivity.onUpdateFinished()
                }
            }
            // Handles an update-state query response. It disposes the query subscription held in
            // target before acting. response.data!! throws if the response has no data, and the
            // cast expects an UpdateStateResponse.
            6 -> {
                val response = t as QuickInstallResponse<*>
                (target as ObjectRef<Disposable?>).element?.dispose()
                val updateState = (response.data!! as UpdateStateResponse).updateState
                val watcher = extra as UpgradeStateWatcher
                val localFirmwareUpgradeActivity =
                    state as com.welmerex.terminal.product.chinese.sr1041h.view.FirmwareUpgradeActivity
                // State "4" starts the timer from a random start between 5 and 20, inclusive. "5"
                // finishes at once. Any other value, including null, starts from 1..4 and first
                // asks for an immediate update.
                if (updateState == "4") {
                    localFirmwareUpgradeActivity.startProgress = Random.Default.nextInt(5..20)
                    localFirmwareUpgradeActivity.progressButtonView.setProgress(
                        localFirmwareUpgradeActivity.startProgress
                    )
                    UpgradeStateWatcher.startProgressTimer(watcher)
                } else if (updateState == "5") {
                    UpgradeStateWatcher.finishUpgrade(watcher)
                } else {
                    localFirmwareUpgradeActivity.startProgress = Random.Default.nextInt(1..4)
                    localFirmwareUpgradeActivity.progressButtonView.setProgress(
                        localFirmwareUpgradeActivity.startProgress
                    )
                    // The first firmware adapter row supplies the URL and area code. An empty
                    // adapter throws IndexOutOfBoundsException, and a missing serverBean yields
                    // empty strings.
                    val upgradeActivity = watcher.activity
                    val serverBean: DeviceUpdateInfo? =
                        (upgradeActivity.firmwareAdapter.data[0] as UpdateViewBean).serverBean
                    val url = serverBean?.url ?: ""
                    val serverBean1: DeviceUpdateInfo? =
                        (upgradeActivity.firmwareAdapter.data[0] as UpdateViewBean).serverBean
                    val areaCode = serverBean1?.areaCode ?: ""
                    val request = UpdateImageRequest(
                        image = UpdateImageRequest.Image(url),
                        areaCodePlatform = areaCode
                    )
                    // The timer starts one second after updateImmediate emits, on the main thread.
                    // Errors go to FirmwareUpgradeHandler mode 0, and the subscription is kept in
                    // the activity's disposables.
                    val disposable = upgradeActivity.viewModel.updateImmediate(request)
                        .delay(1L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { UpgradeStateWatcher.startProgressTimer(watcher) },
                            FirmwareUpgradeHandler(upgradeActivity, 0)
                        )
                    upgradeActivity.disposables.add(disposable)
                }
            }
            // 250-step tick toward 95. The interval is (95 - startProgress) / 250, and
            // getAndIncrement advances the counter here, using its old value. Example:
            // startProgress 10 and counter 100 give 10 + 100 * 0.34 = 44. The value passes 95
            // after tick 250 and keeps rising; at counter 262 it reaches 99.08, is shown as 100,
            // and the upgrade finishes.
            7 -> {
                val baseActivity3 =
                    target as com.welmerex.terminal.product.chinese.sr1041h.view.FirmwareUpgradeActivity
                val interval2 = (95f - baseActivity3.startProgress) / 250
                var fVar3 =
                    (state as AtomicInteger).getAndIncrement() * interval2 + baseActivity3.startProgress
                if (fVar3 < baseActivity3.startProgress) {
                    fVar3 = ceil(baseActivity3.startProgress.toDouble()).toFloat()
                }
                if (fVar3 >= 99f) {
                    fVar3 = 100f
                }
                baseActivity3.progressButtonView.setProgress(floor(fVar3.toDouble()).toInt())
                // On completion, both the query and description subscriptions on the activity are
                // disposed before the watcher finishes the upgrade.
                if (fVar3 >= 100f) {
                    baseActivity3.queryDisposable?.dispose()
                    baseActivity3.descClickDisposable?.dispose()
                    UpgradeStateWatcher.finishUpgrade(extra as UpgradeStateWatcher)
                }
            }
            // Same shape as kind 6, but for a download step. "1" starts the timer from 5..20. "2"
            // jumps to 80..90 and finishes the download. Anything else starts from 1..4 and
            // requests the image download first.
            8 -> {
                val response = t as QuickInstallResponse<*>
                (target as ObjectRef<Disposable?>).element?.dispose()
                val updateState = (response.data!! as UpdateStateResponse).updateState
                val watcher = extra as FirmwareUpgradeFlow
                val baseActivity =
                    state as com.welmerex.terminal.product.chinese.sr1041h.view.FirmwareUpgradeActivity
                if (updateState == "1") {
                    baseActivity.startProgress = Random.Default.nextInt(5..20)
                    baseActivity.progressButtonView.setProgress(baseActivity.startProgress)
                    watcher.startProgressTimer()
                } else if (updateState == "2") {
                    baseActivity.startProgress = Random.Default.nextInt(80..90)
                    baseActivity.progressButtonView.setProgress(baseActivity.startProgress)
                    watcher.finishDownload()
                } else {
                    baseActivity.startProgress = Random.Default.nextInt(1..4)
                    baseActivity.progressButtonView.setProgress(baseActivity.startProgress)
                    val upgradeActivity = watcher.activity
                    val serverBean: DeviceUpdateInfo? =
                        (upgradeActivity.upgradeAdapter.data[0] as UpdateViewBean).serverBean
                    val url = serverBean?.url ?: ""
                    val serverBean1: DeviceUpdateInfo? =
                        (upgradeActivity.upgradeAdapter.data[0] as UpdateViewBean).serverBean
                    val areaCode = serverBean1?.areaCode ?: ""
                    // Unlike kind 6, there is no one-second delay: the timer starts as soon as
                    // downloadImage emits. Errors go to FirmwareUpgradeHandler mode 1.
                    val disposable = upgradeActivity.viewModel
                        .downloadImage(DownloadImageRequest(url, areaCode))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { watcher.startProgressTimer() },
                            FirmwareUpgradeHandler(upgradeActivity, 1)
                        )
                    upgradeActivity.disposables.add(disposable)
                }
            }
            // Runs the refresh action, then shows the delete-success text on the loading dialog in
            // state. The string is resolved through the ChildProtectionActivity in extra.
            9 -> {
                (target as ChildProtectionRefreshAction).invoke()
                val text = com.bumptech.glide.CommonUtils.getString(
                    extra as ChildProtectionActivity,
                    R.string.product_router_loading_delete_success
                )
                (state as LoadingDialog).showSuccess(text)
            }
            // 20-step tick capped at 95, with interval (95 - startProgress) / 20. Example:
            // startProgress 15 and counter 10 give 15 + 10 * 4 = 55. The counter is only read
            // here.
            10 -> {
                val baseActivity2 =
                    target as com.welmerex.terminal.product.chinese.sr4201sa.view.FirmwareUpgradeActivity
                val interval4 = (95f - baseActivity2.startProgress) / 20
                val counter = state as AtomicInteger
                var fVar32 = counter.get() * interval4 + baseActivity2.startProgress
                if (fVar32 < baseActivity2.startProgress) {
                    fVar32 = ceil(baseActivity2.startProgress.toDouble()).toFloat()
                }
                // The cap is 95 rather than 100, so the bar holds there until the 20th tick hands
                // over to the image update.
                if (fVar32 >= 95f) {
                    fVar32 = 95f
                }
                baseActivity2.progressButtonView.setProgress(floor(fVar32.toDouble()).toInt())
                // From the 20th tick on, both activity subscriptions are disposed and the bar is
                // set to 99 and disabled. updateImage is then sent with a flag that comes from
                // comparing the local and server firmware versions.
                if (counter.get() >= 20) {
                    baseActivity2.queryDisposable?.dispose()
                    baseActivity2.descDisposable?.dispose()
                    baseActivity2.progressButtonView.setProgress(99)
                    baseActivity2.progressButtonView.setViewEnable(false)
                    val upgradeActivity =
                        (extra as com.welmerex.terminal.product.chinese.sr4201sa.view.FirmwareUpgradeTask).activity
                    // Example: local 1.0.2 and server 1.0.3 give flag "1"; an empty or missing
                    // server version gives "0".
                    val fwVersion = upgradeActivity.updateViewBean.localBean.fwVersion
                    val serverVersion = upgradeActivity.updateViewBean.serverBean?.version
                    // "1" only when both versions are known and differ
                    val hasNewVersion =
                        if (!TextUtils.isEmpty(fwVersion) && !TextUtils.isEmpty(serverVersion)) {
                            fwVersion != serverVersion
                        } else {
                            false
                        }
                    val upgradeFlag = if (hasNewVersion) "1" else "0"
                    val areaCode = upgradeActivity.updateViewBean.serverBean?.areaCode ?: ""
                    val request = UpdateImageRequest(upgradeFlag, areaCodePlatform = areaCode)
                    // After a one-second delay, success goes to handler mode 0 and errors to mode
                    // 1. addTo puts the subscription in the activity's CompositeDisposable.
                    val disposable = upgradeActivity.viewModel.updateImage(request)
                        .delay(1L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            com.welmerex.terminal.product.chinese.sr4201sa.view.FirmwareUpgradeHandler(upgradeActivity, 0),
                            com.welmerex.terminal.product.chinese.sr4201sa.view.FirmwareUpgradeHandler(upgradeActivity, 1)
                        )
                    disposable.addTo(upgradeActivity.disposables)
                }
            }
            // Update-state response handler for the sr4201sa controller, with the same "1", "2"
            // and other split as kind 8. The URL and area code come from updateViewBean rather
            // than an adapter row, so there is no index lookup.
            11 -> {
                val response = t as QuickInstallResponse<*>
                (target as ObjectRef<Disposable?>).element?.dispose()
                val updateState2 = (response.data!! as UpdateStateResponse).updateState
                val controller = extra as FirmwareUpgradeController
                val activity =
                    state as com.welmerex.terminal.product.chinese.sr4201sa.view.FirmwareUpgradeActivity
                if (updateState2 == "1") {
                    activity.startProgress = Random.Default.nextInt(5..20)
                    activity.progressButtonView.setProgress(activity.startProgress)
                    controller.startProgressTimer()
                } else if (updateState2 == "2") {
                    activity.startProgress = Random.Default.nextInt(80..90)
                    activity.progressButtonView.setProgress(activity.startProgress)
                    controller.finishDownload()
                } else {
                    activity.startProgress = Random.Default.nextInt(1..4)
                    activity.progressButtonView.setProgress(activity.startProgress)
                    val upgradeActivity = controller.activity
                    val serverBean: DeviceUpdateInfo? = upgradeActivity.updateViewBean.serverBean
                    val url = serverBean?.url ?: ""
                    val serverBean1: DeviceUpdateInfo? = upgradeActivity.updateViewBean.serverBean
                    val areaCode = serverBean1?.areaCode ?: ""
                    val request = DownloadImageRequest(url, areaCode)
                    // Download errors go to handler mode 2, and a successful emission restarts the
                    // controller's timer.
                    val disposable = upgradeActivity.viewModel.downloadImage(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { controller.startProgressTimer() },
                            com.welmerex.terminal.product.chinese.sr4201sa.view.FirmwareUpgradeHandler(upgradeActivity, 2)
                        )
                    upgradeActivity.disposables.add(disposable)
                }
            }
            // On each tick, checks whether the view's counter has reached maxSteps. Only then does
            // it dispose the timer held in state, stop the view and, 500 ms later, run the action
            // through DelegatingAction mode 1. Below maxSteps the tick does nothing.
            13 -> {
                val progressCounter = target as MeshEnablingView
                if (progressCounter.counter.get() >= progressCounter.maxSteps) {
                    (state as ObjectRef<Disposable?>).element?.dispose()
                    progressCounter.stop()
                    com.bumptech.glide.CommonUtils.postDelayedAction(
                        500L,
                        DelegatingAction(extra as MeshTopologyAction, 1)
                    )
                }
            }
            // Dismisses the loading dialog in target, then shows an alert with the message string
            // from extra and the got-it button text, passing showMsg as false.
            15 -> {
                (target as LoadingDialog).dismissSafely()
                val buttonText = com.bumptech.glide.CommonUtils.getString(
                    com.welmerex.terminal.product.config.R.string.product_router_dlg_got_it
                )
                DialogFactory.createAlertDialog(
                    extra as String,
                    buttonText,
                    showMsg = false
                ).showDialog()
            }
            // Runs only when the fragment is null or not detached. It scores the new WiFi
            // password, stores the level as a string on the result fragment's view model and
            // refreshes the result. It then clears the CompositeDisposable in extra, disposing
            // whatever that holds. A detached fragment skips all of this, including the clear.
            17 -> {
                val fragment = target as Fragment?
                if (fragment == null || !fragment.isDetached) {
                    val level = RxUtils.passwordStrength((t as ProductWifiSettingsEvent).getPwd())
                    val resultFragment = state as ExaminationResultFragment
                    resultFragment.viewModel.setWifiSecurityLevel(level.toString())
                    resultFragment.updateExaminationResult()
                    (extra as CompositeDisposable).clear()
                }
            }
            // Same 20-tick ramp capped at 95 as kind 10, for the xr2142t activity and its download
            // and status subscriptions. Example: startProgress 5 and counter 4 give 5 + 4 * 4.5 =
            // 23.
            18 -> {
                val baseActivity3 =
                    target as com.welmerex.terminal.product.cross.xr2142t.view.FirmwareUpgradeActivity
                val interval3 = (95f - baseActivity3.startProgress) / 20
                val counter = state as AtomicInteger
                var fVar33 = counter.get() * interval3 + baseActivity3.startProgress
                if (fVar33 < baseActivity3.startProgress) {
                    fVar33 = ceil(baseActivity3.startProgress.toDouble()).toFloat()
                }
                if (fVar33 >= 95f) {
                    fVar33 = 95f
                }
                baseActivity3.progressButtonView.setProgress(floor(fVar33.toDouble()).toInt())
                if (counter.get() >= 20) {
                    baseActivity3.downloadSubscription?.dispose()
                    baseActivity3.statusSubscription?.dispose()
                    baseActivity3.progressButtonView.setProgress(99)
                    baseActivity3.progressButtonView.setViewEnable(false)
                    val upgradeActivity =
                        (extra as com.welmerex.terminal.product.cross.xr2142t.view.FirmwareUpgradeController).activity
                    // The flag rules match kind 10: local 2.1 against server 2.1 gives "0", and so
                    // does any empty version.
                    val fwVersion = upgradeActivity.viewBean.localBean.fwVersion
                    val serverVersion = upgradeActivity.viewBean.serverBean?.version
                    // "1" only when both versions are known and differ
                    val hasNewVersion =
                        if (!TextUtils.isEmpty(fwVersion) && !TextUtils.isEmpty(serverVersion)) {
                            fwVersion != serverVersion
                        } else {
                            false
                        }
                    val upgradeFlag = if (hasNewVersion) "1" else "0"
                    val areaCode = upgradeActivity.viewBean.serverBean?.areaCode ?: ""
                    val request = UpdateImageRequest(upgradeFlag, areaCodePlatform = areaCode)
                    // After the same one-second delay, FirmwareUpgradeCallback mode 0 handles
                    // success and mode 1 handles errors.
                    val disposable = upgradeActivity.viewModel.updateImage(request)
                        .delay(1L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            com.welmerex.terminal.product.cross.xr2142t.view.FirmwareUpgradeCallback(upgradeActivity, 0),
                            com.welmerex.terminal.product.cross.xr2142t.view.FirmwareUpgradeCallback(upgradeActivity, 1)
                        )
                    disposable.addTo(upgradeActivity.disposables)
                }
            }
            // xr2142t counterpart of kind 11. "1" starts the timer from 5..20, "2" sets 80..90 and
            // then calls finishDownload. Anything else starts from 1..4 and sends a download
            // request whose errors go to callback mode 2.
            19 -> {
                val response = t as QuickInstallResponse<*>
                (target as ObjectRef<Disposable?>).element?.dispose()
                val updateState3 = (response.data!! as UpdateStateResponse).updateState
                val controller = extra as FirmwareUpgradeController2
                val baseActivity3 =
                    state as com.welmerex.terminal.product.cross.xr2142t.view.FirmwareUpgradeActivity
                if (updateState3 == "1") {
                    baseActivity3.startProgress = Random.Default.nextInt(5..20)
                    baseActivity3.progressButtonView.setProgress(baseActivity3.startProgress)
                    controller.startProgressTimer()
                } else if (updateState3 == "2") {
                    baseActivity3.startProgress = Random.Default.nextInt(80..90)
                    baseActivity3.progressButtonView.setProgress(baseActivity3.startProgress)
                    controller.finishDownload()
                } else {
                    baseActivity3.startProgress = Random.Default.nextInt(1..4)
                    baseActivity3.progressButtonView.setProgress(baseActivity3.startProgress)
                    val upgradeActivity = controller.activity
                    val serverBean: DeviceUpdateInfo? = upgradeActivity.viewBean.serverBean
                    val url = serverBean?.url ?: ""
                    val serverBean1: DeviceUpdateInfo? = upgradeActivity.viewBean.serverBean
                    val areaCode = serverBean1?.areaCode ?: ""
                    val request = DownloadImageRequest(url, areaCode)
                    val disposable = upgradeActivity.viewModel.downloadImage(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { controller.startProgressTimer() },
                            com.welmerex.terminal.product.cross.xr2142t.view.FirmwareUpgradeCallback(upgradeActivity, 2)
                        )
                    upgradeActivity.disposables.add(disposable)
                }
            }
            // Mirror of kind 13, handing off through MeshActionRunner mode 1 after 500 ms.
            20 -> {
                val progressCounter = target as MeshEnablingView
                if (progressCounter.counter.get() >= progressCounter.maxSteps) {
                    (state as ObjectRef<Disposable?>).element?.dispose()
                    progressCounter.stop()
                    com.bumptech.glide.CommonUtils.postDelayedAction(
                        500L,
                        MeshActionRunner(extra as MeshActionLambda, 1)
                    )
                }
            }
            // Animation tick. It applies the current angle from state to the pointer, sets the
            // step in extra from the angle, then adds the step. Example: angle 25 with step +1
            // turns the step to -1, so the next angle is 24.
            21 -> {
                (target as NetworkSpeedDiagnosisActivity).mTestInstrumentPointerView.rotation =
                    (state as FloatRef).element
                // Swing the pointer back and forth between -90 and 25 degrees
                if ((state as FloatRef).element <= -90) {
                    (extra as FloatRef).element = 1.0f
                }
                // Both checks use the angle before the step is added, so after each tick the
                // stored angle is one step ahead of the rotation shown.
                if ((state as FloatRef).element >= 25) {
                    (extra as FloatRef).element = -1.0f
                }
                (state as FloatRef).element += (extra as FloatRef).element
            }
            // Counterpart of kind 9, using the overseas package's refresh action, activity and
            // string.
            23 -> {
                (target as com.welmerex.terminal.product.overseas.view.ChildProtectionRefreshAction).invoke()
                val text = com.bumptech.glide.CommonUtils.getString(
                    extra as com.welmerex.terminal.product.overseas.view.ChildProtectionActivity,
                    com.welmerex.terminal.product.overseas.R.string.product_router_loading_delete_success
                )
                (state as LoadingDialog).showSuccess(text)
            }
            // Row-click handler: t is a Pair of the clicked View and its position. Disabled rows
            // are ignored. An enabled row calls setSureEnabled(true) on the dialog and toggles its
            // own selection, and then only that row is redrawn.
            24 -> {
                val pair = t as Pair<View, Int>
                val component1 = pair.component1()
                // The position indexes the adapter's data directly, so it must be within bounds.
                val intValue = pair.component2().toInt()
                val ethernetPortBindingItemBean =
                    (target as EthernetPortBindingDialogAdapter).data[intValue] as EthernetPortBindingItemBean
                if (ethernetPortBindingItemBean.enabled) {
                    (state as MFBottomListDialog).setSureEnabled(true)
                    ethernetPortBindingItemBean
                        .selected = !ethernetPortBindingItemBean.selected
                    val ethernetPortBindingDialogAdapter2 = extra as EthernetPortBindingDialogAdapter
                    ethernetPortBindingDialogAdapter2.notifyItemChanged(intValue)
                }
            }
            // Same swing between -90 and 25 as kind 21, for the overseas diagnosis activity.
            25 -> {
                (target as com.welmerex.terminal.product.overseas.view.NetworkSpeedDiagnosisActivity)
                    .mTestInstrumentPointerView.rotation = (state as FloatRef).element
                // Swing the pointer back and forth between -90 and 25 degrees
                if ((state as FloatRef).element <= -90) {
                    (extra as FloatRef).element = 1.0f
                }
                if ((state as FloatRef).element >= 25) {
                    (extra as FloatRef).element = -1.0f
                }
                (state as FloatRef).element += (extra as FloatRef).element
            }
            // Applies the angle, then adds the step from extra with no bounds check. The pointer
            // keeps turning at a constant rate in one direction for as long as extra's element is
            // unchanged.
            26 -> {
                (target as SegmentedSpeedTest).instrumentPointer.rotation =
                    (state as FloatRef).element
                (state as FloatRef).element += (extra as FloatRef).element
            }
            // Closes the reply flow. It dismisses the loading dialog and packs the feedback id,
            // the reply text from state and the string list from extra into a result bean. The
            // bean goes to the parent fragment manager under "ReplySuccess", with bundle key
            // "ReplyResultBean", so the listener must use those same keys.
            27 -> {
                val dialog = target as FeedbackDetailReplyDialog
                dialog.loadingDialog?.dismissSafely()
                val feedbackDetailReplyResultBean = FeedbackDetailReplyResultBean(
                    dialog.feedbackId, state as String,
                    extra as ArrayList<String>
                )
                val bundle = Bundle()
                bundle.putSerializable("ReplyResultBean", feedbackDetailReplyResultBean)
                // The result is published before dismiss, while the dialog still has a parent
                // fragment manager; getParentFragmentManager throws if the fragment is not
                // attached.
                dialog.getParentFragmentManager()
                    .setFragmentResult("ReplySuccess", bundle)
                dialog.dismiss()
            }
            else -> {
                // Error handler for all kinds without a branch of their own. It disposes the
                // subscription in target. Only for an ApiException with code 20024 does it call
                // the function in state with the model in extra; for any other error nothing else
                // happens.
                val error = t as Throwable
                (target as ObjectRef<Disposable?>).element?.dispose()
                if (error is ApiException) {
                    if (error.exceptionBean?.code == 20024) {
                        (state as Function1<ConfigSearchProductModel, Unit>).invoke(extra as ConfigSearchProductModel)
                    }
                }
            }
        }
    }

    /**
     * Shows a failure message on the loading dialog stored by onStart. If onStart never ran, the
     * ref is empty and nothing is shown. Kind 14 resolves the string through the sr4201sa
     * StaticIpActivity, and any other kind through the xr2142t one.
     */
    override fun onError(t: Throwable) {
        when (kind) {
            14 -> {
                val j: LoadingDialog? = (target as ObjectRef<LoadingDialog?>).element
                j?.showFailure(
                    com.bumptech.glide.CommonUtils.getString(
                        state as StaticIpActivity,
                        com.welmerex.terminal.product.cross.R.string.product_router_config_internet_access_loading_configured_to_connect_try
                    )
                )
            }
            else -> {
                val j: LoadingDialog? = (target as ObjectRef<LoadingDialog?>).element
                j?.showFailure(
                    com.bumptech.glide.CommonUtils.getString(
                        state as com.welmerex.terminal.product.cross.xr2142t.view.StaticIpActivity,
                        com.welmerex.terminal.product.cross.R.string.product_router_config_internet_access_loading_configured_to_connect_try
                    )
                )
            }
        }
    }

    /**
     * Shows a configuring loading dialog and keeps it in the ObjectRef in target. onError reads it
     * from there, and onSuccess passes the same ref to its SwitchLambda, so onStart must run
     * first.
     */
    override fun onStart() {
        when (kind) {
            14 -> {
                val d: LoadingDialog = RxUtils.showLoading(
                    com.bumptech.glide.CommonUtils.getString(
                        state as StaticIpActivity,
                        com.welmerex.terminal.product.cross.R.string.product_router_config_internet_access_configuring
                    )
                )
                (target as ObjectRef<LoadingDialog?>).element = d
            }
            else -> {
                val d: LoadingDialog = RxUtils.showLoading(
                    com.bumptech.glide.CommonUtils.getString(
                        state as com.welmerex.terminal.product.cross.xr2142t.view.StaticIpActivity,
                        com.welmerex.terminal.product.cross.R.string.product_router_config_internet_access_configuring
                    )
                )
                (target as ObjectRef<LoadingDialog?>).element = d
            }
        }
    }

    /**
     * Mapping step: t is ignored, target is the device id and extra the product category. It
     * records the binding, starts setHgBaseInfo with the product name without waiting for it, and
     * returns whatever editDeviceName returns.
     */
    override fun apply(t: Any): Any {
        val deviceId = target as String
        ProductBindingRecorder.record(deviceId)
        val category = extra as ProductCategory
        val name = app.util.ProductAndUpdateHelpers.productName(category)
        val viewModel = state as ConfigManagerViewModel
        // The ObjectRef lets the callbacks dispose their own subscription. If the call completes
        // during subscribe, element is still null at that point and the dispose is skipped.
        val ref = ObjectRef<Disposable>()
        ref.element = viewModel.productService
            .setHgBaseInfo(name, NetConfig(47, false, false, true))
            .subscribe({ ref.element?.dispose() }, { ref.element?.dispose() })
        return SpeedTestServiceProvider.getSpeedTestService()
            .editDeviceName(EditDeviceNameRequest(deviceId, app.util.ProductAndUpdateHelpers.productName(category)))
    }

    /**
     * Loads the uri into the CropView with Glide. The RequestManager and viewport transformation
     * are built on the first call and cached in state. Only the Glide loader type is handled; any
     * other type throws IllegalStateException.
     */
    fun load(uri: Uri) {
        val cropView = target as CropView
        // A null state means the loader is not built yet. The viewport size is captured at that
        // moment, so later viewport changes do not reach the cached transformation.
        if (state == null) {
            val loaderType = extra as LoaderType
            val loader = when (loaderType) {
                LoaderType.GLIDE -> Pair(
                    Glide.with(cropView.context),
                    ViewportTransformation(cropView.viewportWidth, cropView.viewportHeight),
                )
                else -> throw IllegalStateException("Unsupported type of loader = $loaderType")
            }
            state = loader
        }
        val loader = state as Pair<RequestManager, ViewportTransformation>
        // Memory and disk caching are both off, so every call decodes the uri again.
        val options = RequestOptions()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .transform(loader.second)
        loader.first.asBitmap().load(uri).apply(options).into(cropView)
    }

    // Groups values into a multimap: key from [extra], collection from [target], value from [state]
    override fun accept(t1: Any, t2: Any) {
        // t1 is the map being filled and t2 the element. The collection factory in target runs
        // only the first time a key is seen, and later elements with that key are added to the
        // same collection. Example: grouping "apple" and "avocado" by first letter gives one
        // collection under 'a' holding both mapped values.
        val map = t1 as MutableMap<Any?, Any?>
        val key = (extra as Function<Any, Any>).apply(t2)
        // A key mapped to null counts as absent and is given a new collection.
        var collection = map[key] as MutableCollection<Any?>?
        if (collection == null) {
            collection = (target as Function<Any, Any>).apply(key) as MutableCollection<Any?>
            map[key] = collection
        }
        collection.add((state as Function<Any, Any>).apply(t2))
    }
}
