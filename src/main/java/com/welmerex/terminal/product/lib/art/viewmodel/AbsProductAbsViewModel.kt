/*
 * Gives view models default accessors for the current product's identity and status, reading each
 * value from ProductMemoryState first and using ProductRuntimeState when that value is null or
 * empty. The instance methods for mac, type, area and visitor mode delegate to the companion, so
 * code without an instance gets the same fallback. The companion also writes the local and
 * platform names back into the state holders. It also decides whether the auto-discovery dialog
 * may be shown by inspecting tagged fragments in the activity's FragmentManager.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import product.state.ProductMemoryState
import app.dialog.RxUtils
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.lib.widget.ProductAutoDiscoveryDialog
import product.state.ProductRuntimeState

interface AbsProductAbsViewModel {

    /**
     * Only the exact string "1" is online. Null, empty or any other value gives false, so for null
     * both isOnline and isOffline return false.
     */
    fun isOnline(state: String?): Boolean {
        return state == "1"
    }

    fun isOffline(state: String?): Boolean {
        return state == "0"
    }

    /**
     * 本地产品名称
     */
    fun getProductLocalName(): String {
        // The local name has no runtime fallback; a null or empty memory value is shown as "--".
        var name = ProductMemoryState.productLocalName
        if (TextUtils.isEmpty(name)) {
            name = "--"
        }
        return name
    }

    fun getUsername(): String = ProviderManager.getUserProvider().getUsername()

    fun isChineseApp(): Boolean = ProviderManager.getUserProvider().isChineseApp()

    fun getProductMac(): String = Companion.getProductMac()

    fun getProductType(): ProductType = Companion.getProductType()

    fun getProductArea(): String = Companion.getProductArea()

    fun getProductOnline(): Boolean {
        // Like the other getters, this prefers the ProductMemoryState value and falls back to ProductRuntimeState
        // only when it is null or empty.
        var online = ProductMemoryState.productOnline
        if (TextUtils.isEmpty(online)) {
            online = ProductRuntimeState.productOnline
        }
        // toBoolean is true only for "true" in any letter case, so a stored "1" reads as false
        // here.
        return online.toBoolean()
    }

    fun getProductPlatformName(): String {
        var platformName = ProductMemoryState.productPlatformName
        if (TextUtils.isEmpty(platformName)) {
            platformName = ProductRuntimeState.productPlatformName
        }
        return platformName
    }

    fun getProductWanIp(): String {
        var wanIp = ProductMemoryState.productWanIp
        if (TextUtils.isEmpty(wanIp)) {
            wanIp = ProductRuntimeState.productWanIp
        }
        return wanIp
    }

    fun getProductWanLinkMode(): String {
        var wanLinkMode = ProductMemoryState.productWanLinkMode
        if (TextUtils.isEmpty(wanLinkMode)) {
            wanLinkMode = ProductRuntimeState.productWanLinkMode
        }
        return wanLinkMode
    }

    /**
     * Both parts are resolved separately, each through its own memory-then-runtime fallback.
     */
    fun getProductCategory(): ProductCategory = ProductCategory(getProductType(), getProductArea())

    fun getProductVisitorMode(): Boolean = Companion.getProductVisitorMode()

    companion object {

        const val TENTH_POWER_OF_2 = 1024 // 2的10次方
        const val MBS = "Mbps"
        const val CONVERT_BPS = 128 // 转换为Bps

        fun getProductMac(): String {
            var mac = ProductMemoryState.productMac
            if (TextUtils.isEmpty(mac)) {
                mac = ProductRuntimeState.productMac
            }
            // Colons are stripped after the fallback, so "AA:BB:CC:DD:EE:FF" becomes
            // "AABBCCDDEEFF". Other separators are kept.
            mac = mac.replace(":", "")
            return mac
        }

        fun getProductType(): ProductType {
            var type = ProductMemoryState.productType
            if (TextUtils.isEmpty(type)) {
                type = ProductRuntimeState.productType
            }
            // The raw string from either state is handed to RxUtils.toProductType for conversion,
            // including when both are empty.
            return RxUtils.toProductType(type)
        }

        // Kotlin callers read the product type, area and mac as properties; the JVM names keep them apart from
        // getProductType()/getProductArea()/getProductMac().
        val productType: ProductType
            @JvmName("currentProductType") get() = getProductType()

        val productArea: String
            @JvmName("currentProductArea") get() = getProductArea()

        val productMac: String
            @JvmName("currentProductMac") get() = getProductMac()

        fun getProductArea(): String {
            var area = ProductMemoryState.productArea
            if (TextUtils.isEmpty(area)) {
                area = ProductRuntimeState.productArea
            }
            return area
        }

        fun updateProductLocalName(name: String) {
            // Only the memory state is written, so the runtime state keeps its old local name.
            ProductMemoryState.productLocalName = name
        }

        fun updateProductPlatformName(name: String) {
            // Both holders get the same name, so the getter returns it whether or not the memory
            // value is later cleared.
            ProductRuntimeState.productPlatformName = name
            ProductMemoryState.productPlatformName = name
        }

        fun getProductVisitorMode(): Boolean {
            var mode = ProductMemoryState.productVisitorMode
            if (TextUtils.isEmpty(mode)) {
                mode = ProductRuntimeState.productVisitorMode
            }
            // Same toBoolean rule as getProductOnline: only "true" in any case gives true.
            return mode.toBoolean()
        }

        /**
         * 判断AutoDiscovery弹窗是否允许弹出
         */
        fun allowPrompt(activity: FragmentActivity): Boolean {
            val fragmentManager = activity.supportFragmentManager
            // Starts true and each of the three checks can only clear it. None returns early, so
            // an open auto-discovery dialog is still dismissed even when an earlier check already
            // blocked the prompt.
            var allowPrompt = true

            // Fragments are matched only by these tags; one added under another tag is not seen.
            val productFragment = fragmentManager.findFragmentByTag("SearchProductFragment")
            if (productFragment != null && productFragment.isVisible) {
                allowPrompt = false
            }
            val networkFragment = fragmentManager.findFragmentByTag("NetworkBreakFragment")
            if (networkFragment != null && networkFragment.isVisible) {
                allowPrompt = false
            }
            val autoDiscoveryFragment = fragmentManager.findFragmentByTag("ProductAutoDiscoveryDialog")
            // Unlike the two checks above, visibility is ignored. Any attached dialog under this
            // tag is dismissed and the prompt is refused on this call.
            if (autoDiscoveryFragment is ProductAutoDiscoveryDialog) {
                autoDiscoveryFragment.dismissSafely()
                allowPrompt = false
            }
            return allowPrompt
        }
    }
}
