/*
 * Toolbox page for overseas products, built on the shared toolbox fragment. Its initData first
 * subscribes to device click events and then asks the view model for the topology. Clicking an
 * item either launches the activity named by the entry or, for the Mesh entry, shows a loading
 * dialog and starts mesh setup over WPS. Long clicks on disabled entries show a toast naming the
 * network mode that blocks them.
 */
package com.welmerex.terminal.product.overseas

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.Intent
import androidx.fragment.app.activityViewModels
import app.callbacks.DispatchLambda
import app.dialog.RxUtils
import app.event.TaskExecutorHolder
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.xr2142t.view.ActivityActionLambda
import com.welmerex.terminal.product.cross.xr2142t.view.RouterViewSwitchLambda
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.art.model.ProductToolboxType
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductToolboxFragment
import com.welmerex.terminal.product.lib.event.ProductDevicesClickEvent
import com.welmerex.terminal.product.overseas.viewmodel.OverseasProductViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog

/**
 * 海外产品工具箱模块页
 */
class OverseasProductToolboxFragment : DefaultCommonProductToolboxFragment() {
    /**
     * Scoped to the host activity, so other fragments of that activity get this same instance.
     */
    val productViewModel by activityViewModels<OverseasProductViewModel>()

    /**
     * Holds the dialog shown while the Mesh action runs. It stays null until a Mesh entry is
     * clicked.
     */
    var loadingDialog: LoadingDialog? = null

    override fun onInitData() {
        val subscribe = TaskExecutorHolder.executor.toObservable(ProductDevicesClickEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ActionConsumer.DEVICE_CLICK_LOG)
        // Adding the subscription to disposables ties its lifetime to the fragment's other
        // subscriptions.
        subscribe.addTo(disposables)
    }

    override fun onItemClick(child: ProductToolboxViewBean) {
        val className = child.className
        // Entries without a target class do nothing, Mesh entries included.
        if (className.isNullOrEmpty()) {
            return
        }
        if (child.type != ProductToolboxType.Mesh) {
            try {
                val hostActivity = activity
                if (hostActivity != null) {
                    // The target class is loaded by name at run time, so an unknown class name
                    // throws and ends in the catch below.
                    hostActivity.startActivity(Intent(requireContext(), Class.forName(child.className ?: "")))
                }
            } catch (e: Exception) {
                // Entries whose activity cannot be started are ignored.
            }
        } else {
            loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))
            productViewModel.startMeshOnWps(disposables, { DispatchLambda(this, child, 16).invoke() }, ActivityActionLambda<Unit>(this, 6))
        }
    }

    override fun onItemLongClick(child: ProductToolboxViewBean) {
        if (!child.disabled) {
            return
        }
        // Without a main router there is no mode to explain, so nothing is shown.
        val mainRouter = getViewModel().getMainRouter() ?: return
        // wanLinkMode is a string code, and any value other than "1" or "2", unknown ones
        // included, counts as router mode.
        val workMode = when (mainRouter.wanLinkMode) {
            "0" -> ProductNetworkWorkMode.ROUTER
            "1" -> ProductNetworkWorkMode.BRIDGE
            "2" -> ProductNetworkWorkMode.RELAY
            else -> ProductNetworkWorkMode.ROUTER
        }
        // Router mode has no message, so a long click on a disabled entry then does nothing.
        when (workMode) {
            ProductNetworkWorkMode.BRIDGE ->
                CommonUtils.showToast(CommonUtils.getString(this, R.string.product_device_bridging_forbidden_function))
            ProductNetworkWorkMode.RELAY ->
                CommonUtils.showToast(CommonUtils.getString(this, R.string.product_device_wifi_relay_forbidden_function))
            else -> {
            }
        }
    }

    override fun initData() {
        onInitData()
        getViewModel().getTopology(disposables, RouterViewSwitchLambda(this, 8))
    }
}
