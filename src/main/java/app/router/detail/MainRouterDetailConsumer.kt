/*
 * Handles emissions for the main router detail screen, with kind choosing the branch. Topology
 * updates look up the product, replace the name subscription, fill the IP, MAC and firmware rows,
 * and rebuild the sub-device list. Name emissions fill the name row, and Unit emissions open a
 * name editor dialog. Each branch casts its input and throws ClassCastException if the stream
 * sends any other type.
 */
package app.router.detail

import io.reactivex.rxjava3.kotlin.addTo
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.detail.MainRouterDetail
import com.welmerex.terminal.user.view.ViewActionLambda
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import app.common.util.AppUtils
import detail.DetailErrorConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable

// kind 0: topology update, 1: product name update, otherwise: open the device name dialog
class MainRouterDetailConsumer(private val detail: MainRouterDetail, private val kind: Int) :
    Consumer<Any> {
    /**
     * Only the kind-0 instance uses this. It lets the next topology update remove the earlier name
     * subscription from detail.disposables before adding a new one, so that instance keeps one
     * live name subscription.
     */
    private var nameDisposable: Disposable? = null

    override fun accept(u: Any) {
        when (kind) {
            0 -> {
            // The cast is this branch's precondition; any other emission type makes accept throw.
            u as ProductTopologyEntity

            val viewModel = detail.viewModel
            // The product for the current router MAC is looked up first, and the rows below are
            // read from the view model after that.
            viewModel.findProduct(detail.currentRouterMac)
            // Each topology update replaces the previous productName subscription in detail.disposables.
            // It feeds a kind-1 consumer that sets the name row.
            nameDisposable?.let { detail.disposables.remove(it) }
            nameDisposable = viewModel.productName.observeOn(AndroidSchedulers.mainThread())
                .subscribe(MainRouterDetailConsumer(detail,1), DetailErrorConsumer.MAIN_ROUTER_DETAIL)
                .addTo(detail.disposables)
            detail.ipItemView.setDescText(detail.viewModel.productIp)
            detail.macItemView.setDescText(detail.viewModel.productFormatMac)
            detail.firmwareItemView.setDescText(detail.viewModel.fwVersion)

            // The adapter's own list is cleared and refilled in place: one title section first,
            // then one item per kept device.
            val list = detail.subDeviceList
            list.clear()
            val listTitle = detail.getString(R.string.overseas_router_detail_online_device_title)

            list.add(RouterSubDeviceSection().apply {
                name = listTitle
            })

            detail.viewModel.getMainRouterSubDeviceViewBean(u)
                .filter { deviceViewBean ->
                    val isBlack = deviceViewBean.deviceInfo?.isBlack() ?: false
                    val isOnline = deviceViewBean.deviceInfo?.isOnline() != false
                    !isBlack && isOnline
                }.forEach { deviceViewBean ->
                    list.add(RouterSubDeviceItem(deviceViewBean))
                }

            detail.subDeviceAdapter.replaceData(list)
            // Listeners are reattached on every update, each time with a new
            // RouterDetailClickListener.
            detail.subDeviceAdapter.setOnItemClickListener(RouterDetailClickListener(detail))
            detail.subDeviceAdapter.setOnItemChildClickListener(RouterDetailClickListener(detail))

        }
            1 -> {
            u as String

            detail.nameItemView.setDescText(u)

        }
            else -> {
                // Opens a bottom dialog that cannot be cancelled. It is prefilled with the current
                // name row text and limited by the app's name input filters, and its confirm
                // action is ViewActionLambda(detail,12).
                u as Unit
                val title = com.bumptech.glide.CommonUtils.getString(detail,R.string.product_router_advanced_settings_device_name)
                val sureText = com.bumptech.glide.CommonUtils.getString(detail,R.string.product_router_dlg_sure)
                val cancelText = com.bumptech.glide.CommonUtils.getString(detail,R.string.product_router_dlg_cancel)
                val contentText = detail.nameItemView.descText
                val fragment = MFBottomInputDialog()
                val bundle = androidx.profileinstaller.stringBundleOf("Title", title, "SureButton", sureText)
                bundle.putString("CancelButton", cancelText)
                bundle.putString("InputContent", contentText)
                fragment.arguments = bundle
                fragment.isCancelable = false
                fragment.inputFilters = AppUtils.getNameInputFilters()
                fragment.onSure = ViewActionLambda(detail,12)
                fragment.showDialog()
        }
        }
    }
}
