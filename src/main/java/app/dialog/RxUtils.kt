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
}
