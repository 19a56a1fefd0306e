/*
 * Reacts to product-home events for WelmeRexDeviceActivity, with caseIndex choosing the event type
 * that the argument is cast to. Each case does its work only while the activity is not finishing.
 * The work touches the activity's views (the search container, the remote-offline widget and the
 * window animation) and its productViewModel and deviceViewModel. Several cases post further
 * events through TaskExecutorHolder.executor, so one event can set off others, such as
 * ProductHomeShowContentEvent or ProductHomeSearchProductEvent. If the argument is not the type
 * its case expects, the cast throws ClassCastException.
 */
package com.welmerex.terminal.device

import androidx.core.view.children
import android.content.Intent
import android.view.View
import app.callbacks.DispatchLambda
import app.callbacks2.MacAddressUtils
import app.event.TaskExecutorHolder
import app.event.WindowAnimHelper
import app.product.widget.ErrorHandler
import androidx.fragment.app.FragmentActivity
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.base.model.WelmeRexLogInState
import com.welmerex.terminal.base.model.WelmeRexLogInStateEvent
import com.welmerex.terminal.base.model.WelmeRexNetworkChangeEvent
import com.welmerex.terminal.base.provider.IProductHomeBean
import com.welmerex.terminal.device.view.UserSlideMenuActivity
import com.welmerex.terminal.product.lib.event.ProductBindingFinishEvent
import com.welmerex.terminal.product.lib.event.ProductCurrentProductIllegalStateEvent
import com.welmerex.terminal.product.lib.event.ProductCurrentProductRemoteOfflineEvent
import com.welmerex.terminal.product.lib.event.ProductFunctionPageEvent
import com.welmerex.terminal.product.lib.event.ProductFunctionPageShowState
import com.welmerex.terminal.product.lib.event.ProductHomeHideSearchProductEvent
import com.welmerex.terminal.product.lib.event.ProductHomeProductSelectedEvent
import com.welmerex.terminal.product.lib.event.ProductHomeSearchProductEvent
import com.welmerex.terminal.product.lib.event.ProductHomeShowContentEvent
import com.welmerex.terminal.product.lib.event.ProductHomeTitleBarMenuEvent
import com.welmerex.terminal.product.lib.event.ProductHomeTitleBarPlusEvent
import com.welmerex.terminal.product.lib.event.ProductVisitorProductIllegalStateEvent
import com.welmerex.terminal.product.lib.widget.ProductAddDeviceDialog
import com.welmerex.terminal.product.lib.art.viewmodel.ProductRepositoryViewModel
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * activity is read only for isFinishing. All view and view-model work goes through deviceActivity.
 */
class DeviceEventConsumer(
    val activity: WelmeRexDeviceActivity,
    val deviceActivity: WelmeRexDeviceActivity,
    val caseIndex: Int
) : Consumer<Any> {
    override fun accept(he: Any): Unit {
        val e = he
        when (caseIndex) {
            0 -> {
                // The guard skips the work once the activity is finishing, so the views and view
                // models of a closing screen are left alone.
                if (!activity.isFinishing) {
                    val event: ProductHomeHideSearchProductEvent = e as ProductHomeHideSearchProductEvent
                    deviceActivity.searchProductContainer.visibility = View.GONE
                    // The container was just set to GONE, so the conditional resolves to GONE for
                    // every child and each child is hidden as well.
                    deviceActivity.searchProductContainer.children.forEach {
                        it.visibility =
                            if (deviceActivity.searchProductContainer.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                    }
                }
            }
            1 -> {
                if (!activity.isFinishing) {
                    val event = e as WelmeRexNetworkChangeEvent
                    // The event's contents are not read; visibility is worked out again from the
                    // activity's own state.
                    deviceActivity.updateNetworkBreakVisibility()
                }
            }
            2 -> {
                if (!activity.isFinishing) {
                    val event = e as WelmeRexLogInStateEvent
                    // On any login-state change, content is shown and product work stops before
                    // the branch runs.
                    TaskExecutorHolder.executor.post(ProductHomeShowContentEvent())
                    deviceActivity.productViewModel.stopWork()
                    if (event.state == WelmeRexLogInState.LogIn) {
                        // After 500 ms, DeviceTabSupplier case 3 fetches the binding list, and
                        // ActivityCallbackAction case 2 handles the result. The cast to () -> Unit
                        // works because of generic erasure, and the Any? result is ignored.
                        com.bumptech.glide.CommonUtils.postDelayedAction(500L, DeviceTabSupplier(deviceActivity, 3) as () -> Unit)
                    } else {
                        // On any state other than LogIn, the device view model is released and the
                        // search page is requested.
                        deviceActivity.deviceViewModel.release()
                        TaskExecutorHolder.executor.post(ProductHomeSearchProductEvent(true, false))
                    }
                }
            }
            3 -> {
                if (!activity.isFinishing) {
                    val event: ProductBindingFinishEvent = e as ProductBindingFinishEvent
                    TaskExecutorHolder.executor.post(ProductHomeShowContentEvent())
                    // The bound bean goes to the device view model. The callback then runs
                    // DispatchLambda case 3 with this event.
                    deviceActivity.deviceViewModel.quickAddProductBindingFinish(
                        event.bean,
                        { DispatchLambda(deviceActivity, event, 3)() }
                    )
                }
            }
            4 -> {
                if (!activity.isFinishing) {
                    val event: ProductFunctionPageEvent = e as ProductFunctionPageEvent
                    // Work is switched only when the MACs differ. Example: the selected product is
                    // …01 and a page opens for …02, so work starts on …02. When the page ends,
                    // productViewModel still reports …02, which is not …01, so work is renewed on
                    // …01. If the bean or the selected product is null, nothing happens.
                    if (event.showState == ProductFunctionPageShowState.Start) {
                        val bean = event.bean
                        if (bean != null) {
                            if (!MacAddressUtils.macAddressEquals(
                                    deviceActivity.deviceViewModel.currentSelectedProduct?.productMac,
                                    bean.productMac
                                )
                            ) {
                                deviceActivity.productViewModel.startWorkWithFunctionPage(bean)
                            }
                        }
                    } else {
                        val currentSelectedProduct = deviceActivity.deviceViewModel.currentSelectedProduct
                        if (currentSelectedProduct != null) {
                            if (!MacAddressUtils.macAddressEquals(
                                    deviceActivity.productViewModel.getProductMac(),
                                    currentSelectedProduct.productMac
                                )
                            ) {
                                deviceActivity.productViewModel.renewWorkWithFunctionPage(currentSelectedProduct)
                            }
                        }
                    }
                }
            }
            5 -> {
                if (!activity.isFinishing) {
                    val event: ProductHomeTitleBarMenuEvent = e as ProductHomeTitleBarMenuEvent
                    // Opening starts the slide menu and animates the window from 1.0f to 0.3f.
                    // Closing animates it back from 0.3f to 1.0f.
                    if (event.openMenu) {
                        val intent =
                            Intent(deviceActivity, UserSlideMenuActivity::class.java)
                        deviceActivity.startActivity(intent)
                        WindowAnimHelper.animateWindow(deviceActivity.window, 1.0f, 0.3f)
                        // overridePendingTransition comes right after startActivity, so Android
                        // applies the enter animation to that launch.
                        deviceActivity.overridePendingTransition(R.anim.enter_from_left_duration_200, 0)
                    } else {
                        WindowAnimHelper.animateWindow(deviceActivity.window, 0.3f, 1.0f)
                    }
                }
            }
            6 -> {
                if (!activity.isFinishing) {
                    val event: ProductVisitorProductIllegalStateEvent = e as ProductVisitorProductIllegalStateEvent
                    deviceActivity.productViewModel.stopWork()
                    // The visitor case only stops work and passes null to the device view model;
                    // the selection is left as it is.
                    deviceActivity.deviceViewModel.handleVisitorProductIllegalStateEvent(null)
                }
            }
            7 -> {
                if (!activity.isFinishing) {
                    val event: ProductCurrentProductIllegalStateEvent = e as ProductCurrentProductIllegalStateEvent
                    deviceActivity.productViewModel.stopWork()
                    // The selection is cleared before the local reload. ActivityCallbackAction
                    // case 0 then passes the reloaded list to handleProductLoadResult.
                    deviceActivity.deviceViewModel.currentSelectedProduct = null
                    deviceActivity.deviceViewModel.getBindingProductListSingleFromLocal(
                        ActivityCallbackAction(deviceActivity, 0)
                    )
                }
            }
            8 -> {
                if (!activity.isFinishing) {
                    val event: ProductCurrentProductRemoteOfflineEvent = e as ProductCurrentProductRemoteOfflineEvent
                    if (event.remoteOffline) {
                        // When the product is offline, the widget is shown with its category logo
                        // and its title bar, refresh and unbind actions are wired up. When it
                        // comes back online, the widget is simply hidden.
                        val offlineWidget = deviceActivity.remoteOfflineWidget
                        offlineWidget.visibility = View.VISIBLE
                        offlineWidget.setProductLogo(deviceActivity.productViewModel.getProductCategory())
                        val disposables = deviceActivity.disposables
                        // Title bar buttons of the offline page, throttled to one click per 500 ms
                        val menuClick = TitleBarClickHandler.MENU_CLICK
                        val leftView =
                            offlineWidget.findViewById<View>(com.welmerex.terminal.product.lib.R.id.title_bar_left_view)
                        // findViewById returns null when the widget has no such view, and then no
                        // subscription is made. Both subscriptions are held in
                        // activity.disposables. MENU_CLICK posts
                        // ProductHomeTitleBarMenuEvent(true), and PLUS_CLICK posts
                        // ProductHomeTitleBarPlusEvent.
                        if (leftView != null) {
                            val leftDisposable = leftView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                                .subscribe({ menuClick(leftView) }, ErrorHandler.handler0)
                            disposables.add(leftDisposable)
                        }
                        val plusClick = TitleBarClickHandler.PLUS_CLICK
                        val rightView =
                            offlineWidget.findViewById<View>(com.welmerex.terminal.product.lib.R.id.title_bar_right_view)
                        if (rightView != null) {
                            val rightDisposable = rightView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                                .subscribe({ plusClick(rightView) }, ErrorHandler.handler1)
                            disposables.add(rightDisposable)
                        }
                        offlineWidget.setRefreshClick(TitleBarClickHandler.REFRESH_TOPOLOGY_CLICK)
                        // Unbind runs ActivityCallbackAction case 1. On success, it leads to
                        // ProductCurrentProductIllegalStateEvent, the event type that case 7
                        // handles.
                        offlineWidget.setUnbindingClick(ActivityCallbackAction(deviceActivity, 1))
                    } else {
                        deviceActivity.remoteOfflineWidget.visibility = View.GONE
                    }
                }
            }
            9 -> {
                if (!activity.isFinishing) {
                    val event: ProductHomeTitleBarPlusEvent = e as ProductHomeTitleBarPlusEvent
                    // When there is no main router, mesh support is taken as true. Only
                    // mesh-capable setups get the add-device dialog. Others go straight to the
                    // search page with a back option.
                    val mi = deviceActivity.productViewModel.getMainRouter()?.isMeshEnable() ?: true
                    if (deviceActivity.productViewModel.isSupportMesh(mi)) {
                        // The dialog is shown on BaseApplication.currentActivity, which must be a
                        // FragmentActivity or the cast throws. "Add" fires the search-product
                        // event, and "mesh" runs DeviceTabSupplier case 2.
                        ProductAddDeviceDialog().apply {
                            this.addListener = { DeviceLazyProvider.SEARCH_PRODUCT_EVENT() }
                            this.meshListener = { DeviceTabSupplier(deviceActivity, 2)() }
                        }.show(
                            (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager,
                            "ProductAddDeviceDialog"
                        )
                    } else {
                        TaskExecutorHolder.executor.post(ProductHomeSearchProductEvent(showSearchProductPageWithBack = true))
                    }
                }
            }
            10 -> {
                if (!activity.isFinishing) {
                    val event: ProductHomeProductSelectedEvent = e as ProductHomeProductSelectedEvent
                    val bean: IProductHomeBean? = event.device
                    // event.device must be non-null; a null device throws NullPointerException at
                    // the !! operator.
                    deviceActivity.setCurrentProduct(bean!!)
                }
            }
            11 -> {
                if (!activity.isFinishing) {
                    val event: ProductHomeShowContentEvent = e as ProductHomeShowContentEvent
                    // Shows the content by hiding the search container, all its children and the
                    // offline widget.
                    deviceActivity.searchProductContainer.visibility = View.GONE
                    deviceActivity.searchProductContainer.children.forEach {
                        it.visibility =
                            if (deviceActivity.searchProductContainer.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                    }
                    deviceActivity.remoteOfflineWidget.visibility = View.GONE
                }
            }
            else -> {
                if (!activity.isFinishing) {
                    val event: ProductHomeSearchProductEvent = e as ProductHomeSearchProductEvent
                    // Product work stops only for showSearchProductPage; the back and Wi-Fi flags
                    // leave work running.
                    if (event.showSearchProductPage) {
                        deviceActivity.productViewModel.stopWork()
                    }
                    // Example: case 9 posts showSearchProductPageWithBack = true while the
                    // container is hidden. Work keeps running, and the container and every child
                    // become VISIBLE. If the container is already visible, nothing changes.
                    if (deviceActivity.searchProductContainer.visibility != View.VISIBLE && (event.showSearchProductPage || event.showConnectProductWifiPage || event.showSearchProductPageWithBack)) {
                        deviceActivity.searchProductContainer.visibility = View.VISIBLE
                        deviceActivity.searchProductContainer.children.forEach {
                            it.visibility =
                                if (deviceActivity.searchProductContainer.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }
}
