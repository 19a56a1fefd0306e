/*
 * Lets the user view and change mobile network settings through six rows. initData starts loading
 * through the view model and observes its network-mode LiveData. initView binds the rows and sends
 * each row's throttled clicks to one shared click handler, told apart by an index.
 * updateViewVisibility shows or hides rows by flight mode state, and showDisconnectConfirmDialog
 * runs its callback only on confirm.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.kotlin.addTo
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.MobileNetworkViewModel
import com.welmerex.terminal.product.lib.business.MobileNetwork
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.clicks
import dialog.DialogFactory
import app.common.util.AppUtils
import java.util.concurrent.TimeUnit

class MobileNetWorkSettingsActivity : BaseWelmeRexActivity() {

    /**
     * 飞行模式
     */
    lateinit var mFlightModeView: MFCommonItemView

    /**
     * 载波聚合
     */
    lateinit var mCarrierAggregationView: MFCommonItemView

    /**
     * 数据漫游
     */
    lateinit var mDataRoamingView: MFCommonItemView

    /**
     * 网络模式
     */
    lateinit var mNetworkModeView: MFCommonItemView

    /**
     * 组网模式
     */
    lateinit var mNetworkWorkModeView: MFCommonItemView

    /**
     * 数据能力
     */
    lateinit var mDataNetworkEnable: MFCommonItemView

    /**
     * Obtained through the activity's ViewModelProvider, so it survives configuration changes and
     * is the same instance wherever viewModel is read.
     */
    val viewModel: MobileNetworkViewModel by viewModels()
    /**
     * Built on first read by invoking MobileNetworkSettingsLambda with this activity and 0, then
     * cached for the activity's life. The result is cast, so it must be a MobileNetwork.
     */
    val mobileNetwork: MobileNetwork by lazy { MobileNetworkSettingsLambda(this, 0).invoke() as MobileNetwork }

    /** The same settings object and data row, under the names the click and result handlers use. */
    val mobileNetwork2: MobileNetwork get() = mobileNetwork
    val dataNetworkEnableView: MFCommonItemView get() = mDataNetworkEnable

    /**
     * The layout must contain all six ids looked up in initView.
     */
    override fun getLayoutId(): Int = R.layout.lg6121f_mobile_network_settings_activity
    override fun initData() {
        // Passes the activity's disposables container, the same one the click subscriptions below
        // are added to.
        viewModel.getMobileNetwork(disposables)

        // With this activity as lifecycle owner, values arrive only while it is at least started,
        // and the observer is dropped on destroy.
        viewModel.networkModeLiveData.observe(this, Observer(MobileNetworkCallback(this, 0)))
    }

    override fun initView() {
        super.initView()

        // Must run before the bindings below and before updateViewVisibility, because the fields
        // are lateinit and reading them earlier throws.
        this.mFlightModeView = findViewById(R.id.flight_mode)
        this.mCarrierAggregationView = findViewById(R.id.carrier_aggregation)
        this.mDataRoamingView = findViewById(R.id.data_roaming)
        this.mNetworkModeView = findViewById(R.id.network_mode)
        this.mNetworkWorkModeView = findViewById(R.id.network_work_mode)
        this.mDataNetworkEnable = findViewById(R.id.data_network_enable)

        // throttleFirst(500 ms) drops repeat taps within half a second, so a burst of taps opens
        // one confirm dialog.
        // Each row's clicks (at most one per 500 ms) go to MobileNetSettingsClickHandler: 0 work
        // mode, 1 flight mode, 2 data roaming, 3 data network, 4 carrier aggregation, 5 network
        // mode. Errors are ignored.
        mNetworkWorkModeView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(MobileNetSettingsClickHandler(this, 0), {}).addTo(disposables)
        // Flight mode, roaming, data and carrier aggregation listen on the row's switch only,
        // while work mode and network mode listen on the whole row.
        mFlightModeView.switchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(MobileNetSettingsClickHandler(this, 1), {}).addTo(disposables)
        mDataRoamingView.switchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(MobileNetSettingsClickHandler(this, 2), {}).addTo(disposables)
        mDataNetworkEnable.switchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(MobileNetSettingsClickHandler(this, 3), {}).addTo(disposables)
        mCarrierAggregationView.switchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(MobileNetSettingsClickHandler(this, 4), {}).addTo(disposables)
        mNetworkModeView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(MobileNetSettingsClickHandler(this, 5), {}).addTo(disposables)
    }

    /**
     * The dialog is built from three string resources. itemOpenSuccess is called only from
     * confirmCallback, so cancelling leaves everything as it was.
     */
    fun showDisconnectConfirmDialog(itemOpenSuccess: () -> Unit) {
        DialogFactory.createConfirmDialog(
            CommonUtils.getString(this, R.string.product_device_remote_access_op_disconnect_network),
            CommonUtils.getString(this, R.string.product_router_dlg_sure),
            CommonUtils.getString(this, R.string.product_router_dlg_cancel)
        ).apply {
            this.confirmCallback = {
                itemOpenSuccess.invoke()
            }
        }.showDialog()
    }

    /**
     * 飞行模式开启时隐藏其余设置项
     */
    fun updateViewVisibility(aeroMode: Boolean) {
        // The flight mode row is never hidden here, so it stays reachable to switch flight mode
        // off again.
        if (aeroMode) {
            mCarrierAggregationView.isVisible = false
            mDataRoamingView.isVisible = false
            mNetworkModeView.isVisible = false
            mNetworkWorkModeView.isVisible = false
            mDataNetworkEnable.isVisible = false
        } else {
            mCarrierAggregationView.isVisible = true
            mDataRoamingView.isVisible = true
            mNetworkModeView.isVisible = true

            // Only the first component of the value returned for the current network mode and work
            // mode is used, and that boolean alone decides whether the work mode row shows.
            // Reading mobileNetwork here builds it if it was not yet built.
            val visible = viewModel.getNetworkWorkModeDescription(
                mobileNetwork.networkMode,
                mobileNetwork.networkWorkMode
            ).component1()
            mNetworkWorkModeView.isVisible = visible
            mDataNetworkEnable.isVisible = true
        }
    }

    companion object {

        private const val DEFAULT_VALUE = 0

    }

}
