package com.welmerex.terminal.user.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import app.config.ProductSettings
import app.event.ActivityLifecycleListener
import com.bumptech.glide.c
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.repository.net.UserAppActiveRequest
import com.welmerex.terminal.user.repository.net.UserAppActiveRequest.ActivePage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Tracks how often each page is opened, as ten persisted counters read and written through
 * ProductSettings with keys PRODUCT_PROPERTIES[0] to [9]. Every method here must keep the same
 * pairing of index to page.
 */
class DataGrowingViewModel(var app: Application) : AndroidViewModel(app) {

    companion object {
        fun get(): DataGrowingViewModel {
            return Holder.getInstance()
        }
    }

    /**
     * There is one shared instance, built the first time Holder is touched, so get() always
     * returns the same object and the same lifecycle callbacks.
     */
    object Holder {
        private val instance: DataGrowingViewModel = DataGrowingViewModel(c.a())
        fun getInstance(): DataGrowingViewModel {
            return instance
        }
    }

    /**
     * Builds one report of all ten counters, stamped with today's date as yyyy-MM-dd in the device
     * time zone. The counters are not cleared here.
     */
    fun getUserAppActiveRequest(): UserAppActiveRequest {
        //年月日
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)

        val pages = mutableListOf<ActivePage>()

        // Pages are added in a fixed order: home, devices, Wi-Fi mode, Wi-Fi schedule, guest
        // Wi-Fi, examination, Wi-Fi settings, parental control, advanced settings, networking
        // mode. Each name is the localized string followed by ";" and a fixed English name, e.g.
        // "<localized>;HomePage".
        val p = ProductSettings.PRODUCT_PROPERTIES
        //主页
        val home = c.H(R.string.data_growing_device_home_page) + ";HomePage"
        val count = ProductSettings.productHome.getValue(p[0]).toInt()
        pages.add(ActivePage(count, home))

        //设备连接
        val devices = c.H(R.string.data_growing_connected_device) + ";Connected Devices"
        val productDevices = ProductSettings.productDevices.getValue(p[1]).toInt()
        pages.add(ActivePage(productDevices, devices))

        //Wi-Fi模式
        val wifiMode = c.H(R.string.data_growing_wifi_mode) + ";Wi-Fi Mode"
        val productWifiMode = ProductSettings.productWifiMode.getValue(p[2]).toInt()
        pages.add(ActivePage(productWifiMode, wifiMode))

        //Wi-Fi状态时刻表
        val wifiTimed = c.H(R.string.data_growing_wifi_timed) + ";Wi-Fi off Schedule"
        val productWifiTimed = ProductSettings.productWifiTimed.getValue(p[3]).toInt()
        pages.add(ActivePage(productWifiTimed, wifiTimed))

        //访客Wi-Fi
        val guestWifi = c.H(R.string.data_growing_guest_wifi) + ";Guest Wi-Fi"
        val productWifiGuest = ProductSettings.productWifiGuest.getValue(p[4]).toInt()
        pages.add(ActivePage(productWifiGuest, guestWifi))

        //宽带诊断
        val examination = c.H(R.string.data_growing_examination) + ";Examination"
        val productExamination = ProductSettings.productExamination.getValue(p[5]).toInt()
        pages.add(ActivePage(productExamination, examination))

        //主页wifi设置
        val wifiSettings = c.H(R.string.data_growing_wifi_settings) + ";Wi-Fi Settings"
        val productWifiSettings = ProductSettings.getWifiSettings()
        pages.add(ActivePage(productWifiSettings, wifiSettings))

        //家长管控
        val parentControls = c.H(R.string.data_growing_parent_control) + ";Parental Control"
        val productChildProtection = ProductSettings.getChildProtection()
        pages.add(ActivePage(productChildProtection, parentControls))

        //高级设置
        val advancedSettings = c.H(R.string.data_growing_advance_settings) + ";Advanced Settings"
        val productAdvancedSettings = ProductSettings.getAdvancedSettings()
        pages.add(ActivePage(productAdvancedSettings, advancedSettings))

        //上网方式
        val netAccessType = c.H(R.string.data_growing_network_mode) + ";Networking Mode"
        val productInternetAccessType = ProductSettings.getInternetAccessType()
        pages.add(ActivePage(productInternetAccessType, netAccessType))

        return UserAppActiveRequest(date, pages)
    }

    /**
     * Returns true when the counters sum to more than zero. A single home visit gives 1 > 0 and
     * returns true; all zeros return false.
     */
    fun hasData(): Boolean {
        val p = ProductSettings.PRODUCT_PROPERTIES
        return ProductSettings.productHome.getValue(p[0]).toInt() +
                ProductSettings.productDevices.getValue(p[1]).toInt() +
                ProductSettings.productWifiMode.getValue(p[2]).toInt() +
                ProductSettings.productWifiTimed.getValue(p[3]).toInt() +
                ProductSettings.productWifiGuest.getValue(p[4]).toInt() +
                ProductSettings.productExamination.getValue(p[5]).toInt() +
                ProductSettings.getWifiSettings() +
                ProductSettings.getChildProtection() +
                ProductSettings.getAdvancedSettings() +
                ProductSettings.getInternetAccessType() > 0
    }

    //埋点信息
    fun recordData(className: String) {
        // The checks run in order and the first case-insensitive substring match wins. A name
        // containing both "Home" and "WifiSettings" counts only as home, and names that match
        // nothing are ignored. Reordering the branches changes which counter is bumped.
        if (className.contains("Home", true)) {
            val p = ProductSettings.PRODUCT_PROPERTIES
            ProductSettings.productHome.setValue(ProductSettings.productHome.getValue(p[0]).toInt() + 1, p[0])
        } else if (className.contains("Devices", true)) {
            val p = ProductSettings.PRODUCT_PROPERTIES
            ProductSettings.productDevices.setValue(ProductSettings.productDevices.getValue(p[1]).toInt() + 1, p[1])
        } else if (className.contains("WifiMode", true)) {
            val p = ProductSettings.PRODUCT_PROPERTIES
            ProductSettings.productWifiMode.setValue(ProductSettings.productWifiMode.getValue(p[2]).toInt() + 1, p[2])
        } else if (className.contains("WifiTime", true)) {
            val p = ProductSettings.PRODUCT_PROPERTIES
            ProductSettings.productWifiTimed.setValue(ProductSettings.productWifiTimed.getValue(p[3]).toInt() + 1, p[3])
        } else if (className.contains("GuestWifi", true)) {
            val p = ProductSettings.PRODUCT_PROPERTIES
            ProductSettings.productWifiGuest.setValue(ProductSettings.productWifiGuest.getValue(p[4]).toInt() + 1, p[4])
        } else if (className.contains("Examination", true)) {
            val p = ProductSettings.PRODUCT_PROPERTIES
            ProductSettings.productExamination.setValue(ProductSettings.productExamination.getValue(p[5]).toInt() + 1, p[5])
        } else if (className.contains("WifiSettings", true)) {
            val p = ProductSettings.PRODUCT_PROPERTIES
            // The last four counters are read through getter helpers, but each is still written
            // with its own key from index 6 to 9.
            ProductSettings.productWifiSettings.setValue(ProductSettings.getWifiSettings() + 1, p[6])
        } else if (className.contains("ChildProtection", true)
                || className.contains("ParentalControls", true)) {
            val p = ProductSettings.PRODUCT_PROPERTIES
            ProductSettings.productChildProtection.setValue(ProductSettings.getChildProtection() + 1, p[7])
        } else if (className.contains("AdvancedSettings", true)) {
            val p = ProductSettings.PRODUCT_PROPERTIES
            ProductSettings.productAdvancedSettings.setValue(ProductSettings.getAdvancedSettings() + 1, p[8])
        } else if (className.contains("InternetAccessType", true)) {
            val p = ProductSettings.PRODUCT_PROPERTIES
            ProductSettings.productInternetAccessType.setValue(ProductSettings.getInternetAccessType() + 1, p[9])
        }
    }

    /**
     * Sets all ten counters to zero, after which hasData() returns false.
     */
    fun resetData() {
        val p = ProductSettings.PRODUCT_PROPERTIES
        //设置持久化数据
        ProductSettings.productHome.setValue(0, p[0])
        ProductSettings.productDevices.setValue(0, p[1])
        ProductSettings.productWifiMode.setValue(0, p[2])
        ProductSettings.productWifiTimed.setValue(0, p[3])
        ProductSettings.productWifiGuest.setValue(0, p[4])
        ProductSettings.productExamination.setValue(0, p[5])
        ProductSettings.productWifiSettings.setValue(0, p[6])
        ProductSettings.productChildProtection.setValue(0, p[7])
        ProductSettings.productAdvancedSettings.setValue(0, p[8])
        ProductSettings.productInternetAccessType.setValue(0, p[9])
    }

    /**
     * Counting happens only while these callbacks are registered with the application.
     */
    fun registerActivityLifecycleCallbacks(welmeRexApp: Application) {
        welmeRexApp.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks)
    }

    fun unregisterActivityLifecycleCallbacks(welmeRexApp: Application) {
        welmeRexApp.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks)
    }

    private val mActivityLifecycleCallbacks = object : ActivityLifecycleListener {

        // Only creation is counted, so returning to an existing activity adds nothing. A
        // re-created activity, for example after rotation, adds one more.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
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
