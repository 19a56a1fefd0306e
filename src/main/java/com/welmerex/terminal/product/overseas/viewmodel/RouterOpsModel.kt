/*
 * Supplies the router detail screen with text that depends on whether the product is the main
 * router or a child node: reboot and factory-reset tips, WAN access method and firmware version.
 * Main-router values come from the WAN response and getMainRouter(), while child values come from
 * the topology entry that findChildRouter finds by the detail bean's MAC. handleSpeedAndJoinUpTime
 * fills six views in a given layout with upload and download speeds, their units and the
 * connection duration, falling back to "--" or zeros. The property aliases at the end expose the
 * same getters under other JVM names.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductDetailViewModel
import com.welmerex.terminal.product.lib.business.RouterWanLinkModeDesc
import com.welmerex.terminal.product.lib.business.WanResponse
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.core.MFTextView
import app.device.TopologyStore
import app.device.WanInfoManager
import app.router.util.RouterDisplay
import app.firmware.SpeedTextFormatter
import app.dialog.TerminalUtils
import io.reactivex.rxjava3.core.Observable

open class RouterOpsModel(private val mainRouterMac: String, private val currentRouterMac: String) :
    BaseProductDetailViewModel() {

    /**
     * isMainProduct() picks the tip: the main router gets the general reboot tip and any other
     * node gets the mesh reboot tip.
     */
    fun getRouterRouterRebootTips() = if (isMainProduct()) {
        CommonUtils.getString(R.string.product_router_reboot_tip_3)
    } else {
        CommonUtils.getString(R.string.product_router_reboot_on_mesh_tip)
    }

    fun getRouterRestoreFactoryTips(): String {
        return if (isMainProduct()) {
            // 主路由恢复出厂设置tip
            CommonUtils.getString(R.string.product_router_recovery_tip_3)
        }
        else {
            // 获取对应子节点
            val childRouterTopology = findChildRouter(productDetailViewBean?.mac ?: "")
            // findChildRouter gets an empty MAC when the detail bean is null, and a null result
            // passes this != "1" test. Either branch returns product_router_recovery_tip_3, so the
            // child's access type does not change the text.
            if (childRouterTopology?.childRouterAccessType != "1") {
                CommonUtils.getString(R.string.product_router_recovery_tip_3)
            } else {
                CommonUtils.getString(R.string.product_router_recovery_tip_3)
            }

        }
    }

    /**
     * 获取路由器接入方式
     */
    fun getConnectionMethod(wanResponse: WanResponse?): String {
        if (isMainProduct()) {
            // A null response or addressType yields an empty string. A non-null addressType that
            // matches none of the DHCP, PPPoE or static descriptors maps to the unknown-method
            // text.
            return wanResponse?.addressType?.run {
                when (this) {
                    RouterWanLinkModeDesc.DHCP.desc -> {
                        CommonUtils.getString(R.string.product_router_details_access_method_dhcp)

                    }
                    RouterWanLinkModeDesc.PPPOE.desc -> {
                        CommonUtils.getString(R.string.product_router_details_access_method_pppoe)
                    }
                    RouterWanLinkModeDesc.STATIC.desc -> {
                        CommonUtils.getString(R.string.product_router_details_access_method_static_ip)
                    }
                    else -> {
                        CommonUtils.getString(R.string.product_router_details_access_method_unknown)
                    }
                }
            } ?: ""
        }
        else {
            // Child nodes ignore wanResponse. The access type comes from the topology entry
            // matching the detail bean's MAC, or an empty MAC with no bean, and is null when no
            // entry matches.
            val childRouterTopology = findChildRouter(productDetailViewBean?.mac ?: "")
            return RouterDisplay.getAccessMethodText(childRouterTopology?.childRouterAccessType)

        }
    }

    /**
     * 获取主路由器接入方式live data
     */
    val connectionMethodLiveData: MutableLiveData<WanResponse>
        get() = WanInfoManager.wanInfoLiveData

    /**
     * 获取路由器固件信息
     */
    fun getFwVersion(): String {
        if (isMainProduct()) {
            // Both branches return an empty string when the router entry or its fwVersion is null.
            return getMainRouter()?.fwVersion ?: return ""
        } else {
            return findChildRouter(productDetailViewBean?.mac ?: "")?.fwVersion ?: return ""
        }
    }

    val topologyObservable get() = TopologyStore.syncLock

    /**
     * 处理上下行速率和连接时长
     */
    fun handleSpeedAndJoinUpTime(view: ConstraintLayout, overseasTopology: ProductTopologyEntity) {
        // Each of the six IDs must exist in the layout passed in; because the variables are
        // declared non-null, a missing view throws here.
        val tvSpeedUpload: MFTextView = view.findViewById(R.id.tv_speed_upload)
        val tvSpeedUploadUnit: TextView = view.findViewById(R.id.tv_speed_upload_unit)
        val tvSpeedDownload: MFTextView = view.findViewById(R.id.tv_speed_download)
        val tvSpeedDownloadUnit: TextView = view.findViewById(R.id.tv_speed_download_unit)
        val tvJoinUpTime: MFTextView = view.findViewById(R.id.tv_join_up_time)
        val tvJoinUpTimeUnit: TextView = view.findViewById(R.id.tv_join_up_time_unit)

        // The bean is copied to a local so the null check smart-casts it. Three outcomes follow:
        // no bean shows "--" everywhere, an offline product shows zero speeds plus its join-up
        // time, and an online product shows formatted speeds.
        val detailViewBean = productDetailViewBean
        if (detailViewBean == null) {
            tvSpeedUpload.setMFText("--")
            tvSpeedUploadUnit.text = "--"
            tvSpeedDownload.setMFText("--")
            tvSpeedDownloadUnit.text = "--"
            tvJoinUpTime.setMFText("--")
            tvJoinUpTimeUnit.text = "--"
        } else {
            if (!getProductOnline()) {
                tvSpeedUpload.setMFText("0")
                tvSpeedUploadUnit.text = SpeedTextFormatter.getSpeedUnitOf("0")
                tvSpeedDownload.setMFText("0")
                tvSpeedDownloadUnit.text = SpeedTextFormatter.getSpeedUnitOf("0")
                // Offline products still show their connection duration. formatSecondsPair gives
                // the number as first and its unit as second.
                val formatTime = TerminalUtils.run { detailViewBean.joinUpTime.formatSecondsPair() }
                tvJoinUpTime.setMFText(formatTime.first)
                tvJoinUpTimeUnit.text = formatTime.second
                return
            }

            try {
                // Any link of this chain may be null, and the resulting model name is passed to
                // every speed helper as it is.
                val modelName: String? = productDetailViewBean?.category?.type?.deviceModelName

                if (productDetailViewBean?.isMainProduct == true) {
                    // For the main router, upload uses the raw-speed helpers and download uses the
                    // max-speed helpers. Only the max-speed helpers take the topology's device list.
                    val uploadSpeedText = SpeedTextFormatter.formatSpeedValue(
                        SpeedTextFormatter.getRawDownloadSpeed(
                            modelName,
                            productDetailViewBean?.uploadSpeed,
                        )
                    )
                    // overseasTopology.devices is used only here and in the unit call below; the
                    // child branch never reads overseasTopology.
                    val downloadSpeedText = SpeedTextFormatter.getMaxDownloadText(
                        modelName,
                        productDetailViewBean?.downloadSpeed,
                        overseasTopology.devices
                    )
                    val uploadUnitText = SpeedTextFormatter.getRawDownloadUnit(
                        modelName,
                        productDetailViewBean?.uploadSpeed,
                    )
                    val downloadUnitText = SpeedTextFormatter.getMaxDownloadUnit(
                        modelName,
                        productDetailViewBean?.downloadSpeed,
                        overseasTopology.devices
                    )
                    tvSpeedUpload.setMFText(uploadSpeedText)
                    tvSpeedUploadUnit.text = uploadUnitText
                    tvSpeedDownload.setMFText(downloadSpeedText)
                    tvSpeedDownloadUnit.text = downloadUnitText
                } else {
                    val uploadSpeed = (detailViewBean.uploadSpeed ?: "0.0").toDouble()
                    val downloadSpeed = (detailViewBean.downloadSpeed ?: "0.0").toDouble()

                    tvSpeedUpload.setMFText(
                        SpeedTextFormatter.formatSpeedValue(
                            SpeedTextFormatter.getRawDownloadSpeed(
                                modelName,
                                uploadSpeed.toString()
                            )
                        )
                    )
                    tvSpeedUploadUnit.text = SpeedTextFormatter.getRawDownloadUnit(
                        modelName,
                        uploadSpeed.toString()
                    )
                    tvSpeedDownload.setMFText(
                        SpeedTextFormatter.formatSpeedValue(
                            SpeedTextFormatter.getRawDownloadSpeed(
                                modelName,
                                downloadSpeed.toString()
                            )
                        )
                    )
                    tvSpeedDownloadUnit.text = SpeedTextFormatter.getRawDownloadUnit(
                        modelName,
                        downloadSpeed.toString()
                    )
                }
            } catch (e: Exception) {
                // Any exception from parsing or from the formatter helpers blanks only the four
                // speed views.
                e.printStackTrace()
                tvSpeedUpload.setMFText("--")
                tvSpeedUploadUnit.text = "--"
                tvSpeedDownload.setMFText("--")
                tvSpeedDownloadUnit.text = "--"
            }

            // This is written after the try, so a speed failure does not stop the connection time
            // from showing.
            val joinUpTime =
                TerminalUtils.run { detailViewBean.joinUpTime.formatSecondsPair() }
            tvJoinUpTime.setMFText(joinUpTime.first)
            tvJoinUpTimeUnit.text = joinUpTime.second
        }
    }


    // Property forms of the getters above, read by app.router.detail's consumers (JVM names differ
    // from the getX() functions so both can exist).
    val productName: Observable<String>
        /**
         * Each getter calls its function on every read, so nothing is cached here.
         */
        @JvmName("productNameObservable") get() = getProductName()
    val productIp: String
        @JvmName("productIpValue") get() = getProductIp()
    val productFormatMac: String
        @JvmName("productFormatMacValue") get() = getProductFormatMac()
    val productJoinUpTime: String
        @JvmName("productJoinUpTimeValue") get() = getProductJoinUpTime()
    val mainRouter: ProductTopologyEntity.MainRouter?
        @JvmName("mainRouterValue") get() = getMainRouter()
    val fwVersion: String
        @JvmName("fwVersionValue") get() = getFwVersion()
    val routerRouterRebootTips: String
        @JvmName("routerRouterRebootTipsValue") get() = getRouterRouterRebootTips()
    val routerRestoreFactoryTips: String
        @JvmName("routerRestoreFactoryTipsValue") get() = getRouterRestoreFactoryTips()
}
