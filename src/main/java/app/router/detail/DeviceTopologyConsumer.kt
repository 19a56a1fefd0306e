/*
 * Refreshes the device detail screen each time a topology item is emitted. It casts the item, has
 * the activity's view model locate the device by the activity's deviceId, and then fills the
 * title, the blacklist switch, editable rows and text rows from the view model. Work runs in a
 * fixed order: row states chosen by the blacklist, online or offline branch, then name, access
 * time, connection method and IP, then the signal row, then the MAC. findDevice is called before
 * any other view model read.
 */
package app.router.detail

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivityV2
import io.reactivex.rxjava3.functions.Consumer

class DeviceTopologyConsumer : Consumer<Any> {
    private val activity: DeviceDetailActivityV2

    constructor(activity: DeviceDetailActivityV2) {
        this.activity = activity
    }

    override fun accept(t: Any) {
        // Throws ClassCastException if the item is not a ProductTopologyEntity; apart from this
        // check the item is not used.
        t as ProductTopologyEntity
        // The deviceId value is cast to String, so a null value throws here.
        activity.viewModel.findDevice(activity.deviceId.value as String)
        activity.showTitle(activity.viewModel.title)
        // Blacklist is checked first, so a blacklisted device takes this branch whether it is
        // online or offline; its name row is enabled only when it is online.
        if (activity.viewModel.isBlackList()) {
            // 黑名单设备
            activity.blacklistView.switchView.setChecked(activity.viewModel.isBlackList())
            activity.blacklistView.setItemEnable(true)
            if (activity.viewModel.isOnline()) {
                activity.nameView.setItemEnable(true)
            } else {
                activity.nameView.setItemEnable(false)
            }
            activity.deleteRecorderView.setVisibility(View.INVISIBLE)
            // For the phone's own device, the blacklist switch is forced off and disabled,
            // overriding the values set just above.
            if (activity.viewModel.isPhoneSelf()) {
                activity.blacklistView.switchView.setChecked(false)
                activity.blacklistView.setItemEnable(false)
            }
        } else if (activity.viewModel.isOnline()) {
            // 在线设备
            activity.blacklistView.switchView.setChecked(activity.viewModel.isBlackList())
            activity.blacklistView.setItemEnable(true)
            activity.nameView.setItemEnable(true)
            activity.deleteRecorderView.setVisibility(View.INVISIBLE)
            if (activity.viewModel.isPhoneSelf()) {
                activity.blacklistView.switchView.setChecked(false)
                activity.blacklistView.setItemEnable(false)
            }
        } else {
            // 离线设备
            activity.blacklistView.switchView.setChecked(activity.viewModel.isBlackList())
            activity.blacklistView.setItemEnable(true)
            activity.nameView.setItemEnable(false)
            // The delete recorder row is shown only for an offline device that is not blacklisted
            // and is not the phone itself.
            activity.deleteRecorderView.setVisibility(View.VISIBLE)
            if (activity.viewModel.isPhoneSelf()) {
                activity.deleteRecorderView.setVisibility(View.INVISIBLE)
                activity.blacklistView.switchView.setChecked(false)
                activity.blacklistView.setItemEnable(false)
            }
        }
        activity.nameView.setDescText(activity.viewModel.deviceName)
        activity.accessTimeView.setDescText(
            activity.viewModel.accessTimeWithUnit()
        )
        // 离线之后‘连接方式’不显示具体的接入模式，而显示“已离线”
        if (activity.viewModel.isOffline()) {
            activity.connectionMethodView.setDescText(
                CommonUtils.getString(activity, R.string.product_device_state_have_been_offline)
            )
            // An offline device shows "--" instead of an IP.
            activity.ipView.setDescText("--")
        } else {
            activity.connectionMethodView.setDescText(
                activity.viewModel.connectionMethod
            )
            activity.ipView.setDescText(
                activity.viewModel.ip
            )
        }

        val dBmUnit = activity.getString(R.string.overseas_words_dbm)
        // dbm is null when deviceEntity is null; TextUtils.isEmpty treats null and "" as empty, so
        // the row becomes GONE.
        val dBm = activity.viewModel.deviceEntity?.dbm
        if (!TextUtils.isEmpty(dBm)) {
            // 信号强度
            var signalStrength = ""
            if (!TextUtils.isEmpty(dBm)) {
                try {
                    val dBmValue = Integer.parseInt(dBm!!)
                    // Example: -75 is bad, -55 is good, and -40 is excellent because it is not
                    // below -40.
                    if (dBmValue < -70) {
                        signalStrength =
                            CommonUtils.currentFragmentActivity().getString(R.string.product_router_devices_signal_bad)
                    } else if (dBmValue < -40) {
                        signalStrength =
                            CommonUtils.currentFragmentActivity().getString(R.string.product_router_devices_signal_good)
                    } else {
                        signalStrength =
                            CommonUtils.currentFragmentActivity().getString(R.string.product_router_devices_signal_excellent)
                    }
                } catch (e: NumberFormatException) {
                    // A non-numeric dbm leaves signalStrength empty, so the row still shows the
                    // raw value and the unit.
                    e.printStackTrace()
                }
            }
            //设置dbm时同时显示信号强度
            val dBmStr = "${dBm} ${dBmUnit} $signalStrength"
            activity.dbmView.setDescText(dBmStr)
            activity.dbmView.setVisibility(View.VISIBLE)
        } else {
            activity.dbmView.setVisibility(View.GONE)
        }

        // 接入类型为 "1" 时不显示信号强度
        val accessType = activity.viewModel.deviceEntity?.accessType
        if (accessType == "1") {
            activity.dbmView.setVisibility(View.GONE)
        }

        // The MAC is written in every branch.
        activity.macView.setDescText(
            activity.viewModel.mac
        )
    }
}
