/*
 * Supplies the guest Wi-Fi activities with helpers for the duration and security settings. They
 * fill day/hour NumberPickerViews and a security-type Spinner, read the user's picks back as
 * device values, and write readable duration text into a DeviceItemView. Model name and area from
 * AbsProductAbsViewModel choose between two day tables: WifiDurationDayV1 when either is empty or
 * the model is one of nine listed ProductTypes, WifiDurationDayV2 otherwise. setupDurationPickers
 * and getDurationDayValue make this same choice, so a picked index turns back into the day value
 * it was shown for. Response data comes in through bindResponseDuration and updateDurationDesc;
 * picks go out through getDurationDayValue, parseHourValue, getSpinnerAuthValue and hasDuration.
 */
package com.welmerex.terminal.product.overseas.view.wifiguest

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.GuestWifiResponse
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiType
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.bussiness.WifiDurationDayV1
import com.welmerex.terminal.product.overseas.bussiness.WifiDurationDayV2
import com.welmerex.terminal.product.overseas.widget.DeviceItemView
import com.welmerex.terminal.widget.widget.InputPasswordView
import java.nio.charset.Charset
import app.router.util.RouterDisplay
import app.router.util.WifiConfigUtils

/**
 * Instance methods use this activity as the Context for adapters and strings; companion helpers
 * work only on the views and response passed in.
 */
abstract class GuestWifiActivityBase : SupportKeyboardActivity() {

    /**
     * 选择“永久”时隐藏小时选择器，否则显示
     */
    fun updateHourVisibility(
        dayNumberPickerView: NumberPickerView,
        hourNumberPickerView: NumberPickerView
    ) {
        // The !! throws if the picker has no content for its current value; the match with the
        // localized permanent label ignores case.
        val dayName = dayNumberPickerView.getContentByCurrValue()!!
        val permanentName = CommonUtils.currentFragmentActivity().getString(R.string.overseas_words_common_permanent)
        if (permanentName.equals(dayName, true)) {
            hourNumberPickerView.visibility = View.GONE
            // With the permanent entry picked, the day unit hint is cleared because no day count
            // is shown.
            dayNumberPickerView.hintText = ""
        } else {
            hourNumberPickerView.visibility = View.VISIBLE
            dayNumberPickerView.hintText = CommonUtils.getString(this, R.string.overseas_words_common_day)
        }
    }

    fun setSpinnerOptions(authSpinner: Spinner, vararg params: String) {
        // The list depends on model, area, the GUEST type and the extra params;
        // getSpinnerAuthValue resolves a position against the same inputs, so both need matching
        // params.
        val names = WifiConfigUtils.getSecurityTypeNames(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.getProductArea(),
            WifiType.GUEST,
            *params
        )
        authSpinner.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            names
        )
    }

    fun bindResponseDuration(
        response: GuestWifiResponse,
        day: NumberPickerView,
        hour: NumberPickerView,
        durationItem: DeviceItemView
    ): String? {
        // As named here, hourTime holds response.duration and becomes the day count, while
        // hourtime holds the hours.
        val hourTime = response.duration
        val hourtime = response.hourtime
        // When both fields are empty, nothing is changed and the current descText is returned as
        // is.
        if (!TextUtils.isEmpty(hourTime) || !TextUtils.isEmpty(hourtime)) {

            var tHour = 0

            // A null field (through the !!) or non-numeric text is caught, so that part stays 0.
            try {
                tHour = hourtime!!.trim().toInt()
            } catch (ignore: Exception) {
            }

            var tDay = 0

            try {
                tDay = hourTime!!.trim().toInt()
            } catch (ignore: Exception) {
            }

            // Days are clamped to at least 0 and hours to 0..23; for example, duration "3" with
            // hourtime "30" gives 3 days and 23 hours.
            if (tDay < 0) {
                tDay = 0
            }

            if (tHour < 0) {
                tHour = 0
            }
            if (tHour > 23) {
                tHour = 23
            }

            // Up to 7 days sets both pickers directly and writes "day days hour hours" text;
            // duration "2" with hourtime "5" sets day 2 and hour 5.
            if (tDay <= 7) {
                day.value = tDay
                hour.value = tHour
                setDurationText("" + tDay, "" + tHour, durationItem)
            } else {
                // Any count above 7, such as "9999", moves the day picker to value 8, shows the
                // permanent label and hides the hour picker, matching updateHourVisibility.
                try {
                    day.value = 8
                    hour.value = tHour
                    val permanentName =
                        CommonUtils.currentFragmentActivity().getString(R.string.overseas_words_common_permanent)
                    durationItem.descText = permanentName
                    hour.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Returns the text left on the item, so callers get the old text when the response carried
        // no duration.
        return durationItem.descText
    }

    fun setDurationText(day: String, hour: String, durationItem: DeviceItemView) {
        // Also sets the item's title, so calling this alone fully labels the row.
        val guestTime = this.getString(R.string.product_router_guest_wifi_open_time)
        durationItem.setName(guestTime)
        val days = CommonUtils.currentFragmentActivity().getString(R.string.overseas_words_common_day)
        val hours = CommonUtils.currentFragmentActivity().getString(R.string.overseas_words_common_hour)
        val permanent = CommonUtils.currentFragmentActivity().getString(R.string.overseas_words_common_permanent)
        if (permanent.equals(day, true)) { //是否是自定义的永久
            durationItem.descText = permanent
        } else {
            // Each number is followed by its localized unit label, in the order day then hour.
            durationItem.descText = "$day $days $hour $hours"
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        fun isPasswordLengthValid(passwordEdit: InputPasswordView): Boolean {
            val pass = passwordEdit.inputText
            var length = 0
            try {
                // Length counts UTF-8 bytes, not characters, so four characters of three bytes
                // each give 12 and pass the 8 check.
                length = pass.toByteArray(charset = Charset.forName("UTF-8")).size
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val minLength = 8
            // If encoding throws, length stays 0 and the password is reported too short.
            return length >= minLength
        }

        fun setAuthSpinnerSelection(authSpinner: Spinner, authType: String?, band: String): Int? {
            val selection = WifiConfigUtils.getSecurityTypeIndex(
                AbsProductAbsViewModel.productType.deviceModelName,
                AbsProductAbsViewModel.getProductArea(),
                authType,
                WifiType.GUEST,
                band
            )
            // The !! throws when no index is found for this auth type and band; otherwise the
            // index is both applied and returned.
            authSpinner.setSelection(selection!!)
            return selection
        }

        /**
         * 通过编辑框的密码类型，更新密码强度
         */
        fun updatePasswordStrength(
            passwordEdit: InputPasswordView,
            passwordStrength: TextView
        ) {
            RouterDisplay.updatePasswordStrength(passwordEdit, passwordStrength)
        }

        /**
         * 高度变化动画
         */
        fun animateViewHeight(target: ViewGroup, toHeight: Int) {
            //创建从0到n的变化器
            val valueAnimator = ValueAnimator.ofInt(0, toHeight)
            // Height always animates from 0 up to toHeight over 200 ms, whatever the current
            // height is.
            valueAnimator.duration = 200
            //监听变化 on ValueAnimator data change
            valueAnimator.addUpdateListener { animation ->
                val layoutParams = target.layoutParams
                layoutParams.height = animation.animatedValue as Int
                // Assigning layoutParams back is what makes the view lay out again at each new
                // height; only changing the field would not resize it.
                target.layoutParams = layoutParams
            }
            valueAnimator.start()
        }

        /**
         * 从认证类型下拉框中，得到设备上要设置的认证名称
         */
        fun getSpinnerAuthValue(spinner: Spinner?, vararg params: String): String? {
            // The spinner must be non-null; a null spinner gives a null index and the !! below
            // throws.
            val index = spinner?.selectedItemPosition
            return WifiConfigUtils.getSecurityTypeValue(
                AbsProductAbsViewModel.productType.deviceModelName,
                AbsProductAbsViewModel.getProductArea(),
                index!!,
                WifiType.GUEST,
                *params
            )
        }

        /**
         * 友好展示时长
         */
        fun updateDurationDesc(response: GuestWifiResponse, durationItem: DeviceItemView) {
            var desc = ""
            val context = CommonUtils.currentFragmentActivity()
            val deviceModel = AbsProductAbsViewModel.productType.deviceModelName
            val area = AbsProductAbsViewModel.getProductArea()
            // Without a model or area the description is cleared and nothing else is read.
            if (TextUtils.isEmpty(deviceModel) || TextUtils.isEmpty(area)) {
                durationItem.descText = desc
                return
            }

            val currentTime = CommonUtils.currentFragmentActivity().getString(R.string.overseas_guest_duration)
            val hourTime = response.duration
            val isOpen = response.enable
            val remainingTime = response.remainingTime
            // Branch order matters: enable "0" wins over every permanent or remaining-time value,
            // and a "9999" duration or a "-1" remaining time wins over formatting the remaining
            // time.
            desc = when {
                "0".equals(isOpen) -> { // 访客Wi-Fi禁用
                    context.getString(R.string.overseas_guest_duration_disabled)
                }
                "9999".equals(hourTime) || "-1".equals(remainingTime) -> { // 永久
                    currentTime + context.getString(R.string.overseas_words_common_permanent)
                }
                !TextUtils.isEmpty(remainingTime) -> {
                    // Control characters and spaces are trimmed from both ends before formatting.
                    val text = remainingTime!!.trim { it <= ' ' }
                    val timeStr = WifiConfigUtils.formatRemainingTime(context, text)
                    currentTime + timeStr
                }
                else -> { // 默认
                    ""
                }
            }

            durationItem.descText = desc
        }

        fun getDurationDayValue(index: Int): Int {
            val deviceModel = AbsProductAbsViewModel.productType.deviceModelName
            val area = AbsProductAbsViewModel.getProductArea()
            if (TextUtils.isEmpty(deviceModel) || TextUtils.isEmpty(area)) {
                // With no model or area, the V1 table is used as a fallback, the same choice
                // setupDurationPickers makes.
                WifiDurationDayV1.values().forEach {
                    if (it.index == index) {
                        return it.value
                    }
                }
                // An index that matches no table entry gives 0.
                return 0
            }
            // 只有"SR120C|SR120CC|SR1021D|SR1021E|SR1021F|SR1021Y|SR1041E|SR1041F|SR1041Y"版本、日期使用旧的
            if (deviceModel.equals(ProductType.ROUTER_SR120C.deviceModelName) || deviceModel.equals(ProductType.ROUTER_SR120CC.deviceModelName) ||
                deviceModel.equals(ProductType.ROUTER_SR1021D.deviceModelName) || deviceModel.equals(ProductType.ROUTER_SR1021E.deviceModelName) ||
                deviceModel.equals(ProductType.ROUTER_SR1021F.deviceModelName) || deviceModel.equals(ProductType.ROUTER_SR1021Y.deviceModelName) ||
                deviceModel.equals(ProductType.ROUTER_SR1041E.deviceModelName) || deviceModel.equals(ProductType.ROUTER_SR1041F.deviceModelName) ||
                deviceModel.equals(ProductType.ROUTER_SR1041Y.deviceModelName)) {
                WifiDurationDayV1.values().forEach {
                    if (it.index == index) {
                        return it.value
                    }
                }
            } else {
                WifiDurationDayV2.values().forEach {
                    if (it.index == index) {
                        return it.value
                    }
                }
            }
            // Reached only when the chosen table has no entry for this index.
            return 0
        }

        fun parseHourValue(index: Int): Int {
            val deviceModel = AbsProductAbsViewModel.productType.deviceModelName
            val area = AbsProductAbsViewModel.getProductArea()
            // This lookup is outside the try, so an index outside HOUR_OPTIONS throws instead of
            // returning 0.
            val hour = WifiConfigUtils.HOUR_OPTIONS[index]
            var hourTime = 0
            try {
                // A non-numeric option is caught and returns 0.
                hourTime = hour.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return hourTime
        }

        fun setupDurationPickers(
            dayPickerView: NumberPickerView,
            hourPickerView: NumberPickerView
        ) {
            val dayValues: Array<String?>

            val deviceModel = AbsProductAbsViewModel.productType.deviceModelName
            val area = AbsProductAbsViewModel.getProductArea()
            if (TextUtils.isEmpty(deviceModel) || TextUtils.isEmpty(area)) { //任一为空走默认的
                // The default day names go with the V1 size used for maxValue below, so their
                // counts must match.
                dayValues = WifiConfigUtils.getDurationDayNames()
            } else {
                // 只有"SR120C|SR120CC|SR1021D|SR1021E|SR1021F|SR1021Y|SR1041E|SR1041F|SR1041Y"版本、日期使用旧的，其余使用新的
                if (deviceModel.equals(ProductType.ROUTER_SR120C.deviceModelName) || deviceModel.equals(ProductType.ROUTER_SR120CC.deviceModelName) ||
                        deviceModel.equals(ProductType.ROUTER_SR1021D.deviceModelName) || deviceModel.equals(ProductType.ROUTER_SR1021E.deviceModelName) ||
                        deviceModel.equals(ProductType.ROUTER_SR1021F.deviceModelName) || deviceModel.equals(ProductType.ROUTER_SR1021Y.deviceModelName) ||
                        deviceModel.equals(ProductType.ROUTER_SR1041E.deviceModelName) || deviceModel.equals(ProductType.ROUTER_SR1041F.deviceModelName) ||
                        deviceModel.equals(ProductType.ROUTER_SR1041Y.deviceModelName)) {
                    dayValues = WifiConfigUtils.getDurationDayNames()
                } else {
                    // The array has one slot per V2 entry and each desc is stored at its entry's
                    // index, so indices must run from 0 to size minus 1.
                    dayValues = Array(WifiDurationDayV2.values().size) { "" }
                    WifiDurationDayV2.values().forEach {
                        dayValues[it.index] = it.desc
                    }
                }
            }
            dayPickerView.setDisplayedValues(dayValues)
            val hourValues = WifiConfigUtils.HOUR_OPTIONS
            // The max index uses the same V1/V2 choice as the displayed names, so every name can
            // be picked.
            dayPickerView.maxValue =
                    if (TextUtils.isEmpty(deviceModel) || TextUtils.isEmpty(area) ||
                            deviceModel.equals(ProductType.ROUTER_SR120C.deviceModelName) || deviceModel.equals(ProductType.ROUTER_SR120CC.deviceModelName) ||
                            deviceModel.equals(ProductType.ROUTER_SR1021D.deviceModelName) || deviceModel.equals(ProductType.ROUTER_SR1021E.deviceModelName) ||
                            deviceModel.equals(ProductType.ROUTER_SR1021F.deviceModelName) || deviceModel.equals(ProductType.ROUTER_SR1021Y.deviceModelName) ||
                            deviceModel.equals(ProductType.ROUTER_SR1041E.deviceModelName) || deviceModel.equals(ProductType.ROUTER_SR1041F.deviceModelName) ||
                            deviceModel.equals(ProductType.ROUTER_SR1041Y.deviceModelName)) {
                        WifiDurationDayV1.values().size - 1
                    } else {
                        WifiDurationDayV2.values().size - 1
                    }

            dayPickerView.minValue = 0
            hourPickerView.setDisplayedValues(hourValues)
            hourPickerView.maxValue = 23 //0~23小时
            hourPickerView.minValue = 0
        }

        fun hasDuration(
            numberDayView: NumberPickerView,
            numberHourView: NumberPickerView
        ): Boolean {
            // Both pickers are read by raw index and turned into real values through the same
            // tables used to fill them.
            val index = getDurationDayValue(numberDayView.pickedIndexRelativeToRaw)
            val hourIndex = parseHourValue(numberHourView.pickedIndexRelativeToRaw)
            // Comparing string forms is the same as checking that a value is non-zero: day 0 with
            // hour 0 gives false, and any other pair gives true.
            return "0" != ("" + index) || "0" != ("" + hourIndex)
        }
    }
}
