/*
 * Grid item callback that opens a device detail screen or a router detail screen for the tapped
 * entry.
 */
package topology

import app.router.util.WifiConfigUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.overseas.view.topology.TopologyGridFlatView
import kotlin.jvm.internal.Lambda

class RouterSelectAction(private val view: TopologyGridFlatView) : Lambda<Unit>(2), Function2<Int, TopologyListItem, Unit> {

    override fun invoke(index: Int, item: TopologyListItem) {

        // A device is opened by its own MAC. A router entry passes the main router's MAC as master
        // plus its own child MAC. Any missing MAC becomes an empty string.
        if (item.isDevice) {
            WifiConfigUtils.openDeviceDetail(
                view.context,
                AbsProductAbsViewModel.productType.deviceModelName,
                AbsProductAbsViewModel.productArea,
                item.device?.mac ?: ""
            )
        } else {
            val masterMac = view.topology?.main?.mac
            WifiConfigUtils.openRouterDetail(
                view.context,
                AbsProductAbsViewModel.productType.deviceModelName,
                AbsProductAbsViewModel.productArea,
                masterMac ?: "",
                item.childRouter?.mac ?: ""
            )
        }
    }
}
