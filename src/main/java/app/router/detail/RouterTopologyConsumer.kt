/*
 * Refreshes RouterDetailActivityV2 from each topology emission: it looks up the product, swaps in
 * a fresh product-name subscription and fills the IP and MAC rows. It then resolves the child
 * router for currentRouterMac and, if one is found, fills the dBm, firmware and up-time rows; the
 * result is kept in activity.childRouter, where the reboot and restore confirm actions read its
 * device ID. Last, it rebuilds subDeviceList as one title section followed by the listed devices
 * and hands it to the adapter.
 */
package app.router.detail

import android.view.View
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV2
import app.dialog.TerminalUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class RouterTopologyConsumer(private val activity: RouterDetailActivityV2) : Consumer<ProductTopologyEntity> {

    private var productNameDisposable: Disposable? = null

    override fun accept(topologyEntity: ProductTopologyEntity) {
        activity.viewModel.findProduct(activity.currentRouterMac)
        // The previous subscription is removed from activity.disposables (which disposes it) before
        // a new one is added, so only one lives at a time.
        productNameDisposable?.let { activity.disposables.remove(it) }
        // Names go to RouterDetailClickConsumer type 0, which writes them to the name row on the
        // main thread.
        productNameDisposable = activity.viewModel.productName.observeOn(AndroidSchedulers.mainThread()).subscribe(
            RouterDetailClickConsumer(activity, 0), RouterErrorConsumer.productNameError
        ).also { activity.disposables.add(it) }
        activity.ipItemView.setDescText(activity.viewModel.productIp)
        activity.macItemView.setDescText(activity.viewModel.getProductFormatMac())
        // Reassigned on every emission; when the lookup gives null, the dBm, firmware and up-time
        // rows keep their previous text.
        activity.childRouter = activity.viewModel.getSubRouterByMac(activity.currentRouterMac, topologyEntity)
        if (activity.childRouter != null) {
            // The dBm row is hidden for access type "1" or a missing value, and shown again when a
            // later emission carries a value.
            if (activity.childRouter!!.childRouterAccessType == "1") {
                activity.dbmItemView.visibility = View.GONE
            }
            val dbm = activity.getString(R.string.overseas_words_dbm)
            val dbmValue = activity.childRouter!!.dbm
            if (null != dbmValue) {
                activity.dbmItemView.setDescText("$dbmValue $dbm")
                if (activity.childRouter!!.childRouterAccessType != "1") {
                    activity.dbmItemView.visibility = View.VISIBLE
                }
            } else {
                activity.dbmItemView.visibility = View.GONE
            }
            activity.firmwareItemView.setDescText("${activity.childRouter!!.fwVersion}")
            // The first and second parts of the result are joined with no separator.
            val upTimeTriple = TerminalUtils.run { activity.childRouter!!.upTime.formatSecondsPair() }
            activity.accessTimeView.setDescText(upTimeTriple.first + upTimeTriple.second)
        }

        val subDeviceList = activity.subDeviceList
        // Cleared first so that repeated emissions do not stack sections and items.
        subDeviceList.clear()
        val title = activity.getString(R.string.overseas_router_detail_online_device_title)
        subDeviceList.add(RouterSubDeviceSection().apply {
            this.name = title
        })
        val data = activity.viewModel.getSubRouterSubDeviceViewBean(activity.currentRouterMac, topologyEntity)
        for (bean in data) {
            // A device is kept unless isBlack() is true or isOnline() is false; a null deviceInfo
            // passes both checks, so that device is kept.
            if ((bean.deviceInfo?.isBlack() != true) && (bean.deviceInfo?.isOnline() != false)) {
                subDeviceList.add(RouterSubDeviceItem(bean))
            }
        }
        activity.subDeviceAdapter.replaceData(subDeviceList)
        // Both listeners are set again on every emission, each time with a new
        // RouterDetailItemClickListener.
        activity.subDeviceAdapter.setOnItemClickListener(
            RouterDetailItemClickListener(activity)
        )
        activity.subDeviceAdapter.setOnItemChildClickListener(
            RouterDetailItemClickListener(activity)
        )
    }

}
