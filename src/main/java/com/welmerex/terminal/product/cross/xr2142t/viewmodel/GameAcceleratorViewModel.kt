/*
 * Supports the game-accelerator screen. getUrl builds the web page address from the main router's
 * serial, the product MAC, the model, a timestamp and a short display name. switchQos turns the
 * router's QoS accelerator on or off while a loading dialog runs. After the router accepts the
 * change, it writes a changed copy of the cached main router into TopologyStore before reporting
 * back.
 */
package com.welmerex.terminal.product.cross.xr2142t.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import app.device.TopologyStore
import io.reactivex.rxjava3.disposables.CompositeDisposable

class GameAcceleratorViewModel : BaseProductViewModel() {

    /**
     * 获取游戏加速H5的Url
     */
    fun getUrl(): String {
        val sn = TopologyStore.mainRouter?.sn
        var mac: String? = getProductMac()
        // A missing MAC becomes an empty mac parameter and the URL is still built.
        if (mac == null) {
            mac = ""
        } else {
            // A MAC without colons gets one every two characters, inserted from the right so
            // earlier indexes stay valid. "AABBCCDDEEFF" has length 12, so colons go in at 10, 8,
            // 6, 4 and 2, giving "AA:BB:CC:DD:EE:FF". An odd length such as "ABCDE" gives
            // "A:BC:DE".
            if (!mac.contains(":")) {
                val builder: StringBuilder = StringBuilder(mac)
                var i: Int = mac.length - 2
                while (i > 0) {
                    builder.insert(i, ":")
                    i -= 2
                }
                mac = builder.toString()
            }
        }
        val model = getProductType().deviceModelName
        // Milliseconds since the epoch, read fresh on every call, so URLs built at different
        // moments differ.
        val ts = System.currentTimeMillis()
        var mn = ""
        // mn stays empty for any type not listed, so the URL then ends with mn= and no value.
        when (getProductType()) {

            ProductType.ROUTER_XR2142T -> {
                mn = "X1"
            }
            ProductType.ROUTER_XR2242T -> {
                mn = "X1s"
            }
            ProductType.ROUTER_SR3101FA_PLUS -> {
                mn = "X2 Plus"
            }
            ProductType.ROUTER_SR4201SA -> {
                mn = "R3"
            }
            else -> {}
        }
        //sn=XXX&mac=XXX&ts=XXXX&model=XXX&mn=XXX
        val params = "https://xmh5.qiyou.cn/?type=leishen&sn=$sn&mac=$mac&ts=$ts&model=$model&mn=$mn"
        return params

    }

    /**
     * 配置qos加速
     * @param enable Boolean
     */
    fun switchQos(c: CompositeDisposable, enable: Boolean, callback: (Result<Boolean>) -> Unit = {}) {

        // The router takes the flag as the string "1" or "0", and the same string is stored in the
        // cached main router.
        val targetValue = if (enable) "1" else "0"
        val loading = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))
        c.add(ProductServiceCache.getCurrentService().setQosAccelerator(
            targetValue, NetConfig(46, false, false, true)
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {

                // The cached main router is copied and changed, not edited in place. If there is
                // none, null is passed to TopologyStore.
                val newMainRouter = getMainRouter()?.copy()?.apply {
                    qosAcceleratorEnable = targetValue
                }

                // callback receives Result.success even when the store update reports false, so a
                // caller must check the Boolean as well as the Result.
                TopologyStore.updateMainRouterWithCallback(newMainRouter) { ret ->
                    if (ret) {
                        loading.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_success))
                    } else {
                        loading.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                    }
                    callback.invoke(Result.success(ret))
                }

            }, {
                // The server's message carried by an ApiException is shown when present; otherwise
                // the generic failure text is shown.
                if (it is ApiException) {
                    loading.showFailure(
                        it.exceptionBean?.msg
                            ?: com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail)
                    )
                } else {
                    loading.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                }
                callback.invoke(Result.failure(it))
            }))
    }
}
