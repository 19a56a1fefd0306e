/*
 * Bundles many small deferred actions into one callable: the constructor takes a target object and
 * an integer code, and invoke() casts the target to the type that code expects and runs the
 * matching step. Some codes read a launch extra from the target's intent and return it with a
 * fallback. Others finish a screen, post an event, fire a result launcher, or start an Rx request
 * whose disposable is added to the target's disposables. Each path that does not return a value
 * ends with Unit, and invoke() casts that result to T without a check, so the caller's T must
 * match the code.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import io.reactivex.rxjava3.kotlin.addTo
import app.dialog.RxUtils
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.product.cross.xr2142t.model.X1MeshSearchEvent
import com.welmerex.terminal.product.lib.art.view.ProductSettingsAction
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.overseas.OverseasProductToolboxFragment
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.model.RouterChildProtectionBean
import com.welmerex.terminal.product.overseas.view.ChildProtectionActivity
import com.welmerex.terminal.product.overseas.view.ChildProtectionRefreshAction
import com.welmerex.terminal.product.overseas.view.DataServiceActivity
import com.welmerex.terminal.product.overseas.view.DataServiceCallback
import com.welmerex.terminal.product.overseas.view.EthernetPortBindingActivity
import com.welmerex.terminal.product.overseas.view.FirmwareUpgradeActivity
import com.welmerex.terminal.product.overseas.view.IotAssistant
import com.welmerex.terminal.product.overseas.view.IotAssistantResultConsumer
import com.welmerex.terminal.product.overseas.view.LoadingErrorHandler
import com.welmerex.terminal.product.overseas.view.SearchChildRouterActivity
import com.welmerex.terminal.product.overseas.view.wan.VlanType
import com.welmerex.terminal.product.overseas.view.wan.WanSettingVlan
import com.welmerex.terminal.user.model.AccountRegisterEvent
import com.welmerex.terminal.user.model.AlbumRequestBean
import com.welmerex.terminal.user.model.FeedbackDetailRequestBean
import com.welmerex.terminal.user.model.ImageBean
import com.welmerex.terminal.user.model.ImagePreviewResultBean
import com.welmerex.terminal.user.model.ImageSelectorResultBean
import com.welmerex.terminal.user.view.AccountLoginActivity
import com.welmerex.terminal.user.view.AccountRegisterPasswordFragment
import com.welmerex.terminal.user.view.AccountResetPasswordFragment
import com.welmerex.terminal.user.view.AlbumActivity
import com.welmerex.terminal.user.view.AppShareDialog
import com.welmerex.terminal.user.view.AppShareSaveHandler
import com.welmerex.terminal.user.view.FeedbackDetailActivity
import com.welmerex.terminal.user.view.FeedbackTopicActivity
import com.welmerex.terminal.user.view.ImageClipActivity
import com.welmerex.terminal.user.view.ImagePreviewActivity
import com.welmerex.terminal.user.view.ProductsHelpManualActivity
import com.welmerex.terminal.user.view.SimpleImageSelectorActivity
import com.welmerex.terminal.user.view.WebViewActivity
import com.welmerex.terminal.widget.widget.LoadingDialog
import app.ui.callback.DispatchingCallback
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref

// Runs one of several deferred actions on mTarget, chosen by mAction.
class ActivityActionLambda<T>(private val mTarget: Any, private val mAction: Int) :
    () -> T {
    /**
     * The cast is unchecked and erased, so a wrong T only fails where the caller uses the result;
     * for example, a String expected from code 5 receives Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = dispatch() as T

    /**
     * mAction picks the branch, and a target of the wrong type for that code throws
     * ClassCastException at its cast. Any code not listed, such as 29 or a negative number, falls
     * to the else branch and needs a CallbackHolder.
     */
    private fun dispatch(): Any? {
        when (mAction) {
            // Code 0 is the confirm callback that GameAcceleratorConsumer attaches to the QoS
            // close dialog, so confirming toggles QoS.
            0 -> GameAcceleratorActivity.toggleQos(mTarget as GameAcceleratorActivity)
            1 -> {
                val target = mTarget as MeshSearchActivity
                // When the activity is already finishing, both the event post and the finish are
                // skipped, so a repeated call does nothing.
                if (!target.isFinishing) {
                    // The search state is read before finish(), so the event carries the state at
                    // the moment the screen is left.
                    TaskExecutorHolder.executor.post(X1MeshSearchEvent(target.isSearching))
                    target.finish()
                }
            }
            // Codes 2, 3, 4, 21 and 27 return a string extra, or an empty string when it is
            // absent.
            2 -> return (mTarget as PppoeActivity).intent.getStringExtra("CurrentWanLinkMode") ?: ""
            3 -> return (mTarget as QiyouAcceleratorActivity).intent.getStringExtra("Url") ?: ""
            4 -> return (mTarget as StaticIpActivity).intent.getStringExtra("CurrentWanLinkMode") ?: ""
            5 -> (mTarget as ProductSettingsAction).invoke()
            6 -> {
                val target = mTarget as OverseasProductToolboxFragment
                target.loadingDialog?.dismiss()
                // Any open loading dialog is closed first; the message text comes from the current
                // fragment activity, not from the fragment.
                com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.currentFragmentActivity().getString(R.string.overseas_wps_enable_wps_first))
            }
            7 -> {
                val target = mTarget as ChildProtectionActivity
                // The loop only looks for a checked row. The first checked row builds one delete
                // request from the whole list and returns, so the request is sent at most once per
                // call.
                val iterator = target.adapter.data.iterator()
                while (iterator.hasNext()) {
                    val bean: RouterChildProtectionBean = iterator.next() as RouterChildProtectionBean
                    if (!bean.isChecked) {
                        continue
                    }
                    // Keep only the unchecked devices; the checked ones are deleted.
                    val list: MutableList<GreenNetDeviceResponse.GreenNetDevice> = ArrayList()
                    for (bean2 in target.adapter.data) {
                        if (!bean2.isChecked) {
                            list.add(bean2.greenNetDevice)
                        }
                    }
                    // The refresh action gets the same list instance that is sent in the request.
                    val resetAction = ChildProtectionRefreshAction(target, list)
                    val response = GreenNetDeviceResponse()
                    // The response carries the remaining devices as the request body; with rows A
                    // checked and B, C unchecked it holds B and C.
                    response.greenNetDevices = list
                    val loadingDialog = RxUtils.showLoading(
                        com.bumptech.glide.CommonUtils.getString(
                            target,
                            R.string.product_router_loading_deleting
                        )
                    )

                    // Results are observed on the main thread. Success goes to DispatchingCallback
                    // with code 23 and the loading dialog, and errors go to LoadingErrorHandler
                    // with the same dialog.
                    val disposable: Disposable = target.viewModel.setGreenNetDeviceListObservable(response)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DispatchingCallback(resetAction, loadingDialog, 23, target), LoadingErrorHandler(loadingDialog, target, 0))
                    // The request is held by the screen's disposables, and the early return skips
                    // the edit-mode reset below.
                    target.disposables.add(disposable)
                    return Unit
                }
                // Reached only when no row is checked, which includes an empty list; edit mode is
                // then turned off on both the activity and the adapter, and the list is redrawn.
                target.setEditMode(false)
                target.adapter.isEditMode = false
                target.adapter.notifyDataSetChanged()
            }
            8 -> {
                val target = mTarget as DataServiceActivity
                // The dialog is stored on the activity because the DataServiceCallback handlers
                // receive only the activity and a code.
                target.loadingDialog = RxUtils.showLoading(
                    com.bumptech.glide.CommonUtils.getString(
                        target,
                        R.string.product_router_loading_saving
                    )
                )
                // mode must be set before this code runs, because !! throws on null before any
                // request starts. Success uses callback code 0 and errors use code 1.
                val disposable: Disposable = target.mViewModel.setDataServiceModeObservable(target.mode!!).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DataServiceCallback(target, 0), DataServiceCallback(target, 1))
                target.disposables.add(disposable)
            }
            9 -> (mTarget as EthernetPortBindingActivity).finish()
            10 -> {
                (mTarget as FirmwareUpgradeActivity).finish()
            }
            11 -> {
                val target = mTarget as IotAssistant
                // Sends the state value "1" and routes success and error to
                // IotAssistantResultConsumer codes 2 and 3.
                val disposable: Disposable = target.viewModel.setIotAssistantState("1")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(IotAssistantResultConsumer(target, 2), IotAssistantResultConsumer(target, 3))
                disposable.addTo(target.disposables)
            }
            12 -> {
                (mTarget as SearchChildRouterActivity).finish()
            }
            // valueOf needs the extra to name a VlanType constant exactly. A missing extra becomes
            // an empty string, and that, like any unknown name, throws IllegalArgumentException.
            13 -> return VlanType.valueOf((mTarget as WanSettingVlan).intent.getStringExtra("KEY_VLAN_TYPE") ?: "")
            // A null intent and a missing extra both give true.
            14 -> return (mTarget as AccountLoginActivity).intent?.getBooleanExtra(
                "PresentStartMode",
                true
            ) ?: true
            15 -> {
                val target = mTarget as AccountRegisterPasswordFragment
                // The event carries the entered login name and is posted before the host activity
                // closes; a detached fragment has no activity, so nothing is finished.
                TaskExecutorHolder.executor.post(
                    AccountRegisterEvent(
                        target.viewModel.inputLoginName
                    )
                )
                target.activity?.finish()
            }
            16 -> {
                (mTarget as AccountResetPasswordFragment).activity?.finish()
            }
            // Codes 17, 19 and 22 read a Serializable extra and fall back to a new bean, so they
            // never return null; an extra of another type throws at the cast.
            17 -> return (mTarget as AlbumActivity).intent.getSerializableExtra("AlbumRequestBean") as AlbumRequestBean? ?: AlbumRequestBean()
            18 -> {
                val target = mTarget as AppShareDialog
                val qrCodeView = target.mQrCodeView
                // The QR view is drawn into an ARGB_8888 bitmap of its current size, so a view
                // with zero width or height makes createBitmap throw.
                val bitmap: Bitmap = Bitmap.createBitmap(qrCodeView.width, qrCodeView.height, Bitmap.Config.ARGB_8888)
                qrCodeView.draw(Canvas(bitmap))
                // The rendered bitmap goes through createBitmap over its full area, with no matrix
                // and with filtering on, before it is handed to the save chain.
                val bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, null, true)
                // The bitmap is mapped by AppShareSaveHandler code 2, and the result goes to code
                // 3 on success or code 4 on error. No scheduler is set, so the chain runs on the
                // calling thread.
                val disposable: Disposable = Observable.just(bitmap2)
                    .map(AppShareSaveHandler(target, 2))
                    .subscribe(AppShareSaveHandler(target, 3), AppShareSaveHandler(target, 4))
                disposable.addTo(target.disposables)
            }
            // When the extra is absent, the fallback bean is built with -1L.
            19 -> return (mTarget as FeedbackDetailActivity).intent.getSerializableExtra("FeedbackDetailInputBean") as FeedbackDetailRequestBean? ?: FeedbackDetailRequestBean(
                -1L
            )
            20 -> {
                // Collects the images already chosen. The add tile and rows without a bean are
                // skipped, and each bean is passed as a copy().
                val launcherBean: MutableList<ImageBean> = ArrayList()
                val target = mTarget as FeedbackTopicActivity
                val adapter = target.imageAdapter
                for (bean in adapter.data) {
                    if (!bean.isAdd && bean.bean != null) {
                        launcherBean.add(bean.bean!!.copy())
                    }
                }
                // The selector receives the maximum image count along with the current picks.
                target.imageSelectorLauncher.launch(
                    ImageSelectorResultBean(
                        target.maxImageCount,
                        launcherBean
                    )
                )
            }
            21 -> return (mTarget as ImageClipActivity).intent.getStringExtra("NeedClipImagePath") ?: ""
            22 -> return (mTarget as ImagePreviewActivity).intent.getSerializableExtra("PreviewBean") as ImagePreviewResultBean? ?: ImagePreviewResultBean()
            // The dialog sits in a shared Ref.ObjectRef, so this dismisses whichever dialog the
            // holder points to at call time; null means there is nothing to dismiss.
            23 -> {
                (mTarget as Ref.ObjectRef<LoadingDialog?>).element?.dismissSafely()
            }
            24 -> {
                val intent = (mTarget as ProductsHelpManualActivity).intent
                // On API 33 and above the extra is read through the typed getParcelableExtra. Below
                // that, the "CurrentProductType" extra is read and cast, which yields null if the
                // value is missing or not a ProductCategory.
                val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("CurrentProductType", ProductCategory::class.java) as Parcelable?
                } else {
                    intent.getParcelableExtra<Parcelable>("CurrentProductType") as? ProductCategory
                }
                // A missing extra yields null on both API paths, so callers must handle the case
                // with no product type.
                return parcelable as ProductCategory?
            }
            25 -> {
                // Starts a result launcher that takes no input.
                val target = mTarget as ActivityResultLauncher<Unit>
                target.launch(Unit)
            }
            26 -> {
                val target = mTarget as SimpleImageSelectorActivity
                // The output path is stored on the activity before the uri is built. If the path
                // or the uri is null, the camera is not launched, but the path stays stored.
                target.selectedImagePath = target.viewModel.createImageCaptureOutputPath("ImageCamera")
                target.selectedImagePath?.let {
                    target.viewModel.createImageCaptureOutputUriWithPath(target, it)?.let { imageCaptureOutputUri ->
                        target.takePictureLauncher.launch(imageCaptureOutputUri)
                    }
                }
            }
            27 -> return (mTarget as WebViewActivity).intent.getStringExtra("Url") ?: ""
            // Sets the shared flag in the Ref.BooleanRef to true, where the code that owns the ref
            // can see it.
            28 -> {
                (mTarget as Ref.BooleanRef).element = true
            }
            else -> (mTarget as CallbackHolder).mCallback()
        }
        // Every branch that does not return earlier ends here and gives Unit.
        return Unit
    }

}
