/*
 * Works as two pipeline stages, chosen by type, and the shared ref links them. Type 1, which the
 * secondary constructor uses, stores the incoming name string in ref and then asks the view model
 * for the image state. Any other type turns that state response into an UpdateViewBean, pairing it
 * with the server entry that matches it and with the stored name. As an error consumer it shows a
 * failure toast, completes the upgrade screen and disposes the Disposable held in ref.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.UpdateViewBean
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import com.welmerex.terminal.product.lib.repository.net.DeviceUpdateInfo
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

class FirmwareUpgradeMapper(val activity: FirmwareUpgradeActivity, val ref:Ref.ObjectRef<Any?>, val type: Int) : Consumer<Any>, Function<Any, Any>{
   constructor(ref: Ref.ObjectRef<Any?>, activity: FirmwareUpgradeActivity) :this(activity,ref,1)
    override fun accept(t: Any) {
        // Only Throwables are expected here; any other value makes this cast throw
        // ClassCastException.
        val error = t as Throwable
        if (error is ApiException) {
            // The server's message is preferred, and the generic upgrade-failed string is used
            // when the exception carries no message.
            val msg = error.exceptionBean?.msg
                ?: com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_loading_upgrade_fail)
            com.bumptech.glide.CommonUtils.showToast(msg)
        } else {
            com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_loading_upgrade_fail))
        }
        FirmwareUpgradeActivity.onUpgradeComplete(activity)
        (ref.element as Disposable?)?.dispose()
    }

    override fun apply(t: Any): Any {
      when(type){
          1->{
              ref.element = t as String
              return activity.viewModel.getImageState()
          }
          else->{
              // A response with null data fails here with a NullPointerException before any
              // matching is done.
              val res = (t as QuickInstallResponse<*>).data!! as UpdateStateResponse
              var resBean: DeviceUpdateInfo? = null
              val upgradeData = activity.viewModel.upgradeData.value as List<DeviceUpdateInfo>?
              if (!upgradeData.isNullOrEmpty()) {
                  // Find the server entry matching the device's hardware, model and area
                  for (bean in upgradeData) {
                      val areaCode = res.areaCode
                      val hwVersion = res.hwVersion
                      val model = res.deviceType
                      // An entry must match on all three fields. The first match wins because of
                      // the break, and if nothing matches resBean stays null.
                      if (bean.hwVersion == hwVersion
                          && bean.deviceModel == model
                          && bean.areaCode == areaCode
                      ) {
                          resBean = bean
                          break
                      }
                  }
                  // The stored name replaces the response's name only when it is non-empty; an
                  // empty string keeps the name the device reported.
                  if ((ref.element as CharSequence).isNotEmpty()) {
                      res.name = ref.element as String
                  }
                  return UpdateViewBean(res,resBean)
              }else{
                  // With no server list, the device state is still returned, with a null server
                  // entry.
                  return UpdateViewBean(res,null)
              }
          }
      }

    }

}
