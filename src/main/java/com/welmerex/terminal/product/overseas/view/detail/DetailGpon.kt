/*
 * Shows a GPON detail page for one router, picked by the main and current router MACs passed in
 * the intent. initData relies on initView having bound the views. It then reads the two MAC
 * extras, builds a PonDetailViewModel, wires the sub-device list, sets the title by product type,
 * loads the field labels from string resources, and subscribes to the topology and product-name
 * streams on the main thread. GponDetailConsumer kinds 0 and 1 each receive this activity, whose
 * label fields, item lists and adapter are public. The companion builds heading rows and turns ONU
 * state codes into text.
 */
package com.welmerex.terminal.product.overseas.view.detail


import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.PonDetailViewModel
import com.welmerex.terminal.product.overseas.widget.DeviceItemView

import routerdetail.DetailErrorConsumers
import app.router.detail.GponDetailConsumer
import app.router.detail.StringHolder

/*
 * HG6145F, HG6145F3
 * GPON 详情 界面
 */
class DetailGpon : SupportKeyboardActivity() {

    lateinit var mTitleBatTxt: TextView
    lateinit var deviceNameView: DeviceItemView
    lateinit var deviceInfoList : RecyclerView
    lateinit var opticalInfoList: RecyclerView
    lateinit var mRecyclerView: RecyclerView
    lateinit var opticalInfoLayout: View

    /**
     * Created in initData from the two MACs; reading it before then throws because it is lateinit.
     */
    lateinit var mViewModel : PonDetailViewModel
    /**
     * Labels start empty and get their text from string resources in initData, so code that reads
     * them before then gets an empty string.
     */
    var accessTimeLabel = ""
    var onuStateLabel = ""
    var ipLabel = ""
    var macLabel = ""
    var txPowerLabel = ""
    var rxPowerLabel = ""
    var temperatureLabel = ""
    var voltageLabel = ""
    var biasCurrentLabel = ""
    val deviceInfoItems = ArrayList<StringHolder>()
    val opticalInfoItems = ArrayList<StringHolder>()
    /**
     * Built with its own empty list when the activity is constructed, before any view exists;
     * initData attaches it to mRecyclerView.
     */
    val subDeviceAdapter = RouterSubDeviceListAdapter(ArrayList())
    val subDeviceItems = ArrayList<com.chad.library.adapter.base.entity.MultiItemEntity>()

    lateinit var mMainRouterMac: String
    lateinit var mCurrentRouterMac: String

    override fun getLayoutId(): Int {
        return R.layout.overseas_hg6145f3_detail_activity
    }

    override fun initData() {
        // Both extras are required: if either is missing, !! throws NullPointerException before
        // the view model is built.
        mMainRouterMac = intent.getStringExtra("MainRouterMac")!!
        mCurrentRouterMac = intent.getStringExtra("CurrentRouterMac")!!
        mViewModel = PonDetailViewModel(mMainRouterMac, mCurrentRouterMac)

        // Uses mRecyclerView, so initView must already have run; otherwise the lateinit access
        // throws.
        mRecyclerView.setLayoutManager(LinearLayoutManager(this))
        mRecyclerView.setAdapter(subDeviceAdapter)
        //子设备列表不拆分多点触控事件
        mRecyclerView.setMotionEventSplittingEnabled(false)

        // Only the two router product types change the title; any other type keeps whatever text
        // the layout gives the title view.
        when(mViewModel.getProductType()) {
            ProductType.ROUTER_HG6145F -> {
                mTitleBatTxt.text = ProductType.ROUTER_HG6145F.deviceModelName
            }
            ProductType.ROUTER_HG6145F3 -> {
                mTitleBatTxt.text = getString(R.string.overseas_hg6145f3_ax3000_gpon_ont)
            }
            else -> {
                //nop
            }
        }
        accessTimeLabel = CommonUtils.getString(this, R.string.product_router_access_time)
        onuStateLabel = CommonUtils.getString(this, R.string.overseas_pon_detail_onu_state)
        ipLabel = CommonUtils.getString(this, R.string.product_router_details_ip_address)
        macLabel = CommonUtils.getString(this, R.string.product_router_details_mac_address)
        txPowerLabel = CommonUtils.getString(this, R.string.overseas_pon_detail_transmitted_power)
        rxPowerLabel = CommonUtils.getString(this, R.string.overseas_pon_detail_received_power)
        temperatureLabel = CommonUtils.getString(this, R.string.overseas_pon_detail_operating_temperature)
        voltageLabel = CommonUtils.getString(this, R.string.overseas_pon_detail_supply_voltage)
        biasCurrentLabel = CommonUtils.getString(this, R.string.overseas_pon_detail_bias_current)

        // observeOn moves delivery to the main thread so the consumer may touch views; the
        // Disposable goes into the inherited disposables collection.
        disposables.add(
            mViewModel.topologyObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(GponDetailConsumer(this, 0), DetailErrorConsumers.gponTopologyError)
        )
        // The same consumer class with kind 1 handles the product name, and its failures go to a
        // different error consumer from the topology stream's.
        disposables.add(
            mViewModel.getProductName().observeOn(AndroidSchedulers.mainThread())
                .subscribe(GponDetailConsumer(this, 1), DetailErrorConsumers.gponProductNameError)
        )
    }

    /**
     * Calls super first, then looks up each view by ID; an ID missing from the layout given by
     * getLayoutId leaves findViewById with null, and the non-null assignment fails.
     */
    override fun initView() {
        super.initView()
        mTitleBatTxt = findViewById(R.id.title_bar_title)
        deviceNameView = findViewById(R.id.device_item_device_name)
        deviceInfoList = findViewById(R.id.pon_detail_device_info_rv)
        opticalInfoList = findViewById(R.id.pon_detail_optical_info_rv)
        opticalInfoLayout = findViewById(R.id.pon_detail_optical_info_layout)

        mRecyclerView = findViewById(R.id.recycler_view_router_sub_devices)
    }

    companion object {
        const val defaultType = 0

        /**
         * Builds a heading row whose name is the title and whose value is empty, e.g.
         * createTitleItem("Optical") gives name "Optical", value "".
         */
        fun createTitleItem(title: String) : StringHolder {
            val item = StringHolder()
            item.name = title
            item.value = ""
            return item
        }

        /**
         * Maps an ONU state code to a code-plus-name label. Matching is exact apart from the case
         * of the letter, so "O5" and "o5" both give "O5(Operation)", while " O5", "O8" or "" fall
         * to else and return an empty string.
         */
        fun stateDescription(state: String) : String{
             when(state){
                "O1", "o1"->{
                    return "O1(Intial)"
                }
                "O2", "o2"->{
                    return "O2(Standby)"
                }
                "O3", "o3"->{
                    return "O3(Serial-Number)"
                }
                "O4", "o4"->{
                    return "O4(Ranging)"
                }
                "O5", "o5"->{
                    return "O5(Operation)"
                }
                "O6", "o6"->{
                    return "O6(POPUP)"
                }
                "O7", "o7"->{
                    return "O7(Emergency-Stopq)"
                }
                else->{
                    return ""
                }
            }
        }
    }
}
