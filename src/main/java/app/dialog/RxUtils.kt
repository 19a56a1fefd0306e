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
}
