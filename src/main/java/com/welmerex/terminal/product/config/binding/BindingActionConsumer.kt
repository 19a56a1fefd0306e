/*
 * Maps a numeric id to a UI action for Rx callbacks and drives the device binding step. Both
 * static helpers read the shared ConfigAppState. Its hgBaseResponse supplies the router MAC,
 * device type and area code, and its productCategory supplies the product type. navigateAfterCheck
 * picks one of two follow-up objects from that state. subscribeLoginState checks login, binds the
 * device with retries from RetryErrorsFunction, passes the result through DispatchingCallback, and
 * delivers the outcome to callbacks on the main thread.
 */
package com.welmerex.terminal.product.config.binding

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.chinese.sr120c.view.ViewActionTask
import com.welmerex.terminal.product.config.ConfigAppState
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.lib.repository.net.BindingDeviceRequest
import com.welmerex.terminal.product.config.common.ConfigWifiSettingsActivity
import com.welmerex.terminal.product.lib.business.HgBaseResponse
import com.welmerex.terminal.product.lib.widget.ProductConnectionMethodDialog
import dialog.DlgIgnorgedError
import app.about.Helpers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref
import app.dialog.RxUtils
import app.speedtest.result.SpeedTestServiceProvider
import app.ui.callback.DispatchingCallback
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The class holds no state besides its id, so one instance can be reused across subscriptions; the
 * companion keeps shared instances for ids 0 to 3, and accept does nothing for those.
 */
public final class BindingActionConsumer(val id: Int) : Consumer<Any> {

    // The id selects the action: 0..3 ignore errors, 6 shows the connection dialog, the rest open Wi-Fi settings.
    public override fun accept(value: Any) {
     // Ids 4, 5 and 7, and any value not listed, all open ConfigWifiSettingsActivity from the
     // current fragment activity; id 4, for example, falls to the else branch.
     when (id) {
       0 -> {
         return
       }
       1 -> {
         return
       }
       2 -> {
         return
       }
       3 -> {
         return
       }
       5 -> {
         Helpers.startActivityOf(com.bumptech.glide.CommonUtils.currentFragmentActivity(), ConfigWifiSettingsActivity::class.java)
         return
       }
       6 -> {
         val dialog = ProductConnectionMethodDialog()
         // The current activity must be a non-null FragmentActivity or the cast throws, because
         // the dialog is shown through its support fragment manager.
         val activity = BaseApplication.currentActivity as FragmentActivity
         dialog.show(
             activity.getSupportFragmentManager(),
             "ProductConnectionMethodDialog"
         )
         return
       }
       7 -> {
         Helpers.startActivityOf(
                 com.bumptech.glide.CommonUtils.currentFragmentActivity(),
                 ConfigWifiSettingsActivity::class.java
             )
         return
       }
       else -> {
         Helpers.startActivityOf(com.bumptech.glide.CommonUtils.currentFragmentActivity(), ConfigWifiSettingsActivity::class.java)
         return
       }
     }
    }

    public companion object {
        @JvmField
        val IGNORED_ERROR_0: BindingActionConsumer = BindingActionConsumer(0)

        @JvmField
        val IGNORED_ERROR_1: BindingActionConsumer = BindingActionConsumer(1)

        @JvmField
        val IGNORED_ERROR_2: BindingActionConsumer = BindingActionConsumer(2)

        @JvmField
        val IGNORED_ERROR_3: BindingActionConsumer = BindingActionConsumer(3)

        /**
         * Runs at most one follow-up, and none when ConfigAppState.hgBaseResponse is null. mode
         * and message reach only BindingResultFinishLambda, while retryFunction reaches both
         * follow-ups.
         */
        @JvmStatic
        public fun navigateAfterCheck(
          fragmentManager: FragmentManager,
          message: String,
          mode: Int,
          retryFunction: Function1<Any?, Any?>
        ) {
            // A null mac becomes an empty string, so BindingResultFinishLambda always receives a non-null
            // value.
            val mac = ConfigAppState.hgBaseResponse.mac ?: ""
            val productType = ConfigAppState.productCategory.type
            val response: HgBaseResponse? = ConfigAppState.hgBaseResponse
            val skipDialog = BindingResultFinishLambda(fragmentManager, mac, productType, { retryFunction(it) }, mode, message)
            val ignoreError = DlgIgnorgedError(retryFunction)
            if (response != null) {
                // The category is derived from the response's deviceType and areaCode. A
                // non-target category goes to BindingResultFinishLambda and a target one to
                // DlgIgnorgedError.
                if (!RxUtils.isTargetType(RxUtils.getProductCategory(response.deviceType, response.areaCode))) {
                    skipDialog.invoke()
                } else {
                    ignoreError.invoke()
                }
            }
        }

        /**
         * Returns as soon as the chain is subscribed; the outcome arrives later through the three
         * callbacks, and the Disposable is reachable only through the Ref shared with them.
         */
        @JvmStatic
        public fun subscribeLoginState(
          fragmentManager: FragmentManager,
          viewModel: ConfigManagerViewModel,
          retryFunction: Function1<Any?, Any?>
        ) {
            val mac = ConfigAppState.hgBaseResponse.mac ?: ""
            // A Ref is needed because the callbacks are created before subscribe returns its
            // Disposable; they receive the holder now and read element once it has been assigned.
            val ref = Ref.ObjectRef<Disposable?>()
            // Observable.just reads isLogin once, when the chain is assembled. The subscribe
            // arguments are, in order, the next handler, the error handler and the completion
            // task; the two BindingResultConsumer calls pass the same values in a different order.
            ref.element =
                Observable.just(ProviderManager.getUserProvider().isLogin()).flatMap(
                        { hasProduct: Boolean ->
                            // Logged in: binds the router (MAC without colons) to the user's family,
                            // retrying up to 4 times, then names it. Otherwise the chain fails.
                            if (hasProduct) {
                                val family = ProviderManager.getUserProvider()
                                // Colons are stripped before sending, e.g. AA:BB:CC:00:11:22
                                // becomes AABBCC001122, and DispatchingCallback receives the same
                                // bare form.
                                val bareMac = mac.replace(":", "")
                                Helpers.composeWithZero(
                                    Helpers.composeWithZero(
                                        SpeedTestServiceProvider.getSpeedTestService().bindDevice(
                                            BindingDeviceRequest(family.getUsername(), family.getFamilyId(), bareMac)
                                        )
                                    )
                                        .retryWhen(RetryErrorsFunction(4, true))
                                        .flatMap {
                                            DispatchingCallback(bareMac, viewModel, 16, ConfigAppState.productCategory)
                                                .apply(it) as Observable<Any>
                                        }
                                ).subscribeOn(Schedulers.io())
                            } else {
                                // A logged-out user skips the request, and this plain Exception
                                // goes straight to the error handler.
                                Observable.error<Any>(Exception())
                            }
                        }
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        BindingResultConsumer(ref, { retryFunction(it) }, fragmentManager),
                        BindingResultConsumer(ref, fragmentManager) { retryFunction(it) },
                        ViewActionTask(ref, 2)
                    )
        }
    }
}
