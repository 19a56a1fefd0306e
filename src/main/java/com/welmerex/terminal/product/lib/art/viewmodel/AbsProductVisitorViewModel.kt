/*
 * Watches for network loss while visitor mode is on and shows one alert asking the user to
 * reconnect. Registration subscribes to network change events on the main thread and observes the
 * current service's connection state LiveData without a lifecycle owner. Unregistration clears the
 * subscription, resets the flag and removes the observer, so the two calls must be paired. Either
 * source can raise the dialog, but the dialog field keeps it to one at a time. Confirming it may
 * leave the device screen and posts two events.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.base.model.WelmeRexNetworkChangeEvent
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.business.ClientConnectState
import com.welmerex.terminal.product.lib.event.ProductHomeSearchProductEvent
import com.welmerex.terminal.product.lib.event.ProductVisitorProductIllegalStateEvent
import com.welmerex.terminal.widget.widget.MFAlertDialog
import dialog.DialogFactory
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.welmerex.terminal.device.WelmeRexDeviceActivity
import app.product.action.ProductServiceCache
import app.util.AppSupportUtils

abstract class AbsProductVisitorViewModel : ViewModel(), AbsProductAbsViewModel {

    /**
     * Holds the network event subscription; it is cleared on both registration and unregistration,
     * and clear() leaves it usable for the next add.
     */
    private var mCompositeDisposable = CompositeDisposable()

    /**
     * 注册检测分享模式网络
     */
    fun registerVisitorModeNetworkChanged() {
        // The flag makes a repeated call a no-op until unregister, so observeForever is not added
        // twice for the same observer.
        if (getProductVisitorMode() && !mCheckNetworkRegister) {
            mCheckNetworkRegister = true
            mCompositeDisposable.clear()
            // Captured once at registration; later events check this activity, not whichever
            // activity is on top when the event arrives.
            val topActivity = CommonUtils.currentFragmentActivity()
            mCompositeDisposable.add(
                TaskExecutorHolder.executor.toObservable(WelmeRexNetworkChangeEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A null activity does not skip; only a finishing captured activity
                        // suppresses the dialog.
                        if (topActivity != null && topActivity.isFinishing) {
                            return@subscribe
                        }
                        // Flag and mode are checked again on each event, because either may have
                        // changed since registration.
                        if (mCheckNetworkRegister && getProductVisitorMode() && !AppSupportUtils.isNetworkAvailable()) {
                            showNetworkBreakDialog()
                        }
                    }, {})
            )

            // observeForever has no lifecycle owner, so the observer stays attached until
            // unregisterVisitorModeNetworkChanged removes it.
            ProductServiceCache.getCurrentService().clientConnectStateLiveData.observeForever(mCheckNetworkObserver)
        }
    }

    /**
     * True between a registering call and unregisterVisitorModeNetworkChanged.
     */
    var mCheckNetworkRegister = false
    /**
     * Lazy so that observeForever and removeObserver both receive the same instance.
     */
    private val mCheckNetworkObserver by lazy { VisitorModeCheckNetworkObserver() }


    inner class VisitorModeCheckNetworkObserver : Observer<ClientConnectState> {
        override fun onChanged(clientConnectState: ClientConnectState) {
            if (!getProductVisitorMode()) {
                return
            }
            // Every connection state other than LOCAL raises the dialog.
            if (clientConnectState == ClientConnectState.LOCAL) {
                return
            }
            showNetworkBreakDialog()
        }
    }

    private var mNetworkBreakDialog: MFAlertDialog? = null

    fun showNetworkBreakDialog() {
        // Only the sure and cancel actions reset this field, so no second dialog appears while one
        // is pending.
        if (mNetworkBreakDialog != null) {
            return
        }
        // With no live activity there is nothing to host the dialog.
        if (BaseApplication.activityCount <= 0) {
            return
        }
        mNetworkBreakDialog = DialogFactory.createAlertDialog(
            CommonUtils.getString(R.string.product_router_visitor_mode_network_break_reconnect_wifi),
            CommonUtils.getString(R.string.product_router_got_it_button),
            null, false
        ).also {
            // The field is cleared first so a later network loss can show the dialog again.
            it.sureAction = {
                mNetworkBreakDialog = null
                if (CommonUtils.currentFragmentActivity() !is WelmeRexDeviceActivity) {
                    ProviderManager.getAppProvider().jumpToAppMain()
                }
                TaskExecutorHolder.executor.post(ProductVisitorProductIllegalStateEvent())
                TaskExecutorHolder.executor.post(ProductHomeSearchProductEvent(true, false))
            }

            it.cancelAction = {
                mNetworkBreakDialog = null
            }
            it.showDialog()
        }
    }

    /**
     * 解除绑定
     */
    fun unregisterVisitorModeNetworkChanged() {
        mCompositeDisposable.clear()
        mCheckNetworkRegister = false
        ProductServiceCache.getCurrentService().clientConnectStateLiveData.removeObserver(mCheckNetworkObserver)
    }
}
