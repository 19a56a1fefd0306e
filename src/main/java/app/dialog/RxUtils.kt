package app.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.business.ProductMainAreaCode
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.widget.R
import com.welmerex.terminal.widget.widget.LoadingDialog
import util.shouldHideProduct
import android.text.InputFilter
import android.content.Context
import android.content.Intent
import app.firmware.ChineseCharacterFilter

/**
 * Loading dialog and product model/area helpers shared by the screens and view models.
 */
object RxUtils {

    /**
     * Shows a loading dialog with [message] on the current activity and returns it, so the caller
     * can later call showSuccess, showFailure or dismissSafely on it.
     */
    @JvmStatic
    fun showLoading(message: String?): LoadingDialog {
        val dialog = LoadingDialog()
        dialog.iconRes = R.drawable.ic_dialog_loading
        dialog.tipsText = message ?: ""
        dialog.showingAnimation = true
        dialog.gravity = Gravity.CENTER
        // The current activity must be a FragmentActivity, or the cast throws.
        dialog.show((BaseApplication.currentActivity as FragmentActivity).supportFragmentManager, "LoadingDialog")
        return dialog
    }

    /**
     * Sets the height of [view] to [height] pixels; used by animators on every frame.
     */
    @JvmStatic
    fun setViewHeight(height: Int, view: View) {
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    /**
     * True when [areaCode] belongs to [mainArea]: the main area code is a prefix of the area code,
     * so BZ ("BZ_") matches BZ_WDC and BZ_IB.
     */
    @JvmStatic
    fun isAreaCode(areaCode: String?, mainArea: ProductMainAreaCode): Boolean =
        areaCode != null && areaCode.startsWith(mainArea.mainAreaCode)

    /** True when [deviceModelName] is the model name of one of [types]. */
    @JvmStatic
    fun isModelIn(deviceModelName: String?, vararg types: ProductType): Boolean =
        types.any { it.deviceModelName == deviceModelName }

    /** The product type whose model name is [deviceModelName], or UNKNOWN. */
    @JvmStatic
    fun toProductType(deviceModelName: String?): ProductType =
        ProductType.values().firstOrNull { it.deviceModelName == deviceModelName } ?: ProductType.UNKNOWN

    /** The category of a device from its model name and area code. */
    @JvmStatic
    fun getProductCategory(deviceModelName: String?, areaCode: String?): ProductCategory =
        ProductCategory(toProductType(deviceModelName), areaCode ?: "")

    /** [value] as an Int, or [defaultValue] when it is null or not a number. */
    @JvmStatic
    fun toIntOrDefault(value: String?, defaultValue: Int): Int = value?.toIntOrNull() ?: defaultValue

    /**
     * True for a searched device the wizard turns away: its model is unknown to the app (the
     * same check as the device list's [shouldHideProduct]).
     */
    @JvmStatic
    fun isRejectedDevice(deviceType: String?, areaCode: String?): Boolean = shouldHideProduct(deviceType, areaCode)

    /** True when the quick-install base info names a product the app cannot set up. */
    @JvmStatic
    fun isUnsupportedProduct(deviceType: String?, areaCode: String?): Boolean = shouldHideProduct(deviceType, areaCode)

    /** True for a category of a product type the app knows (every known type is a router model). */
    @JvmStatic
    fun isRouterCategory(category: ProductCategory): Boolean = category.type != ProductType.UNKNOWN

    /** True when the bound device is one of the app's target products (a known router model). */
    @JvmStatic
    fun isTargetType(category: ProductCategory): Boolean = isRouterCategory(category)

    /**
     * The tip of the Wi-Fi password rule of [type] in [areaCode]; it follows the same branches as
     * the rule itself (ProductCategoryRule 3).
     */
    @JvmStatic
    fun getPasswordRule(type: ProductType?, areaCode: String?): Int {
        if (areaCode.isNullOrEmpty() || type == null) return R.string.product_router_wifi_settings_web_password_input_ruler_tip_v2
        if (isAreaCode(areaCode, ProductMainAreaCode.PLDT)) return R.string.overseas_wifi_settings_password_input_ruler_1
        if (isAreaCode(areaCode, ProductMainAreaCode.BZ) && isModelIn(type.deviceModelName, ProductType.ROUTER_SR1021E,
                ProductType.ROUTER_SR1021F, ProductType.ROUTER_SR1041E, ProductType.ROUTER_SR1041F)) {
            return R.string.product_router_wifi_settings_web_password_input_ruler_tip_v2
        }
        return when (type) {
            ProductType.ROUTER_SR1041E, ProductType.ROUTER_SR1041F, ProductType.ROUTER_SR1041Y,
            ProductType.ROUTER_SR1021E, ProductType.ROUTER_SR1021F, ProductType.ROUTER_SR1021Y,
            ProductType.ROUTER_HG6144F, ProductType.ROUTER_HG6145F, ProductType.ROUTER_HG6145F1,
            ProductType.ROUTER_HG6145F3, ProductType.ROUTER_HG3143F ->
                // No spaces or Chinese characters, 8 to 32 characters.
                R.string.product_router_wifi_settings_web_password_input_ruler_tip_v1
            else -> R.string.product_router_wifi_settings_web_password_input_ruler_tip_v2
        }
    }

    /**
     * Strength of a Wi-Fi password: 0 low, 1 middle, 2 high (WifiPasswordStrengthLevel values).
     * It counts the kinds of characters used (lower case, upper case, digits, others): fewer than
     * 8 characters or one kind is low, two kinds middle, three or more high.
     */
    @JvmStatic
    fun passwordStrength(password: String?): Int {
        if (password == null || password.length < 8) return 0
        val kinds = listOf<(Char) -> Boolean>({ it.isLowerCase() }, { it.isUpperCase() }, { it.isDigit() },
            { !it.isLetterOrDigit() }).count { test -> password.any(test) }
        return when {
            kinds <= 1 -> 0
            kinds == 2 -> 1
            else -> 2
        }
    }

    /**
     * Chinese-market router families, the ones with their own screens (sr120c, xr2142t, sr1041h,
     * sr4201sa, lg6121f); every other type uses the overseas screens (ProductManager).
     */
    private val chineseTypes = setOf(
        ProductType.ROUTER_SR120A, ProductType.ROUTER_SR120C, ProductType.ROUTER_SR120CC,
        ProductType.ROUTER_SR1021D, ProductType.ROUTER_XR2142T, ProductType.ROUTER_XR2242T,
        ProductType.ROUTER_SR3101FA_PLUS, ProductType.ROUTER_SR1041H, ProductType.ROUTER_SR1041Z,
        ProductType.ROUTER_SR1041EA, ProductType.ROUTER_SR1021EA, ProductType.ROUTER_SR4201SA
    ) + gatewayLgTypes()

    private fun gatewayLgTypes() = setOf(
        ProductType.ROUTER_LG6121F, ProductType.ROUTER_LG6851F, ProductType.ROUTER_LG6121D,
        ProductType.ROUTER_LG6121H, ProductType.ROUTER_LG6151M
    )

    /** True for a category of the Chinese-market families; an invalid one is shown as overseas. */
    @JvmStatic
    fun isValid(category: ProductCategory): Boolean = category.type in chineseTypes

    /** True when an unbound category may go on to a fresh home page (a Chinese-market family). */
    @JvmStatic
    fun checkCategory(category: ProductCategory): Boolean = isValid(category)

    /** True when the product reports its network rate with a unit (the Chinese-market families). */
    @JvmStatic
    fun hasProductRateUnit(category: ProductCategory): Boolean = isValid(category)

    /** Home gateways: the SR120 family, SR1021D and the LG models. */
    @JvmStatic
    fun isGateway(category: ProductCategory): Boolean = category.type in setOf(
        ProductType.ROUTER_SR120A, ProductType.ROUTER_SR120C, ProductType.ROUTER_SR120CC,
        ProductType.ROUTER_SR1021D
    ) + gatewayLgTypes()

    /** Mesh support of gateways depends on the model (AbsProductFunctionProductViewModel.isSupportMesh). */
    @JvmStatic
    fun isMeshCategory(category: ProductCategory): Boolean = isGateway(category)

    /** True when both firmware versions name the same version, ignoring case and outer spaces. */
    @JvmStatic
    fun isSameVersion(first: String?, second: String?): Boolean =
        first?.trim().equals(second?.trim(), ignoreCase = true)

    /** Overseas models (known, not Chinese-market): a router without a name gets "FH_"/"CLARO_" + MAC end. */
    @JvmStatic
    fun usesFallbackName(deviceType: String?, areaCode: String?): Boolean =
        getProductCategory(deviceType, areaCode).let { it.type != ProductType.UNKNOWN && !isValid(it) }

    /** HG gateways report the rates of their routers from the WAN side: down comes first. */
    @JvmStatic
    fun isDownFirst(deviceType: String?, areaCode: String?): Boolean = isModelIn(deviceType,
        ProductType.ROUTER_HG6144F, ProductType.ROUTER_HG6145F, ProductType.ROUTER_HG6145F1,
        ProductType.ROUTER_HG6145F3, ProductType.ROUTER_HG3143F)

    /** Overseas models keep the offline stations in the app: the router lists only online ones. */
    @JvmStatic
    fun isLocalOfflineHandled(deviceType: String?, areaCode: String?): Boolean = usesFallbackName(deviceType, areaCode)

    /** Same as [isLocalOfflineHandled]: known stations are kept and marked offline. */
    @JvmStatic
    fun isRouterModelInArea(deviceType: String?, areaCode: String?): Boolean = isLocalOfflineHandled(deviceType, areaCode)

    /** The feature key of a model in an area: "model#area". */
    @JvmStatic
    fun buildKey(deviceType: String?, areaCode: String?): String = "${deviceType ?: ""}#${areaCode ?: ""}"

    /** Same key as [buildKey]. */
    @JvmStatic
    fun buildModelKey(deviceType: String?, areaCode: String?): String = buildKey(deviceType, areaCode)

    /** True when the model of [key] has the full quick-install flow (PPPoE/static IP, then Wi-Fi). */
    @JvmStatic
    fun isSupported(key: String): Boolean =
        isValid(getProductCategory(key.substringBefore('#'), key.substringAfter('#')))

    /** True when the model of [key] lists each station once (gateways repeat them per access point). */
    @JvmStatic
    fun isSupportedModel(key: String): Boolean =
        !isGateway(getProductCategory(key.substringBefore('#'), key.substringAfter('#')))

    /** SSID character filters of overseas areas: no spaces or Chinese characters. */
    @JvmStatic
    fun getAreaFilters(deviceType: String?, areaCode: String?): MutableList<InputFilter> =
        if (areaCode.isNullOrEmpty()) mutableListOf() else mutableListOf(ChineseCharacterFilter())

    /**
     * Opens the help manual page [url] under [title] in the user module's detail screen (by class
     * name: the screen lives in the user module), with the "Title" and "Url" extras it reads.
     */
    @JvmStatic
    fun openHelpManualDetail(context: Context, title: String?, url: String?) {
        val intent = Intent().setClassName(context, "com.welmerex.terminal.user.view.ProductHelpManualDetailActivity")
        context.startActivity(intent.putExtra("Title", title).putExtra("Url", url))
    }

    /** True when the devices of the product can be speed limited (every model the app knows). */
    @JvmStatic
    fun isSpeedLimitSupported(category: ProductCategory): Boolean = category.type != ProductType.UNKNOWN
}
