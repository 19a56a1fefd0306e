/*
 * Drives the UPnP screen through one consumer class whose constructor type picks its role. Type 0
 * handles the loaded state by closing the dialog, setting the switch, and only then listening for
 * switch clicks with type 4. Types 1 to 3 report load failure, save success and save failure. Any
 * other type flips the switch, shows a saving dialog and sends the new value, with types 2 and 3
 * as its callbacks.
 */
package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.kotlin.addTo
import app.dialog.RxUtils
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.UpnpState
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class UpnpActionHandler(
    private val upnp: Upnp,
    private val type: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                val quickInstallResponse = t as QuickInstallResponse<*>
                upnp.loadingDialog?.dismissSafely()

                // Any enable value except "0" counts as on; for example, "1" checks the switch and
                // "0" unchecks it.
                val togge = (quickInstallResponse.data as UpnpState).enable != "0"
                upnp.mViewEnableSwitch.setChecked(togge)
                // Click listening starts only after the loaded state is applied. throttleFirst
                // keeps the first click in each 500 ms window and drops the rest, so a fast double
                // tap sends one save.
                upnp.mViewEnableSwitch.clicks().throttleFirst(
                    500,
                    TimeUnit.MILLISECONDS
                ).subscribe(UpnpActionHandler(upnp, 4)).addTo(upnp.disposables)
            }
            1 -> {
                upnp.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(upnp, R.string.product_router_loading_fail))
            }
            2 -> {
                upnp.loadingDialog?.showSuccess(com.bumptech.glide.CommonUtils.getString(upnp, R.string.product_router_loading_save_success))
            }
            3 -> {
                upnp.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(upnp, R.string.product_router_loading_save_fail))
            }
            else -> {
                // The switch is flipped here by hand, and the value sent is read back from it: a
                // switch that was off becomes checked and sends "1".
                val switchStatus = !upnp.mViewEnableSwitch.isChecked
                upnp.mViewEnableSwitch.setChecked(switchStatus)
                // The new saving dialog replaces upnp.loadingDialog, so the type 2 and 3 callbacks
                // report on it.
                upnp.loadingDialog =
                    RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(upnp, R.string.product_router_loading_saving))
                val enable = if (upnp.mViewEnableSwitch.isChecked) "1" else "0"
                upnp.mViewModel.setUpnpObservable(enable)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        UpnpActionHandler(upnp, 2),
                        UpnpActionHandler(upnp, 3)
                    ).addTo(upnp.disposables)
            }
        }
    }
}
