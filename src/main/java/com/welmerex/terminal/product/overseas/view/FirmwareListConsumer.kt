/*
 * Renders the result of a firmware check onto a FirmwareUpgradeActivity. Each list it receives
 * dismisses the loading dialog, reveals the update container and then puts the screen into one of
 * three states. If any entry has a local and a server version that are both present and differ,
 * the device list and the update button are shown. If entries exist but none differs, the
 * newest-version panel shows the first entry's local version. With no entries, the same panel
 * shows a blank version. In both panel cases the icon is picked from the product category that the
 * activity's view model reports.
 */
package com.welmerex.terminal.product.overseas.view

import android.text.TextUtils
import android.view.View
import com.welmerex.terminal.base.business.ProductType as ProductCategory
import com.welmerex.terminal.product.lib.R.drawable
import com.welmerex.terminal.product.overseas.R.string
import com.welmerex.terminal.product.overseas.model.RouterUpdateBean
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

class FirmwareListConsumer(
    val loadingDialog: LoadingDialog,
    val activity: FirmwareUpgradeActivity,
) : Consumer<List<RouterUpdateBean>> {
    /**
     * Writes straight to the activity's views, so it has to be called on the main thread. The
     * loading dialog is dismissed first, so it closes whichever state follows.
     */
    override fun accept(routerUpdateBeans: List<RouterUpdateBean>) {
        loadingDialog.dismissSafely()
        activity.mUpdateContainer.visibility = View.VISIBLE
        if (routerUpdateBeans.isNotEmpty()) {
            // Becomes true at the first entry that needs an upgrade, and the loop stops there; one
            // such entry is enough to show the whole list. For example, local "1.0" with server
            // "1.1" sets it. Local "1.0" with no server bean does not, because serverBean?.version
            // is then null and TextUtils.isEmpty treats null as empty.
            var update = false
            for (bean in routerUpdateBeans) {
                val localVersion = bean.localBean.fwVersion
                val serverVersion = bean.serverBean?.version
                if (!TextUtils.isEmpty(localVersion)
                    && !TextUtils.isEmpty(serverVersion)
                    && localVersion != serverVersion
                ) {
                    update = true
                    break
                }
            }
            if (update) {
                // 关联终端可以更新路由器固件
                activity.mDeviceContainer.visibility = View.VISIBLE
                activity.mNewestContainer.visibility = View.GONE
                activity.mUpdateFinishContainer.visibility = View.GONE
                // The count is the size of the whole list, not just the entries whose versions
                // differ. With three entries of which one is outdated, the bracketed count is 3.
                activity.mDeviceCountDescView.text = com.bumptech.glide.CommonUtils.getString(
                    activity,
                    string.product_router_firmware_upgrade_device_list_bracket,
                    "${routerUpdateBeans.size}"
                )
                // Every entry goes to the adapter, including ones already up to date.
                // refreshUpdateButton runs only after setList, once the adapter holds the new
                // list.
                activity.adapter.setList(routerUpdateBeans)
                activity.refreshUpdateButton()
            } else {
                // 路由器固件已经是最新
                activity.mDeviceContainer.visibility = View.GONE
                activity.mNewestContainer.visibility = View.VISIBLE
                activity.mUpdateFinishContainer.visibility = View.GONE
                // Only the first entry's local version is shown, so with several entries this
                // reads whichever came first. To reach this branch, every entry had a missing
                // version on one side or equal versions.
                activity.mNewestVersionView.text = routerUpdateBeans[0].localBean.fwVersion
                val category = activity.viewModel.getProductCategory().type
                // Several categories share one drawable: SR1021D, SR120C and SR120CC all use the
                // sr120c image, and LG6121H reuses the LG6121F image. Any category not listed
                // falls to the default image. This table matches the one in the empty-list branch
                // entry for entry, so a new category has to be added to both.
                val iconRes = when (category) {
                    ProductCategory.ROUTER_HG6145F -> {
                        drawable.device_router_hg6145f_simulated
                    }
                    ProductCategory.ROUTER_HG6144F,
                    ProductCategory.ROUTER_HG6145F1,
                    ProductCategory.ROUTER_HG6145F3 -> {
                        drawable.device_router_hg6145f_real
                    }
                    ProductCategory.ROUTER_HG3143F -> {
                        drawable.device_router_hg3143f_real
                    }
                    ProductCategory.ROUTER_LG6121F -> {
                        drawable.device_router_lg6121f_simulated
                    }
                    ProductCategory.ROUTER_LG6151M,
                    ProductCategory.ROUTER_LG6851F -> {
                        drawable.device_router_lg6851f_simulated
                    }
                    ProductCategory.ROUTER_SR1021D,
                    ProductCategory.ROUTER_SR120C,
                    ProductCategory.ROUTER_SR120CC -> {
                        drawable.device_router_sr120c_simulated
                    }
                    ProductCategory.ROUTER_SR1041E,
                    ProductCategory.ROUTER_SR1041H,
                    ProductCategory.ROUTER_SR1041EA,
                    ProductCategory.ROUTER_SR1041Y,
                    ProductCategory.ROUTER_SR1041Z,
                    ProductCategory.ROUTER_SR120A -> {
                        drawable.device_router_sr1041h_simulated
                    }
                    ProductCategory.ROUTER_SR1021E,
                    ProductCategory.ROUTER_SR1021Y,
                    ProductCategory.ROUTER_SR1021EA,
                    ProductCategory.ROUTER_SR1021F -> {
                        drawable.device_router_sr1021e_simulated
                    }
                    ProductCategory.ROUTER_LG6121H -> {
                        drawable.device_router_lg6121f_simulated
                    }
                    ProductCategory.ROUTER_LG6121D -> {
                        drawable.device_router_lg6121d_simulated
                    }
                    ProductCategory.ROUTER_SR1041F -> {
                        drawable.device_router_sr1041f_simulated
                    }
                    ProductCategory.ROUTER_SR3101FA_PLUS -> {
                        drawable.device_router_sr3101fa_plus_simulated
                    }
                    ProductCategory.ROUTER_SR4201SA -> {
                        drawable.device_router_sr4201sa_simulated
                    }
                    ProductCategory.ROUTER_XR2142T,
                    ProductCategory.ROUTER_XR2242T-> {
                        drawable.device_router_xr2142t_simulated
                    }
                    else -> {
                        drawable.device_router_default_simulated
                    }
                }
                activity.mNewestVersionIconView.setImageResource(iconRes)
            }
        } else {
            // 没有设备
            activity.mDeviceContainer.visibility = View.GONE
            activity.mNewestContainer.visibility = View.VISIBLE
            activity.mUpdateFinishContainer.visibility = View.GONE
            // Clearing the text removes any version written by an earlier result, because the
            // branch above writes to the same view.
            activity.mNewestVersionView.text = ""
            val category = activity.viewModel.getProductCategory().type
            // Same category-to-drawable table as above, in a different order. ROUTER_HG6145F maps
            // to the simulated image, while HG6144F, HG6145F1 and HG6145F3 use the real one.
            val iconRes = when (category) {
                ProductCategory.ROUTER_SR120C,
                ProductCategory.ROUTER_SR120CC,
                ProductCategory.ROUTER_SR1021D -> drawable.device_router_sr120c_simulated
                ProductCategory.ROUTER_SR1041E,
                ProductCategory.ROUTER_SR1041EA,
                ProductCategory.ROUTER_SR1041H,
                ProductCategory.ROUTER_SR1041Y,
                ProductCategory.ROUTER_SR1041Z,
                ProductCategory.ROUTER_SR120A -> drawable.device_router_sr1041h_simulated
                ProductCategory.ROUTER_XR2142T,
                ProductCategory.ROUTER_XR2242T-> drawable.device_router_xr2142t_simulated
                ProductCategory.ROUTER_SR3101FA_PLUS -> drawable.device_router_sr3101fa_plus_simulated
                ProductCategory.ROUTER_SR4201SA -> drawable.device_router_sr4201sa_simulated
                ProductCategory.ROUTER_SR1021E,
                ProductCategory.ROUTER_SR1021Y,
                ProductCategory.ROUTER_SR1021F,
                ProductCategory.ROUTER_SR1021EA -> drawable.device_router_sr1021e_simulated
                ProductCategory.ROUTER_SR1041F -> drawable.device_router_sr1041f_simulated
                ProductCategory.ROUTER_LG6121F,
                ProductCategory.ROUTER_LG6121H -> drawable.device_router_lg6121f_simulated
                ProductCategory.ROUTER_LG6851F,
                ProductCategory.ROUTER_LG6151M -> drawable.device_router_lg6851f_simulated
                ProductCategory.ROUTER_LG6121D -> drawable.device_router_lg6121d_simulated
                ProductCategory.ROUTER_HG6145F -> drawable.device_router_hg6145f_simulated
                ProductCategory.ROUTER_HG6144F,
                ProductCategory.ROUTER_HG6145F1,
                ProductCategory.ROUTER_HG6145F3 -> drawable.device_router_hg6145f_real
                ProductCategory.ROUTER_HG3143F -> drawable.device_router_hg3143f_real
                else -> drawable.device_router_default_simulated
            }
            activity.mNewestVersionIconView.setImageResource(iconRes)
        }
    }

}
