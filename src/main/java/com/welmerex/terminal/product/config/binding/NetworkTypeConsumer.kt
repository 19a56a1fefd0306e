/*
 * Reacts to a Unit signal on ConfigCellularCellularActivity, with the branch picked by kind. Kind
 * 0 builds a bottom dialog holding two title-only lines, a network tip and a reset tip, and shows
 * it. Any other kind posts a ConfigNetworkTypeEvent for the wired type and closes the activity.
 */
package com.welmerex.terminal.product.config.binding

import com.welmerex.terminal.product.config.ConfigNetworkType
import com.welmerex.terminal.product.config.ConfigNetworkTypeEvent
import com.welmerex.terminal.product.config.R
import app.event.TaskExecutorHolder
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.BottomItemStyleParams
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import io.reactivex.rxjava3.functions.Consumer

class NetworkTypeConsumer(private val activity: ConfigCellularCellularActivity, private val kind: Int) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        when (kind) {
            0 -> {
                MFCommonBottomDialog().apply {
                    // The first line has a zero bottom margin and the second a zero top margin, so
                    // the two texts sit with no gap between them.
                    items.add(
                        BottomActionItem(
                            com.bumptech.glide.CommonUtils.getString(
                                this@NetworkTypeConsumer.activity,
                                R.string.product_router_config_lg6121f_network_tip
                            ),
                            styleParams = BottomItemStyleParams(
                                bottomMargin = R.dimen.len_0
                            ),
                            actionStyle = MFCommonBottomActionStyle.OnlyTitle
                        )
                    )
                    // The reset tip uses the font_12 size and its own text color, which sets it
                    // apart from the first line.
                    items.add(
                        BottomActionItem(
                            com.bumptech.glide.CommonUtils.getString(
                                this@NetworkTypeConsumer.activity,
                                R.string.product_router_config_lg6121f_network_tip_reset
                            ),
                            styleParams = BottomItemStyleParams(
                                topMargin = R.dimen.len_0,
                                textSize = R.dimen.font_12,
                                textColor = R.color.app_txt_color_50_FFFFFF
                            ),
                            actionStyle = MFCommonBottomActionStyle.OnlyTitle
                        )
                    )
                    // Each accept call builds and shows a new dialog instance.
                    showDialog()
                }
            }

            else -> {
                // The event is posted before the activity finishes, and this branch uses post, not
                // postSticky.
                TaskExecutorHolder.executor.post(ConfigNetworkTypeEvent(ConfigNetworkType.WIRED))
                activity.finish()
            }
        }
    }
}
