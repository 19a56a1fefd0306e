/*
 * Shows a PON detail page for one router, picked by the main and current router MACs in the
 * intent. initView binds the speed container and the two info lists. initData builds a
 * PonDetailViewModel and subscribes PonDetailConsumer kind 1, given this activity, to its topology
 * stream on the main thread. Labels here are fixed English strings rather than resources, and rows
 * are TextHolder items.
 */
package com.welmerex.terminal.product.overseas.view.detail


import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.PonDetailViewModel

import routerdetail.DetailErrorConsumers
import app.router.detail.PonDetailConsumer
import app.router.detail.TextHolder

class DetailPon : SupportKeyboardActivity() {
    lateinit var speedContainer : ConstraintLayout
    lateinit var deviceInfoList : RecyclerView
    lateinit var opticalInfoList: RecyclerView

    lateinit var viewModel : PonDetailViewModel
    /**
     * Fixed literals, so these labels stay in English whatever the device language, unlike the
     * resource-based labels of the GPON page.
     */
    val onuStateLabel = "ONU State"
    val ipLabel = "IP"
    val macLabel = "MAC"
    val txPowerLabel = "Transmitted Power"
    val rxPowerLabel = "Received Power"
    val temperatureLabel = "Operating Temperature"
    val voltageLabel = "Supply Voltage"
    val biasCurrentLabel ="Bias Current"
    val deviceInfoItems = ArrayList<TextHolder>()
    val opticalInfoItems = ArrayList<TextHolder>()

    lateinit var mMainRouterMac: String
    lateinit var mCurrentRouterMac: String

    override fun getLayoutId(): Int {
        return R.layout.overseas_hg6145f_detail_activity
    }

    override fun initData() {
        // A missing extra makes !! throw NullPointerException before the view model exists.
        mMainRouterMac = intent.getStringExtra("MainRouterMac")!!
        mCurrentRouterMac = intent.getStringExtra("CurrentRouterMac")!!
        viewModel = PonDetailViewModel(mMainRouterMac, mCurrentRouterMac)

        // Only the topology stream is subscribed here; its failures go to the PON topology error
        // consumer.
        disposables.add(viewModel.topologyObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(PonDetailConsumer(this, 1), DetailErrorConsumers.ponTopologyError))
    }

    override fun initView() {
        super.initView()
        speedContainer = findViewById(R.id.constraint_layout_speed_container)
        deviceInfoList = findViewById(R.id.pon_detail_device_info_rv)
        opticalInfoList = findViewById(R.id.pon_detail_optical_info_rv)
    }

    companion object {
        /**
         * Builds a heading row with the title as label and empty text, e.g. "Optical" gives label
         * "Optical", text "".
         */
        fun createTitleItem(title: String) : TextHolder {
            val item = TextHolder()
            item.label = title
            item.text = ""
            return item
        }
    }
}
