/*
 * Turns raw router data into text, icons and colors for the router screens: access-type codes
 * become localized labels, main or child model names become topology icons, a seven-character
 * weekday mask becomes a schedule label, and a password input sets a tip color and a strength
 * badge. Strings and colors are read through com.bumptech.glide.CommonUtils, and the model checks
 * use the matchesAnyModel extension defined here. No member keeps state; each call reads only its
 * arguments and the global app and product settings.
 */
package app.router.util

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.widget.InputPasswordView
import app.dialog.RxUtils

object RouterDisplay {
    /**
     * Codes are compared as strings: "1" is wired, "2" is 2.4 GHz, "3" is 5 GHz and "4" is mesh,
     * while "0", null and any other value fall to the unknown label.
     */
    fun getAccessMethodText(headType: String?): String {
        return when (headType) {
            "0" -> com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_access_method_unknown)
            "1" -> com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_access_method_wired)
            "2" -> com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_access_method_wifi_24g)
            "3" -> com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_access_method_wifi_5g)
            "4" -> com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_access_method_mesh)
            else -> com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_access_method_unknown)
        }
    }

    /**
     * Uses the same codes with a different mapping: "3" is guest Wi-Fi, "4" is 5 GHz and there is
     * no mesh label, so the same code gives different text in the two functions.
     */
    fun getAccessMethodTextWithGuest(headType: String?): String {
        return when (headType) {
            "0" -> com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_access_method_unknown)
            "1" -> com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_access_method_wired)
            "2" -> com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_access_method_wifi_24g)
            "3" -> com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_access_method_guest_wifi)
            "4" -> com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_access_method_wifi_5g)
            else -> com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_access_method_unknown)
        }
    }

    /**
     * Checks mainModel first and consults childModel only when the main model matches none of the
     * five groups; within each, the first matching group wins. mainModel must be non-null, because
     * !! throws otherwise. Example: main "SR1041F-X" maps to the sr1041f icon whatever childModel
     * is, while an unmatched main with child "hg6145f3" maps to the pon icon.
     */
    fun getTopologyIconRes(cxt: Context, mainModel : String?, childModel : String?) : Int {

        // Stays the result when neither model matches a group, or when childModel is null or
        // empty.
        var resId : Int = R.drawable.router_topology_device_type_unknown
        if(mainModel!!.matchesAnyModel(
                ProductType.ROUTER_SR1021D.deviceModelName,
                ProductType.ROUTER_SR120C.deviceModelName,
                ProductType.ROUTER_SR120CC.deviceModelName
            )){
            resId = R.drawable.ic_topo_router_wifi_120c
        } else if (mainModel.matchesAnyModel(ProductType.ROUTER_SR1021E.deviceModelName,
                ProductType.ROUTER_SR1021Y.deviceModelName,
                ProductType.ROUTER_SR1021F.deviceModelName))
        {
            resId = R.drawable.ic_topo_router_online_sr1021
        } else if (mainModel.matchesAnyModel(ProductType.ROUTER_SR1041Y.deviceModelName,
                ProductType.ROUTER_SR1041E.deviceModelName,
                ProductType.ROUTER_SR1041H.deviceModelName))
        {
            resId = R.drawable.ic_topo_router_online_41y
        }else if (mainModel.matchesAnyModel(ProductType.ROUTER_SR1041F.deviceModelName))
        {
            resId = R.drawable.ic_topo_router_online_sr1041f
        }else if (mainModel.matchesAnyModel(ProductType.ROUTER_HG6144F.deviceModelName,
                ProductType.ROUTER_HG6145F.deviceModelName,
                ProductType.ROUTER_HG6145F3.deviceModelName,
                ProductType.ROUTER_HG3143F.deviceModelName))
        {
            resId = R.drawable.ic_topo_router_online_pon
        }else if (childModel.isNullOrEmpty()){
            // 没有子设备型号时保持未知图标
        }else if (childModel.matchesAnyModel(ProductType.ROUTER_SR1021D.deviceModelName,
                ProductType.ROUTER_SR120C.deviceModelName
                , ProductType.ROUTER_SR120CC.deviceModelName))
        {
            resId = R.drawable.ic_topo_router_wifi_120c
        }
        else if (childModel.matchesAnyModel(ProductType.ROUTER_SR1021E.deviceModelName,
                ProductType.ROUTER_SR1021Y.deviceModelName,
                ProductType.ROUTER_SR1021F.deviceModelName))
        {
            resId = R.drawable.ic_topo_router_online_sr1021
        } else if (childModel.matchesAnyModel(ProductType.ROUTER_SR1041Y.deviceModelName,
                ProductType.ROUTER_SR1041E.deviceModelName,
                ProductType.ROUTER_SR1041H.deviceModelName))
        {
            resId = R.drawable.ic_topo_router_online_41y
        }
        else if (childModel.matchesAnyModel(ProductType.ROUTER_SR1041F.deviceModelName))
        {
            resId = R.drawable.ic_topo_router_online_sr1041f
        }
        else if (childModel.matchesAnyModel(ProductType.ROUTER_HG6144F.deviceModelName,
                ProductType.ROUTER_HG6145F.deviceModelName,
                ProductType.ROUTER_HG6145F3.deviceModelName,
                ProductType.ROUTER_HG3143F.deviceModelName))
        {
            resId = R.drawable.ic_topo_router_online_pon
        }else{
            resId = R.drawable.router_topology_device_type_unknown
        }


        return resId
    }

    // timedOffRuler is in format "0000000", each bit stands for a week day, 0 = monday, 1 = tuesday, ..., 6 = sunday
    fun formatTimedOffRuler(timedOffRuler: String?): String {
        // Returns "" for null or when the trimmed length is not 7. Otherwise, each position
        // holding '1' appends that day's name and sets that day's counter to 1; any other
        // character counts as off.
        if (timedOffRuler == null) {
            return ""
        }

        val realLength = TextUtils.getTrimmedLength(timedOffRuler)
        if (realLength != 7) {
            // -- the value is not correct
            return ""
        }

        // Exact comparison with the untrimmed value, so only this exact seven-zero mask takes this
        // branch.
        if (timedOffRuler == "0000000") {
            return com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_once)
        }

        val sb = StringBuilder()
        val checkCount = '1'
        // count1 to count5 stand for Monday to Friday and count6 and count7 for Saturday and
        // Sunday; only their sums are used, to pick the summary labels below.
        var count1 = 0
        var count2 = 0
        var count3 = 0
        var count4 = 0
        var count5 = 0
        var count6 = 0
        var count7 = 0

        count1 = when {
            timedOffRuler[0] == checkCount -> {
                androidx.profileinstaller.appendStringRes(
                    sb,
                    "、",
                    R.string.product_router_wifi_timed_off_ruler_monday
                )
                1
            }

            else -> {
                0
            }
        }

        count2 = when {
            timedOffRuler[1] == checkCount -> {
                androidx.profileinstaller.appendStringRes(
                    sb,
                    "、",
                    R.string.product_router_wifi_timed_off_ruler_tuesday
                )
                1
            }

            else -> {
                0
            }
        }

        count3 = when {
            timedOffRuler[2] == checkCount -> {
                androidx.profileinstaller.appendStringRes(
                    sb,
                    "、",
                    R.string.product_router_wifi_timed_off_ruler_wednesday
                )
                1
            }

            else -> {
                0
            }
        }

        count4 = when {
            timedOffRuler[3] == checkCount -> {
                androidx.profileinstaller.appendStringRes(
                    sb,
                    "、",
                    R.string.product_router_wifi_timed_off_ruler_thursday
                )
                1
            }

            else -> {
                0
            }
        }

        count5 = when {
            timedOffRuler[4] == checkCount -> {
                androidx.profileinstaller.appendStringRes(
                    sb,
                    "、",
                    R.string.product_router_wifi_timed_off_ruler_friday
                )
                1
            }

            else -> {
                0
            }
        }

        count6 = when {
            timedOffRuler[5] == checkCount -> {
                androidx.profileinstaller.appendStringRes(
                    sb,
                    "、",
                    R.string.product_router_wifi_timed_off_ruler_saturday
                )
                1
            }

            else -> {
                0
            }
        }

        count7 = when {
            timedOffRuler[6] == checkCount -> {
                androidx.profileinstaller.appendStringRes(
                    sb,
                    "、",
                    R.string.product_router_wifi_timed_off_ruler_sunday
                )
                1
            }

            else -> {
                0
            }
        }

        // -- remove the last division line
        if (!TextUtils.isEmpty(sb)) {
            // Runs only when at least one day matched; a mask such as "00000x0" appends nothing,
            // and the method returns an empty string.
            sb.deleteCharAt(sb.length - 1)
        }

        val noT7Count = count1 + count2 + count3 + count4 + count5
        val t7sunCount = count7 + count6

        // Summaries take priority over the list and are checked in this order. Examples: "1111111"
        // gives everyday, "1111100" workday and "0000011" weekend, while "1010001" returns the
        // joined names of Monday, Wednesday and Sunday.
        if (noT7Count + t7sunCount == 7) {
            return com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_everyday)
        } else if (noT7Count == 5 && t7sunCount == 0) {
            return com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_workday)
        } else if (noT7Count == 0 && t7sunCount == 2) {
            return com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_weekend)
        } else {
            return sb.toString()
        }
    }

    /**
     * True when this string contains any of the given names, ignoring case, so a longer model
     * string with a suffix still matches its base name; an empty vararg gives false.
     */
    fun String.matchesAnyModel(vararg models: String): Boolean {
        return models.any { this.contains(it, ignoreCase = true) }
    }

    /**
     * Validates the password for the current product model and area through WifiConfigUtils. On
     * failure it paints the tip in the error color and returns false; otherwise it restores the
     * default color and returns true. Both the model name and the area must be non-null because of
     * !!.
     */
    fun applyPasswordTipColor(inputView: InputPasswordView, tipsView: TextView): Boolean {
        val errorColor = com.bumptech.glide.CommonUtils.getApp().resources?.getColor(R.color.app_txt_color_FF_FF4700)
        val defaultColor = com.bumptech.glide.CommonUtils.getApp().resources.getColor(R.color.app_txt_color_FF_FFFFFF)

        if (!WifiConfigUtils.validatePassword(
                AbsProductAbsViewModel.getProductType().deviceModelName!!,
                AbsProductAbsViewModel.getProductArea()!!,
                inputView
            )
        ) {
            tipsView.setTextColor(errorColor!!)
            return false
        }

        tipsView.setTextColor(defaultColor)
        return true
    }

    /**
     * INVISIBLE hides the badge but keeps its layout space. The strength is still computed for
     * empty input, and a result other than 0, 1 or 2 leaves the previous text and background in
     * place.
     */
    fun updatePasswordStrength(inputView: InputPasswordView, strengthView: TextView) {
        when {
            inputView.inputText.isNullOrEmpty() -> strengthView.visibility = View.INVISIBLE
            else -> strengthView.visibility = View.VISIBLE
        }
        when (RxUtils.passwordStrength(inputView.inputText)) {
            0 -> {
                strengthView.text = com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_settings_password_strength_l)
                strengthView.setBackgroundResource(R.drawable.shape_round_16_rectangle_ff1a1a)
            }

            1 -> {
                strengthView.text = com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_settings_password_strength_m)
                strengthView.setBackgroundResource(R.drawable.shape_round_16_rectangle_ffaa1b)
            }

            2 -> {
                strengthView.text = com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_settings_password_strength_h)
                strengthView.setBackgroundResource(R.drawable.shape_round_16_rectangle_00c633)
            }
        }
    }
}
