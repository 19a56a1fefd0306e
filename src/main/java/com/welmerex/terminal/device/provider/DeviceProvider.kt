/*
 * Exposes device data to other modules through IDeviceProvider, registered with ARouter under the
 * path on the class. getProductList reads the current user's saved device rows from DeviceDatabase
 * and turns each into a WelmeRexDeviceBean. getProductListFromMemory hands back the list held by
 * the WelmeRexDeviceViewModel singleton without touching the database. clearUserDevice deletes a
 * user's rows on an executor. jumpToProductVersion opens ProductVersionActivity with the version
 * text and notes as extras.
 */
package com.welmerex.terminal.device.provider

import app.dialog.RxUtils
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.welmerex.terminal.base.model.WelmeRexDeviceBean
import com.welmerex.terminal.base.provider.IDeviceProvider
import com.welmerex.terminal.base.provider.IHomeDeviceInfo
import com.welmerex.terminal.base.provider.IProductHomeBean
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.device.view.ProductVersionActivity
import com.welmerex.terminal.device.viewmodel.WelmeRexDeviceViewModel
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase
import app.event.ExecutorHolder
import java.io.Serializable
import java.util.concurrent.ExecutorService
import app.util.ProductAndUpdateHelpers

@Route(
    path = "/device/welmerex-device-provider",
    name = "Device Info Service"
)
internal class DeviceProvider : IDeviceProvider {

    private var context: Context? = null
    override fun init(context: Context) {
        this.context = context
    }

    override fun getProductListFromMemory(): MutableList<IProductHomeBean> {
        return WelmeRexDeviceViewModel.get().bindingProductListFromMemory
    }

    override fun getProductList(): MutableList<IHomeDeviceInfo> {
        val userName = ProviderManager.getUserProvider().getUsername()
        // The query runs on the calling thread and is keyed by the username from the user
        // provider. Each row becomes one bean, so an empty result gives an empty list.
        val mutableList = DeviceDatabase.getInstance().getProductPreferenceDao().findByUsername(userName).mapTo(ArrayList<IHomeDeviceInfo>()) { item ->
            val category = RxUtils.getProductCategory(item.deviceModel, item.areaCode)
            WelmeRexDeviceBean().apply {
                brandName = item.brandName
                // A null stored name falls back to the generic name for the row's category, which
                // is worked out from the model and area code.
                deviceName = item.deviceName ?: ProductAndUpdateHelpers.productName(category)
                deviceModel = item.deviceModel
                deviceMac = item.deviceMac
                isOnline = item.online
                wanIp = item.wanIp
                wanLinkMode = item.wanLinkMode
                // Nullable row fields get defaults here and below: bindingTime and roomId become
                // 0, and roomName becomes an empty string.
                bindingTime = item.bindingTime ?: 0L
                areaCode = item.areaCode
                firmVersion = item.firmVersion
                hardwareVersion = item.hardwareVersion
                familyId = item.familyId
                roomId = item.roomId ?: 0
                roomName = item.roomName ?: ""
            }
        }
        return mutableList
    }

    override fun clearUserDevice(username: String) {
        // The database delete runs off the calling thread
        ExecutorHolder.executor.state.execute {
            // The call returns before the delete finishes, so a getProductList made right after
            // may still see the old rows.
            DeviceDatabase.getInstance().getProductPreferenceDao().clearUserDevice(username)
        }
    }

    override fun jumpToProductVersion(version: String, updateContent: String) {
        val context = com.bumptech.glide.CommonUtils.currentFragmentActivity()
        // These keys must match the ones ProductVersionActivity reads with getStringExtra.
        val pairs = arrayOf(
            Pair("Version", version),
            Pair("Content", updateContent)
        )
        val intent = Intent(context, ProductVersionActivity::class.java)
        for (pair in pairs) {
            intent.putExtra(pair.first, pair.second as Serializable)
        }
        context.startActivity(intent)
    }
}
