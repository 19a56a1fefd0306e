/*
 * Shows the firmware versions of a main router and its child routers and drives a one-key upgrade
 * for them. initData hides the content and shows a loading dialog. It then chains the server
 * firmware query, a step that yields the router name and the device state query, pairs each device
 * with its matching server image entry and hands the list to FirmwareListConsumer. Numbered
 * FirmwareUpgradeHandler instances take the button click, the update request results and the
 * polling errors. The companion functions run inside the activity to start the image update, poll
 * progress and show the finished state, sharing isUpdating, the adapter data and the two
 * Disposable fields that onDestroy cancels.
 */
package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.kotlin.addTo
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.RxUtils
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.model.parseErrorWith
import com.welmerex.terminal.product.lib.business.RouterUpdateImage
import com.welmerex.terminal.product.lib.business.RouterUpdateImageRequest
import com.welmerex.terminal.product.lib.business.RouterUpdateState
import com.welmerex.terminal.product.lib.business.RouterUpdateStateResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.model.RouterUpdateBean
import com.welmerex.terminal.product.overseas.viewmodel.FirmwareUpgradeViewModel
import com.welmerex.terminal.widget.widget.MFProgressButtonView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class FirmwareUpgradeActivity : BaseWelmeRexActivity() {

    /**
     * Activity-scoped ViewModel, created on first access and kept across configuration changes by
     * the viewModels() delegate.
     */
    val viewModel: FirmwareUpgradeViewModel by viewModels()

    lateinit var mUpdateContainer: ViewGroup
    private lateinit var mUpdateDeviceContainer: ViewGroup
    private lateinit var deviceCountDesc: TextView
    lateinit var mProgressButtonView: MFProgressButtonView

    private lateinit var updateNewestContainer: ViewGroup
    private lateinit var updateNewestVersion: TextView
    private lateinit var updateNewestIcon: ImageView
    lateinit var mUpdateFinishContainer: ViewGroup
    /**
     * These getters expose the private lateinit views read-only, so code holding the activity can
     * reach them without being able to reassign them.
     */
    val mDeviceContainer: ViewGroup get() = mUpdateDeviceContainer
    val mDeviceCountDescView: TextView get() = deviceCountDesc
    val mNewestContainer: ViewGroup get() = updateNewestContainer
    val mNewestVersionView: TextView get() = updateNewestVersion
    val mNewestVersionIconView: ImageView get() = updateNewestIcon

    /**
     * Lazy; FirmwareAdapterProvider builds the adapter on a list of its own and wires its item
     * clicks, while dataList (below) holds the polled router states.
     */
    val adapter by lazy {
        FirmwareAdapterProvider(this).invoke()
    }

    val dataList = ArrayList<RouterUpdateState>()

    var updateCount = 0

    /**是否是在升级中*/
    var isUpdating = false

    /**页面关闭时取消*/
    var updateDisposable: Disposable? = null

    /**进度拉取disposable，页面关闭时取消*/
    var progressDisposable: Disposable? = null

    /**
     * Binds one device row; a device counts as upgradable only when both the local and the server
     * version are non-empty and differ.
     */
    inner class FirmwareUpgradeAdapter(dataList: ArrayList<RouterUpdateBean>) :
        BaseQuickAdapter<RouterUpdateBean, BaseViewHolder>(R.layout.overseas_firmware_upgrade_recycler_item, dataList) {
        override fun convert(holder: BaseViewHolder, item: RouterUpdateBean) {
            // 名称
            if (item.isMainRouter) {
                holder.setText(R.id.tv_name, item.localBean.name ?: "")
            } else {
                holder.setText(R.id.tv_name, item.localBean.name ?: "")
            }

            // 更新版本描述
            holder.setText(
                R.id.tv_version_desc, if (TextUtils.isEmpty(item.localBean.fwVersion) ||
                    TextUtils.isEmpty(item.serverBean?.version) ||
                    item.localBean.fwVersion == item.serverBean?.version
                ) {
                    // 最新版本，显示当前版本
                    item.localBean.fwVersion ?: ""
                } else {

                    // 非最新版本，显示当前版本->服务器版本
                    if (item.serverBean != null) {
                        "${item.localBean.fwVersion}->${item.serverBean!!.version}"
                    } else {
                        "${item.localBean.fwVersion ?: ""}"
                    }
                }
            )

            // 更新版本日期
            holder.setText(
                R.id.tv_version_date, item.localBean.fwDate ?: ""
            )

            // 更新状态
            val updateView = holder.getView<TextView>(R.id.tv_update_result)
            // The same upgradable test as the version text, so a row shows a state label only when
            // it also shows an arrow.
            if (TextUtils.isEmpty(item.localBean.fwVersion) ||
                TextUtils.isEmpty(item.serverBean?.version) ||
                item.localBean.fwVersion == item.serverBean?.version
            ) {
                updateView.text = ""
            } else {
                when {
                    // updateState "0" and "2" share one label, "1" has its own, and any other
                    // value, including null, gets the third label with a different color.
                    item.localBean.updateState == "0" || item.localBean.updateState == "2" -> {
                        updateView.text = CommonUtils.getString(
                            this@FirmwareUpgradeActivity, R.string.product_router_firmware_upgrade_state_0
                        )
                        updateView.setTextColor(CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_60_FFFFFF))
                    }
                    item.localBean.updateState == "1" -> {
                        updateView.text = CommonUtils.getString(
                            this@FirmwareUpgradeActivity, R.string.product_router_firmware_upgrade_state_1
                        )
                        updateView.setTextColor(CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_60_FFFFFF))
                    }
                    else -> {
                        updateView.text = CommonUtils.getString(
                            this@FirmwareUpgradeActivity, R.string.product_router_firmware_upgrade_state_other
                        )
                        updateView.setTextColor(CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_FF_FF4700))
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.overseas_firmware_upgrade_activity

    override fun initView() {
        super.initView()
        mUpdateContainer = findViewById(R.id.fl_content)
        mUpdateDeviceContainer = findViewById(R.id.ll_update_device)
        deviceCountDesc = findViewById(R.id.tv_device_count_desc)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_device_update)
        val manager = LinearLayoutManager(this)
        recyclerView.layoutManager = manager

        // Reading adapter here triggers its lazy creation, so it must happen after the ViewModel
        // and views exist.
        recyclerView.adapter = adapter

        mProgressButtonView = findViewById<MFProgressButtonView>(R.id.one_key_update).apply {
            setLoading(false)
            // The max of 100 matches setProgress(100) in showUpdateFinished, so finishing fills
            // the bar completely.
            setMax(100)
            setDescText(
                CommonUtils.getString(
                    this@FirmwareUpgradeActivity,
                    R.string.product_router_firmware_upgrade_one_key_upgrade_button
                )
            )
        }
        updateNewestContainer = findViewById(R.id.ll_update_newest)
        updateNewestVersion = findViewById(R.id.tv_update_newest_version)
        updateNewestIcon = findViewById(R.id.iv_update_newest_version)
        mUpdateFinishContainer = findViewById(R.id.ll_update_empty)

        // 一键升级的响应事件
        mProgressButtonView.descClicks.subscribe(FirmwareUpgradeHandler(this, 10)).addTo(disposables)
    }

    override fun initData() {
        // 先不展示界面
        mUpdateContainer.visibility = View.GONE

        // The same dialog is handed to the success consumer and used by the error branch to show
        // the failure text.
        val dialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))

        // Set inside the first flatMap and read in the later map; this works because the chain
        // runs its steps one after another for each emission.
        var router = ""

        viewModel.queryFirmwares().map(FirmwareUpgradeHandler(this, 0))
            .flatMap(FirmwareUpgradeHandler(this, 1) as io.reactivex.rxjava3.functions.Function<Any, Observable<String>>)
            .flatMap {
                router = it

                // 拉取设备列表
                viewModel.getImageState()
            }
            // on the main thread, after the server list posted to upgradeData has been set
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // 获取列表
                val mainRouter: RouterUpdateState = (it.data as RouterUpdateStateResponse).mainRouter!!
                val childList: List<RouterUpdateState> = (it.data!! as RouterUpdateStateResponse).childRouterList
                    ?: ArrayList()

                // 获取服务器升级列表
                val upgradeVersionList = viewModel.upgradeData.value

                // An empty name from the earlier step keeps the name that came back in the state
                // response.
                if (router.isNotEmpty()) {
                    mainRouter.name = router
                }
                val result = ArrayList<RouterUpdateBean>()
                // With no server list, every device gets a null server entry, so no row is
                // upgradable and the button ends up disabled.
                if (upgradeVersionList.isNullOrEmpty()) {
                    result.add(RouterUpdateBean(mainRouter, null, true))
                    childList.forEach { child ->
                        result.add(RouterUpdateBean(child, null, false))
                    }
                } else {
                    // Inside run, this is the first server entry whose hwVersion, deviceModel and
                    // areaCode equal the router's hwVersion, deviceType and areaCode, or null when
                    // none matches. The main router is added first, so it is at index 0.
                    upgradeVersionList.firstOrNull {
                        it.hwVersion == mainRouter.hwVersion && it.deviceModel == mainRouter.deviceType && it.areaCode == mainRouter.areaCode
                    }.run {
                        result.add(RouterUpdateBean(mainRouter, this, true))
                    }
                    childList.forEach { child ->
                        upgradeVersionList.firstOrNull {
                            it.hwVersion == child.hwVersion && it.deviceModel == child.deviceType && it.areaCode == child.areaCode
                        }.run {
                            result.add(RouterUpdateBean(child, this))
                        }
                    }
                }
                result
            }.subscribe(
                FirmwareListConsumer(dialog, this), { error ->
                    parseErrorWith(error, CommonUtils.getString(this, R.string.product_router_loading_fail)) { dialog.showFailure(it) }
                    // The 1200 ms delay leaves the failure message visible before the page closes.
                    CommonUtils.postDelayedAction(1200L) { finish() }
                }
            ).also {
                it.addTo(disposables)
            }
    }

    override fun onDestroy() {
        super.onDestroy()

        // These two are kept outside disposables, so they are cancelled here explicitly.
        updateDisposable?.dispose()
        progressDisposable?.dispose()
    }

    /**
     * The button is hidden for an empty list and disabled while isUpdating is set. Otherwise it is
     * enabled when at least one item passes the upgradable test; for example, items ["1.0"->"1.1",
     * "2.0"->"2.0"] enable it.
     */
    fun refreshUpdateButton() {
        // 重新计算adapter中的item状态，是否有需要更新的模块
        val items = adapter.data
        if (items.isEmpty()) {
            // 没有模块可更新
            mProgressButtonView.visibility = View.GONE
        } else {
            mProgressButtonView.visibility = View.VISIBLE
            if (isUpdating) {
                mProgressButtonView.setViewEnable(false)
            } else {
                var showEnable = false
                items.forEach {
                    if (!TextUtils.isEmpty(it.localBean.fwVersion) &&
                        !TextUtils.isEmpty(it.serverBean?.version) &&
                        it.localBean.fwVersion != it.serverBean?.version
                    ) {
                        showEnable = true
                        return@forEach
                    }
                }
                mProgressButtonView.setViewEnable(showEnable)
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**更新镜像的接口，一键升级*/
        fun startUpdateImage(activity: FirmwareUpgradeActivity) = activity.run {
            val request = RouterUpdateImageRequest()
            val childs = ArrayList<RouterUpdateImage>()
            adapter.data.forEach {
                // 判断当前版本和要更新的版本是否相同
                val isStart = if (TextUtils.isEmpty(it.localBean.fwVersion) || TextUtils.isEmpty(it.serverBean?.version)) {
                    "0"
                } else if (it.localBean.fwVersion == it.serverBean?.version) {
                    "0"
                } else {
                    "1"
                }
                val updateServiceResponse = it.serverBean
                val areaCode = updateServiceResponse?.areaCode ?: ""
                if (it.isMainRouter) {
                    // The main router is sent without a device ID, and child entries carry their
                    // routerDeviceID. A missing server entry sends an empty areaCode.
                    request.mainRouter = RouterUpdateImage(null, isStart, areaCode)
                } else {
                    val item = RouterUpdateImage(it.localBean.routerDeviceID, isStart, areaCode)
                    childs.add(item)
                }
            }
            request.childRouterList = childs

            // The result waits one second, then reaches handler 8 on the main thread, while errors
            // go to handler 9.
            val disposable = viewModel.updateImage(request)
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FirmwareUpgradeHandler(this, 8), FirmwareUpgradeHandler(this, 9))
            disposable.addTo(disposables)
        }

        /**显示升级结束状态*/
        fun showUpdateFinished(activity: FirmwareUpgradeActivity) = activity.run {
            // Clearing isUpdating lets a later refreshUpdateButton call re-enable the button; this
            // call itself leaves it disabled.
            isUpdating = false
            mProgressButtonView.let {
                it.setProgress(100)
                it.setViewEnable(false)
            }
            mUpdateFinishContainer.visibility = View.VISIBLE
        }

        /**更新进度拉取器*/
        fun updateProgress(activity: FirmwareUpgradeActivity, errorCount: AtomicInteger) = activity.run {
            // Disposing the old poller first keeps a single progress subscription active. The same
            // AtomicInteger goes to both the consumer and the stream, so error counts carry over
            // between calls.
            progressDisposable?.dispose()
            // just emits the counter once on the main thread; the subscription is held only in
            // progressDisposable, which onDestroy disposes.
            progressDisposable = Observable.just(errorCount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FirmwareUpgradeProgressConsumer(this, errorCount), FirmwareUpgradeHandler(this, 7))
        }
    }
}
