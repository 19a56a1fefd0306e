/*
 * Handles the two actions of the cellular wired screen. Type 0 opens a bottom dialog holding two
 * title-only lines, a network tip followed by a reset hint. Any other type announces the cellular
 * network choice as an event and closes the activity.
 */
package com.welmerex.terminal.product.config.binding

import app.event.TaskExecutorHolder
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.config.ConfigNetworkType
import com.welmerex.terminal.product.config.ConfigNetworkTypeEvent
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.BottomItemStyleParams
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import io.reactivex.rxjava3.functions.Consumer

class CellularWiredTipHandler(
    private val activity: ConfigCellularWiredActivity,
    private val type: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                val dialog = MFCommonBottomDialog()
                // The first line's bottom margin and the second line's top margin are both zero,
                // so the two lines sit together as one block.
                dialog.items.add(
                    BottomActionItem(
                        CommonUtils.getString(activity, R.string.product_router_config_lg6121f_network_tip),
                        styleParams = BottomItemStyleParams(bottomMargin = R.dimen.len_0),
                        actionStyle = MFCommonBottomActionStyle.OnlyTitle
                    )
                )
                // The second line uses a smaller font and its own colour, so it reads as a note
                // under the tip.
                dialog.items.add(
                    BottomActionItem(
                        CommonUtils.getString(activity, R.string.product_router_config_lg6121f_network_tip_reset),
                        styleParams = BottomItemStyleParams(
                            topMargin = R.dimen.len_0,
                            textSize = R.dimen.font_12,
                            textColor = R.color.app_txt_color_50_FFFFFF
                        ),
                        actionStyle = MFCommonBottomActionStyle.OnlyTitle
                    )
                )
                dialog.showDialog()
            }
            else -> {
                // The event is posted while the activity is still open, and the activity is
                // finished afterwards.
                TaskExecutorHolder.executor.post(ConfigNetworkTypeEvent(ConfigNetworkType.CELLULAR))
                activity.finish()
            }
        }
    }
}
