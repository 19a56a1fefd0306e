/*
 * Redraws the whole device detail screen from the view model each time a topology entity arrives,
 * though the entity itself is never read. It first looks up the device by the activity's deviceId,
 * then fills in the title, name, speed-limit rows, internet-method row, connection, IP, MAC and
 * IPv6. Last, it enables or disables the controls by device state: blacklisted, offline or online.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class DeviceDetailRefresher(private val activity: DeviceDetailActivity) :
    (ProductTopologyEntity) -> Unit {

    override fun invoke(topology: ProductTopologyEntity) {
        // Every later view model read in this method comes after this lookup.
        activity.viewModel.findDevice(activity.deviceId)
        activity.setTitle(activity.viewModel.devicePageTitle)
        activity.networkRateTimeView.updateDevice(activity.viewModel.deviceEntity)

        activity.mItemNameView.setDescText(activity.viewModel.deviceName)

        // The blacklist check wins over the speed-limit setting. A blacklisted device shows the
        // switch off and both value rows hidden, and its limit values are not written at all.
        if (activity.viewModel.isDeviceBlackList()) { // 黑名单设备的“限速”开关为关闭状态，并且不能编辑
            activity.mItemSpeedLimitView.setChecked(false)
            activity.mSpeedLimitUploadView.visibility = View.GONE
            activity.mSpeedLimitDownloadView.visibility = View.GONE
        } else { // 是否限速
            // The switch and both value rows always change together, so the rows show only when
            // the switch is on.
            if (activity.viewModel.isDeviceSpeedLimit()) {
                activity.mItemSpeedLimitView.setChecked(true)
                activity.mSpeedLimitUploadView.visibility = View.VISIBLE
                activity.mSpeedLimitDownloadView.visibility = View.VISIBLE
            } else {
                activity.mItemSpeedLimitView.setChecked(false)
                activity.mSpeedLimitUploadView.visibility = View.GONE
                activity.mSpeedLimitDownloadView.visibility = View.GONE
            }

            // 限速值
            val deviceEntity = activity.viewModel.deviceEntity
            // Only these two product types use the V3 getters. Both branches read the same
            // deviceEntity that was fetched once above.
            if (activity.viewModel.getProductType() == ProductType.ROUTER_LG6851F
                || activity.viewModel.getProductType() == ProductType.ROUTER_LG6151M
            ) {
                activity.mSpeedLimitUploadView.setDescText(activity.viewModel.getSpeedLimitUploadValueV3(deviceEntity));
                activity.mSpeedLimitDownloadView.setDescText(activity.viewModel.getSpeedLimitDownloadValueV3(deviceEntity));
            } else {
                activity.mSpeedLimitUploadView.setDescText(activity.viewModel.getSpeedLimitUploadValue(deviceEntity));
                activity.mSpeedLimitDownloadView.setDescText(activity.viewModel.getSpeedLimitDownloadValue(deviceEntity));
            }
        }

        // 上网方式切换
        if (activity.viewModel.getProductType() == ProductType.ROUTER_LG6151M
            || activity.viewModel.getProductType() == ProductType.ROUTER_LG6851F
        ) {
            // The internet-method row is shown only for these two types and only when double WAN
            // is open. Every other case hides it.
            if (activity.viewModel.isOpenDoubleWan()) {
                activity.mItemInternetMethodView.visibility = View.VISIBLE
                activity.mItemInternetMethodView.setTitleDetail(activity.viewModel.getUseWhichWan())
            } else {
                activity.mItemInternetMethodView.visibility = View.GONE
            }
        } else {
            activity.mItemInternetMethodView.visibility = View.GONE
        }

        // 连接方式和IP地址
        if (activity.viewModel.isDeviceOffline()) {
            activity.mItemConnectionMethodView.setDescText(
                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_device_state_have_been_offline)
            )
            activity.mItemIpView.setDescText("--");
        } else {
            activity.mItemConnectionMethodView.setDescText(activity.viewModel.getDeviceAccessType());
            activity.mItemIpView.setDescText(activity.viewModel.getDeviceIp());
        }

        activity.mItemMacView.setDescText(activity.viewModel.getDeviceMac());

        // IPv6 goes into the subtitle, while the other rows use their description text.
        activity.mItemIpv6View.setSubTitle(activity.viewModel.getDeviceIpv6())

        // 根据设备具体状态设置界面控件状态（0：黑名单，1：离线，2：在线）
        when (if (activity.viewModel.isDeviceBlackList()) {
            0
        } else if (activity.viewModel.isDeviceOnline()) {
            2
        } else {
            1
        }) {
            0 -> {
                // isDeviceBlackList is true in this branch, so the switch is set checked.
                activity.mItemBlacklistView.switchView.setChecked(activity.viewModel.isDeviceBlackList())
                activity.mItemBlacklistView.setItemEnable(true)

                // Unlike branches 1 and 2, this branch leaves the internet-method row's enabled
                // state unchanged.
                activity.mItemNameView.setItemEnable(false)
                activity.mItemSpeedLimitView.setItemEnable(false)
                activity.mSpeedLimitUploadView.setItemEnable(false)
                activity.mSpeedLimitDownloadView.setItemEnable(false)
                // The delete-record view is visible only when the device is offline. INVISIBLE
                // still keeps its layout space.
                activity.mDeleteRecorderView.visibility = View.INVISIBLE

                // Each branch applies this override last, so the device's own phone always ends
                // with the blacklist switch off and disabled.
                if (activity.viewModel.isPhoneItself()) { // 本机不可加入黑名单
                    activity.mItemBlacklistView.switchView.setChecked(false)
                    activity.mItemBlacklistView.setItemEnable(false)
                }
            }

            1 -> {
                activity.mItemBlacklistView.switchView.setChecked(activity.viewModel.isDeviceBlackList());
                activity.mItemBlacklistView.setItemEnable(true);

                activity.mItemNameView.setItemEnable(false);
                activity.mItemSpeedLimitView.setItemEnable(false);
                activity.mSpeedLimitUploadView.setItemEnable(false);
                activity.mSpeedLimitDownloadView.setItemEnable(false);
                activity.mItemInternetMethodView.setItemEnable(false);
                activity.mDeleteRecorderView.visibility = View.VISIBLE;

                if (activity.viewModel.isPhoneItself()) { // 本机不可加入黑名单
                    activity.mItemBlacklistView.switchView.setChecked(false);
                    activity.mItemBlacklistView.setItemEnable(false);
                }
            }

            else -> {
                activity.mItemBlacklistView.switchView.setChecked(activity.viewModel.isDeviceBlackList());
                activity.mItemBlacklistView.setItemEnable(true);

                // For an online device, every editable row is enabled.
                activity.mItemNameView.setItemEnable(true);
                activity.mItemSpeedLimitView.setItemEnable(true);
                activity.mSpeedLimitUploadView.setItemEnable(true);
                activity.mSpeedLimitDownloadView.setItemEnable(true);
                activity.mItemInternetMethodView.setItemEnable(true);
                activity.mDeleteRecorderView.visibility = View.INVISIBLE;

                if (activity.viewModel.isPhoneItself()) { // 本机不可加入黑名单
                    activity.mItemBlacklistView.switchView.setChecked(false);
                    activity.mItemBlacklistView.setItemEnable(false);
                }
            }
        }
    }

}
