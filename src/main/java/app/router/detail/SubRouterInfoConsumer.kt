/*
 * Refreshes a DetailSubGpon screen from each topology entity. It looks up the product, subscribes
 * to its name and fills IP, MAC and access time. It then rebuilds the sub-device list with click
 * handling. productNameDisposable is the only state it keeps across emissions.
 */
package app.router.detail

import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.overseas.view.detail.DetailSubGpon
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import app.dialog.TerminalUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class SubRouterInfoConsumer(private val gpon: DetailSubGpon) : Consumer<Any> {
    /**
     * Holds the name subscription made by the previous emission, or null before the first one.
     */
    private var productNameDisposable: Disposable? = null

    override fun accept(o: Any) {
        val entity = o as ProductTopologyEntity
        gpon.mViewModel.findProduct(gpon.mCurrentRouterMac)
        // Removing the subscription from the CompositeDisposable also disposes it. So this
        // consumer keeps at most one live name subscription, and each new name goes to the title
        // and name view through SubGponActionConsumer kind 0.
        productNameDisposable?.let { gpon.disposables.remove(it) }
        gpon.disposables.add(
            gpon.mViewModel.productName
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SubGponActionConsumer(gpon, 0),
                    ErrorLogConsumer2.errorHandler6
                )
                .also { productNameDisposable = it }
        )
        gpon.ipView.setDescText(gpon.mViewModel.productIp)
        gpon.macView.setDescText(gpon.mViewModel.productFormatMac)
        val subRouterByMac =
            gpon.mViewModel.getSubRouterByMac(gpon.mCurrentRouterMac, entity)
        gpon.childRouter = subRouterByMac
        val formatSecondsPair =
            TerminalUtils.run { subRouterByMac!!.upTime.formatSecondsPair() }
        // Only a netState of "1" shows the uptime. Any other value, or a null child router, shows
        // the offline string instead.
        if ("1" == gpon.childRouter?.netState) {
            gpon.accessTimeView.setDescText(formatSecondsPair.first + formatSecondsPair.second)
        } else {
            gpon.accessTimeView.setDescText(
                com.bumptech.glide.CommonUtils.getString(
                    gpon,
                    R.string.product_device_state_have_been_offline
                )
            )
        }
        // This rebuilds the list as one header followed by one item per sub-router bean.
        // SubDeviceClickListener relies on this order, since it reads items by adapter position.
        gpon.subDeviceItems.clear()
        gpon.subDeviceItems.add(
            RouterSubDeviceSection().apply {
                this.name = gpon.getString(com.welmerex.terminal.product.overseas.R.string.overseas_router_detail_online_device_title)
            }
        )
        for (subRouter in gpon.mViewModel.getSubRouterSubDeviceViewBean(
            gpon.mCurrentRouterMac,
            entity
        )) {
            gpon.subDeviceItems.add(RouterSubDeviceItem(subRouter))
        }
        gpon.subDeviceAdapter.replaceData(gpon.subDeviceItems)
        gpon.subDeviceAdapter.setOnItemClickListener(SubDeviceClickListener(gpon))
        gpon.subDeviceAdapter.setOnItemChildClickListener(SubDeviceClickListener(gpon))
    }
}
