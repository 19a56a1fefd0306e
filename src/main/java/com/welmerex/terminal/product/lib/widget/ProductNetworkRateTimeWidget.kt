/*
 * Fills six text views with upload speed, download speed and connection time, each split into a
 * value and a unit, from either a detail bean or a topology device. Both update paths reset every
 * view to "--" on null input. Otherwise they format the rates through NetworkRateFormatter, using
 * the product category from a lazily obtained view model. The device path can also swap the time
 * row to an offline message in a smaller font, so it restores the normal font size on every call.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.model.NetState
import com.welmerex.terminal.product.lib.art.model.ProductDetailViewBean
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.widget.core.MFTextView
import app.firmware.NetworkRateFormatter
import app.product.widget.ViewModelProvider2
import app.dialog.TerminalUtils

class ProductNetworkRateTimeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on the first read of viewModel, which only happens in the update methods after
     * their null check. The getter casts on every read and throws ClassCastException if the
     * provided model is not a BaseProductPropertyViewModel.
     */
    private val viewModelLazy = lazy(ViewModelProvider2.factory0)

    private val viewModel: BaseProductPropertyViewModel
        get() = viewModelLazy.value as BaseProductPropertyViewModel
    private val uploadSpeedView: MFTextView
    private val uploadUnitView: TextView
    private val downloadSpeedView: MFTextView
    private val downloadUnitView: TextView
    private val joinUpTimeView: MFTextView
    private val joinUpTimeUnitView: TextView

    init {
        View.inflate(context, R.layout.product_product_network_rate_time_view, this)
        uploadSpeedView = findViewById(R.id.tv_speed_upload)
        uploadUnitView = findViewById(R.id.tv_speed_upload_unit)
        downloadSpeedView = findViewById(R.id.tv_speed_download)
        downloadUnitView = findViewById(R.id.tv_speed_download_unit)
        joinUpTimeView = findViewById(R.id.tv_join_up_time)
        joinUpTimeUnitView = findViewById(R.id.tv_join_up_time_unit)
    }

    fun updateDetail(bean: ProductDetailViewBean?) {
        if (bean == null) {
            uploadSpeedView.setMFText("--")
            uploadUnitView.text = "--"
            downloadSpeedView.setMFText("--")
            downloadUnitView.text = "--"
            joinUpTimeView.setMFText("--")
            joinUpTimeUnitView.text = "--"
            return
        }
        // The bean only carries a boolean, so it is mapped to the NetState value that
        // formatDeviceRate expects.
        val netState = if (bean.isOnline) NetState.ONLINE.value else NetState.OFFLINE.value
        val (upSpeed, upUnit) = NetworkRateFormatter.formatDeviceRate(
            bean.uploadSpeed,
            netState,
            viewModel.getProductCategory()
        )
        val (downSpeed, downUnit) = NetworkRateFormatter.formatDeviceRate(
            bean.downloadSpeed,
            netState,
            viewModel.getProductCategory()
        )
        uploadSpeedView.setMFText(upSpeed)
        uploadUnitView.text = upUnit
        downloadSpeedView.setMFText(downSpeed)
        downloadUnitView.text = downUnit
        // run puts TerminalUtils in scope so its formatSecondsPair extension can be called on
        // joinUpTime, yielding a value and a unit.
        val (time, timeUnit) = TerminalUtils.run { bean.joinUpTime.formatSecondsPair() }
        joinUpTimeView.setMFText(time)
        joinUpTimeUnitView.text = timeUnit
    }

    fun updateDevice(device: ProductTopologyEntity.Device?) {
        if (device == null) {
            uploadSpeedView.setMFText("--")
            uploadUnitView.text = "--"
            downloadSpeedView.setMFText("--")
            downloadUnitView.text = "--"
            joinUpTimeView.setMFText("--")
            joinUpTimeUnitView.text = "--"
            return
        }
        // Unlike the bean path, this formatter also receives the access flag, whether a speed
        // limit applies and the limit for that direction.
        val (upSpeed, upUnit) = NetworkRateFormatter.formatRate(
            device.upSpeed,
            device.netState,
            device.accessEnable,
            viewModel.getProductCategory(),
            device.isSpeedLimit(),
            device.upLimit
        )
        val (downSpeed, downUnit) = NetworkRateFormatter.formatRate(
            device.downSpeed,
            device.netState,
            device.accessEnable,
            viewModel.getProductCategory(),
            device.isSpeedLimit(),
            device.downLimit
        )
        uploadSpeedView.setMFText(upSpeed)
        uploadUnitView.text = upUnit
        downloadSpeedView.setMFText(downSpeed)
        downloadUnitView.text = downUnit
        val (time, timeUnit) = TerminalUtils.formatUptimeWithCategory(
            device.accessTime,
            viewModel.getProductCategory()
        )
        // Restores the normal size first because an earlier offline device may have left the view
        // at font_24. For example, an offline device followed by an online one in the same view
        // gives font_24, then font_36 again.
        joinUpTimeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.dimensionPixelSize(R.dimen.font_36).toFloat())
        joinUpTimeView.setMFText(time)
        joinUpTimeUnitView.text = timeUnit

        // A netState of "0" overrides the formatted time with the offline string and clears the
        // unit. The rate rows above keep whatever formatRate returned.
        if ("0" == device.netState) {
            joinUpTimeView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                CommonUtils.dimensionPixelSize(R.dimen.font_24).toFloat()
            )
            joinUpTimeView.setMFText(
                CommonUtils.getString(R.string.product_device_state_have_been_offline)
            )
            joinUpTimeUnitView.text = ""
        }
    }
}
