/*
 * Wraps the current product service's firmware state, download and update calls, asks a remote
 * service which firmware is offered for this device, and builds view data and icons for an upgrade
 * screen. The three service methods return Observables that are not yet subscribed, so threading
 * and disposal are left to the caller. toUpdateViewBean joins a state response with the upgrade
 * list held by the base view model, and that list needs a value before any server firmware can be
 * matched. getProductUpgradeIcon picks a drawable from the product type first, then from its
 * category type.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import androidx.annotation.DrawableRes
import app.about.Helpers
import app.callbacks.SchedulerTransformer
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.speedtest.result.SpeedTestServiceProvider
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.DownloadImageRequest
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.UpdateImageRequest
import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoRequest
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoResponse
import io.reactivex.rxjava3.core.Observable
import com.welmerex.terminal.product.chinese.sr4201sa.model.UpdateViewBean

class FirmwareUpgradeViewModel : BaseProductViewModel() {

    fun getImageState(): Observable<QuickInstallResponse<UpdateStateResponse>> {
        return ProductServiceCache.getCurrentService()
            .getUpdateState(NetConfig(46, false, false, true))
    }

    fun downloadImage(bean: DownloadImageRequest): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceCache.getCurrentService()
            .downloadImage(bean, NetConfig(46, false, false, true))
    }

    /**
     * Unlike the state and download calls, the update passes false as the last NetConfig flag.
     */
    fun updateImage(bean: UpdateImageRequest): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceCache.getCurrentService()
            .updateImage(bean, NetConfig(46, false, false, false))
    }

    fun queryFirmwares(): Observable<QueryDeviceUpdateInfoResponse> {
        // Colons are removed from the MAC, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF". A null
        // MAC sends an empty string, and the model comes from the product type's deviceModelName.
        val request = QueryDeviceUpdateInfoRequest(
            getProductMac()?.replace(":", "") ?: "",
            null,
            getProductType().deviceModelName,
            null,
            null
        )
        // The query goes to the speed-test service provider rather than the product service. Its
        // result passes through Helpers.composeWithZero and then SchedulerTransformer(2) before it
        // reaches the caller.
        return Helpers.composeWithZero(SpeedTestServiceProvider.getSpeedTestService().queryDeviceUpdateInfo(request))
            .compose(SchedulerTransformer(2))
    }

    /**
     * The device's upgrade state paired with the server firmware of the same hardware version,
     * model and area code from upgradeData (null when none matches). A non-empty name replaces the
     * device's own.
     */
    fun toUpdateViewBean(name: String, response: QuickInstallResponse<UpdateStateResponse>): UpdateViewBean {
        // A missing payload becomes a fresh UpdateStateResponse, so a bean is still returned and
        // the match below compares against that object's default fields.
        val state = response.data ?: UpdateStateResponse()
        // The first entry with all three fields equal wins. A null upgrade list value, or no entry
        // matching on all three fields, leaves serverBean null.
        val serverBean = getUpgradeData().value?.firstOrNull {
            it.hwVersion == state.hwVersion && it.deviceModel == state.deviceType && it.areaCode == state.areaCode
        }
        if (name.isNotEmpty()) {
            // When data is present, this changes the response's own data object, so the caller's
            // response also carries the new name afterwards.
            state.name = name
        }
        return UpdateViewBean(state, serverBean)
    }

    @DrawableRes
    fun getProductUpgradeIcon(): Int {
        // The outer branches match the exact product type. Every other type is resolved through
        // ProductCategory together with the area, and the inner branches compare that category's
        // type instead.
        return when (getProductType()) {
            ProductType.ROUTER_SR3101FA_PLUS -> {
                // SR3101FA_PLUS and the XR2142T/XR2242T pair take drawables from this module's R
                // rather than the product lib's, and they are checked before any category lookup.
                R.drawable.x2_plus_device_update
            }
            ProductType.ROUTER_XR2142T, ProductType.ROUTER_XR2242T -> {
                R.drawable.x1_device_update_x1
            }
            else -> {
                // For example, a product whose category type is ROUTER_SR1041Y gets
                // device_router_sr1041h_simulated, which is the same drawable used for
                // ROUTER_SR120A.
                when (ProductCategory(getProductType(), getProductArea()).type) {
                    ProductType.ROUTER_SR120A -> {
                        com.welmerex.terminal.product.lib.R.drawable.device_router_sr1041h_simulated
                    }
                    ProductType.ROUTER_SR120C,
                    ProductType.ROUTER_SR120CC,
                    ProductType.ROUTER_SR1021D -> {
                        com.welmerex.terminal.product.lib.R.drawable.device_router_sr120c_simulated
                    }
                    ProductType.ROUTER_SR1041E,
                    ProductType.ROUTER_SR1041EA,
                    ProductType.ROUTER_SR1041H,
                    ProductType.ROUTER_SR1041Y,
                    ProductType.ROUTER_SR1041Z -> {
                        com.welmerex.terminal.product.lib.R.drawable.device_router_sr1041h_simulated
                    }
                    ProductType.ROUTER_SR1041F -> {
                        com.welmerex.terminal.product.lib.R.drawable.device_router_sr1041f_simulated
                    }
                    ProductType.ROUTER_SR1021E,
                    ProductType.ROUTER_SR1021Y,
                    ProductType.ROUTER_SR1021F,
                    ProductType.ROUTER_SR1021EA -> {
                        com.welmerex.terminal.product.lib.R.drawable.device_router_sr1021e_simulated
                    }
                    ProductType.ROUTER_LG6121F -> {
                        com.welmerex.terminal.product.lib.R.drawable.device_router_lg6121f_simulated
                    }
                    ProductType.ROUTER_LG6121H -> {
                        com.welmerex.terminal.product.lib.R.drawable.device_router_lg6121f_simulated
                    }
                    ProductType.ROUTER_LG6121D -> {
                        com.welmerex.terminal.product.lib.R.drawable.device_router_lg6121d_simulated
                    }
                    ProductType.ROUTER_LG6151M, ProductType.ROUTER_LG6851F -> {
                        com.welmerex.terminal.product.lib.R.drawable.device_router_lg6851f_simulated
                    }
                    ProductType.ROUTER_XR2142T, ProductType.ROUTER_XR2242T -> {
                        com.welmerex.terminal.product.lib.R.drawable.device_router_xr2142t_simulated
                    }
                    ProductType.ROUTER_SR3101FA_PLUS -> {
                        com.welmerex.terminal.product.lib.R.drawable.device_router_sr3101fa_plus_simulated
                    }
                    ProductType.ROUTER_SR4201SA -> {
                        com.welmerex.terminal.product.lib.R.drawable.device_router_sr4201sa_simulated
                    }
                    ProductType.ROUTER_HG3143F -> {
                        com.welmerex.terminal.product.lib.R.drawable.device_router_hg3143f_real
                    }
                    // HG6144F, HG6145F1 and HG6145F3 use the real hg6145f image, while HG6145F
                    // itself uses the simulated one.
                    ProductType.ROUTER_HG6144F -> {
                        com.welmerex.terminal.product.lib.R.drawable.device_router_hg6145f_real
                    }
                    ProductType.ROUTER_HG6145F1 -> {
                        com.welmerex.terminal.product.lib.R.drawable.device_router_hg6145f_real
                    }
                    ProductType.ROUTER_HG6145F -> {
                        com.welmerex.terminal.product.lib.R.drawable.device_router_hg6145f_simulated
                    }
                    ProductType.ROUTER_HG6145F3 -> {
                        com.welmerex.terminal.product.lib.R.drawable.device_router_hg6145f_real
                    }
                    else -> {
                        // Any category type not listed above falls back to the default simulated
                        // router drawable.
                        com.welmerex.terminal.product.lib.R.drawable.device_router_default_simulated
                    }
                }
            }
        }
    }

}
