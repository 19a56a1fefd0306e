/*
 * Sets up a router detail screen backed by DetailViewModel. initData reads the main and current
 * router MACs from the intent and sends topology results to a RouterDetailV1Consumer. It also
 * subscribes RouterDetailV1Consumer instances to throttled clicks on the name, reboot and
 * refactory rows, each with its own integer, and observes connection-method changes through
 * ConnectionMethodObserver. Each click stream passes only the first tap in every 500 ms window, so
 * taps at 0, 200 and 600 ms arrive at 0 and 600. Reboot and refactory click errors go to their own
 * DetailErrorConsumer handlers, while name-row clicks have none.
 */
package com.welmerex.terminal.product.overseas.view.detail

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.constraintlayout.widget.ConstraintLayout
import app.router.detail.ConnectionMethodObserver
import com.jakewharton.rxbinding4.view.clicks
import detail.DetailErrorConsumer
import app.router.detail.RouterDetailV1Consumer
import app.router.util.WifiConfigUtils
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.DetailViewModel
import com.welmerex.terminal.product.overseas.widget.DeviceItemView
import java.util.concurrent.TimeUnit

class RouterDetailActivityV1:SupportKeyboardActivity() {
    companion object{
        private const val defaultValue=0
    }
    lateinit var viewModel: DetailViewModel
    lateinit var connectionMethodView: DeviceItemView
    lateinit var nameItemView: DeviceItemView
    lateinit var speedContainer: ConstraintLayout
    lateinit var ipItemView: DeviceItemView
    lateinit var macItemView: DeviceItemView
    /**
     * Private, but initData needs it already found, because it is handed to
     * WifiConfigUtils.setViewsVisibility there.
     */
    private lateinit var refactoryItemView: DeviceItemView
    private lateinit var mainRouterMac: String
    lateinit var currentRouterMac: String
    override fun getLayoutId(): Int {
        return R.layout.overseas_router_detail_activity_v1
    }
    override fun initData() {
        // A missing extra makes !! throw NullPointerException, so the screen cannot start without
        // both MACs.
        mainRouterMac = intent.getStringExtra("MainRouterMac")!!
        currentRouterMac = intent.getStringExtra("CurrentRouterMac")!!
        // Built directly from both MACs, so each initData call creates a new instance whose
        // streams are subscribed below.
        viewModel = DetailViewModel(mainRouterMac, currentRouterMac)
        // Results are delivered on AndroidSchedulers.mainThread() because the consumer updates views.
        // Stream errors go to topologyErrorV1.
        disposables.add(viewModel.topologyObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RouterDetailV1Consumer(this, 0), DetailErrorConsumer.topologyErrorV1))
        // LiveData observation is tied to this activity's lifecycle: ConnectionMethodObserver gets
        // values only while the activity is at least started, and it is removed when the activity
        // is destroyed.
        viewModel.connectionMethodLiveData.observe(this, ConnectionMethodObserver(this, 1))
        // The model name and area are read from class-level state on AbsProductAbsViewModel, not
        // from this screen's view model. refactoryItemView must already be set by initView, or the
        // lateinit access throws.
        WifiConfigUtils.setViewsVisibility(AbsProductAbsViewModel.productType.deviceModelName, AbsProductAbsViewModel.productArea,refactoryItemView)
        // 设备信息
        disposables.add(nameItemView.clicks().throttleFirst(
            500L,
            TimeUnit.MILLISECONDS
        ).subscribe(RouterDetailV1Consumer(this, 4)))
        // 重启
        disposables.add(
            findViewById<DeviceItemView>(R.id.device_item_device_reboot).clicks()
                .throttleFirst(
                    500L,
                    TimeUnit.MILLISECONDS
                )
                .subscribe(RouterDetailV1Consumer(this, 2), DetailErrorConsumer.rebootErrorV1)
        )
        // 恢复出厂
        disposables.add(
            findViewById<DeviceItemView>(R.id.device_item_device_refactory).clicks()
                .throttleFirst(
                    500L,
                    TimeUnit.MILLISECONDS
                )
                .subscribe(RouterDetailV1Consumer(this, 3), DetailErrorConsumer.refactoryErrorV1)
        )
    }

    /**
     * Must run before initData, which reads nameItemView and refactoryItemView. Reading either
     * lateinit field before this point throws UninitializedPropertyAccessException.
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
    }
}
