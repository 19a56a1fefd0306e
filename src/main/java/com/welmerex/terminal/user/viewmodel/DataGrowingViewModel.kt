/*
 * Counts how many times each of ten pages is opened and turns those counts into a daily usage
 * report. An Application-level lifecycle listener passes each newly created Activity's simple
 * class name to recordData, which picks one counter by matching that name and adds one.
 * getUserAppActiveRequest reads all ten counters into a dated UserAppActiveRequest, hasData says
 * whether any page has been opened, and resetData zeroes everything. The counters live only in
 * ProductSettings, so every instance of this class and every call shares the same values.
 */
package com.welmerex.terminal.user.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import app.config.ProductSettings
import app.event.ActivityLifecycleListener
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.repository.net.UserAppActiveRequest
import com.welmerex.terminal.user.repository.net.UserAppActiveRequest.ActivePage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Tracks how often each page is opened, as ten persisted counters read and written through
 * the ten ProductSettings properties. Every method here must keep the same pairing of counter to
 * page.
 */
class DataGrowingViewModel(var app: Application) : AndroidViewModel(app) {

    /**
     * Gives the single shared instance kept by Holder, so callers can reach the counters without a
     * ViewModelProvider.
     */
    companion object {
        fun get(): DataGrowingViewModel {
            return Holder.getInstance()
        }
    }

    object Holder {
        /**
         * Built once, on the first access to Holder, from CommonUtils.getApp(). The public
         * constructor can still make other instances, but they read and write the same
         * ProductSettings counters.
         */
        private val instance: DataGrowingViewModel = DataGrowingViewModel(CommonUtils.getApp())
        fun getInstance(): DataGrowingViewModel {
            return instance
        }
    }

    /**
     * Reads the counters but does not change them, so two calls with no page openings in between
     * give the same counts; only resetData clears them. The date comes from the device clock,
     * formatted with the default locale.
     */
    fun getUserAppActiveRequest(): UserAppActiveRequest {
        //年月日
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)

        val pages = mutableListOf<ActivePage>()

        // Pages are added in a fixed order: home, devices, Wi-Fi mode, Wi-Fi schedule, guest
        // Wi-Fi, examination, Wi-Fi settings, parental control, advanced settings, networking
        // mode. Each name is the localized string followed by ";" and a fixed English name, e.g.
        // "<localized>;HomePage".
        //主页
        val home = CommonUtils.getString(R.string.data_growing_device_home_page) + ";HomePage"
        val count = ProductSettings.productHome
        pages.add(ActivePage(count, home))

        //设备连接
        val devices = CommonUtils.getString(R.string.data_growing_connected_device) + ";Connected Devices"
        val productDevices = ProductSettings.productDevices
        pages.add(ActivePage(productDevices, devices))

        //Wi-Fi模式
        val wifiMode = CommonUtils.getString(R.string.data_growing_wifi_mode) + ";Wi-Fi Mode"
        val productWifiMode = ProductSettings.productWifiMode
        pages.add(ActivePage(productWifiMode, wifiMode))

        //Wi-Fi状态时刻表
        val wifiTimed = CommonUtils.getString(R.string.data_growing_wifi_timed) + ";Wi-Fi off Schedule"
        val productWifiTimed = ProductSettings.productWifiTimed
        pages.add(ActivePage(productWifiTimed, wifiTimed))

        //访客Wi-Fi
        val guestWifi = CommonUtils.getString(R.string.data_growing_guest_wifi) + ";Guest Wi-Fi"
        val productWifiGuest = ProductSettings.productWifiGuest
        pages.add(ActivePage(productWifiGuest, guestWifi))

        //宽带诊断
        val examination = CommonUtils.getString(R.string.data_growing_examination) + ";Examination"
        val productExamination = ProductSettings.productExamination
        pages.add(ActivePage(productExamination, examination))

        //主页wifi设置
        val wifiSettings = CommonUtils.getString(R.string.data_growing_wifi_settings) + ";Wi-Fi Settings"
        val productWifiSettings = ProductSettings.getWifiSettings()
        pages.add(ActivePage(productWifiSettings, wifiSettings))

        //家长管控
        val parentControls = CommonUtils.getString(R.string.data_growing_parent_control) + ";Parental Control"
        val productChildProtection = ProductSettings.getChildProtection()
        pages.add(ActivePage(productChildProtection, parentControls))

        //高级设置
        val advancedSettings = CommonUtils.getString(R.string.data_growing_advance_settings) + ";Advanced Settings"
        val productAdvancedSettings = ProductSettings.getAdvancedSettings()
        pages.add(ActivePage(productAdvancedSettings, advancedSettings))

        //上网方式
        val netAccessType = CommonUtils.getString(R.string.data_growing_network_mode) + ";Networking Mode"
        val productInternetAccessType = ProductSettings.getInternetAccessType()
        pages.add(ActivePage(productInternetAccessType, netAccessType))

        return UserAppActiveRequest(date, pages)
    }

    /**
     * Adds the ten counters and compares the sum with zero. It is false right after resetData and
     * becomes true after the first recordData call that matches a page.
     */
    fun hasData(): Boolean {
        return ProductSettings.productHome +
                ProductSettings.productDevices +
                ProductSettings.productWifiMode +
                ProductSettings.productWifiTimed +
                ProductSettings.productWifiGuest +
                ProductSettings.productExamination +
                ProductSettings.getWifiSettings() +
                ProductSettings.getChildProtection() +
                ProductSettings.getAdvancedSettings() +
                ProductSettings.getInternetAccessType() > 0
    }

    //埋点信息
    fun recordData(className: String) {
        // The checks are case-insensitive substring tests, and the first match wins, so their
        // order decides ambiguous names. For example, "GuestWifiModeActivity" contains "WifiMode",
        // which is tested before "GuestWifi", so it counts as Wi-Fi Mode.
        // "HomeWifiSettingsActivity" counts as HomePage. A name that matches nothing changes no
        // counter.
        if (className.contains("Home", true)) {
            ProductSettings.productHome = ProductSettings.productHome + 1
        } else if (className.contains("Devices", true)) {
            ProductSettings.productDevices = ProductSettings.productDevices + 1
        } else if (className.contains("WifiMode", true)) {
            ProductSettings.productWifiMode = ProductSettings.productWifiMode + 1
        } else if (className.contains("WifiTime", true)) {
            // "WifiTime" also matches names that contain "WifiTimed" or "WifiTimer", because the
            // test looks for a substring.
            ProductSettings.productWifiTimed = ProductSettings.productWifiTimed + 1
        } else if (className.contains("GuestWifi", true)) {
            ProductSettings.productWifiGuest = ProductSettings.productWifiGuest + 1
        } else if (className.contains("Examination", true)) {
            ProductSettings.productExamination = ProductSettings.productExamination + 1
        } else if (className.contains("WifiSettings", true)) {
            // The last four counters are read through getter helpers, but each is still written
            // through its own property.
            ProductSettings.productWifiSettings = ProductSettings.getWifiSettings() + 1
        } else if (className.contains("ChildProtection", true)
                || className.contains("ParentalControls", true)) {
            // Two different class-name patterns add to the same parental-control counter.
            ProductSettings.productChildProtection = ProductSettings.getChildProtection() + 1
        } else if (className.contains("AdvancedSettings", true)) {
            ProductSettings.productAdvancedSettings = ProductSettings.getAdvancedSettings() + 1
        } else if (className.contains("InternetAccessType", true)) {
            ProductSettings.productInternetAccessType = ProductSettings.getInternetAccessType() + 1
        }
    }

    /**
     * Writes zero to all ten counters, including the four that getUserAppActiveRequest and hasData
     * read through getter helpers, so a reset covers every page in the report.
     */
    fun resetData() {
        //设置持久化数据
        ProductSettings.productHome = 0
        ProductSettings.productDevices = 0
        ProductSettings.productWifiMode = 0
        ProductSettings.productWifiTimed = 0
        ProductSettings.productWifiGuest = 0
        ProductSettings.productExamination = 0
        ProductSettings.productWifiSettings = 0
        ProductSettings.productChildProtection = 0
        ProductSettings.productAdvancedSettings = 0
        ProductSettings.productInternetAccessType = 0
    }

    /**
     * Pass the same Application to the unregister call. Registering twice puts the listener in the
     * list twice, so each Activity creation would be counted twice.
     */
    fun registerActivityLifecycleCallbacks(welmeRexApp: Application) {
        welmeRexApp.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks)
    }

    fun unregisterActivityLifecycleCallbacks(welmeRexApp: Application) {
        welmeRexApp.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks)
    }

    /**
     * Kept as a single field so that unregisterActivityLifecycleCallbacks removes the exact object
     * that was registered.
     */
    private val mActivityLifecycleCallbacks = object : ActivityLifecycleListener {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Counts on creation only, so returning to an Activity that is already open adds
            // nothing. An Activity that is recreated, for example after a configuration change, is
            // counted again.
            recordData(activity.javaClass.simpleName) //埋点
        }

        override fun onActivityStarted(activity: Activity) {
            //NOP
        }

        override fun onActivityResumed(activity: Activity) {
            //NOP
        }

        override fun onActivityStopped(activity: Activity) {
            //NOP
        }

    }
}
