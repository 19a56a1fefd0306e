/*
 * Handles the loaded list of RouterUpdateBean for the firmware-upgrade screen: it dismisses the
 * loading dialog, shows the update container, then picks one of two views. If any device has both
 * a local and a server version and they differ, the device list is shown with a count and handed
 * to the adapter. Otherwise the newest-version panel is shown with an icon chosen from the product
 * category type. An empty list also leads to the newest-version panel, with the version text
 * cleared.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.text.TextUtils
import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.model.RouterUpdateBean
import com.welmerex.terminal.product.lib.R.drawable
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * 加载设备列表成功后的回调
 */
class DeviceListLoadedConsumer(
    private val loadingDialog: LoadingDialog,
    private val activity: FirmwareUpgradeActivity
) : Consumer<Any?> {

    override fun accept(it: Any?) {
        // The input must be a non-null List<RouterUpdateBean>: null throws at !!, and the cast
        // does not check element types, so a wrong element type only fails later when a bean is
        // read.
        val routerUpdateList = it!! as List<RouterUpdateBean>

        // The dialog is dismissed before any branch, so it closes on every path that gets past the
        // cast, the empty list included.
        loadingDialog.dismissSafely()
        // 这里是真正的准备完毕，才显示
        activity.mUpdateContainer.visibility = View.VISIBLE

        // An empty list skips the version check entirely and goes to the else branch at the end.
        if (routerUpdateList.isNotEmpty()) {


            // needToUpdate turns true at the first device whose two versions are both present and
            // differ; for example, [A: local 1.0, server missing; B: local 1.0, server 1.1] skips
            // A and stops at B.
            var needToUpdate = false
            for (bean in routerUpdateList) {
                val oldVersion: String? = bean.localBean.fwVersion
                val lastestVersion: String? = bean.serverBean?.version
                if (TextUtils.isEmpty(oldVersion) || TextUtils.isEmpty(lastestVersion)) {
                    // 版本信息不全时跳过该设备
                    continue
                } else if (oldVersion != lastestVersion) {
                    // 如果有升级包，就开始升级
                    needToUpdate = true
                    // The check is plain string inequality, so any difference counts, including a
                    // server version lower than the local one; one such device is enough, hence
                    // the break.
                    break
                }
            }

            // Reached when every device either matched or lacked version data.
            if (!needToUpdate) {
                // 不需要升级
                activity.mDeviceContainer.visibility = View.GONE
                activity.mNewestContainer.visibility = View.VISIBLE
                activity.mUpdateFinishContainer.visibility = View.GONE

                // Shows the first entry's local version; if that entry was skipped for missing
                // data, this text may be empty.
                activity.mNewestVersionView.text = routerUpdateList[0].localBean.fwVersion
                val category = activity.viewModel.getProductCategory()

                activity.mNewestVersionIconView.setImageResource(
                    when (category.type!!) {
                        RestfulProductType.ROUTER_SR120C,
                        RestfulProductType.ROUTER_SR120CC,
                        RestfulProductType.ROUTER_SR1021D,
                        -> drawable.device_router_sr120c_simulated

                        RestfulProductType.ROUTER_SR1021E,
                        RestfulProductType.ROUTER_SR1021Y,
                        RestfulProductType.ROUTER_SR1021F,
                        RestfulProductType.ROUTER_SR1021EA,
                        -> drawable.device_router_sr1021e_simulated

                        RestfulProductType.ROUTER_SR1041E,
                        RestfulProductType.ROUTER_SR1041EA,
                        RestfulProductType.ROUTER_SR1041H,
                        RestfulProductType.ROUTER_SR1041Y,
                        RestfulProductType.ROUTER_SR1041Z,
                        -> drawable.device_router_sr1041h_simulated

                        RestfulProductType.ROUTER_SR1041F -> drawable.device_router_sr1041f_simulated

                        RestfulProductType.ROUTER_LG6121F -> drawable.device_router_lg6121f_simulated

                        RestfulProductType.ROUTER_LG6851F -> drawable.device_router_lg6851f_simulated

                        RestfulProductType.ROUTER_LG6121D -> drawable.device_router_lg6121d_simulated

                        // ROUTER_LG6121H shares the LG6121F image, and ROUTER_LG6151M below shares
                        // the LG6851F image.
                        RestfulProductType.ROUTER_LG6121H -> drawable.device_router_lg6121f_simulated

                        RestfulProductType.ROUTER_LG6151M -> drawable.device_router_lg6851f_simulated

                        RestfulProductType.ROUTER_HG6145F -> drawable.device_router_hg6145f_simulated

                        // These three types use the hg6145f real image, while ROUTER_HG6145F
                        // itself uses the simulated one.
                        RestfulProductType.ROUTER_HG6144F,
                        RestfulProductType.ROUTER_HG6145F1,
                        RestfulProductType.ROUTER_HG6145F3,
                        -> drawable.device_router_hg6145f_real

                        RestfulProductType.ROUTER_HG3143F -> drawable.device_router_hg3143f_real

                        // ROUTER_SR120A reuses the SR1041H image.
                        RestfulProductType.ROUTER_SR120A -> drawable.device_router_sr1041h_simulated
                        RestfulProductType.ROUTER_XR2142T,
                        RestfulProductType.ROUTER_XR2242T,
                        -> drawable.device_router_xr2142t_simulated
                        RestfulProductType.ROUTER_SR3101FA_PLUS -> drawable.device_router_sr3101fa_plus_simulated
                        RestfulProductType.ROUTER_SR4201SA -> drawable.device_router_sr4201sa_simulated
                        else -> drawable.device_router_default_simulated
                    },
                )

            } else {
                // 走升级逻辑
                activity.mDeviceContainer.visibility = View.VISIBLE
                activity.mNewestContainer.visibility = View.GONE
                activity.mUpdateFinishContainer.visibility = View.GONE

                // Fills the bracketed count string with the size of the whole list, which includes
                // devices that need no update.
                activity.mDeviceCountDescView.text = com.bumptech.glide.CommonUtils.getString(
                    activity,
                    R.string.product_router_firmware_upgrade_device_list_bracket,
                    routerUpdateList.size.toString()
                )
                // The whole list goes to the adapter, including devices that are already up to
                // date or that lack version data.
                activity.adapter.setList(routerUpdateList)
                activity.updateButtonState()
            }

        } else {

            activity.mDeviceContainer.visibility = View.GONE
            activity.mNewestContainer.visibility = View.VISIBLE
            activity.mUpdateFinishContainer.visibility = View.GONE
            // With no devices there is no version to show, so the text is cleared.
            activity.mNewestVersionView.text = ""
            val category = activity.viewModel.getProductCategory()

            activity.mNewestVersionIconView.setImageResource(
                when (category.type!!) {
                    RestfulProductType.ROUTER_SR120C,
                    RestfulProductType.ROUTER_SR120CC,
                    RestfulProductType.ROUTER_SR1021D,
                    -> drawable.device_router_sr120c_simulated

                    RestfulProductType.ROUTER_SR1021E,
                    RestfulProductType.ROUTER_SR1021Y,
                    RestfulProductType.ROUTER_SR1021F,
                    RestfulProductType.ROUTER_SR1021EA,
                    -> drawable.device_router_sr1021e_simulated

                    RestfulProductType.ROUTER_SR1041E,
                    RestfulProductType.ROUTER_SR1041EA,
                    RestfulProductType.ROUTER_SR1041H,
                    RestfulProductType.ROUTER_SR1041Y,
                    RestfulProductType.ROUTER_SR1041Z,
                    -> drawable.device_router_sr1041h_simulated

                    RestfulProductType.ROUTER_SR1041F -> drawable.device_router_sr1041f_simulated

                    RestfulProductType.ROUTER_LG6121F -> drawable.device_router_lg6121f_simulated

                    RestfulProductType.ROUTER_LG6851F -> drawable.device_router_lg6851f_simulated

                    RestfulProductType.ROUTER_LG6121D -> drawable.device_router_lg6121d_simulated

                    RestfulProductType.ROUTER_LG6121H -> drawable.device_router_lg6121f_simulated

                    RestfulProductType.ROUTER_LG6151M -> drawable.device_router_lg6851f_simulated

                    RestfulProductType.ROUTER_HG6145F -> drawable.device_router_hg6145f_simulated

                    RestfulProductType.ROUTER_HG6144F,
                    RestfulProductType.ROUTER_HG6145F1,
                    RestfulProductType.ROUTER_HG6145F3,
                    -> drawable.device_router_hg6145f_real

                    RestfulProductType.ROUTER_HG3143F -> drawable.device_router_hg3143f_real

                    RestfulProductType.ROUTER_SR120A -> drawable.device_router_sr1041h_simulated
                    RestfulProductType.ROUTER_XR2142T,
                    RestfulProductType.ROUTER_XR2242T,
                    -> drawable.device_router_xr2142t_simulated
                    RestfulProductType.ROUTER_SR3101FA_PLUS -> drawable.device_router_sr3101fa_plus_simulated
                    RestfulProductType.ROUTER_SR4201SA -> drawable.device_router_sr4201sa_simulated
                    else -> drawable.device_router_default_simulated
                }
            )
        }
    }
}
