/*
 * Shows upload and download rates as value and unit pairs, with static helpers that reset either
 * direction to "--" and an empty unit.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.core.MFTextView

class ProductNetworkRateWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {

        /**
         * The resets write immediately, while the setters below post. A reset made right after a
         * set on the UI thread is therefore overwritten when the posted set runs.
         */
        fun resetUpRate(view: ProductNetworkRateWidget) {
            view.upRateView.setMFText("--")
            view.upUnitView.setMFText("")
        }

        fun resetDownRate(view: ProductNetworkRateWidget) {
            view.downRateView.setMFText("--")
            view.downUnitView.setMFText("")
        }
    }

    val upRateView: MFTextView
    val upUnitView: MFTextView
    val downRateView: MFTextView
    val downUnitView: MFTextView

    init {
        View.inflate(context, R.layout.product_product_home_network_rate_indicator_view, this)
        upRateView = findViewById(R.id.tv_speed_upload)
        upUnitView = findViewById(R.id.tv_speed_upload_unit)
        downRateView = findViewById(R.id.tv_speed_download)
        downUnitView = findViewById(R.id.tv_speed_download_unit)
    }

    /**
     * The pair is (value, unit). Posting to the view's queue runs the update on the UI thread, so
     * callers may pass rates from any thread.
     */
    fun setDownNetworkRate(rateMap: Pair<String, String>) {
        val (realSpeed, realUnit) = rateMap
        downRateView.post {
            downRateView.setMFText(realSpeed)
            downUnitView.setMFText(realUnit)
        }
    }

    fun setUpNetworkRate(rateMap: Pair<String, String>) {
        val (realSpeed, realUnit) = rateMap
        upRateView.post {
            upRateView.setMFText(realSpeed)
            upUnitView.setMFText(realUnit)
        }
    }

}
