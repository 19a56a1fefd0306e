/*
 * Sets up a router detail screen backed by DetailViewModel, with WAN port speed-limit controls.
 * initData reads the two MAC extras and builds the view model, then routes each stream to a
 * RouterDetailConsumer built with its own integer. Topology results get 0, the
 * getWanPortSpeedLimit result and error get 2 and 3, and clicks on the name, reboot, refactory,
 * switch, upload and download rows get 9 and 4 to 8. Every click stream keeps the first tap per
 * 500 ms, so taps at 0, 450 and 520 ms arrive at 0 and 520. Five of the six click streams log
 * errors through separate log functions.
 */
package com.welmerex.terminal.product.overseas.view.detail

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.router.detail.ConnectionMethodObserver
import com.jakewharton.rxbinding4.view.clicks
import detail.DetailErrorConsumer
import app.router.detail.logErrorDetail
import app.router.detail.logErrorFinal
import app.router.detail.logErrorQuiet
import app.router.detail.logErrorSilent
import app.router.detail.logErrorTrace
import app.router.detail.RouterDetailConsumer
import app.router.util.WifiConfigUtils
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WanPortSpeedLimitResponse
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.DetailViewModel
import com.welmerex.terminal.product.overseas.widget.DeviceItemView
import com.welmerex.terminal.widget.widget.MFCommonItemView
import java.util.concurrent.TimeUnit

class RouterDetailActivityV3 : SupportKeyboardActivity() {
    companion object {
        private const val defaultValue = 0

        // 显示或隐藏上传、下载限速项
        @JvmStatic
        fun setSpeedLimitViewsVisible(activity: RouterDetailActivityV3, visible: Boolean) {
            // Passing false gives GONE, so both limit rows leave the layout and take no space;
            // passing true shows both. The upload and download rows always end up with the same
            // visibility. Calling this before initView has set the two lateinit fields throws
            // UninitializedPropertyAccessException.
            val visibility = if (visible) View.VISIBLE else View.GONE
            activity.speedLimitUploadView.visibility = visibility
            activity.speedLimitDownloadView.visibility = visibility
        }
    }

    lateinit var speedLimitDownloadView: ProductDeviceItemWidget
    lateinit var speedLimitUploadView: ProductDeviceItemWidget
    lateinit var speedLimitItemView: MFCommonItemView
    lateinit var viewModel: DetailViewModel
    lateinit var connectionMethodView: DeviceItemView
    lateinit var nameItemView: DeviceItemView
    lateinit var speedContainer: ConstraintLayout
    lateinit var ipItemView: DeviceItemView
    lateinit var macItemView: DeviceItemView
    private lateinit var refactoryItemView: DeviceItemView
    /**
     * Starts null, and this class never assigns it, so any reader must allow for null.
     */
    var wanPortSpeedLimit: WanPortSpeedLimitResponse? = null
    private lateinit var mainRouterMac: String
    lateinit var currentRouterMac: String
    override fun getLayoutId(): Int {
        return R.layout.overseas_router_detail_activity_v3
    }

    override fun initData() {
        mainRouterMac = intent.getStringExtra("MainRouterMac")!!
        // Both extras are required: !! throws NullPointerException if either is absent, before the
        // view model is built.
        currentRouterMac = intent.getStringExtra("CurrentRouterMac")!!
        // Built directly from the two MACs, so every initData call creates a new instance. Its
        // topology and speed-limit streams are both subscribed below.
        viewModel = DetailViewModel(mainRouterMac, currentRouterMac)
        // Results move to AndroidSchedulers.mainThread() before the consumer writes to the views. Errors
        // go to topologyErrorV3.
        disposables.add(viewModel.topologyObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RouterDetailConsumer(this, 0), DetailErrorConsumer.topologyErrorV3))
        // LiveData observation follows the activity lifecycle: ConnectionMethodObserver sees
        // values only while the activity is at least started, and it is removed on destroy.
        viewModel.connectionMethodLiveData.observe(this, ConnectionMethodObserver(this, 3))
        // The model name and area come from class-level state on AbsProductAbsViewModel.
        // refactoryItemView must already be set by initView, or the lateinit access throws.
        WifiConfigUtils.setViewsVisibility(AbsProductAbsViewModel.productType.deviceModelName, AbsProductAbsViewModel.productArea,refactoryItemView)
        // 获取带宽控制开关状态
        disposables.add(viewModel.getWanPortSpeedLimit()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RouterDetailConsumer(this, 2), RouterDetailConsumer(this, 3)))
        // 设备信息
        disposables.add(nameItemView.clicks().throttleFirst(
            500L,
            TimeUnit.MILLISECONDS
        ).subscribe(RouterDetailConsumer(this, 9)))
        // 重启
        disposables.add(
            findViewById<DeviceItemView>(R.id.device_item_device_reboot).clicks()
                .throttleFirst(
                    500L,
                    TimeUnit.MILLISECONDS
                )
                .subscribe(RouterDetailConsumer(this, 4), logErrorSilent)
        )
        // 恢复出厂
        disposables.add(
            findViewById<DeviceItemView>(R.id.device_item_device_refactory).clicks()
                .throttleFirst(
                    500L,
                    TimeUnit.MILLISECONDS
                )
                .subscribe(RouterDetailConsumer(this, 5), logErrorTrace)
        )
        // 带宽控制开关
        disposables.add(
            speedLimitItemView.switchView.clicks()
                .throttleFirst(
                    500L,
                    TimeUnit.MILLISECONDS
                )
                .subscribe(RouterDetailConsumer(this, 6), logErrorDetail)
        )
        // 上传
        disposables.add(
            speedLimitUploadView.clicks()
                .throttleFirst(
                    500L,
                    TimeUnit.MILLISECONDS
                )
                .subscribe(RouterDetailConsumer(this, 7), logErrorFinal)
        )
        // 下载
        disposables.add(
            speedLimitDownloadView.clicks()
                .throttleFirst(
                    500L,
                    TimeUnit.MILLISECONDS
                )
                .subscribe(RouterDetailConsumer(this, 8), logErrorQuiet)
        )
    }

    /**
     * Must complete before initData, which subscribes to speedLimitItemView.switchView and to the
     * upload, download and name rows found here. Any of these lateinit fields read earlier would
     * throw.
     */
    override fun initView() {
        super.initView()
        nameItemView = findViewById(R.id.device_item_device_name)
        speedContainer = findViewById(R.id.constraint_layout_speed_container)
        connectionMethodView = findViewById(R.id.device_item_device_connection_method)
        // 重启
        val rebootItemView = findViewById<DeviceItemView>(R.id.device_item_device_reboot)
        refactoryItemView = findViewById(R.id.device_item_device_refactory)
        ipItemView = findViewById(R.id.device_item_device_ip)
        macItemView = findViewById(R.id.device_item_device_mac)
        speedLimitItemView = findViewById(R.id.device_item_device_net_speed_limit)
        // The upload and download rows found here are the pair that setSpeedLimitViewsVisible
        // switches together, and initData subscribes to clicks on both.
        speedLimitUploadView = findViewById(R.id.device_item_device_net_speed_limit_upload)
        speedLimitDownloadView = findViewById(R.id.device_item_device_net_speed_limit_download)
    }
}
