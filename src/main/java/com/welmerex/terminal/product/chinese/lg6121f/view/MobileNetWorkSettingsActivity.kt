package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.kotlin.addTo
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.bumptech.glide.c
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.MobileNetworkViewModel
import com.welmerex.terminal.product.lib.business.MobileNetwork
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.clicks
import dialog.DialogFactory
import app.common.util.AppUtils
import java.util.concurrent.TimeUnit

/**
 * Mobile network settings screen. Every switch changes one field of mobileNetwork and sends the
 * whole object through viewModel.setMobileNetworkInfo.
 */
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

    val viewModel: MobileNetworkViewModel by viewModels()
    /**
     * Handlers flip fields relative to what this instance holds, so each request also carries the
     * fields changed by earlier ones.
     */
    val mobileNetwork: MobileNetwork by lazy { MobileNetwork() }

    override fun getLayoutId(): Int = R.layout.lg6121f_mobile_network_settings_activity
    override fun initData() {
        // Tied to disposables, so the request is cleared with the activity's other subscriptions.
        viewModel.getMobileNetwork(disposables)

        // The network mode row text comes only from this LiveData. Observing with this stops
        // updates once the activity is destroyed.
        viewModel.networkModeLiveData.observe(this) {
            mNetworkModeView.setTitleDetail(it)
        }
    }

    override fun initView() {
        super.initView()

        this.mFlightModeView = findViewById(R.id.flight_mode)
        this.mCarrierAggregationView = findViewById(R.id.carrier_aggregation)
        this.mDataRoamingView = findViewById(R.id.data_roaming)
        this.mNetworkModeView = findViewById(R.id.network_mode)
        this.mNetworkWorkModeView = findViewById(R.id.network_work_mode)
        this.mDataNetworkEnable = findViewById(R.id.data_network_enable)

        // throttleFirst(500 ms) drops repeat taps within half a second, so a burst of taps opens
        // one confirm dialog.
        mFlightModeView.switchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                showDisconnectConfirmDialog {
                    // Toggled only after confirmation. Cancelling leaves aeroMode and the rows
                    // unchanged.
                    mobileNetwork.aeroMode = !mobileNetwork.aeroMode
                    viewModel.setMobileNetworkInfo(mobileNetwork, disposables)

                    // Visibility follows the local value right after sending, not a reply from the
                    // device.
                    updateViewVisibility(mobileNetwork.aeroMode)
                }
            }, {
            }).addTo(disposables)

        mDataRoamingView.switchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // Only turning roaming on (0 to 1) asks for confirmation. Turning it off is sent
                // at once.
                if (mobileNetwork.roam == 0) {
                    showDisconnectConfirmDialog {
                        mobileNetwork.roam = 1
                        viewModel.setMobileNetworkInfo(mobileNetwork, disposables)
                    }
                } else {
                    mobileNetwork.roam = 0
                    viewModel.setMobileNetworkInfo(mobileNetwork, disposables)
                }
            }, {
            }).addTo(disposables)

        mDataNetworkEnable.switchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                showDisconnectConfirmDialog {
                    // dataNetworkEnable 为 0 或者 1，这里取反
                    mobileNetwork.dataNetworkEnable = if (mobileNetwork.dataNetworkEnable == 1) 0 else 1
                    viewModel.setMobileNetworkInfo(mobileNetwork, disposables)
                }
            }, {
            }).addTo(disposables)

        mCarrierAggregationView.switchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                showDisconnectConfirmDialog {
                    // Same 0/1 toggle: any value other than 1 becomes 1.
                    mobileNetwork.enCA = if (mobileNetwork.enCA == 1) 0 else 1
                    viewModel.setMobileNetworkInfo(mobileNetwork, disposables)
                }
            }, {
            }).addTo(disposables)

        mNetworkModeView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // The network mode is picked on a separate screen, started for a result under
                // REQUEST_COMMON_WITH_STRING.
                RouterFactory.getRouter().startActivityForResult(
                    LG6121F_NetworkModeActivity::class.java.name,
                    RequestKey.REQUEST_COMMON_WITH_STRING
                )
            }, {
            }).addTo(disposables)

        mNetworkWorkModeView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                AlertDialogHelper.DialogFactory.showNetWorkModeDialog(
                    this,
                    AppUtils.parseNetworkWorkMode(mobileNetwork.networkWorkMode)
                ) { _, checked ->
                    val networkWorkMode = when (checked) {
                        // Options map to codes 0, 1, 3 and 4. This dialog never yields 2, and an
                        // unknown id falls back to 0.
                        R.id.bridged_mode -> 0
                        R.id.route_mode_local_dns -> 1
                        R.id.route_mode_isp_home -> 3
                        R.id.route_mode_isp_constant -> 4
                        else -> 0
                    }

                    // The chosen code is applied only after a second, disconnect confirmation.
                    // Cancelling discards it.
                    showDisconnectConfirmDialog {
                        mobileNetwork.networkWorkMode = networkWorkMode
                        viewModel.setMobileNetworkInfo(mobileNetwork, disposables)
                    }
                }
            }, {
            }).addTo(disposables)
    }

    /**
     * Warns that the change disconnects the network and runs itemOpenSuccess only on confirm.
     * Cancel runs nothing.
     */
    fun showDisconnectConfirmDialog(itemOpenSuccess: () -> Unit) {
        DialogFactory.createConfirmDialog(
            c.getString(this, R.string.product_device_remote_access_op_disconnect_network),
            c.getString(this, R.string.product_router_dlg_sure),
            c.getString(this, R.string.product_router_dlg_cancel)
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

            // The networking mode row is shown only when the first component of the description
            // for this networkMode and networkWorkMode pair is true.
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
