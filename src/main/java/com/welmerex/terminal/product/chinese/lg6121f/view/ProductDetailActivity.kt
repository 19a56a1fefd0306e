/*
 * Shows a detail page for one product: upload and download speed, the current access type, and
 * three collapsible sections for basic, product and network information. initView binds every view
 * by id, sets up copy actions on the three IPv6 rows, and wires throttled toggles on the section
 * headers. initData then starts view-model work, sets the title, requests the topology, observes
 * WAN data, and applies the three expanded flags to their sections. Results reach the screen
 * through the read-only accessors at the end of the class. Two disposable sets are in use:
 * workDisposables, which this class owns and clears on finish and destroy, and the inherited
 * disposables, which hold the click subscriptions and the topology request.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels

import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.device.view.ObserverFunctionAdapter
import com.welmerex.terminal.product.chinese.lg6121f.model.ProductDetailPageViewState
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.ProductDetailViewModel
import com.welmerex.terminal.widget.core.MFTextView
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.clicks
import app.ui.updates.UpdateDispatcher
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

/**
 * Overrides the getLayoutId, initView and initData hooks of SupportKeyboardActivity. Every view
 * field is lateinit, so any member that reads one throws UninitializedPropertyAccessException
 * unless initView has already run.
 */
class ProductDetailActivity : SupportKeyboardActivity(){

    // Header area - traffic speed and access type
    private lateinit var speedUploadText: MFTextView
    private lateinit var speedUploadUnitText: TextView
    private lateinit var speedDownloadText: MFTextView
    private lateinit var speedDownloadUnitText: TextView
    private lateinit var cellularAccessContainer: ViewGroup
    private lateinit var cellularSignalIcon: ImageView
    private lateinit var cellularNetworkModeText: TextView

    // Access type containers
    private lateinit var wiredAccessContainer: ViewGroup
    private lateinit var bridgeAccessContainer: ViewGroup
    private lateinit var wifiRelayAccessContainer: ViewGroup
    private lateinit var offlineAccessContainer: ViewGroup

    // Basic Information
    private lateinit var mBasicInfoContainer: ViewGroup
    private lateinit var mBasicInfoView: ImageView
    private lateinit var mBasicDetailContainer: ViewGroup
    private lateinit var wanUpTimeItem: MFCommonItemView
    private lateinit var sysRunTimeItem: MFCommonItemView
    private lateinit var accessTypeItem: MFCommonItemView
    private lateinit var wanIpItem: MFCommonItemView
    private lateinit var lanIpItem: MFCommonItemView
    private lateinit var macItem: MFCommonItemView

    // Product Information
    private lateinit var mProductInfoContainer: ViewGroup
    private lateinit var mProductInfoView: ImageView
    private lateinit var mProductDetailContainer: ViewGroup
    private lateinit var productTypeItem: MFCommonItemView
    private lateinit var productSnItem: MFCommonItemView
    private lateinit var softwareVersionItem: MFCommonItemView
    private lateinit var hardwareVersionItem: MFCommonItemView

    // Network Information
    private lateinit var networkInfoContainer: ViewGroup
    private lateinit var mNetworkInfoTitle: ViewGroup
    private lateinit var mNetworkInfoView: ImageView
    lateinit var mNetworkDetailContainer: ViewGroup

    // Network Info Items
    private lateinit var networkStateItem: MFCommonItemView
    private lateinit var cellularTypeItem: MFCommonItemView
    private lateinit var subnetMaskItem: MFCommonItemView
    private lateinit var defaultGatewayItem: MFCommonItemView
    private lateinit var firstDnsItem: MFCommonItemView
    private lateinit var secondDnsItem: MFCommonItemView
    private lateinit var ipv6Item: MFCommonItemView
    private lateinit var firstIpv6DnsItem: MFCommonItemView
    private lateinit var secondIpv6DnsItem: MFCommonItemView
    
    /**
     * Expansion flags for the three sections. Product and network start collapsed and basic starts
     * expanded. Each update*Arrow method copies its flag onto the arrow icon and the detail
     * container, so changing a flag alone changes nothing on screen.
     */
    var productInfoExpanded: kotlin.Boolean = false
    var networkInfoExpanded: kotlin.Boolean = false
    /**
     * The viewModels() delegate creates the view model lazily on first access and keeps it in this
     * activity's ViewModelStore, so the same instance survives configuration changes.
     */
    val viewModel: ProductDetailViewModel by viewModels()
    /**
     * Passed to viewModel.startWork, so clearing it disposes of whatever that call subscribes.
     */
    private val workDisposables = CompositeDisposable()
    /**
     * Starts as Cellular, and nothing in this class reassigns it.
     */
    var pageState: ProductDetailPageViewState = ProductDetailPageViewState.Cellular
    var basicInfoExpanded: kotlin.Boolean = true

    /**
     * CompositeDisposable.clear disposes of the current members but leaves the composite usable.
     * The second clear in onDestroy therefore only finds an empty set when finish() ran first.
     */
    override fun finish() {
        super.finish()
        workDisposables.clear()
    }

    /**
     * Clears before super.onDestroy, which also covers destruction that never passes through
     * finish(), such as the system recreating the activity.
     */
    override fun onDestroy() {
        workDisposables.clear()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.lg6121f_product_detail_activity
    }

    /**
     * Runs after the views are bound, because its last three calls touch lateinit views. Only
     * startWork uses workDisposables; the topology request goes into the inherited disposables.
     * WAN data is observed with this activity as the LifecycleOwner, so updates arrive only while
     * it is at least started and stop when it is destroyed.
     */
    override fun initData() {
        viewModel.startWork(workDisposables)
        setTitle(viewModel.getProductPlatformName())
        viewModel.getTopology(disposables, ProductTopologyUpdater(this))
        viewModel.getWanData()
            .observe(this, ObserverFunctionAdapter(UpdateDispatcher(this, 15), 4))
        // Applies the starting flags to the screen: with true, false and false, the basic details
        // are visible and the product and network details are GONE, each with the matching arrow
        // icon.
        updateBasicInfoArrow()
        updateProductInfoArrow()
        updateNetworkInfoArrow()
    }

    override fun initView() {
        super.initView()

        // Traffic speed views
        speedUploadText = findViewById(R.id.tv_speed_upload)
        speedUploadUnitText = findViewById(R.id.tv_speed_upload_unit)
        speedDownloadText = findViewById(R.id.tv_speed_download)
        speedDownloadUnitText = findViewById(R.id.tv_speed_download_unit)

        // Access type views
        cellularAccessContainer = findViewById(R.id.ll_access_type_cellular)
        cellularSignalIcon = findViewById(R.id.iv_cellular_signal_level)
        cellularNetworkModeText = findViewById(R.id.tv_cellular_network_mode)
        wiredAccessContainer = findViewById(R.id.ll_access_type_wired)
        bridgeAccessContainer = findViewById(R.id.ll_access_type_bridge)
        wifiRelayAccessContainer = findViewById(R.id.ll_access_type_wifi_relay)
        offlineAccessContainer = findViewById(R.id.ll_access_type_offline)

        // Basic Information
        mBasicInfoContainer = findViewById(R.id.ll_basic_info)
        mBasicInfoView = findViewById(R.id.iv_basic_info)
        mBasicDetailContainer = findViewById(R.id.ll_basic_detail)
        wanUpTimeItem = findViewById(R.id.item_wan_up_time)
        sysRunTimeItem = findViewById(R.id.item_sys_run_time)
        accessTypeItem = findViewById(R.id.item_access_type)
        wanIpItem = findViewById(R.id.item_wan_ip)
        lanIpItem = findViewById(R.id.item_lan_ip)
        macItem = findViewById(R.id.item_mac)

        // Product Information
        mProductInfoContainer = findViewById(R.id.ll_product_info)
        mProductInfoView = findViewById(R.id.iv_product_info)
        mProductDetailContainer = findViewById(R.id.ll_product_detail_info)
        productTypeItem = findViewById(R.id.item_product_type)
        productSnItem = findViewById(R.id.item_product_sn)
        softwareVersionItem = findViewById(R.id.item_product_software_version)
        hardwareVersionItem = findViewById(R.id.item_product_hardware_version)

        // Network Information
        networkInfoContainer = findViewById(R.id.ll_network_info)
        mNetworkInfoTitle = findViewById(R.id.ll_network_info_title)
        mNetworkInfoView = findViewById(R.id.iv_network_info)
        mNetworkDetailContainer = findViewById(R.id.ll_network_detail_info)

        // Network Info Items
        networkStateItem = findViewById(R.id.item_network_state)
        cellularTypeItem = findViewById(R.id.item_cellular_type)
        subnetMaskItem = findViewById(R.id.item_subnet_mask)
        defaultGatewayItem = findViewById(R.id.item_default_gateway)
        firstDnsItem = findViewById(R.id.item_first_dns)
        secondDnsItem = findViewById(R.id.item_second_dns)
        ipv6Item = findViewById(R.id.item_ipv6)
        firstIpv6DnsItem = findViewById(R.id.item_first_ipv6_dns)
        secondIpv6DnsItem = findViewById(R.id.item_second_ipv6_dns)

        // Configure IPv6 items with copy functionality
        ipv6Item.subItemLayout.visibility = View.VISIBLE
        ipv6Item.setSubTitleDetail(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_details_copy))
        ipv6Item.setSubTitleDetailColor(ipv6Item.resources.getColor(R.color.app_txt_color_FF_FF4700))
        ipv6Item.setSubTitleDetailClick(ProductDetailCopyAction(this, 0))
        firstIpv6DnsItem.subItemLayout.visibility = View.VISIBLE
        firstIpv6DnsItem.setSubTitleDetail(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_details_copy))
        firstIpv6DnsItem.setSubTitleDetailColor(firstIpv6DnsItem.resources.getColor(R.color.app_txt_color_FF_FF4700))
        firstIpv6DnsItem.setSubTitleDetailClick(ProductDetailCopyAction(this, 1))
        secondIpv6DnsItem.subItemLayout.visibility = View.VISIBLE
        secondIpv6DnsItem.setSubTitleDetail(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_details_copy))
        secondIpv6DnsItem.setSubTitleDetailColor(secondIpv6DnsItem.resources.getColor(R.color.app_txt_color_FF_FF4700))
        secondIpv6DnsItem.setSubTitleDetailClick(ProductDetailCopyAction(this, 2))

        // Toggle the sections on throttled clicks
        val basicclicksubscribe = mBasicInfoContainer.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ProductDetailToggleHandler(this, 0),
                ClickErrorHandlers.basicInfoClick
            )
        // throttleFirst passes the first click and drops any others within the next 500 ms. For
        // example, clicks at 0, 200 and 600 ms let through only those at 0 and 600. The
        // subscription goes into the inherited disposables so that it ends with them. Errors go to
        // the matching ClickErrorHandlers entry, and after an error the stream stops delivering
        // clicks.
        disposables.add(basicclicksubscribe)
        // Same pattern for the product section, with toggle index 1.
        val productclicksubscribe = mProductInfoContainer.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ProductDetailToggleHandler(this, 1),
                ClickErrorHandlers.productInfoClick
            )
        disposables.add(productclicksubscribe)
        // Unlike the other two sections, the network toggle listens on the title row rather than
        // the whole container, so clicks in the expanded details do not toggle it.
        val networkclicksubscribe = mNetworkInfoTitle.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                ProductDetailToggleHandler(this, 2),
                ClickErrorHandlers.networkInfoClick
            )
        disposables.add(networkclicksubscribe)
    }

    /**
     * Expanded shows the up arrow and makes the details VISIBLE. Collapsed shows the down arrow
     * and sets them GONE, which removes them from layout instead of leaving blank space.
     */
    fun updateBasicInfoArrow() {
        if (basicInfoExpanded) {
            mBasicInfoView.setImageResource(R.drawable.chinese_devices_up_arrow)
            mBasicDetailContainer.visibility = View.VISIBLE
        } else {
            mBasicInfoView.setImageResource(R.drawable.chinese_devices_down_arrow)
            mBasicDetailContainer.visibility = View.GONE
        }
    }

    /**
     * Same mapping as updateBasicInfoArrow, driven by networkInfoExpanded.
     */
    fun updateNetworkInfoArrow() {
        if (networkInfoExpanded) {
            mNetworkInfoView.setImageResource(R.drawable.chinese_devices_up_arrow)
            mNetworkDetailContainer.visibility = View.VISIBLE
        } else {
            mNetworkInfoView.setImageResource(R.drawable.chinese_devices_down_arrow)
            mNetworkDetailContainer.visibility = View.GONE
        }
    }

    /**
     * Same mapping, driven by productInfoExpanded and applied to the product detail container.
     */
    fun updateProductInfoArrow() {
        if (productInfoExpanded) {
            mProductInfoView.setImageResource(R.drawable.chinese_devices_up_arrow)
            mProductDetailContainer.visibility = View.VISIBLE
        } else {
            mProductInfoView.setImageResource(R.drawable.chinese_devices_down_arrow)
            mProductDetailContainer.visibility = View.GONE
        }
    }

    // The network section rows under the names UpdateDispatcher (case 15) writes the WAN response to.
    val mCellularTypeView: MFCommonItemView get() = cellularTypeItem
    /**
     * Each accessor is a getter evaluated on every read, so it returns the bound view but throws
     * if read before initView.
     */
    val mSubnetMaskView: MFCommonItemView get() = subnetMaskItem
    val mDefaultGatewayView: MFCommonItemView get() = defaultGatewayItem
    val mFirstDnsView: MFCommonItemView get() = firstDnsItem
    val mSecondDnsView: MFCommonItemView get() = secondDnsItem
    val mIpv6View: MFCommonItemView get() = ipv6Item
    val mFirstIpv6DnsView: MFCommonItemView get() = firstIpv6DnsItem
    val mSecondIpv6DnsView: MFCommonItemView get() = secondIpv6DnsItem

    /**
     * Returns the same lazily created instance as the viewModel property.
     */
    fun productDetailViewModel(): ProductDetailViewModel = viewModel

    // The rows and views under the names ProductTopologyUpdater writes the topology to.
    val mUploadView: MFTextView get() = speedUploadText
    /**
     * Plain getters over the bound views; like the WAN accessors above, they must not be read
     * before initView has run.
     */
    val mUploadUnitView: TextView get() = speedUploadUnitText
    val mDownloadView: MFTextView get() = speedDownloadText
    val mDownloadUnitView: TextView get() = speedDownloadUnitText
    val mCellularNetworkView: ViewGroup get() = cellularAccessContainer
    val mWiredNetworkView: ViewGroup get() = wiredAccessContainer
    val mBridgeNetworkView: ViewGroup get() = bridgeAccessContainer
    val mWifiRelayNetworkView: ViewGroup get() = wifiRelayAccessContainer
    val mOfflineNetworkView: ViewGroup get() = offlineAccessContainer
    val mCellularSignalLevelView: ImageView get() = cellularSignalIcon
    val mCellularNetworkModeView: TextView get() = cellularNetworkModeText
    val mWanUpTimeView: MFCommonItemView get() = wanUpTimeItem
    val mSystemRunTimeView: MFCommonItemView get() = sysRunTimeItem
    val mAccessTypeView: MFCommonItemView get() = accessTypeItem
    val mWanIpView: MFCommonItemView get() = wanIpItem
    val mLanIpView: MFCommonItemView get() = lanIpItem
    val mMacView: MFCommonItemView get() = macItem
    val mProductType: MFCommonItemView get() = productTypeItem
    val mProductSn: MFCommonItemView get() = productSnItem
    val mProductSoftwareVersion: MFCommonItemView get() = softwareVersionItem
    val mProductHardwareVersion: MFCommonItemView get() = hardwareVersionItem
    /**
     * Exposes the outer network section, not mNetworkDetailContainer, which is the part that
     * updateNetworkInfoArrow shows or hides.
     */
    val mNetworkInfoContainer: ViewGroup get() = networkInfoContainer
    val mNetworkStateView: MFCommonItemView get() = networkStateItem
}
