/*
 * Maps a router model name plus an area code to the Wi-Fi behaviour that fits that pair: which
 * screen to open, which input filters and password rules apply, which security and encryption
 * lists to show, and how to format durations and check time ranges. Almost every function starts
 * by returning early when the model or area code is empty. It then compares the model against
 * fixed ProductType groups, and sometimes the area code as well, in an order where earlier
 * branches take precedence. The security-name, security-index and security-value lookups share one
 * dispatch, so a list position picked on screen resolves against the same auth-type table it was
 * shown from.
 */
package app.router.util

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.about.Helpers
import app.callbacks2.MacAddressUtils
import app.dialog.RxUtils
import app.firmware.Utf8ByteLengthFilter
import com.welmerex.terminal.base.business.ProductMainAreaCode
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.AuthenticationTypeV1
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.AuthenticationTypeV2
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.AuthenticationTypeV3
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.EncryptionModeV1
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiBandMode
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiType
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.bussiness.UserAreaCode
import com.welmerex.terminal.product.overseas.bussiness.WifiDurationDayV1
import com.welmerex.terminal.product.overseas.bussiness.WifiModePowerLevel
import com.welmerex.terminal.product.overseas.view.detail.DetailGpon
import com.welmerex.terminal.product.overseas.view.detail.DetailSubGpon
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivity
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivityV2
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivityV3
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivityV4
import com.welmerex.terminal.product.overseas.view.detail.MainRouterDetail
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV1
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV2
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV3
import com.welmerex.terminal.product.overseas.view.wifi.WifiSettingsActivityV1
import com.welmerex.terminal.product.overseas.view.wifi.WifiSettingsActivityV2
import com.welmerex.terminal.product.overseas.view.wifi.WifiSettingsActivityV5
import com.welmerex.terminal.product.overseas.view.wifi.WifiSettingsActivityV6
import com.welmerex.terminal.product.overseas.view.wifi.WifiSettingsActivityV7
import com.welmerex.terminal.product.overseas.view.wifi.WifiSettingsActivityV8
import com.welmerex.terminal.product.overseas.view.wifi.WifiSettingsActivityV9
import com.welmerex.terminal.product.overseas.view.wifi.advanced.WifiSettingsAdvanced
import com.welmerex.terminal.product.overseas.view.wifi.advanced.WifiSettingsAdvancedV1
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV1
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV3
import com.welmerex.terminal.widget.widget.ClearEditText
import com.welmerex.terminal.widget.widget.InputPasswordView
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * A singleton with no per-call state. Its only stored members are the two interface-name maps and
 * the hour array declared at the bottom, and every caller in the process shares the same mutable
 * instances of them.
 */
object WifiConfigUtils {


    /**
     * Returns a transmit power percentage for a power level. SLEEP gives 20 on SR1041F, SR1021Y,
     * SR1041Y and SR1021F, and 60 on any other model. STANDARD gives 60 on those four models and
     * 80 elsewhere. Every other level gives 100. For example, STANDARD on SR1021E is not in the
     * group, so the result is 80.
     */
    fun getPowerPercent(
        wifiModePowerLevel: WifiModePowerLevel, deviceType: String,
        areaCode: String
    ): Int {
        var percent = 60
        when (wifiModePowerLevel) {
            WifiModePowerLevel.SLEEP -> {
                percent = if (deviceType == ProductType.ROUTER_SR1041F.deviceModelName
                    || deviceType == ProductType.ROUTER_SR1021Y.deviceModelName
                    || deviceType == ProductType.ROUTER_SR1041Y.deviceModelName
                    || deviceType == ProductType.ROUTER_SR1021F.deviceModelName
                ) {
                    20
                } else {
                    60
                }
            }

            WifiModePowerLevel.STANDARD -> {
                percent = if (deviceType == ProductType.ROUTER_SR1041F.deviceModelName
                    || deviceType == ProductType.ROUTER_SR1021Y.deviceModelName
                    || deviceType == ProductType.ROUTER_SR1041Y.deviceModelName
                    || deviceType == ProductType.ROUTER_SR1021F.deviceModelName
                ) {
                    60
                } else {
                    80
                }
            }

            else -> {
                percent = 100
            }
        }
        return percent
    }

    /**
     * Passes the ProductType that RxUtils.toProductType builds from the model name, plus the area
     * code, to RxUtils.getPasswordRule. It hands that result to CommonUtils.getString and returns
     * the text it gets back.
     */
    fun getProductDisplayName(deviceType: String, areaCode: String): String {
        return com.bumptech.glide.CommonUtils.getString(
            RxUtils.getPasswordRule(
                RxUtils.toProductType(deviceType),
                areaCode
            )
        )
    }

    /**
     * Returns the band code string for a product. On HG6145F3, G5 maps to "9"; on every other
     * product, G5 maps to "5". Any other band maps to "1" on all products. For example, SR1021E
     * with "G5" gives "5".
     */
    fun getBandCode(productType:ProductType,wifiBandMode: String): String {
        // WifiBandMode.valueOf needs the exact constant name and throws IllegalArgumentException
        // for any other text, so callers must pass a name such as "G5" and not a display label.
        val wifiBand = WifiBandMode.valueOf(wifiBandMode)
        return when(productType){
            ProductType.ROUTER_HG6145F3->{
                when (wifiBand) {
                    WifiBandMode.G5 -> "9"
                    else -> "1"
                }
            }
            else->{
                when (wifiBand) {
                    WifiBandMode.G5 -> "5"
                    else -> "1"
                }
            }
        }

    }

    /**
     * Scans EncryptionModeV1 in declaration order and returns the index of the first constant
     * whose value equals encryptionMode. When nothing matches, it returns 0, so an unknown or
     * absent mode selects the first list position instead of failing. The model, area and extra
     * arguments do not change the result.
     */
    fun getEncryptionModeIndex(
        deviceType: String, areaCode: String,
        encryptionMode: String?,
        vararg args: String,
    ): Int? {
        EncryptionModeV1.values().forEach { type ->
            if (type.value == encryptionMode) {
                return type.index
            }
        }
        return 0
    }

    //密码规则验证
    fun validatePassword(
        deviceType: String,
        areaCode: String,
        inputPasswordView: InputPasswordView,
    ): Boolean {
        // A null text from the view is replaced by an empty string in each branch below, and an
        // empty string fails every pattern because each one needs at least 8 characters.
        val password = inputPasswordView.inputText
        // The result may be null for an unrecognised model name. It then falls to the else branch
        // of the when below, which uses the 8–63 any-character rule.
        val productType = RxUtils.toProductType(deviceType)
        // The PLDT rule wins over every model rule. It allows 8–63 letters, digits, non-word
        // characters and underscores. The lookaheads reject text built from only one or two of the
        // four classes (upper, lower, digit, symbol), so at least three classes are needed.
        // Example: "abcdefg1" (lower and digit only) fails, while "Abcdefg1" (upper, lower and
        // digit) passes.
        return if (RxUtils.isAreaCode(areaCode, ProductMainAreaCode.PLDT)) {
            Pattern.matches(
                "^(?![a-zA-Z]+\$)(?![A-Z0-9]+\$)(?![A-Z\\W_]+\$)(?![a-z0-9]+\$)(?![a-z\\W_]+\$)(?![0-9\\W_]+\$)[a-zA-Z0-9\\W_]{8,63}\$",
                password ?: ""
            )
        } else if (RxUtils.isAreaCode(areaCode, ProductMainAreaCode.BZ)
            && RxUtils.isModelIn(
                productType?.deviceModelName,
                ProductType.ROUTER_SR1021E,
                ProductType.ROUTER_SR1021F,
                ProductType.ROUTER_SR1041E,
                ProductType.ROUTER_SR1041F
            )
        ) {
            // Checked before the per-model table, so in the BZ area these four SR models accept
            // any 8–63 characters. Elsewhere, the same models get the stricter 8–32 rule below.
            // This pairing matches the 63 and 32 limits set in addPasswordFilters.
            Pattern.matches("[\\s\\S]{8,63}\$", password ?: "")
        } else {
            when (productType) {
                ProductType.ROUTER_SR1021Y,
                ProductType.ROUTER_SR1041Y,
                ProductType.ROUTER_SR1041F,
                ProductType.ROUTER_SR1041E,
                ProductType.ROUTER_SR1021E,
                ProductType.ROUTER_SR1021F,
                ProductType.ROUTER_SR1021D,
                ProductType.ROUTER_SR1021C,
                ProductType.ROUTER_SR1021DH,
                ProductType.ROUTER_SR120C,
                ProductType.ROUTER_SR1021DA,
                ProductType.ROUTER_SR120CC,
                -> {
                    // Requires 8–32 characters, none of which is a space or falls in U+4E00–U+9FA5
                    // (CJK ideographs). Pattern.matches tests the whole string, so one space
                    // anywhere fails the check.
                    Pattern.matches("^[^ \\u4E00-\\u9FA5]{8,32}\$", password ?: "")
                }

                ProductType.ROUTER_HG6144F,
                ProductType.ROUTER_HG6145F,
                ProductType.ROUTER_HG6145F1,
                ProductType.ROUTER_HG6145F3,
                -> {
                    // Any 8–63 characters, including whitespace, because [\s\S] matches every
                    // character.
                    Pattern.matches("[\\s\\S]{8,63}\$", password ?: "")
                }

                else -> {
                    Pattern.matches("[\\s\\S]{8,63}\$", password ?: "")
                }
            }
        }

    }

    //检查SSID合法性
    fun isValidSsid(deviceType: String, areaCode: String, ssid: String): Boolean {
        // All three inputs must be non-empty, and the SSID may contain no space anywhere. So "my
        // wifi" and "wifi " are both rejected, while "my_wifi" passes.
        return !TextUtils.isEmpty(deviceType) && !TextUtils.isEmpty(areaCode) &&
                !TextUtils.isEmpty(ssid) && !ssid.contains(" ") && !ssid.endsWith(" ")
    }

    //返回SSID错误信息
    fun getSsidErrorMessage(deviceType: String, areaCode: String): String {
        // The message is read from the activity that CommonUtils.currentFragmentActivity returns,
        // so this needs a current activity. If either input is empty, the result is an empty
        // string.
        if (!TextUtils.isEmpty(deviceType) && !TextUtils.isEmpty(areaCode)) {
            return com.bumptech.glide.CommonUtils.currentFragmentActivity()
                .getString(R.string.product_router_wifi_settings_wifi_ssid_no_space_at_end_start)
        }
        return ""
    }

    // 检查认证方式是否为OPEN
    fun isOpenAuthentication(authentication: Int): Boolean {
        // Takes a list index, not a protocol value. It is true when the index equals the OPEN
        // position in either the V1 or the V2 auth table, so it suits whichever of those two
        // tables was shown.
        return authentication == AuthenticationTypeV1.OPEN.index ||
                authentication == AuthenticationTypeV2.OPEN.index
    }

    //格式化时间
    fun formatRemainingTime(context: FragmentActivity, remainingTime: String): String {
        // Turns a count of seconds given as text into at most its two largest non-zero units, such
        // as days and hours. Empty input becomes "0", which ends up as an empty result.
        var time = remainingTime
        if (TextUtils.isEmpty(time)) {
            time = "0"
        }
        var start = 0
        var end = time.length - 1
        var charAtStart: Char
        var charAtEnd: Char
        var needCheck = true
        // Trims any character at or below the space character from both ends. The loop first moves
        // start forward while needCheck is true, then moves end back until it reaches a character
        // above a space. " 3725\n" becomes "3725". An all-blank string leaves start past end, and
        // the substring is empty.
        while (start <= end) {
            charAtStart = time[if (needCheck) start else end]
            charAtEnd = charAtStart
            charAtStart = ' '
            val match = charAtEnd <= charAtStart
            if (needCheck) {
                if (!match) {
                    needCheck = false
                } else {
                    start++
                }
            } else if (!match) {
                break
            } else {
                end--
            }
        }
        val newStr = time.subSequence(start, end + 1).toString()
        var numTime = 0
        try {
            // Text that is not a valid Int, such as "12a", an empty string or anything beyond Int
            // range, is caught and leaves numTime at 0.
            numTime = newStr.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Negative counts are clamped to 0, so they format as an empty result.
        if (numTime < 0) {
            numTime = 0
        }
        var tempTime = numTime
        // Integer division peels off days, then hours, then minutes, and leaves the seconds in
        // tempTime. For 3725: days 0, hours 1, minutes 2, seconds 5.
        val resultDay = tempTime / (24 * 60 * 60)
        tempTime %= 24 * 60 * 60
        val resultHour = tempTime / (60 * 60)
        tempTime %= 60 * 60
        val resultMin = tempTime / (60)
        tempTime %= 60
        val result: String

        // 返回给前台组装的字符串
        val day = context.getString(R.string.product_router_details_join_up_day)
        val hour = context.getString(R.string.product_router_details_join_up_hour)
        val minute = context.getString(R.string.product_router_details_join_up_minute)
        val second = context.getString(R.string.product_router_details_join_up_second)

        // Only the largest non-zero unit and the next unit down are shown, and the lower one only
        // when it is non-zero. 3725 gives "1" + hour + "2" + minute, and the 5 seconds are
        // dropped. 90000 gives "1" + day + "1" + hour. 86460 gives only "1" + day, because the
        // hour count is 0 and the minute is never reached.
        result = if (resultDay != 0) {
            if (resultHour == 0) {
                resultDay.toString() + day
            } else {
                resultDay.toString() + day + resultHour + hour
            }
        } else if (resultHour != 0) {
            if (resultMin == 0) {
                resultHour.toString() + hour
            } else {
                resultHour.toString() + hour + resultMin + minute
            }
        } else if (resultMin != 0) {
            if (tempTime == 0) {
                resultMin.toString() + minute
            } else {
                resultMin.toString() + minute + tempTime + second
            }

        } else if (tempTime != 0) {
            // This branch runs only for counts below 60, so just seconds remain. The text is built
            // by Helpers.appendIntStrings instead of the concatenation used above.
            Helpers.appendIntStrings(tempTime, "", second)
        } else {
            ""
        }
        return result
    }

    fun checkDeviceModel(
        deviceType: String,
        areaCode: String,
        views: View,
        vararg pairs: Pair<String, String?>,
    ) {
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(areaCode)) {
            return
        }
        if (deviceType == ProductType.ROUTER_SR1041E.deviceModelName) {
        } else if (deviceType == ProductType.ROUTER_SR1041Y.deviceModelName ||
            deviceType == ProductType.ROUTER_SR1041F.deviceModelName ||
            deviceType == ProductType.ROUTER_SR1021F.deviceModelName ||
            deviceType == ProductType.ROUTER_SR1021E.deviceModelName ||
            deviceType == ProductType.ROUTER_SR1021Y.deviceModelName
        ) {
        }
    }


    /**
     * Does nothing, leaving the view's current visibility, when the model or area is empty.
     * Otherwise it runs checkDeviceModel with the same arguments and then always makes the view
     * visible.
     */
    fun showView(
        deviceType: String, areaCode: String, views: View,
        vararg pairs: Pair<String, String?>,
    ) {
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(areaCode)) {
            return
        }
        checkDeviceModel(deviceType, areaCode, views, *pairs)
        views.visibility = View.VISIBLE
    }

    /**
     * Opens the router detail screen that fits the model, area and whether the viewed router is
     * the main one. Every branch passes both MACs under the keys "MainRouterMac" and
     * "CurrentRouterMac", so each target screen must read those exact keys.
     */
    fun openRouterDetail(
        ctx: Context, deviceType: String, areaCode: String,
        mainRouterMac: String, currentRouterMac: String
    ) {
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(areaCode)) {
            return
        }
        // Must stay ahead of the next branch. SR1021E, SR1021F and SR1041F appear in both lists,
        // and in the BZ area they go to RouterDetailActivityV3 whether or not the router is the
        // main one. SR1041E is only in this list, so outside BZ it reaches the final
        // RouterDetailActivityV1 branch.
        if (RxUtils.isAreaCode(areaCode, ProductMainAreaCode.BZ)
            && RxUtils.isModelIn(
                deviceType, ProductType.ROUTER_SR1021E, ProductType.ROUTER_SR1041E,
                ProductType.ROUTER_SR1021F, ProductType.ROUTER_SR1041F
            )
        ) {
            // The Serializable cast picks the putExtra(String, Serializable) overload. A String is
            // Serializable, so the cast always succeeds.
            ctx.startActivity(
                Intent(ctx, RouterDetailActivityV3::class.java)
                    .putExtra("MainRouterMac", mainRouterMac as Serializable)
                    .putExtra("CurrentRouterMac", currentRouterMac as Serializable)
            )
        } else if (deviceType == ProductType.ROUTER_SR1041F.deviceModelName
            || deviceType == ProductType.ROUTER_SR1021E.deviceModelName
            || deviceType == ProductType.ROUTER_SR1041Y.deviceModelName
            || deviceType == ProductType.ROUTER_SR1021F.deviceModelName
            || deviceType == ProductType.ROUTER_SR1021Y.deviceModelName
        ) {
            // The main router and a satellite are told apart only by
            // MacAddressUtils.macAddressEquals on the two MACs. A match opens the main-router
            // screen, and anything else opens the sub-router screen.
            if (MacAddressUtils.macAddressEquals(
                    currentRouterMac,
                    mainRouterMac
                )
            ) { // 主设备
                ctx.startActivity(
                    Intent(ctx, MainRouterDetail::class.java)
                        .putExtra("MainRouterMac", mainRouterMac as Serializable)
                        .putExtra(
                            "CurrentRouterMac",
                            currentRouterMac as Serializable
                        )
                )
            } else {
                ctx.startActivity(
                    Intent(ctx, RouterDetailActivityV2::class.java)
                        .putExtra("MainRouterMac", mainRouterMac as Serializable)
                        .putExtra("CurrentRouterMac", currentRouterMac as Serializable)
                )
            }
        } else if (deviceType == ProductType.ROUTER_HG6144F.deviceModelName
            || deviceType == ProductType.ROUTER_HG6145F.deviceModelName
            || deviceType == ProductType.ROUTER_HG6145F1.deviceModelName
            || deviceType == ProductType.ROUTER_HG6145F3.deviceModelName
            || deviceType == ProductType.ROUTER_HG3143F.deviceModelName
        ) {
            // This GPON group includes HG3143F, unlike the GPON group in openDeviceDetail.
            if (MacAddressUtils.macAddressEquals(
                    currentRouterMac,
                    mainRouterMac
                )
            ) { // 主设备
                ctx.startActivity(
                    Intent(ctx, DetailGpon::class.java)
                        .putExtra("MainRouterMac", mainRouterMac as Serializable)
                        .putExtra(
                            "CurrentRouterMac",
                            currentRouterMac as Serializable
                        )
                )
            } else {
                ctx.startActivity(
                    Intent(ctx, DetailSubGpon::class.java)
                        .putExtra("MainRouterMac", mainRouterMac as Serializable)
                        .putExtra("CurrentRouterMac", currentRouterMac as Serializable)
                )
            }

        } else {
            ctx.startActivity(
                Intent(ctx, RouterDetailActivityV1::class.java)
                    .putExtra("MainRouterMac", mainRouterMac as Serializable)
                    .putExtra("CurrentRouterMac", currentRouterMac as Serializable)
            )
        }
    }


    /**
     * Opens a client-device detail screen and passes formatMac under "DeviceFormatMac". The
     * nullable cast lets a null MAC through as a null extra. The branch order matches
     * openRouterDetail: BZ SR models first, then the other SR models, then the four HG models,
     * then the default.
     */
    fun openDeviceDetail(ctx: Context, deviceType: String, areaCode: String, formatMac: String?) {
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(areaCode)) {
            return
        }
        // In BZ these four models open DeviceDetailActivityV4. SR1041E outside BZ is in none of
        // the later lists and falls through to DeviceDetailActivity.
        if (RxUtils.isAreaCode(areaCode, ProductMainAreaCode.BZ)
            && RxUtils.isModelIn(
                deviceType,
                ProductType.ROUTER_SR1021E,
                ProductType.ROUTER_SR1041E,
                ProductType.ROUTER_SR1021F,
                ProductType.ROUTER_SR1041F
            )
        ) {

            ctx.startActivity(
                Intent(ctx, DeviceDetailActivityV4::class.java)
                    .putExtra("DeviceFormatMac", formatMac as Serializable?)
            )
        } else if (deviceType == ProductType.ROUTER_SR1041F.deviceModelName
            || deviceType == ProductType.ROUTER_SR1021E.deviceModelName
            || deviceType == ProductType.ROUTER_SR1021F.deviceModelName
            || deviceType == ProductType.ROUTER_SR1041Y.deviceModelName
            || deviceType == ProductType.ROUTER_SR1021Y.deviceModelName
        ) {
            ctx.startActivity(
                Intent(ctx, DeviceDetailActivityV2::class.java)
                    .putExtra("DeviceFormatMac", formatMac as Serializable?)
            )
        } else if (deviceType == ProductType.ROUTER_HG6144F.deviceModelName
            || deviceType == ProductType.ROUTER_HG6145F.deviceModelName
            || deviceType == ProductType.ROUTER_HG6145F1.deviceModelName
            || deviceType == ProductType.ROUTER_HG6145F3.deviceModelName
        ) {
            // HG3143F is not listed here, so it opens the default DeviceDetailActivity.
            ctx.startActivity(
                Intent(ctx, DeviceDetailActivityV3::class.java)
                    .putExtra("DeviceFormatMac", formatMac as Serializable?)
            )
        } else {
            ctx.startActivity(
                Intent(ctx, DeviceDetailActivity::class.java)
                    .putExtra("DeviceFormatMac", formatMac as Serializable?)
            )
        }
    }


    fun setViewsVisibility(deviceType: String, areaCode: String, vararg views: View?) {
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(areaCode)) {
            return
        }
        // The area decides first: BZ hides the views and any other area shows them. The model
        // check below can only turn this into GONE, never back to VISIBLE.
        var visibility = if (RxUtils.isAreaCode(areaCode, ProductMainAreaCode.BZ)) View.GONE else View.VISIBLE
        // These four HG models hide the views in every area. Example: SR1021E outside BZ stays
        // VISIBLE, SR1021E in BZ is GONE, and HG6145F is GONE everywhere.
        visibility = if ((deviceType == ProductType.ROUTER_HG6144F.deviceModelName
                    || deviceType == ProductType.ROUTER_HG6145F.deviceModelName
                    || deviceType == ProductType.ROUTER_HG6145F1.deviceModelName
                    || deviceType == ProductType.ROUTER_HG6145F3.deviceModelName)
        ) {
            View.GONE
        } else {
            visibility
        }

        // Null entries in the varargs are skipped, so callers may pass views that are not inflated
        // on some layouts.
        for (view in views) {
            if (view != null) {
                view.visibility = visibility
            }
        }
    }

    /**
     * Adds to the field's filters instead of replacing them, in this order: existing filters, a
     * Utf8ByteLengthFilter built with 32, then the area filters from RxUtils.getAreaFilters. Each
     * call appends again, so calling it twice on one field stacks duplicate filters.
     */
    fun addSsidFilters(deviceType: String, areaCode: String, ssidEdit: ClearEditText) {
        val filters = ssidEdit.getFilters()
        val inputFilters: MutableList<InputFilter> = ArrayList<InputFilter>()
        inputFilters.addAll(listOf(*filters))
        inputFilters.add(Utf8ByteLengthFilter(32))
        inputFilters.addAll(RxUtils.getAreaFilters(deviceType, areaCode))
        ssidEdit.setFilters(inputFilters.toTypedArray<InputFilter>())
    }

    /**
     * Same append pattern as addSsidFilters, but the byte-length filter is sized by band. Like
     * addSsidFilters, repeated calls stack duplicate filters.
     */
    fun addSsidFiltersForBand(
        deviceType: String, areaCode: String,
        ssidEdit: ClearEditText, wifiBandMode: WifiBandMode,
    ) {
        val filters = ssidEdit.getFilters()
        val inputFilters: MutableList<InputFilter> = ArrayList()
        inputFilters.addAll(listOf(*filters))
        // 2.4 GHz gets 29 and 5 GHz gets 32. Because this when is an expression without an else,
        // it compiles only while these are the only WifiBandMode constants, so a new band forces a
        // choice here.
        val maxByteLength = when (wifiBandMode) {
            WifiBandMode.G24 -> {
                29
            }

            WifiBandMode.G5 -> {
                32
            }
        }
        inputFilters.add(Utf8ByteLengthFilter(maxByteLength))
        inputFilters.addAll(RxUtils.getAreaFilters(deviceType, areaCode))
        ssidEdit.setFilters(inputFilters.toTypedArray<InputFilter>())
    }

    /**
     * Appends a Utf8ByteLengthFilter to the password field's existing filters. Its limit follows
     * the same area and model branching as validatePassword, so the field cannot take more than
     * the validator accepts.
     */
    fun addPasswordFilters(deviceType: String, areaCode: String, inputPasswordView: InputPasswordView) {
        val filters = inputPasswordView.inputView.filters
        val inputFilters: MutableList<InputFilter> = ArrayList()
        inputFilters.addAll(listOf(*filters))
        val productType = RxUtils.toProductType(deviceType)
        // The BZ check comes first. In BZ these four SR models get 63, while the same models
        // elsewhere get 32 from the table below. A model name that toProductType cannot map gives
        // a null product, which reaches the else branch and gets 63.
        val maxByteLength = if (RxUtils.isAreaCode(areaCode, ProductMainAreaCode.BZ)
            && RxUtils.isModelIn(
                productType?.deviceModelName,
                ProductType.ROUTER_SR1021E,
                ProductType.ROUTER_SR1021F,
                ProductType.ROUTER_SR1041E,
                ProductType.ROUTER_SR1041F
            )
        ) {
            63
        } else {
            when (productType) {
                ProductType.ROUTER_SR1021Y,
                ProductType.ROUTER_SR1041Y,
                ProductType.ROUTER_SR1041F,
                ProductType.ROUTER_SR1041E,
                ProductType.ROUTER_SR1021E,
                ProductType.ROUTER_SR1021F,
                ProductType.ROUTER_SR1021D,
                ProductType.ROUTER_SR1021C,
                ProductType.ROUTER_SR1021DH,
                ProductType.ROUTER_SR120C,
                ProductType.ROUTER_SR1021DA,
                ProductType.ROUTER_SR120CC,
                -> {
                    32
                }

                ProductType.ROUTER_HG6144F,
                ProductType.ROUTER_HG6145F,
                ProductType.ROUTER_HG6145F1,
                ProductType.ROUTER_HG6145F3,
                -> {
                    63
                }

                else -> {
                    63
                }
            }
        }
        inputFilters.add(Utf8ByteLengthFilter(maxByteLength))
        inputPasswordView.inputView.setFilters(inputFilters.toTypedArray<InputFilter>())
    }

    /**
     * Opens the guest Wi-Fi screen. Every key/value pair given is copied into the intent as an
     * extra, so the caller decides the keys, and a null value is stored as a null extra.
     */
    fun openGuestWifi(
        activity: FragmentActivity, deviceType: String,
        areaCode: String, vararg pairs: Pair<String, String?>,
    ) {
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(areaCode)) {
            return
        }
        // The first branch and the else branch both open GuestWifiActivityV1. Only SR1021F gets
        // GuestWifiActivityV3.
        when (deviceType) {
            ProductType.ROUTER_SR1041F.deviceModelName,
            ProductType.ROUTER_SR1021E.deviceModelName,
            ProductType.ROUTER_SR1041Y.deviceModelName,
            ProductType.ROUTER_SR1021Y.deviceModelName,
            ProductType.ROUTER_SR1041E.deviceModelName -> {
                val intent = Intent(activity, GuestWifiActivityV1::class.java)
                for (pair in pairs) {
                    intent.putExtra(pair.first, pair.second as Serializable?)
                }
                activity.startActivity(intent)
            }

            ProductType.ROUTER_SR1021F.deviceModelName -> {
                val intent = Intent(activity, GuestWifiActivityV3::class.java)
                for (pair in pairs) {
                    intent.putExtra(pair.first, pair.second as Serializable?)
                }
                activity.startActivity(intent)
            }


            else -> {
                val intent = Intent(activity, GuestWifiActivityV1::class.java)
                for (pair in pairs) {
                    intent.putExtra(pair.first, pair.second as Serializable?)
                }
                activity.startActivity(intent)
            }
        }
    }


    /**
     * Opens the Wi-Fi settings screen for the model and area. Each matched branch returns, and
     * anything unmatched ends at WifiSettingsActivityV1. The branches are checked in order, so
     * area-specific ones take precedence. Example: SR1021F opens V9 in BZ and V6 both in CLARO and
     * elsewhere, while SR1041E opens V9 in BZ and V7 elsewhere.
     */
    fun openWifiSettings(activity: FragmentActivity, deviceType: String, areaCode: String) {
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(areaCode)) {
            return
        }

        // The BZ check must come before the per-model branches, because SR1021E, SR1041E, SR1021F
        // and SR1041F each have another screen further down.
        if (RxUtils.isModelIn(
                deviceType,
                ProductType.ROUTER_SR1021E,
                ProductType.ROUTER_SR1041E,
                ProductType.ROUTER_SR1021F,
                ProductType.ROUTER_SR1041F
            ) && RxUtils.isAreaCode(areaCode, ProductMainAreaCode.BZ)
        ) {
            //BZ区域的路由器
            Helpers.startActivityOf(activity, WifiSettingsActivityV9::class.java)
            return
        } else if (RxUtils.isModelIn(
                deviceType,
                ProductType.ROUTER_SR1021E,
                ProductType.ROUTER_SR1021F
            ) && RxUtils.isAreaCode(areaCode, ProductMainAreaCode.CLARO)
        ) {
            Helpers.startActivityOf(activity, WifiSettingsActivityV6::class.java)
            return
        } else if (deviceType == ProductType.ROUTER_SR1021D.deviceModelName) {
            if (RxUtils.isAreaCode(areaCode, ProductMainAreaCode.PLDT)) {
                Helpers.startActivityOf(activity, WifiSettingsActivityV2::class.java)
                return
            }
        } else if (deviceType == ProductType.ROUTER_SR1041Y.deviceModelName) {
            Helpers.startActivityOf(activity, WifiSettingsActivityV5::class.java)
            return
        } else if (deviceType == ProductType.ROUTER_SR120C.deviceModelName) {
        } else if (deviceType == ProductType.ROUTER_HG6144F.deviceModelName
            || deviceType == ProductType.ROUTER_HG6145F.deviceModelName
            || deviceType == ProductType.ROUTER_HG6145F1.deviceModelName
            || deviceType == ProductType.ROUTER_HG6145F3.deviceModelName
        ) {
            Helpers.startActivityOf(activity, WifiSettingsActivityV8::class.java)
            return
        } else if (deviceType == ProductType.ROUTER_SR1041E.deviceModelName
            || deviceType == ProductType.ROUTER_HG3143F.deviceModelName
        ) {
            Helpers.startActivityOf(activity, WifiSettingsActivityV7::class.java)
            return
        } else if (deviceType == ProductType.ROUTER_SR1041F.deviceModelName ||
            deviceType == ProductType.ROUTER_SR1021E.deviceModelName ||
            deviceType == ProductType.ROUTER_SR1021Y.deviceModelName
        ) {
            Helpers.startActivityOf(activity, WifiSettingsActivityV5::class.java)
            return
        } else if (deviceType == ProductType.ROUTER_SR1021F.deviceModelName) {
            Helpers.startActivityOf(activity, WifiSettingsActivityV6::class.java)
            return
        }
        // Reached by any model not named above, by SR1021D outside PLDT, and by SR120C, whose
        // branch does not return early.
        Helpers.startActivityOf(activity, WifiSettingsActivityV1::class.java)
    }

    /**
     * Opens an advanced settings screen for one band and passes wifiBandMode.toString() under
     * "KEY_BAND". Only HG6145F3 and the four SR models listed open anything. For every other
     * model, nothing happens.
     */
    fun openAdvancedWifi(
        activity: FragmentActivity, wifiBandMode: WifiBandMode,
        deviceType: String, areaCode: String
    ) {
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(areaCode)) {
            return
        }
        if (deviceType == ProductType.ROUTER_HG6145F3.deviceModelName) {
            activity.startActivity(
                Intent(activity, WifiSettingsAdvanced::class.java)
                    .putExtra("KEY_BAND", wifiBandMode.toString() as Serializable)
            )
        } else if (deviceType == ProductType.ROUTER_SR1021E.deviceModelName || deviceType == ProductType.ROUTER_SR1021F.deviceModelName
            || deviceType == ProductType.ROUTER_SR1041E.deviceModelName
            || deviceType == ProductType.ROUTER_SR1041F.deviceModelName
        ) {
            activity.startActivity(
                Intent(activity, WifiSettingsAdvancedV1::class.java)
                    .putExtra("KEY_BAND", wifiBandMode.toString() as Serializable)
            )
        }
    }

    /**
     * Builds the security-type names shown in the picker. The array position equals each
     * constant's index. getSecurityTypeIndex and getSecurityTypeValue repeat this exact dispatch,
     * so any change to the model or area branches here must be made in all three, or a chosen
     * position would be read against a different table. Empty inputs and unlisted models use the
     * V2 table.
     */
    fun getSecurityTypeNames(
        deviceType: String, areaCode: String,
        wifiType: WifiType, vararg params: String,
    ): Array<String?> {
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(areaCode)) {
            return getAuthenticationNamesV2()
        }
        // SR1021D depends on both area and network. In PLDT the main network uses the V1 table and
        // the guest network uses V2, and outside PLDT both use V2.
        return if (deviceType == ProductType.ROUTER_SR1021D.deviceModelName) {
            if (RxUtils.isAreaCode(areaCode, ProductMainAreaCode.PLDT)) {
                if (wifiType == WifiType.GUEST) {
                    getAuthenticationNamesV2()
                } else {
                    getAuthenticationNames()
                }
            } else {
                getAuthenticationNamesV2()
            }
        } else if (deviceType == ProductType.ROUTER_SR120C.deviceModelName ||
            deviceType == ProductType.ROUTER_SR120CC.deviceModelName
        ) {
            getAuthenticationNamesV2()
        } else if (deviceType == ProductType.ROUTER_SR1041E.deviceModelName) {
            getAuthenticationNames()
        } else if (deviceType == ProductType.ROUTER_SR1021Y.deviceModelName ||
            deviceType == ProductType.ROUTER_SR1041Y.deviceModelName ||
            deviceType == ProductType.ROUTER_SR1041F.deviceModelName ||
            deviceType == ProductType.ROUTER_SR1021E.deviceModelName ||
            deviceType == ProductType.ROUTER_SR1021F.deviceModelName
        ) {
            getAuthenticationNames()
        } else if (deviceType == ProductType.ROUTER_HG6144F.deviceModelName
            || deviceType == ProductType.ROUTER_HG6145F.deviceModelName
            || deviceType == ProductType.ROUTER_HG6145F1.deviceModelName
            || deviceType == ProductType.ROUTER_HG6145F3.deviceModelName
        ) {
            // Places each AuthenticationTypeV3 description at its own index. Indexes must be
            // unique and lie between 0 and the count minus one: a repeat overwrites a slot and
            // leaves a null, and an index out of range throws.
            arrayOfNulls<String>(AuthenticationTypeV3.values().size).apply {
                AuthenticationTypeV3.values().forEach {
                    this[it.index] = it.desc
                }
            }
        } else {
            getAuthenticationNamesV2()
        }
    }

    // 根据安全模式参数值，返回索引
    fun getSecurityTypeIndex(
        deviceType: String, areaCode: String, value: String?, wifiType: WifiType, vararg args: String,
    ): Int? {
        // Maps a protocol value to a list position using the same branching as
        // getSecurityTypeNames. Empty inputs give 0, which matches the V2 names returned in that
        // case.
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(areaCode)) {
            return 0
        }
        return if (deviceType == ProductType.ROUTER_SR1021D.deviceModelName) {
            if (RxUtils.isAreaCode(areaCode, ProductMainAreaCode.PLDT)) {
                if (wifiType == WifiType.GUEST) {
                    getAuthenticationIndexV2(value)
                } else {
                    getAuthenticationIndex(value)
                }
            } else {
                getAuthenticationIndexV2(value)
            }
        } else if (deviceType == ProductType.ROUTER_SR120C.deviceModelName
            || deviceType == ProductType.ROUTER_SR120CC.deviceModelName
        ) {
            getAuthenticationIndexV2(value)
        } else if (deviceType == ProductType.ROUTER_SR1041E.deviceModelName) {
            getAuthenticationIndex(value)
        } else if (deviceType == ProductType.ROUTER_SR1021Y.deviceModelName ||
            deviceType == ProductType.ROUTER_SR1041Y.deviceModelName ||
            deviceType == ProductType.ROUTER_SR1041F.deviceModelName ||
            deviceType == ProductType.ROUTER_SR1021E.deviceModelName ||
            deviceType == ProductType.ROUTER_SR1021F.deviceModelName
        ) {
            getAuthenticationIndex(value)
        } else if (deviceType == ProductType.ROUTER_HG6144F.deviceModelName
            || deviceType == ProductType.ROUTER_HG6145F.deviceModelName
            || deviceType == ProductType.ROUTER_HG6145F1.deviceModelName
            || deviceType == ProductType.ROUTER_HG6145F3.deviceModelName
        ) {
            // Returns from the whole function on the first V3 match. If nothing matches, the
            // result is 0, the first list position.
            AuthenticationTypeV3.values().forEach {
                if (it.value == value) {
                    return it.index
                }
            }
            return 0
        } else {
            getAuthenticationIndexV2(value)
        }
    }

    /**
     * Each V1 description goes into the slot given by its index, so this order matches the
     * positions returned by getAuthenticationIndex and read by getAuthenticationValue.
     */
    fun getAuthenticationNames(): Array<String?> {
        val authNames = arrayOfNulls<String>(AuthenticationTypeV1.values().size)
        AuthenticationTypeV1.values().forEach {
            authNames[it.index] = it.desc
        }
        return authNames
    }

    /**
     * Returns the index of the first V1 constant whose value equals the input. No match, including
     * a null input that no value equals, gives 0.
     */
    fun getAuthenticationIndex(authentication: String?): Int? {
        AuthenticationTypeV1.values().forEach {
            if (it.value == authentication) {
                return it.index
            }
        }
        return 0
    }

    /**
     * The reverse of getAuthenticationIndex. An index with no V1 constant gives an empty string.
     */
    fun getAuthenticationValue(authenticationIndex: Int): String {
        AuthenticationTypeV1.values().forEach {
            if (it.index == authenticationIndex) {
                return it.value
            }
        }
        return ""
    }

    /**
     * Same layout as getAuthenticationNames, built from the V2 table.
     */
    fun getAuthenticationNamesV2(): Array<String?> {
        val authNames = arrayOfNulls<String>(AuthenticationTypeV2.values().size)
        AuthenticationTypeV2.values().forEach {
            authNames[it.index] = it.desc
        }
        return authNames
    }

    /**
     * V2 counterpart of getAuthenticationIndex, and it also falls back to 0.
     */
    fun getAuthenticationIndexV2(authentication: String?): Int? {
        AuthenticationTypeV2.values().forEach {
            if (it.value == authentication) {
                return it.index
            }
        }
        return 0
    }

    /**
     * V2 counterpart of getAuthenticationValue, and it also returns an empty string for an unknown
     * index.
     */
    fun getAuthenticationValueV2(authenticationIndex: Int): String {
        AuthenticationTypeV2.values().forEach {
            if (it.index == authenticationIndex) {
                return it.value
            }
        }
        return ""
    }

    // 根据安全模式索引，返回参数值
    fun getSecurityTypeValue(
        deviceType: String, areaCode: String, index: Int, wifiType: WifiType, vararg params: String,
    ): String {
        // Turns a picker position back into the protocol value, using the same branching as
        // getSecurityTypeNames. Empty inputs give an empty string.
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(areaCode)) {
            return ""
        }
        return if (deviceType == ProductType.ROUTER_SR1021D.deviceModelName) {
            if (RxUtils.isAreaCode(areaCode, ProductMainAreaCode.PLDT)) {
                if (wifiType == WifiType.GUEST) {
                    getAuthenticationValueV2(index)
                } else {
                    getAuthenticationValue(index)
                }
            } else {
                getAuthenticationValueV2(index)
            }
        } else if (deviceType == ProductType.ROUTER_SR120C.deviceModelName
            || deviceType == ProductType.ROUTER_SR120CC.deviceModelName
        ) {
            getAuthenticationValueV2(index)
        } else if (deviceType == ProductType.ROUTER_SR1041E.deviceModelName) {
            getAuthenticationValue(index)
        } else if (deviceType == ProductType.ROUTER_SR1021Y.deviceModelName ||
            deviceType == ProductType.ROUTER_SR1041Y.deviceModelName ||
            deviceType == ProductType.ROUTER_SR1041F.deviceModelName ||
            deviceType == ProductType.ROUTER_SR1021E.deviceModelName ||
            deviceType == ProductType.ROUTER_SR1021F.deviceModelName
        ) {
            getAuthenticationValue(index)
        } else if (deviceType == ProductType.ROUTER_HG6144F.deviceModelName
            || deviceType == ProductType.ROUTER_HG6145F.deviceModelName
            || deviceType == ProductType.ROUTER_HG6145F1.deviceModelName
            || deviceType == ProductType.ROUTER_HG6145F3.deviceModelName
        ) {
            // Returns the first V3 value whose index matches. The empty string after the loop
            // covers an index with no V3 constant.
            AuthenticationTypeV3.values().forEach {
                if (it.index == index) {
                    return it.value
                }
            }
            ""
        } else {
            getAuthenticationValueV2(index)
        }
    }

    /**
     * 解析时间
     * @param timeString 时间文本
     */

    fun parseTime(timeString: String): Date {
        // A new formatter is built on each call, so no formatter state is shared between callers.
        // The pattern keeps only hour and minute, so parsed times compare by time of day on one
        // shared base day.
        val timeFormat =
            SimpleDateFormat("HH:mm", Locale.getDefault())
        return try {
            // parse either returns a Date or throws ParseException. On failure the current moment
            // is returned instead, and it is later than any parsed time, so a bad start time makes
            // every end time compare as earlier.
            timeFormat.parse(timeString)!!
        } catch (e: ParseException) {
            Date()
        }
    }

    /**
     * Places each WifiDurationDayV1 description at its own index. The same uniqueness and range
     * rule as the auth name tables applies.
     */
    fun getDurationDayNames(): Array<String?> {
        val result = arrayOfNulls<String>(WifiDurationDayV1.values().size)
        WifiDurationDayV1.values().forEach {
            result[it.index] = it.desc
        }
        return result
    }

    /**
     * Lists EncryptionModeV1 descriptions by index, the positions that getEncryptionModeIndex
     * returns and getEncryptionModeValue reads. The model, area and args do not change the result.
     */
    fun getEncryptionModeNames(deviceType: String, args: Array<String>, areaCode: String): Array<String?> {
        val names = arrayOfNulls<String>(EncryptionModeV1.values().size)
        EncryptionModeV1.values().forEach {
            names[it.index] = it.desc
        }
        return names
    }


    /**
     * Returns the value of the first EncryptionModeV1 constant with the given index. An unknown
     * index gives an empty string.
     */
    fun getEncryptionModeValue(
        deviceType: String, areaCode: String,
        encryptionModeIndex: Int, vararg args: String,
    ): String {
        EncryptionModeV1.values().forEach {
            if (it.index == encryptionModeIndex) {
                return it.value
            }
        }
        return ""
    }

    /**
     * True when the area code starts with any listed code, ignoring case. A null or empty area
     * code, or no codes given, gives false.
     */
    fun matchesAnyAreaCode(areaCode: String?, vararg validAreaCodes: UserAreaCode): Boolean {
        if (TextUtils.isEmpty(areaCode) || validAreaCodes.isEmpty()) {
            return false
        }
        for (validAreaCode in validAreaCodes) {
            // The non-null assertion is reached only after the emptiness check above has ruled out
            // null.
            if (areaCode!!.startsWith(validAreaCode.areaCode, true)) {
                return true
            }
        }
        return false
    }

    /**
     * 效验开始和结束时间是否合法
     */
    fun isValidTimeRange(
        deviceType: String, areaCode: String, startTime: String,
        endTime: String
    ): Boolean {
        // Only these five SR models are checked, and every other model passes. For them, a range
        // is valid when the end is strictly later than the start, or when the start text is
        // exactly "00:00" and the end parses to the same time. Examples: 08:00–22:00 passes,
        // 22:00–08:00 fails (no overnight span), 08:00–08:00 fails and 00:00–00:00 passes.
        if (deviceType == ProductType.ROUTER_SR1041F.deviceModelName
            || deviceType == ProductType.ROUTER_SR1021E.deviceModelName
            || deviceType == ProductType.ROUTER_SR1021F.deviceModelName
            || deviceType == ProductType.ROUTER_SR1041Y.deviceModelName
            || deviceType == ProductType.ROUTER_SR1021Y.deviceModelName
        ) {
            // 尝试解析开始时间和结束时间
            val startDate = parseTime(startTime)
            val endDate = parseTime(endTime)

            // 设置起始时间和结束时间的日历对象
            val startCalendar = Calendar.getInstance().apply { this.time = startDate }
            val endCalendar = Calendar.getInstance().apply { this.time = endDate }

            // 判断结束时间是否小于或等于开始时间
            val isEndTimeBeforeOrEqualStartTime = endCalendar.time.time <= startCalendar.time.time

            // 判断开始时间和结束时间是否相等
            val startTimeEqualsEndTime = parseTime(startTime) == parseTime(endTime)

            // 判断开始时间和结束时间相等且开始时间为 "00:00"
            val startTimeStringEqualsEndTimeString =
                parseTime(startTime) == parseTime(endTime) && "00:00" == startTime

            // 判断是否合法
            val isValid = !((startTimeEqualsEndTime && !startTimeStringEqualsEndTimeString) ||
                          (!startTimeStringEqualsEndTimeString && isEndTimeBeforeOrEqualStartTime))

            // 根据条件显示提示信息
            if (!isValid) {
                // Besides returning false, a failure shows a toast whose text comes from the
                // current activity. Callers therefore should not show a second message of their
                // own.
                com.bumptech.glide.CommonUtils.showFailToast(com.bumptech.glide.CommonUtils.currentFragmentActivity().getString(R.string.overseas_child_protection_save_tip))
                return false
            }
        }
        return true
    }

    /**
     * Maps user-facing port and band labels to interface identifiers: three LAN ports plus the
     * 2.4G and 5G radios. It is a mutable HashMap on a singleton, so a change made by one caller
     * is seen by all.
     */
    val interfaceNames = hashMapOf(
        "LAN1" to "dev.eth.1",
        "LAN2" to "dev.eth.2",
        "LAN3" to "dev.eth.3",
        "2.4G" to "dev.wla.1",
        "5G" to "dev.wla.5"
    )
    /**
     * The same mapping without "LAN3". A lookup of that label here returns null. Like
     * interfaceNames it is mutable and shared, as is HOUR_OPTIONS below, whose 24 entries run from
     * "0" to "23" so that each position equals its hour.
     */
    val interfaceNamesLite = hashMapOf(
        "LAN1" to "dev.eth.1",
        "LAN2" to "dev.eth.2",
        "2.4G" to "dev.wla.1",
        "5G" to "dev.wla.5"
    )

    // 预定义小时选项
    val HOUR_OPTIONS = arrayOf(
        "0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
        "10", "11", "12", "13", "14", "15", "16", "17", "18", "19",
        "20", "21", "22", "23"
    )


}
