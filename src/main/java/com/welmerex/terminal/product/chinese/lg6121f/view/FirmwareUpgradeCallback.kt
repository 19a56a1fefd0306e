/*
 * Acts as the RxJava callback for the firmware upgrade screen, with caseId choosing what accept
 * and apply do. Accept disposes the subscription held in ref, then either moves the activity on to
 * the next upgrade step or resets it after an error. Apply maps upstream values, either keeping a
 * name string in ref or turning an update-state response into an UpdateViewBean.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.UpdateViewBean
import com.welmerex.terminal.product.lib.business.DownloadImageRequest
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import com.welmerex.terminal.product.lib.repository.net.DeviceUpdateInfo
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlin.random.nextInt

class FirmwareUpgradeCallback(
    val activity: FirmwareUpgradeActivity,
    val ref: Ref.ObjectRef<Any?>,
    val caseId: Int,
) : Consumer<Any>, Function<Any, Any>
{
    constructor(
        ref: Ref.ObjectRef<Any?>,
        activity: FirmwareUpgradeActivity,
        caseId: Int,
    ) : this(activity, ref, caseId)

    override fun accept(it: Any) {
        when (caseId) {
            0 -> {
                it as QuickInstallResponse<*>
                // Any subscription held in ref is disposed before the response is acted on; the
                // response data must be a non-null UpdateStateResponse or this throws.
                ref.element?.run { (this as Disposable).dispose() }
                (it.data!! as UpdateStateResponse).apply {
                    // Progress is a random whole number from 1 to 6, both ends included.
                    val progress = Random.nextInt(1..6)
                    activity.progress = progress
                    activity.progressButtonView.setProgress(progress)
                    when (updateState) {
                        "1" -> {
                            activity.observeImageState()
                        }
                        "2" -> {
                            activity.startUpdate(progress)
                        }
                        else ->{
                            // Any other state starts an image download using the server entry's
                            // url and area code, with empty strings when either is missing;
                            // results arrive on the main thread at FirmwareUpgradeCallback2 cases
                            // 2 and 3, and the subscription is added to the activity's
                            // disposables.
                            Pair<String,String>(
                                activity.updateViewBean.serverBean?.url?:"",
                                activity.updateViewBean.serverBean?.areaCode?:"",
                            ).run {
                                activity.disposables.add(activity.viewModel.downloadImage(DownloadImageRequest(this.first,this.second))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(FirmwareUpgradeCallback2(activity,2),FirmwareUpgradeCallback2(activity,3)))
                            }

                        }
                    }
                }
            }
            1 -> {
                it as Throwable
                ref.element?.run { (this as Disposable).dispose() }
                if (it is ApiException) {
                    // An ApiException's own message is shown when it has one; every other error
                    // gets the generic upgrade-failed text.
                    com.bumptech.glide.CommonUtils.showToast(it.exceptionBean?.msg?:com.bumptech.glide.CommonUtils.getString(activity,R.string.product_router_firmware_upgrade_loading_upgrade_fail))
                } else {
                    com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(activity,R.string.product_router_firmware_upgrade_loading_upgrade_fail))
                }
                activity.resetUpdateState()
            }
            else -> {
                it as Throwable
                activity.onUpdateFinished()
                ref.element?.run { (this as Disposable).dispose() }
            }
        }
    }

    override fun apply(it: Any): Any {
        when (caseId) {
            2 ->{
                // Keeps the incoming string in ref for a later apply in the other branch, and
                // replaces the value with the view model's image-state result.
                ref.element = it as String
                return activity.viewModel.getImageState()
            }
            else -> {
                ((it as QuickInstallResponse<*>).data!! as UpdateStateResponse).apply {
                    val list = activity.viewModel.upgradeData.value
                    var deviceUpdateInfo : DeviceUpdateInfo? = null
                    if(!list.isNullOrEmpty()) {
                        for (serverBean in list) {
                            // The first entry whose hwVersion, deviceModel and areaCode equal the
                            // response's hwVersion, deviceType and areaCode is taken; with no
                            // match the bean gets null.
                            if (serverBean.hwVersion == hwVersion && serverBean.deviceModel == deviceType && serverBean.areaCode == areaCode) {
                                deviceUpdateInfo = serverBean
                                break
                            }
                        }
                        // Only with a non-empty upgrade list is ref read here, and it must then
                        // hold a CharSequence; a non-empty value replaces the response name. With
                        // a null or empty list the result is UpdateViewBean(this, null) and name
                        // is left as it was.
                        if((ref.element as CharSequence).isNotEmpty())name=ref.element as String
                        return UpdateViewBean(this,deviceUpdateInfo)
                    }
                    return UpdateViewBean(this,null)
                }
            }
        }
    }
}
